// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; b is the shared task queue marker.
package l7;

public final class f_2 {
    public static final Object b = new Object();
}

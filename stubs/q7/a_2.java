// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; c tells whether the bundled model is used.
package q7;

public final class a_2 {
    public static boolean c() {
        return true;
    }
}

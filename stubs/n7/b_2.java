// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; a component key.
package n7;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}

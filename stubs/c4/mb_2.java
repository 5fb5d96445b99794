// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; the module info of the scanner.
package c4;

public final class mb_2 {
    public final String name;

    public mb_2(String name) {
        this.name = name;
    }
}

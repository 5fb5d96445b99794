// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; c.a names the device type for telemetry.
package n3;

public final class l_2 {
    public static final l_2 c = new l_2();

    public String a(String name) {
        return name;
    }
}

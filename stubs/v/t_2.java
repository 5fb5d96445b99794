// Stand-in for a CameraX internal under its shrunk name (CameraX is not on Maven Central); a
// camera-X instance, handed to the lifecycle provider once initialized.
package v;

public class t_2 {
}

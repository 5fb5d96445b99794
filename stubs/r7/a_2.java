// Stand-in for ML Kit barcode scanning (not on Maven Central), under the shrunk names the app's 
// inlined scanner set-up uses; the input image, from a bitmap or a camera image.
package r7;

import android.graphics.Bitmap;
import android.media.Image;

public class a_2 {
    public final Bitmap bitmap;
    public final Image image;
    public final int rotation;

    public a_2(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.rotation = 0;
    }

    public a_2(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.rotation = rotation;
    }
}

/*
 * Holds one image frame, either as a Bitmap or as a media Image with a size and rotation given by
 * the caller. The bitmap constructor takes its size from the bitmap and sets rotation 0. The Image
 * constructor wraps the image in an ImageHolder. getPlanes returns planes only for Image frames
 * and null for bitmap frames.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class ImageFrame {

    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public final Matrix matrix;
    /**
     * After construction exactly one of imageHolder and bitmap is non-null; volatile makes later
     * reassignments visible across threads.
     */
    public volatile ImageHolder imageHolder;
    public volatile Bitmap bitmap;

    public ImageFrame(Bitmap bitmapValue) {
        // A null bitmap throws NullPointerException before any field is assigned.
        Objects.requireNonNull(bitmapValue);
        this.bitmap = bitmapValue;
        width = bitmapValue.getWidth();
        height = bitmapValue.getHeight();
        rotation = 0;
        format = -1;
        matrix = null;
    }

    public ImageFrame(Image image, int width, int height, int rotation) {
        this.imageHolder = new ImageHolder(image);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = 35;
        matrix = null;
    }

    @Nullable
    public final Image.Plane[] getPlanes() {
        if (imageHolder == null) {
            return null;
        }
        return imageHolder.image.getPlanes();
    }
}

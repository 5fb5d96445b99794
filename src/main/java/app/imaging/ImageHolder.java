/*
 * Carries an android.media.Image reference for ImageFrame, fixed at construction.
 */
package app.imaging;

import android.media.Image;

public final class ImageHolder {

    public final Image image;

    public ImageHolder(Image image) {
        this.image = image;
    }
}

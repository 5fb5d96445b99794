package blur;

import android.graphics.Bitmap;

import blurapi.BlurStrategy;

/** Stand-in for the blur library's strategy that leaves the bitmap as it is. */
public final class NoBlurStrategy implements BlurStrategy {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return bitmap;
    }
}

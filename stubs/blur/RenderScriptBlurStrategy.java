package blur;

import android.graphics.Bitmap;

import blurapi.BlurStrategy;

/** Stand-in for the blur library's RenderScript strategy; without RenderScript here it keeps the bitmap. */
public final class RenderScriptBlurStrategy implements BlurStrategy {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return bitmap;
    }
}

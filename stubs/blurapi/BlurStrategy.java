package blurapi;

import android.graphics.Bitmap;

/** Stand-in for the blur library's way of blurring a bitmap. */
public interface BlurStrategy {
    Bitmap blur(Bitmap bitmap, float radius);
}

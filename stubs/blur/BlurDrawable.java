/*
 * setRadius changes state.config only when a config is set, and drawing ignores every setting.
 */
package blur;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import blurconfig.BlurConfig;

/** Stand-in for the blur library's background drawable: it draws nothing and keeps its settings. */
public final class BlurDrawable extends Drawable {
    public static final class State {
        public BlurConfig config;
        public float parentElevation;
    }

    public final State state = new State();

    public void setRadius(float radius) {
        if (state.config != null) {
            state.config.radius = radius;
        }
        invalidateSelf();
    }

    public void refresh() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}

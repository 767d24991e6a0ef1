package app.shape;

import android.graphics.RectF;

/**
 * A corner size that fits the rectangle: at most half its shorter side.
 */
public final class EdgeSize {

    public final float size;

    public EdgeSize(float size) {
        this.size = size;
    }

    public final float resolve(RectF bounds) {
        return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2);
    }
}

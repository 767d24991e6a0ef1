package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A run of straight lines in local coordinates, from (startX, startY) to (endX, endY).
 */
public final class EdgeShape {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float shadowAngle;
    public float shadowEndAngle;
    // the points the lines go to, in order
    public final ArrayList<PointF> operations = new ArrayList<>();

    public final void reset(float startX, float shadowAngle, float startY) {
        this.startX = this.endX = startX;
        this.startY = this.endY = startY;
        this.shadowAngle = shadowAngle;
        operations.clear();
    }

    public final void lineTo(float x, float y) {
        operations.add(new PointF(x, y));
        endX = x;
        endY = y;
    }

    public final void completeShadow(float angle) {
        shadowEndAngle = angle;
    }

    // Adds the lines to path, placed by matrix; path must already stand at the start point.
    public final void applyToPath(Matrix matrix, Path path) {
        float[] point = new float[2];
        for (PointF operation : operations) {
            point[0] = operation.x;
            point[1] = operation.y;
            matrix.mapPoints(point);
            path.lineTo(point[0], point[1]);
        }
    }
}

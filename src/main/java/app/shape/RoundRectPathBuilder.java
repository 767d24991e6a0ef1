/*
 * Builds the outline of a rectangle with shaped corners into a caller's Path. buildPath first
 * builds each corner's geometry in local coordinates and computes two transforms per corner, one
 * placing it at its rectangle vertex and one placing the straight side that follows it; a second
 * pass then strings corners and sides into one outline, optionally storing shadow operations in
 * the callback's target. Sides that overlap a corner go into edgePath and are unioned in at the
 * end. Scratch paths, points and matrices are instance fields reused by every call, so calls on
 * one builder must not overlap.
 */
package app.shape;

import app.callback.ShapeCallback;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class RoundRectPathBuilder {

    /**
     * Index 0 to 3 runs top-right, bottom-right, bottom-left, top-left in buildPath.
     */
    public final EdgeShape[] edgeShapes = new EdgeShape[4];
    /**
     * Places each corner at its rectangle vertex; cornerMatrices below place the side that follows
     * each corner.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices =new Matrix[4];    
    public final PointF tmpPoint = new PointF();
    public final Path edgePath = new Path();
  
    public final Path interiorPath = new Path();

    /**
     * Reused for each straight side between consecutive corners.
     */
    public final EdgeShape cornerShape = new EdgeShape();
    
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path scratch = new Path();

    /**
     * Always true, so every side goes through the overlap test.
     */
    public final boolean clipEdges  = true;
    public RoundRectPathBuilder() {
        for (int i = 0; i < 4; i++) {
            edgeShapes[i] = new EdgeShape();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Intersects the given path with corner edgeIndex as placed by its transform and returns true
     * when the intersection's bounds are non-empty; path is replaced by the intersection.
     */
    public final boolean isEdgeIntersecting(Path path, int edgeIndex) {
        scratch.reset();
        EdgeShape edgeShape = edgeShapes[edgeIndex];
        Matrix matrix = edgeMatrices[edgeIndex];
        edgeShape.applyToPath(matrix, scratch);

        RectF rectF = new RectF();

        path.computeBounds(rectF, true);
        scratch.computeBounds(rectF, true);

        path.op(scratch, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);

        return !rectF.isEmpty() || (rectF.width() > 1 && rectF.height() > 1);
    }

    /**
     * Rewinds path and fills it with the outline; the ShapeAppearance must supply all four corner
     * shapes and sizes. A null callback skips shadow recording; otherwise its target must be a
     * ShapeShadowState.
     */
    public final void buildPath(ShapeAppearance paramSomEdges, float zoom,
                                RectF rectF, ShapeCallback paramShapeCallback, Path path) {
        path.rewind();
        edgePath.rewind();
        interiorPath.rewind();
        interiorPath.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; ++i) {
            // degrees is 90, 180, 270, 0 for i = 0 to 3, rotating each corner's local frame about
            // its vertex.
            int j = (i + 1) % 4;
            int degrees = j * 90;

            EdgeSize edgeSize = null;
            switch (i) {
                case 0:
                    edgeSize = paramSomEdges.topRightSize;
                    break;

                case 1:
                    edgeSize = paramSomEdges.bottomRightSize;
                    break;

                case 2:
                    edgeSize = paramSomEdges.bottomLeftSize;
                    break;

                case 3:
                    edgeSize = paramSomEdges.topLeftSize;
                    break;
            }

            CornerShape corners =null;
            switch(i) {
                case 0:
                    corners = paramSomEdges.topRightCorner;
                    break;

                case 1:
                    corners = paramSomEdges.bottomRightCorner;
                    break;

                case 2:
                    corners = paramSomEdges.bottomLeftCorner;
                    break;

                case 3:
                    corners = paramSomEdges.topLeftCorner;
                    break;
            }
            corners.buildCornerPath(edgeShapes[i], zoom, edgeSize.resolve(rectF));

            edgeMatrices[i].reset();

            switch(i) {
                case 0:
                    this.tmpPoint.set(rectF.right, rectF.top);
                    break;

                case 1:
                    this.tmpPoint.set(rectF.right, rectF.bottom);
                    break;

                case 2:
                    this.tmpPoint.set(rectF.left, rectF.bottom);
                    break;

                case 3:
                    this.tmpPoint.set(rectF.left, rectF.top);
                    break;
            }

            // Rotation applies before translation; e.g. for i = 0 the local point (10, 0) turns 90
            // degrees to (0, 10), 10 below the top-right vertex.
            this.edgeMatrices[i].setTranslate(this.tmpPoint.x, tmpPoint.y);
            this.edgeMatrices[i].preRotate(degrees);

            float[] arrayOfFloat = this.tempPoints;

            arrayOfFloat[0] = this.edgeShapes[i].endX;
            arrayOfFloat[1] = this.edgeShapes[i].endY;
            // The corner's placed end point becomes the origin of the following side, which uses
            // the same rotation.
            this.edgeMatrices[i].mapPoints(arrayOfFloat);
            this.cornerMatrices[i].reset();
            this.cornerMatrices[i].setTranslate(this.tempPoints[0], this.tempPoints[1]);
            this.cornerMatrices[i].preRotate(degrees);
        }

        // Corner 0's start opens the outline; each later corner is joined to the previous side by
        // a straight line.
        for (int i = 0; i < 4; ++i) {
            float[] arrayOfFloat = this.tempPoints;
            arrayOfFloat[0] = this.edgeShapes[i].startX;
            arrayOfFloat[1] = this.edgeShapes[i].startY;
            this.edgeMatrices[i].mapPoints(arrayOfFloat);
            if (i == 0) {
                path.moveTo(this.tempPoints[0], this.tempPoints[1]);
            } else {
                path.lineTo(this.tempPoints[0], this.tempPoints[1]);
            }

            edgeShapes[i].applyToPath(edgeMatrices[i], path);
            if (paramShapeCallback != null) {
                EdgeShape edgeShape = edgeShapes[i];
                Matrix matrix = edgeMatrices[i];
                ShapeShadowState shadowState = (ShapeShadowState) paramShapeCallback.target;
                BitSet shadowFlags = shadowState.shadowFlags;
                // Bit i is cleared for corner i here and bit i + 4 for the side after it below, as
                // each shadow operation is stored.
                shadowFlags.set(i, false);
                edgeShape.completeShadow(edgeShape.shadowAngle);
                // Copies are kept because the matrices and shapes are refilled on the next
                // buildPath call.
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(edgeShape.operations);
                ShadowOperation shadowOperation = new ShadowOperation(operations, matrixCopy);
                shadowState.edgeShadowOps[i] = shadowOperation;
            }

            int nextIndex = (i + 1) % 4;
            arrayOfFloat = this.tempPoints;
            arrayOfFloat[0] = this.edgeShapes[i].endX;
            arrayOfFloat[1] = this.edgeShapes[i].endY;
            this.edgeMatrices[i].mapPoints(arrayOfFloat);

            arrayOfFloat = this.tempPoints2;
            arrayOfFloat[0] = this.edgeShapes[nextIndex].startX;
            arrayOfFloat[1] = this.edgeShapes[nextIndex].startY;
            this.edgeMatrices[nextIndex].mapPoints(arrayOfFloat);

            // Length of the straight part between this corner and the next one
            float v1 = (float) Math.hypot(this.tempPoints[0] - tempPoints2[0], this.tempPoints[1] - tempPoints2[1]);
            // A 0.001 trim, floored at 0; e.g. ends 20 apart give a side of 19.999, ends 0.0005
            // apart give 0.
            float wr = Math.max(v1 - 0.001f, 0.0f);

            arrayOfFloat = this.tempPoints;
            arrayOfFloat[0] = this.edgeShapes[i].endX;
            arrayOfFloat[1] = this.edgeShapes[i].endY;
            this.edgeMatrices[i].mapPoints(arrayOfFloat);

            float f = 0.0f;
            switch(i) {
                case 0:
                case 2:
                    f = Math.abs(rectF.centerY() - this.tempPoints[1]);
                    break;
                case 1:
                case 3:
                    f = Math.abs(rectF.centerX() - this.tempPoints[0]);
                    break;
            }

            // In its local frame the side is a line ending at (wr, 0); for i = 0 the 90-degree
            // rotation turns it down the right edge.
            this.cornerShape.reset(0.0f, 270.0f, 0.0f);
            this.cornerShape.lineTo(wr, 0.0f);

            Path localPath = this.cornerPath;
            localPath.reset();
            cornerShape.applyToPath(cornerMatrices[i], localPath);

            // Segments that overlap a corner are collected separately and merged at the end
            if (clipEdges && (isEdgeIntersecting(localPath, i) || isEdgeIntersecting(localPath, nextIndex))) {
                localPath.op(localPath, interiorPath, Path.Op.DIFFERENCE);
                arrayOfFloat = this.tempPoints;
                arrayOfFloat[0] = this.cornerShape.startX;
                arrayOfFloat[1] = this.cornerShape.startY;
                this.cornerMatrices[i].mapPoints(arrayOfFloat);
                this.edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
                this.cornerShape.applyToPath(this.cornerMatrices[i], this.edgePath);
            } else {
                // A side with no overlap continues the main outline directly.
                this.cornerShape.applyToPath(this.cornerMatrices[i], path);
            }

            if (paramShapeCallback != null) {
                Matrix matrix = cornerMatrices[i];
                ShapeShadowState shadowState = (ShapeShadowState) paramShapeCallback.target;
                shadowState.shadowFlags.set(i + 4, false);
                cornerShape.completeShadow(cornerShape.shadowAngle);
                Matrix matrixCopy = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(cornerShape.operations);
                ShadowOperation shadowOperation = new ShadowOperation(operations, matrixCopy);
                shadowState.cornerShadowOps[i] = shadowOperation;
            }
        }

        path.close();
        edgePath.close();

        if (!edgePath.isEmpty()) {
            // Skipped when no side overlapped, leaving path as built.
            path.op(edgePath, Path.Op.UNION);
        }
    }
}

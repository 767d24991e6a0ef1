package app.shape;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * The lines of one corner or side, with the matrix that places them, for drawing its shadow.
 */
public final class ShadowOperation {

    public final ArrayList operations;
    public final Matrix matrix;

    public ShadowOperation(ArrayList operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }
}

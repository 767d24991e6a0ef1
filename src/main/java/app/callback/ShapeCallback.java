package app.callback;

/**
 * Handed to the path builder; target receives the shadow parts of the built path.
 */
public final class ShapeCallback {

    public Object target;

    public ShapeCallback(Object target) {
        this.target = target;
    }
}

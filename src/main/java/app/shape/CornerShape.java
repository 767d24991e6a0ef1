package app.shape;

/**
 * A square corner: the edge comes in along the local y axis and leaves along the x axis.
 */
public final class CornerShape {

    public final void buildCornerPath(EdgeShape shape, float zoom, float size) {
        float length = size * zoom;
        shape.reset(0.0f, 180.0f, length);
        shape.lineTo(0.0f, 0.0f);
        shape.lineTo(length, 0.0f);
    }
}

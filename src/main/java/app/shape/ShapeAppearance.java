/*
 * Holds one mutable corner shape and one size per corner. Every size starts at 0, and
 * EdgeSize.resolve keeps 0 for any rectangle whose sides are not negative.
 */
package app.shape;

/**
 * The shape and size of each corner of a rectangle.
 */
public final class ShapeAppearance {

    public CornerShape topLeftCorner = new CornerShape();
    public CornerShape topRightCorner = new CornerShape();
    public CornerShape bottomRightCorner = new CornerShape();
    public CornerShape bottomLeftCorner = new CornerShape();
    public EdgeSize topLeftSize = new EdgeSize(0.0f);
    public EdgeSize topRightSize = new EdgeSize(0.0f);
    public EdgeSize bottomRightSize = new EdgeSize(0.0f);
    public EdgeSize bottomLeftSize = new EdgeSize(0.0f);
}

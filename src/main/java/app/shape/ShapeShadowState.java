package app.shape;

import java.util.BitSet;

/**
 * The shadow parts of a shape: bits 0 to 3 of shadowFlags are the corners, 4 to 7 the sides.
 */
public final class ShapeShadowState {

    public final BitSet shadowFlags = new BitSet(8);
    public final ShadowOperation[] edgeShadowOps = new ShadowOperation[4];
    public final ShadowOperation[] cornerShadowOps = new ShadowOperation[4];
}

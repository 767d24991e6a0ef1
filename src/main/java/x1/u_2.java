/*
 * Holds two parallel arrays of equal length: Object values and g0_2 entries.
 */
package x1;

import b1.i;
import t1.g0_2;

public final class u_2 {
    public final Object[] a;
    public final g0_2[] b;

    public u_2(i context, int size) {
        a = new Object[size];
        b = new g0_2[size];
    }
}

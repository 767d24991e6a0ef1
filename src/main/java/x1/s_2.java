/*
 * Shared fold steps c, d and e; kind b picks the case in d(obj, obj2), where obj is the running
 * value.
 */
package x1;

import b1.g_2;
import k1.f_2;
import t1.g0_2;

public final class s_2 extends f_2 implements j1.p_2 {
    public static final s_2 c = new s_2(2, 0);
    public static final s_2 d = new s_2(2, 1);
    public static final s_2 e = new s_2(2, 2);
    public final int b;

    public s_2(int i, int kind) {
        super(i);
        this.b = kind;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (b) {
            case 0:
                g_2 element = (g_2) obj2;
                if (!(element instanceof g0_2)) {
                    return obj;
                }
                // Kind 0 counts g0_2 elements; a non-Integer running value counts as 1, and 0
                // yields the element itself, while 2 becomes 3.
                int intValue = obj instanceof Integer ? (Integer) obj : 1;
                return intValue == 0 ? element : Integer.valueOf(intValue + 1);
            case 1:
                g0_2 current = (g0_2) obj;
                g_2 candidate = (g_2) obj2;
                // Kind 1 keeps the first g0_2 seen; kind 2 returns the running value unchanged.
                if (current == null && (candidate instanceof g0_2)) {
                    return candidate;
                }
                return current;
            default:
                return obj;
        }
    }
}

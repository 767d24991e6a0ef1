// Stand-in for a shrunk view-compat holder that only V/a_2 reaches.
package N;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = new WeakHashMap();
}

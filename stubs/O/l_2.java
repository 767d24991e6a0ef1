// Stand-in for a shrunk accessibility node provider that only V/a_2 extends.
package O;

import android.os.Bundle;

public class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    public j a(int virtualViewId) {
        return null;
    }

    public j b(int focusType) {
        return null;
    }

    public boolean c(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}

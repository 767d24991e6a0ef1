// Stand-in for a shrunk accessibility node wrapper that only V/a_2 reaches.
package O;

import android.view.accessibility.AccessibilityNodeInfo;

public final class j {
    public final AccessibilityNodeInfo a;

    public j(AccessibilityNodeInfo info) {
        this.a = info;
    }
}

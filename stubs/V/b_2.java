// Stand-in for a shrunk touch-helper base that only V/a_2 and F0/d_2 reach: it tracks the
// accessibility and keyboard focus of a host view's virtual children.
package V;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public class b_2 {
    public final AccessibilityManager h;
    public final View i;
    public int k = Integer.MIN_VALUE;
    public int l = Integer.MIN_VALUE;

    public b_2(View host) {
        this.i = host;
        this.h = (AccessibilityManager) host.getContext().getSystemService("accessibility");
    }

    // The node of a virtual child.
    public O.j n(int virtualViewId) {
        return new O.j(AccessibilityNodeInfo.obtain(i, virtualViewId));
    }

    // Gives a virtual child the keyboard focus.
    public boolean p(int virtualViewId) {
        l = virtualViewId;
        return true;
    }

    // Sends an accessibility event for a virtual child.
    public boolean q(int virtualViewId, int eventType) {
        i.sendAccessibilityEvent(eventType);
        return true;
    }

    // Takes the keyboard focus from a virtual child.
    public boolean j(int virtualViewId) {
        if (l != virtualViewId) {
            return false;
        }
        l = Integer.MIN_VALUE;
        return true;
    }
}

/*
 * Serves accessibility node info and actions for the virtual children of the host kept in c, using
 * the host's own fields as the shared state. a wraps a copy, made by AccessibilityNodeInfo.obtain,
 * of the node info that host.n gives for an id. b picks one of two stored ids and delegates to a.
 * c routes an action either to the host view itself (id -1) or to the host's stored id, focus
 * events and chip clicks.
 */
package V;

import F0.d_2;

import N.S_2;

import O.j;
import O.l_2;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

public final class a_2 extends l_2 {
   public final b_2 c;

   public a_2(b_2 host) {
      super(0);
      this.c = host;
   }

   @Override // O.l_2
   public final j a(int virtualViewId) {
      return new j(AccessibilityNodeInfo.obtain(this.c.n(virtualViewId).a));
   }

   @Override // O.l_2
   public final j b(int focusType) {
      // Focus type 2 reads host.k and any other type reads host.l; Integer.MIN_VALUE in that field
      // means there is nothing to report, so null is returned.
      int focusedId = focusType == 2 ? this.c.k : this.c.l;
      if (focusedId == Integer.MIN_VALUE) {
         return null;
      }
      return a(focusedId);
   }

   @Override // O.l_2
   public final boolean c(int virtualViewId, int action, Bundle arguments) {
      boolean performAccessibilityAction = false;
      b_2 host = this.c;
      View view = host.i;
      // Id -1 stands for the host view itself, so the action goes straight to the view's own
      // performAccessibilityAction.
      if (virtualViewId != -1) {
         boolean handled = true;
         if (action == 1) {
            performAccessibilityAction = host.p(virtualViewId);
         } else if (action != 2) {
            if (action != 64) {
               if (action != 128) {
                  // Every action other than 1, 2, 64 and 128 reaches this cast, but only action 16
                  // does anything: virtual id 0 clicks the chip, id 1 clicks its close icon, and
                  // any other id returns false.
                  d_2 touchHelper = (d_2) host;
                  if (action != 16) {
                     return false;
                  }
                  Chip chip = touchHelper.q;
                  if (virtualViewId == 0) {
                     return chip.performClick();
                  }
                  if (virtualViewId == 1) {
                     return chip.performCloseIconClick();
                  }
                  return false;
               } else {
                  // Clearing works only for the id currently held in host.k: k goes back to
                  // Integer.MIN_VALUE, the view is redrawn and the id is passed to host.q with
                  // 65536; any other id changes nothing and returns false.
                  if (host.k == virtualViewId) {
                     host.k = Integer.MIN_VALUE;
                     view.invalidate();
                     host.q(virtualViewId, 65536);
                  } else {
                     handled = false;
                  }
                  performAccessibilityAction = handled;
               }
            } else {
               AccessibilityManager accessibilityManager = host.h;
               // Action 64 is refused unless the AccessibilityManager reports both enabled and
               // touch exploration on.
               if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
                  handled = false;
               } else {
                  int focusedId = host.k;
                  // A new id first clears the previous holder, reporting it with 65536, then is
                  // stored and reported with 32768, so host.k holds at most one id; asking again
                  // for the id already held returns false.
                  if (focusedId != virtualViewId) {
                     if (focusedId != Integer.MIN_VALUE) {
                        host.k = Integer.MIN_VALUE;
                        host.i.invalidate();
                        host.q(focusedId, 65536);
                     }
                     host.k = virtualViewId;
                     view.invalidate();
                     host.q(virtualViewId, 32768);
                  } else {
                     handled = false;
                  }
               }
               performAccessibilityAction = handled;
            }
         } else {
            performAccessibilityAction = host.j(virtualViewId);
         }
      } else {
         WeakHashMap weakHashMap = S_2.a;
         performAccessibilityAction = view.performAccessibilityAction(action, arguments);
      }
      return performAccessibilityAction;
   }
}

// Stand-in: the view-binding lookup under its shrunk name.
package p0;

import android.view.View;

public final class a_2 {
    // The view with that id in the tree under view, or null.
    public static View b(View view, int id) {
        return view.findViewById(id);
    }
}

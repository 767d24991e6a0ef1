// Stand-in for a shrunk end-icon delegate (clear text) that only ActionClickListener case 3 reaches.
package U0;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    // Refreshes the field after a change.
    public void q() {
        if (i != null) {
            i.refreshDrawableState();
        }
    }
}

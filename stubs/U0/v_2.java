// Stand-in for a shrunk end-icon delegate (password toggle) that only ActionClickListener case 5
// reaches.
package U0;

import android.widget.EditText;

public class v_2 {
    public EditText f;

    // Refreshes the field after a change.
    public void q() {
        if (f != null) {
            f.refreshDrawableState();
        }
    }
}

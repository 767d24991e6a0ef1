package views;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the option layout: button is the language button, button2 adds and button3
 * deletes record types.
 */
public final class OptionBinding {
    public final CoordinatorLayout root;
    public final Button button;
    public final Button btnUpdate;
    public final CheckBox checkBox;
    public final Button button2;
    public final Spinner spinner;
    public final EditText editText;
    public final Button button3;
    public final RecyclerView recyclerView;
    public final TextView versionText;

    public OptionBinding(CoordinatorLayout root, Button button, Button btnUpdate, CheckBox checkBox, Button button2,
                         Spinner spinner, EditText editText, Button button3, RecyclerView recyclerView, TextView versionText) {
        this.root = root;
        this.button = button;
        this.btnUpdate = btnUpdate;
        this.checkBox = checkBox;
        this.button2 = button2;
        this.spinner = spinner;
        this.editText = editText;
        this.button3 = button3;
        this.recyclerView = recyclerView;
        this.versionText = versionText;
    }
}

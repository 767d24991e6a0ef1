/*
 * Holds the option layout's ten views as final fields, each passed in already found, so the caller
 * must follow the constructor's parameter order. Four of the parameters after root are Buttons.
 * Swapping two arguments of the same type still compiles but binds the wrong view, so any change
 * to the order must be made at every call.
 */
package views;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the option layout.
 */
public final class OptionBinding {
    public final CoordinatorLayout root;
    public final Button btnLanguage;
    public final Button btnUpdate;
    public final CheckBox checkBox;
    public final Button btnAdd;
    public final Spinner spinner;
    public final EditText editText;
    public final Button btnDelete;
    public final RecyclerView recyclerView;
    public final TextView versionText;

    public OptionBinding(CoordinatorLayout root, Button btnLanguage, Button btnUpdate, CheckBox checkBox, Button btnAdd,
                         Spinner spinner, EditText editText, Button btnDelete, RecyclerView recyclerView, TextView versionText) {
        this.root = root;
        this.btnLanguage = btnLanguage;
        this.btnUpdate = btnUpdate;
        this.checkBox = checkBox;
        this.btnAdd = btnAdd;
        this.spinner = spinner;
        this.editText = editText;
        this.btnDelete = btnDelete;
        this.recyclerView = recyclerView;
        this.versionText = versionText;
    }
}

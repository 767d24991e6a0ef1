/*
 * Keeps the page list's root, list, button and progress bar as final fields, each passed in
 * already found. IndexedRunnable reads recyclerView to refresh the list, and the tests wait on
 * progressBar.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the page list layout.
 */
public final class PageListBinding {
    public final NestedScrollView root;
    public final RecyclerView recyclerView;
    public final Button button;
    public final ProgressBar progressBar;

    public PageListBinding(NestedScrollView root, RecyclerView recyclerView, Button button, ProgressBar progressBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.button = button;
        this.progressBar = progressBar;
    }
}

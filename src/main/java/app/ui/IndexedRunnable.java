package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PageListDialog;
import databinding.PageListBinding;

/**
 * Posted to the main thread by BitmapLoadTask: refreshes the page list after an image loaded.
 */
public final class IndexedRunnable implements Runnable {

    public final int index;
    public final PageListDialog dialog;

    public IndexedRunnable(int index, PageListDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The binding is gone once the dialog's view is destroyed.
        PageListBinding binding = dialog.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}

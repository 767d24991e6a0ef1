/*
 * Shows each record in CountItemStore.items as a row with a checkbox. The row shows "title (last
 * time)" and the number of counters. Selection state lives in checkedStates, keyed by record
 * title, not in the rows. CheckedChangeListener writes that state and onBindViewHolder reads it
 * back, so a recycled row always shows its own record's state.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.LinkedHashMap;

import app.data.RecordItem;
import app.data.SelectItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxAdapter extends RecyclerView.Adapter {

    /**
     * Holds only the most recently inflated row, so it reflects a single row at a time.
     */
    public View rootView;

    // selection state per record title
    public LinkedHashMap<String, SelectItem> checkedStates;

    public CheckboxAdapter() {
        this.checkedStates = new LinkedHashMap<String, SelectItem>();
    }

    @Override
    public final int getItemCount() {
        // Counts read the shared list on each call, so changes to it need a notify call to appear.
        return CountItemStore.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131492983, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "inflate(...)");
        this.rootView = inflate;
        final View rootView = this.rootView;
        if (rootView != null) {
            return new CheckableViewHolder(rootView);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final CheckableViewHolder holder = (CheckableViewHolder)viewHolder;
        final Object[] countArgs = new Object[1];
        final Object[] arrayOfObject = new Object[2];
        final RecordItem item = (RecordItem)CountItemStore.items.get(position);
        arrayOfObject[0] = item.title;
        arrayOfObject[1] = item.lastTimeStr;
        final String s = String.format("%s (%s)", Arrays.copyOf(arrayOfObject, 2));
        holder.titleView.setText((CharSequence)s);

        // Shows how many counters the record has, e.g. a countArray of size 4 shows "4".
        countArgs[0] = item.countArray.size();
        holder.countView.setText((CharSequence)String.format("%d", Arrays.copyOf(countArgs, 1)));
        final CompoundButton checkbox = holder.checkBox;
        // The previous item's listener is detached first, so showing this item's state records
        // nothing for either item.
        checkbox.setOnCheckedChangeListener(null);
        final SelectItem state = checkedStates.get(item.title);
        // A title with no entry yet is shown unchecked.
        checkbox.setChecked(state != null && state.isSelected);
        checkbox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)new CheckedChangeListener(this, item));
    }

}

/*
 * Writes a checkbox change back into its adapter's selection map. It stores a fresh SelectItem
 * holding the record's table name and the new checked value under the record's title.
 */
package app.dialog;

import android.widget.CompoundButton;

import java.util.Map;

import app.data.RecordItem;
import app.data.SelectItem;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckboxAdapter adapter;

    public final RecordItem item;

    public CheckedChangeListener(CheckboxAdapter adapter, RecordItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        final CheckboxAdapter adapter1 = adapter;
        Intrinsics.checkNotNullParameter(adapter1, "this$0");
        final RecordItem item = this.item;
        Intrinsics.checkNotNullParameter((Object)item, "$item");
        final Map<String, SelectItem> checkedStates = adapter1.checkedStates;
        final SelectItem selectItem = new SelectItem(item.tableName, checked);
        final String title = item.title;
        // put() replaces any earlier entry for the title; unchecking stores a false entry and does
        // not remove the key.
        checkedStates.put((String)title, (SelectItem)selectItem);
    }
}

/*
 * Binds one of two lists into a RecyclerView, fixed by the mode passed at construction. Mode 0
 * reads AppDataStore, and any other mode reads CountItemStore. In the counter mode each row
 * rebuilds one button per counter from a hidden template button. It attaches a ButtonClickListener
 * that updates counts and the database, but only when RecordLoader.todayDate equals
 * RecordLoader.currentDate. Item counts and bound data come from the shared static lists, so
 * callers must fill them before notifying the adapter.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.RecordItem;
import app.data.RecordLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * View type 0 lists the other apps, any other value lists the counter records.
 */
public final class MainAdapter extends RecyclerView.Adapter {
    public final int viewType;

    public MainAdapter(int viewType) {
        super();
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Uses the adapter's mode, not RecyclerView's per-item view type, so one adapter never
        // mixes both kinds of row.
        switch(this.viewType) {
            case 0:
                return AppDataStore.otherAppInfos.size();
            default:
                return CountItemStore.items.size();
        }
    }

    /**
     * Holds only the last inflated row; each onCreateViewHolder call overwrites it.
     */
    public View rootView;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int type) {
        // Each mode inflates its own row layout; ViewHolder casts in onBindViewHolder depend on
        // this matching.
        switch(this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131492911, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                this.rootView = view;

                final View viewRoot = this.rootView;
                if (viewRoot != null) {
                    return new AppInfoViewHolder(viewRoot);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(2131492984, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(view1, "inflate(...)");
                this.rootView = view1;

                final View viewRoot1 = this.rootView;
                if (viewRoot1 != null) {
                    return new CounterViewHolder(viewRoot1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch(this.viewType) {
            // Only mode 1 is checked here, and nothing is released for either mode.
            case 1:
                CounterViewHolder holder = (CounterViewHolder)viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch(this.viewType) {
            case 0:
                final AppInfoViewHolder holder = (AppInfoViewHolder)viewHolder;
                // AppDataStore.otherAppIcons must hold at least 2 × otherAppInfos.size() slots, or
                // the gets below throw IndexOutOfBoundsException.
                final OtherAppDataInfo info = (OtherAppDataInfo)AppDataStore.otherAppInfos.get(position);
                holder.nameView.setText((CharSequence)info.name);
                holder.infoView.setText((CharSequence)info.versionInfo);

                // two bitmaps per entry: icon at 2 * position, picture right after it
                final List<Bitmap> appIcons = AppDataStore.otherAppIcons;
                // For position 3 the icon is slot 6 and the picture slot 7.
                final Bitmap bitmap = appIcons.get(position * 2);
                // A null slot is skipped, so this view is left as it was.
                if (bitmap != null) {
                    try {
                        holder.iconView.setImageBitmap(bitmap);
                    }
                    catch (Exception ex) {}
                }
                final List<Bitmap> appIcons1 = AppDataStore.otherAppIcons;
                final Bitmap bitmap1 = appIcons1.get(position * 2 + 1);
                if (bitmap1 != null) {
                    try {
                        holder.pictureView.setImageBitmap(bitmap1);
                    }
                    catch (Exception ex2) {}
                }
                // The listener gets the bound entry, so each row reports its own item.
                holder.itemView.setOnClickListener((View.OnClickListener)new ItemClickListener(info, 1, this));
                return;

            default:
                final CounterViewHolder holder1 = (CounterViewHolder)viewHolder;

                final RecordItem item = (RecordItem)CountItemStore.items.get(position);
                holder1.titleView.setText((CharSequence)String.format("%s (%s)", Arrays.copyOf(new Object[] { item.title, item.lastTimeStr }, 2)));
                holder1.templateButton.setVisibility(8);
                // Old buttons are removed from both the container and the list, so a recycled
                // holder does not keep a previous record's buttons.
                holder1.buttonContainer.removeAllViews();
                holder1.buttons.clear();
                final ArrayList<Integer> countArray = item.countArray;
                for (int j = 0, count = countArray.size(); j < count; ++j) {
                    // each counter button copies the look of the hidden template button
                    final Button button = new Button(holder1.templateButton.getContext());
                    // The button id equals its counter index.
                    button.setId(j);

                    button.setText((CharSequence)String.valueOf(((Number)countArray.get(j)).intValue()));
                    button.setLayoutParams(holder1.templateButton.getLayoutParams());
                    button.setTextColor(holder1.templateButton.getTextColors());
                    button.setBackground(holder1.templateButton.getBackground());

                    // getTextSize() returns pixels
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder1.templateButton.getTextSize());
                    // Only the counter at item.indexInt gets the selected typeface, matching what
                    // ButtonClickListener sets after a tap.
                    if (j != item.indexInt) {
                        button.setTypeface(holder1.normalTypeface);
                    } else {
                        button.setTypeface(holder1.selectedTypeface);
                    }

                    // Clicks are only wired when the two date strings match; otherwise the buttons
                    // show counts but are disabled.
                    if (Intrinsics.areEqual(RecordLoader.todayDate, RecordLoader.currentDate)){
                        button.setEnabled(true);
                        button.setOnClickListener((View.OnClickListener)new ButtonClickListener(item, j, holder1, button));
                    }else{
                        button.setEnabled(false);
                    }

                    // Kept in counter order so holder.buttons.get(j) is counter j, which
                    // ButtonClickListener's typeface loop relies on.
                    holder1.buttons.add(button);
                    holder1.buttonContainer.addView((View)button);
                }
        }
    }
}

/*
 * Row holder for the selection list. It finds the checkbox, title and count views once, so binding
 * does no lookups. Each lookup goes through checkNotNullExpressionValue, so a layout missing any
 * of the three ids throws when the holder is built.
 */
package app.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox checkBox;

    public final TextView titleView;

    public final TextView countView;

    /**
     * The view must be the row inflated by CheckboxAdapter; the casts fail if an id points to a
     * different widget type.
     */
    public CheckableViewHolder(final View view) {
        super(view);
        Intrinsics.checkNotNullParameter((Object)view, "view");
        final View viewById = view.findViewById(2131296511);
        Intrinsics.checkNotNullExpressionValue((Object)viewById, "findViewById(...)");
        this.checkBox = (CheckBox)viewById;
        final View viewById2 = view.findViewById(2131296513);
        Intrinsics.checkNotNullExpressionValue((Object)viewById2, "findViewById(...)");
        this.titleView = (TextView)viewById2;
        final View viewById3 = view.findViewById(2131296512);
        Intrinsics.checkNotNullExpressionValue((Object)viewById3, "findViewById(...)");
        this.countView = (TextView)viewById3;
    }
}

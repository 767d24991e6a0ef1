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

    public CheckableViewHolder(final View view) {
        Intrinsics.f("view", (Object)view);
        super(view);
        // Each lookup is checked for null, so a layout missing one of these ids fails when the
        // holder is created rather than when it is bound.
        final View viewById = view.findViewById(2131296511);
        Intrinsics.e("findViewById(...)", (Object)viewById);
        this.checkBox = (CheckBox)viewById;
        final View viewById2 = view.findViewById(2131296513);
        Intrinsics.e("findViewById(...)", (Object)viewById2);
        this.titleView = (TextView)viewById2;
        final View viewById3 = view.findViewById(2131296512);
        Intrinsics.e("findViewById(...)", (Object)viewById3);
        this.countView = (TextView)viewById3;
    }
}

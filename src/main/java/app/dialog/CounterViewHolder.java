package app.dialog;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One record row: its title, a hidden template button and the counter buttons made from it.
 */
public final class CounterViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final Button templateButton;
    public final LinearLayout buttonContainer;
    public final ArrayList<Button> buttons = new ArrayList<>();
    public final Typeface normalTypeface = Typeface.DEFAULT;
    // the last clicked counter
    public final Typeface selectedTypeface = Typeface.DEFAULT_BOLD;

    public CounterViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.counterTitle);
        templateButton = view.findViewById(R.id.counterTemplate);
        buttonContainer = view.findViewById(R.id.counterButtons);
    }
}

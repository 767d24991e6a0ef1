/*
 * Finds the name, info, icon and picture views of one row once, when the row is created, so that
 * binding the row later only reads these fields.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the other apps list.
 */
public final class AppInfoViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView infoView;
    public final ImageView iconView;
    public final ImageView pictureView;

    public AppInfoViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.appName);
        infoView = view.findViewById(R.id.appInfo);
        iconView = view.findViewById(R.id.appIcon);
        pictureView = view.findViewById(R.id.appPicture);
    }
}

package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the download link of a listed app.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final OtherAppDataInfo info;
    public final int actionId;
    public final MainAdapter adapter;

    public ItemClickListener(OtherAppDataInfo info, int actionId, MainAdapter adapter) {
        this.info = info;
        this.actionId = actionId;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // As with the about page links, a failure to start the viewer leaves the click without effect.
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)));
        } catch (Exception ignored) {
        }
    }
}

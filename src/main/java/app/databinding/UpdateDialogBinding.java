/*
 * Looks up each view of the shared sheet layout once, by id, under a root that the caller has
 * already inflated, and keeps them in final fields. BaseSheetDialog makes one on each view
 * creation, and its subclasses then read the fields to switch texts, buttons and the progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.R;

/**
 * Binding of the bottom sheet layout that the update sheet and the about sheet share.
 */
public final class UpdateDialogBinding {
    /**
     * root is kept so the fragment can return it from onCreateView.
     */
    public final View root;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView extraText;
    public final ProgressBar progress;
    public final Button secondaryButton;
    public final Button actionButton;
    public final Button closeButton;

    public UpdateDialogBinding(View root) {
        this.root = root;
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.messageText = root.findViewById(R.id.messageText);
        this.extraText = root.findViewById(R.id.extraText);
        this.progress = root.findViewById(R.id.progress);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.closeButton = root.findViewById(R.id.closeButton);
    }
}

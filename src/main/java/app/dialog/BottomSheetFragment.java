/*
 * Sets up a sheet dialog on the base class's binding. It shows a title and a message from string
 * resources, hides the extra text and both action buttons, and leaves only the close button. When
 * the sheet starts, its content area is sized to half the display height.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.UpdateDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetFragment extends BaseSheetDialog {

    @Override
    public final void onStart() {
        // super.onStart() runs first, so the height set below is applied after the base setup.
        super.onStart();
        // the sheet takes half of the screen height
        final UpdateDialogBinding binding = this.binding;
        Intrinsics.checkNotNull((Object)binding);
        final ViewGroup.LayoutParams layoutParams = binding.contentLayout.getLayoutParams();
        // Truncates half the display height in pixels: a 1920 px screen gives 960, and 2341 gives
        // 1170.
        layoutParams.height = (int)(this.getResources().getDisplayMetrics().heightPixels * 0.5);
        final UpdateDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        // The LayoutParams object is changed in place, and setting it again makes the view take
        // the new height.
        binding2.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Each access goes through checkNotNull, so a null binding throws a NullPointerException
        // here instead of failing silently.
        Intrinsics.checkNotNullParameter((Object)view, "view");
        final UpdateDialogBinding binding = this.binding;
        Intrinsics.checkNotNull((Object)binding);
        // 0 is View.VISIBLE and 8 is View.GONE, so GONE views take no space in the layout.
        binding.titleText.setVisibility(0);
        final UpdateDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull((Object)binding2);
        binding2.titleText.setText((CharSequence)this.getString(2131886264));
        final UpdateDialogBinding binding3 = this.binding;
        Intrinsics.checkNotNull((Object)binding3);
        binding3.messageText.setVisibility(0);
        final UpdateDialogBinding binding4 = this.binding;
        Intrinsics.checkNotNull((Object)binding4);
        binding4.messageText.setText((CharSequence)this.getString(2131886265));
        final UpdateDialogBinding binding5 = this.binding;
        Intrinsics.checkNotNull((Object)binding5);
        binding5.extraText.setVisibility(8);
        final UpdateDialogBinding binding6 = this.binding;
        Intrinsics.checkNotNull((Object)binding6);
        binding6.secondaryButton.setVisibility(8);
        final UpdateDialogBinding binding7 = this.binding;
        Intrinsics.checkNotNull((Object)binding7);
        binding7.actionButton.setVisibility(8);
        final UpdateDialogBinding binding8 = this.binding;
        Intrinsics.checkNotNull((Object)binding8);
        // The close button is left as the only visible control.
        binding8.closeButton.setVisibility(0);
    }

}

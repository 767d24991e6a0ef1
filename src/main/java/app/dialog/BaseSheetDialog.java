/*
 * Inflates the shared sheet layout into a binding on each view creation and wires its close button
 * to dismiss. It clears the binding once the view is destroyed, so subclasses may use binding only
 * between those two callbacks.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.UpdateDialogBinding;

/**
 * Bottom sheet on the shared sheet layout; its close button dismisses it.
 */
public class BaseSheetDialog extends BottomSheetDialogFragment {

    public UpdateDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new UpdateDialogBinding(inflater.inflate(R.layout.update_dialog, container, false));
        binding.closeButton.setOnClickListener(view -> dismiss());
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

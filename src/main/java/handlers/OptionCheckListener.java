/*
 * Copies each check change straight into the shared default options and marks the fragment's
 * settings as changed, so the saving itself is left to the fragment.
 */
package handlers;

import android.widget.CompoundButton;

import app.data.PrefsHelper;

import midera.app.pelmerex.fragment.OptionFragment;

/**
 * The option page's auto-update checkbox; OptionFragment.onPause saves the change when the page is left.
 */
public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final OptionFragment fragment;

    public OptionCheckListener(int actionId, OptionFragment optionFragment) {
        this.actionId = actionId;
        this.fragment = optionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        PrefsHelper.defaultOptions.updateAutoEnable = checked;
        // The flag stays set even when the box goes back to its first state, so checking and then
        // unchecking still counts as a change.
        fragment.settingsChanged = true;
    }
}

// Stand-in for a shrunk date-picker class that only ActionClickListener's last case reaches.
package com.google.android.material.datepicker;

public class k_2 {
    public int toggles;

    // Counts a toggle of the picker's mode.
    public void T() {
        toggles++;
    }
}

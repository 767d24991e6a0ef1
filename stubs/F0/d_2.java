// Stand-in for a shrunk chip touch helper that only V/a_2 reaches.
package F0;

import com.google.android.material.chip.Chip;

public class d_2 extends V.b_2 {
    public final Chip q;

    public d_2(Chip chip) {
        super(chip);
        this.q = chip;
    }
}

// Stand-in: an AlertDialog.Builder under its shrunk name; b() builds the androidx AlertDialog
// from the parameters in field b.
package B0;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import h.b_2;

public final class f_2 {
    public final b_2 b;

    public f_2(Context context) {
        this.b = new b_2(context);
    }

    public final AlertDialog b() {
        return new AlertDialog.Builder(b.a)
                .setTitle(b.d)
                .setMessage(b.f)
                .setPositiveButton(b.g, b.h)
                .setNegativeButton(b.i, b.j)
                .setCancelable(b.k)
                .create();
    }
}

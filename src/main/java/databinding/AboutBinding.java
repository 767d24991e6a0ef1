/*
 * Holds the views of the about layout as final fields. The constructor takes each view already
 * found and does no lookups of its own, so whoever builds it must pass every view in parameter
 * order.
 */
package databinding;

import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binding of the about layout.
 */
public final class AboutBinding {
    public final CoordinatorLayout root;
    public final Button btnAlipay;
    public final Button btnPaypal;
    public final Button tvPaypal;
    public final Button btnBack;

    public AboutBinding(CoordinatorLayout root, Button btnAlipay, Button btnPaypal, Button tvPaypal, Button btnBack) {
        this.root = root;
        this.btnAlipay = btnAlipay;
        this.btnPaypal = btnPaypal;
        this.tvPaypal = tvPaypal;
        this.btnBack = btnBack;
    }
}

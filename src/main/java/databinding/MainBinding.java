package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the activity layout: the root and the bottom navigation view.
 */
public final class MainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;

    public MainBinding(ConstraintLayout root, BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
    }
}

package A;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of the activity layout: the root and the bottom navigation view.
 */
public final class b_2 {
    public final ConstraintLayout a;
    public final BottomNavigationView b;

    public b_2(ConstraintLayout root, BottomNavigationView navView) {
        this.a = root;
        this.b = navView;
    }
}

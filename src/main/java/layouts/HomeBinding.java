/*
 * Holds the home layout's root, calendar view and list as final fields. The constructor takes each
 * view already found and does no lookups.
 */
package layouts;

import android.widget.CalendarView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the home layout.
 */
public final class HomeBinding {
    public final CoordinatorLayout root;
    public final CalendarView calendarView;
    public final RecyclerView recyclerView;

    public HomeBinding(CoordinatorLayout root, CalendarView calendarView, RecyclerView recyclerView) {
        this.root = root;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
    }
}

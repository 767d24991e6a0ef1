/*
 * Shows a calendar above a vertical list of records. onCreateView builds the HomeBinding and
 * routes date changes to a CalendarDateListener. onViewCreated then gives the list its layout
 * manager and a MainAdapter. Each onResume resets the shared RecordLoader dates to today, moves
 * the calendar to now, reloads today's records and redraws the list. That depends on the binding
 * and adapter set up by the two earlier callbacks.
 */
package midera.app.pelmerex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.RecordLoader;
import layouts.HomeBinding;
import app.pelmerex.listeners.CalendarDateListener;
import app.dialog.MainAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HomeFragment extends Fragment {

	public HomeBinding binding;
	public MainAdapter adapter;

	@Override
	public final void onResume() {
		super.onResume();
		Date date = new Date();
		// Dates are kept as zero-padded eight-digit year, month and day strings, formatted in the
		// default locale and time zone.
		String today = new SimpleDateFormat("yyyyMMdd").format(date);
		RecordLoader.todayDate = today;
		// Both fields are reset, so after every resume they hold today.
		RecordLoader.currentDate = today;

		binding.calendarView.setDate(System.currentTimeMillis());

		// Records are reloaded before notifyDataSetChanged so the redraw uses the new data, and
		// the null check covers a list with no adapter set.
		RecordLoader.refreshRecords(RecordLoader.todayDate);
		RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		RecyclerView recyclerView = binding.recyclerView;
		recyclerView.getContext();
		// Orientation 1 is vertical, and false keeps items in top-to-bottom order.
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
		adapter = new MainAdapter(1);
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(2131492913, container, false);

		// Each required child view is looked up in turn; the first one missing is reported by its resource name.
		int missingId = 2131296481;
		CalendarView calendarView = view.findViewById(2131296481);
		if (calendarView != null) {
			missingId = 2131296517;
			RecyclerView recyclerView = view.findViewById(2131296517);
			if (recyclerView != null) {
				CoordinatorLayout root = (CoordinatorLayout) view;
				binding = new HomeBinding(root, calendarView, recyclerView);

				// The listener receives this fragment, so it can reach the binding while the view
				// exists.
				binding.calendarView.setOnDateChangeListener(new CalendarDateListener(this));
				return root;
			}
		}
		// missingId holds the id of whichever of the two lookups failed first.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding releases the destroyed view hierarchy while the fragment instance
		// itself may live on.
		binding = null;
	}
}

/*
 * Reacts to a day picked in the home screen's CalendarView. It stores that day in
 * RecordLoader.currentDate, reloads the records for it and tells the home list's adapter that its
 * data changed.
 */
package app.pelmerex.listeners;

import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.RecordLoader;

import layouts.HomeBinding;

import java.util.Arrays;

import midera.app.pelmerex.fragment.HomeFragment;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
   public final HomeFragment fragment;

   public CalendarDateListener(HomeFragment homeFragment) {
      this.fragment = homeFragment;
   }

   @Override // android.widget.CalendarView.OnDateChangeListener
   public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
      HomeFragment fragment = this.fragment;
      k1.e.f("this$0", fragment);
      k1.e.f("view", calendarView);
      // CalendarView months start at 0, hence month + 1; the year is padded to four digits and
      // month and day to two, so month 0 becomes "01" in an eight-digit yyyyMMdd key.
      RecordLoader.currentDate = String.format("%04d%02d%02d", Arrays.copyOf(new Object[]{Integer.valueOf(year), Integer.valueOf(month + 1), Integer.valueOf(dayOfMonth)}, 3));
      RecordLoader.refreshRecords(RecordLoader.currentDate);
      HomeBinding binding = fragment.binding;
      k1.e.c(binding);
      // The adapter may be absent, in which case only the stored date and the reloaded records
      // change.
      RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }
}

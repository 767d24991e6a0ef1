/*
 * Handles a tap on one counter button of a record. It marks that counter as the record's current
 * one, stamps the local time into the title and adds one to its count. Today's row in the record's
 * table is then inserted or updated. Last, the typefaces of all the record's buttons are reset so
 * only the tapped one stands out. It relies on RecordLoader.todayDate, DbHelper.mydb and the
 * holder's button list that MainAdapter builds.
 */
package app.dialog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.data.PrefsHelper;
import app.data.RecordItem;
import app.data.RecordLoader;
import app.db.DbHelper;
import app.util.LocaleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Position of this button's counter in item.countArray, and also its position in
     * holder.buttons.
     */
    public final int index;

    public final CounterViewHolder holder;

    public final Button button;

    public final RecordItem item;

    public ButtonClickListener(final RecordItem item, final int index, final CounterViewHolder holder, final Button button) {
        this.item = item;
        this.index = index;
        this.holder = holder;
        this.button = button;
    }

    /**
     * Increments the clicked counter for today and stores it, inserting today's row if it does not exist yet.
     */
    @Override
    public final void onClick(final View view) {
        final RecordItem item = this.item;
        Intrinsics.checkNotNullParameter((Object)item, "$item");
        final CounterViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter((Object)holder, "$holder");
        final Button button = this.button;
        Intrinsics.checkNotNullParameter((Object)button, "$btn");

        final ArrayList mainList = RecordLoader.mainList;
        final Date todaydate = new Date();
        // Today's key, e.g. 7 March 2024 becomes "20240307"; each tap rewrites
        // RecordLoader.todayDate.
        final String dateStr = new SimpleDateFormat("yyyyMMdd").format(todaydate);
        Intrinsics.checkNotNullExpressionValue((Object)dateStr, "format(...)");
        RecordLoader.todayDate = dateStr;
        // Remembers which counter was tapped last; MainAdapter reads indexInt to choose the
        // selected typeface.
        item.indexInt = index;
        final String localStr = PrefsHelper.defaultOptions.language;
        Intrinsics.checkNotNullParameter((Object)localStr, "localStr");
        String timeStr;
        try {
            final Locale lo = LocaleUtils.parseLocale(localStr);
            // Style 2 is DateFormat.MEDIUM, a time with seconds in the configured locale.
            final DateFormat df = DateFormat.getTimeInstance(2, lo);
            final Calendar calendar = Calendar.getInstance(lo);
            Intrinsics.checkNotNullExpressionValue((Object)calendar, "getInstance(...)");
            calendar.setTime(new Date(System.currentTimeMillis()));
            final String time = df.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue((Object)time, "format(...)");
            timeStr = time;
        } catch (Exception ex) {
            // Any failure building the time leaves an empty string, so the title reads "title ()".
            timeStr = "";
        }
        item.lastTimeStr = timeStr;
        final Object[] args = new Object[2];
        args[0] = item.title;
        args[1] = timeStr;
        final String s =
                String.format("%s (%s)", Arrays.copyOf(args, 2));

        holder.titleView.setText((CharSequence)s);

        final ArrayList<Integer> countArray = item.countArray;
        // Integers are boxed, so the incremented value is stored back; a count of 4 becomes 5 and
        // the button shows "5".
        countArray.set(index, Integer.valueOf(countArray.get(index).intValue() + 1));

        button.setText((CharSequence)String.valueOf(countArray.get(index).intValue()));

        final String todayDate = RecordLoader.todayDate;
        boolean noRecord = false;
        final String tableName = item.tableName;
        Intrinsics.checkNotNullParameter((Object)tableName, "tablename");
        Intrinsics.checkNotNullParameter((Object)todayDate, "datestr");
        int count = 0;
        // The date is a bound parameter; only the table name is placed in brackets in the SQL
        // text.
        final String sql = "SELECT * FROM [" + tableName + "] WHERE [thedate]=?;";
        try {
            final SQLiteDatabase db = DbHelper.mydb;
            if (db != null) {
                final Cursor rawQuery = db.rawQuery(sql, new String[] { todayDate });
                Intrinsics.checkNotNullExpressionValue((Object)rawQuery, "rawQuery(...)");
                final Cursor cur = rawQuery;
                count = rawQuery.getCount();
                cur.close();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mydb");
                throw null;
            }
        } catch (Exception ex) {
            // A failed query leaves count at 0, so the check below still sets noRecord and the
            // code tries an insert.
            noRecord = false;
        }
        if (count == 0) {
            noRecord = true;
        }
        if (noRecord) {
            // With no row for today, a new row is written with all counts, the time and the
            // selected index.
            DbHelper.insertRecord(item.tableName, RecordLoader.todayDate, item.countArray, item.lastTimeStr, item.indexInt);
        } else {
            final String datestr = RecordLoader.todayDate;
            final String timeString = item.lastTimeStr;
            final int indexint = item.indexInt;
            Intrinsics.checkNotNullParameter((Object)datestr, "datestr");
            Intrinsics.checkNotNullParameter((Object)timeString, "timeString");
            final ContentValues contentValues = new ContentValues();
            contentValues.put("thedate", datestr);
            // Each counter goes to a column named c plus its index: counts [3, 5] give c0=3 and
            // c1=5.
            for (int count2 = countArray.size(), i = 0; i < count2; ++i) {
                final StringBuilder sb = new StringBuilder();
                sb.append('c');
                sb.append(i);
                contentValues.put(sb.toString(), (Integer)countArray.get(i));
            }
            contentValues.put("thelasttime", timeString);
            contentValues.put("thelastindex", Integer.valueOf(indexint));
            try {
                final SQLiteDatabase db2 = DbHelper.mydb;
                if (db2 != null) {
                    final String[] array = new String[] { datestr };
                    db2.update(tableName, contentValues, "thedate=?", array);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mydb");
                    throw null;
                }
            } catch (Exception ex2) {}
        }
        final ArrayList buttons = holder.buttons;
        final int size = countArray.size();

        // Assumes holder.buttons has at least countArray.size() entries, which holds when
        // MainAdapter built one button per counter.
        for (int itr = 0; itr < size; ++itr) {
            final Button tv = (Button)buttons.get(itr);
            tv.setTypeface(holder.normalTypeface);
        }
        // Applied after the loop so the tapped button ends as the only one with the selected
        // typeface.
        button.setTypeface(holder.selectedTypeface);
    }
}

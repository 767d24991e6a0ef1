/*
 * Tests the home screen's counters, where each record type shows a row of buttons with counts as
 * labels. Tapping a button raises its count and bolds only that button. It also writes today's row
 * into the type's own table, and the counts come back after the activity is destroyed and started
 * again. Picking another date disables every button until the home tab resumes, which resets the
 * date to today. The helpers reduce a row to a string such as "0+ 2+ 0+", and tableOf maps a title
 * to its table, which OptionTest also uses.
 */
package midera.app.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.data.RecordLoader;
import app.db.DbHelper;

public class HomeTest extends AppTestBase {

    private ViewGroup buttons(String title) {
        // row finds the list entry whose title matches, and its counterButtons group holds the
        // buttons.
        return row(activity.findViewById(2131296517), title).findViewById(app.dialog.R.id.counterButtons);
    }

    private static String texts(ViewGroup group) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each button adds its label, then "+" when enabled or "-" when disabled, then a
            // space. Labels 0, 2 and 0 that are all enabled give "0+ 2+ 0+".
            texts.append(((Button) group.getChildAt(i)).getText()).append(group.getChildAt(i).isEnabled() ? "+" : "-").append(' ');
        }
        // trim drops the space left after the last button.
        return texts.toString().trim();
    }

    @Test
    public void tapsCountTodayAndSurviveARestart() {
        start();
        // As the assertions show, an argument of 2 gives Water three buttons and 1 gives Steps
        // two.
        addRecordType("Water", 2);
        addRecordType("Steps", 1);
        openTab(0);

        assertEquals(2, ((RecyclerView) activity.findViewById(2131296517)).getChildCount());
        assertEquals("0+ 0+ 0+", texts(buttons("Water")));
        assertEquals("0+ 0+", texts(buttons("Steps")));

        Button second = (Button) buttons("Water").getChildAt(1);
        second.performClick();
        assertEquals("1", second.getText().toString());
        second.performClick();
        assertEquals("0+ 2+ 0+", texts(buttons("Water")));
        String title = ((TextView) row(activity.findViewById(2131296517), "Water").findViewById(app.dialog.R.id.counterTitle)).getText().toString();
        // The title reads "Water (<time>)", so cutting "Water (" and the closing parenthesis
        // leaves only the last tap time.
        String time = title.substring("Water (".length(), title.length() - 1);
        assertFalse(time.trim().isEmpty());
        assertSame(Typeface.DEFAULT_BOLD, second.getTypeface());
        assertSame(Typeface.DEFAULT, ((Button) buttons("Water").getChildAt(0)).getTypeface());
        assertSame(Typeface.DEFAULT, ((Button) buttons("Water").getChildAt(2)).getTypeface());

        // c0 to c2 hold Water's three counts for the day, thelasttime must match the time in the
        // title, and thelastindex is 1, the zero-based index of the tapped button.
        try (Cursor row = DbHelper.mydb.rawQuery("SELECT c0, c1, c2, thelasttime, thelastindex FROM [" + tableOf("Water") + "] WHERE thedate=?",
                new String[]{RecordLoader.todayDate})) {
            assertTrue(row.moveToFirst());
            assertEquals(0, row.getInt(0));
            assertEquals(2, row.getInt(1));
            assertEquals(time, row.getString(3));
            assertEquals(1, row.getInt(4));
        }

        // A full teardown forces the next start to reload the counts from the database.
        controller.pause().stop().destroy();
        start();
        assertEquals("0+ 2+ 0+", texts(buttons("Water")));
    }

    @Test
    public void anotherDayIsReadOnlyUntilHomeResumes() {
        start();
        addRecordType("Water", 2);
        openTab(0);
        buttons("Water").getChildAt(0).performClick();

        // The month argument is zero-based, so (2020, 0, 5) becomes "20200105".
        pickDate(activity.findViewById(2131296481), 2020, 0, 5);
        idle();
        assertEquals("20200105", RecordLoader.currentDate);
        // That date has no stored row, so every count shows 0 and every button is disabled; the
        // earlier tap counted only for today.
        assertEquals("0- 0- 0-", texts(buttons("Water")));

        // Leaving the tab and coming back resumes home, which restores today's date and re-enables
        // the buttons.
        openTab(1);
        openTab(0);
        assertEquals(RecordLoader.todayDate, RecordLoader.currentDate);
        assertEquals("1+ 0+ 0+", texts(buttons("Water")));
    }

    static String tableOf(String title) {
        try (Cursor cursor = DbHelper.mydb.rawQuery("SELECT tablename FROM recordtodaydidmain WHERE title=?", new String[]{title})) {
            // A title with no row gives null, which OptionTest relies on after a deletion.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

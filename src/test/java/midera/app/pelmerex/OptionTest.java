/*
 * Tests the Option screen. Adding a record type checks its title length, replacing an existing
 * title needs confirmation, and deleting removes the ticked types together with their tables. The
 * auto-update setting is saved and controls when a check runs. The option list is read as pairs of
 * visible texts: the title followed by " ( )", then a number. tables counts matching sqlite_master
 * entries to show whether a type's table exists, and HomeTest.tableOf maps titles to table names.
 */
package midera.app.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.data.PrefsHelper;
import app.db.DbHelper;

public class OptionTest extends AppTestBase {

    private List<String> optionList() {
        // Each type adds two texts, its title and its number.
        return visibleTexts(activity.findViewById(2131296510));
    }

    private static long tables(String name) {
        return DatabaseUtils.queryNumEntries(DbHelper.mydb, "sqlite_master", "type='table' AND name=?", new String[]{name});
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("exampledev_app_pelmerex", Context.MODE_PRIVATE);
    }

    @Test
    public void addsARecordTypeWithATitleOfOneTo255Characters() {
        start();
        openTab(1);
        // On a fresh start the spinner sits at position 2.
        assertEquals(2, ((android.widget.Spinner) activity.findViewById(2131296507)).getSelectedItemPosition());
        addRecordType("Water", 2);
        // A type added with 2 lists the number 3, which matches the three buttons HomeTest sees
        // for it.
        assertEquals(List.of("Water ( )", "3"), optionList());
        // Adding the type creates exactly one table, under the name stored in the main table.
        assertEquals(1, tables(HomeTest.tableOf("Water")));

        // An empty title and a 256-character title are both refused, so the main table keeps one
        // row; 255 characters are accepted, which makes the allowed length 1 to 255.
        addRecordType("", 2);
        addRecordType("x".repeat(256), 2);
        assertEquals(1, DatabaseUtils.queryNumEntries(DbHelper.mydb, "recordtodaydidmain"));
        addRecordType("x".repeat(255), 0);
        assertEquals(2, DatabaseUtils.queryNumEntries(DbHelper.mydb, "recordtodaydidmain"));

        openTab(0);
        assertEquals(2, ((RecyclerView) activity.findViewById(2131296517)).getChildCount());
    }

    @Test
    public void anExistingTitleIsReplacedOnlyAfterConfirming() {
        start();
        addRecordType("Water", 2);
        String table = HomeTest.tableOf("Water");
        // Marks every row with c0 = 5 so that the test can tell whether the counts were cleared.
        DbHelper.mydb.execSQL("UPDATE [" + table + "] SET c0 = 5");

        addRecordType("Water", 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Record type exists", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Replace it? Its counts will be lost.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cancelling keeps the old type: its number stays 3 and c0 stays 5.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of("Water ( )", "3"), optionList());
        assertEquals(5, DatabaseUtils.longForQuery(DbHelper.mydb, "SELECT c0 FROM [" + table + "]", null));

        addRecordType("Water", 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of("Water ( )", "2"), optionList());
        assertEquals(table, HomeTest.tableOf("Water"));
        assertEquals(0, DatabaseUtils.longForQuery(DbHelper.mydb, "SELECT c0 FROM [" + table + "]", null));
    }

    @Test
    public void deletesTheTickedTypesAndTheirTables() {
        start();
        addRecordType("Water", 2);
        addRecordType("Steps", 1);
        String water = HomeTest.tableOf("Water");
        // This same click deletes at the end of the test, but while nothing is ticked it removes
        // nothing, so both pairs remain.
        activity.findViewById(2131296509).performClick();
        idle();
        assertEquals(2, optionList().size() / 2);

        RecyclerView list = activity.findViewById(2131296510);
        ((CheckBox) row(list, "Water").findViewById(2131296511)).performClick();
        // Adding a type rebinds the rows; the tick stays.
        ((EditText) activity.findViewById(2131296508)).setText("Juice");
        ((Spinner) activity.findViewById(2131296507)).setSelection(0);
        activity.findViewById(2131296506).performClick();
        idle();
        // The tick survives the rebind that adding a type causes.
        assertTrue(((CheckBox) row(list, "Water").findViewById(2131296511)).isChecked());
        activity.findViewById(2131296509).performClick();
        idle();
        // Water is gone, and the remaining and new types keep their order.
        assertEquals(List.of("Steps ( )", "2", "Juice ( )", "1"), optionList());
        // Water's table is dropped and its main row removed, so tableOf gives null.
        assertEquals(0, tables(water));
        assertNull(HomeTest.tableOf("Water"));
    }

    @Test
    public void autoUpdateSettingIsSavedAndChecksAfterTwoDays() {
        start();
        openTab(1);
        CheckBox auto = activity.findViewById(2131296494);
        assertFalse(auto.isChecked());
        // The view with this id shows a fixed version label.
        assertEquals("pelmerex_v1.0.2", ((TextView) activity.findViewById(2131296519)).getText().toString());
        auto.performClick();
        openTab(0);
        // The preference is checked only after switching tabs.
        assertTrue(prefs().getBoolean("update_auto_enable", false));

        // A check one day ago is recent enough.
        long now = System.currentTimeMillis();
        // One day is 24 * 3600 * 1000 = 86,400,000 ms. The final 1000L makes the product a long.
        prefs().edit().putLong("update_auto_last_time", now - 24 * 3600 * 1000L).commit();
        controller.pause().stop().destroy();
        start();
        openTab(1);
        assertTrue(((CheckBox) activity.findViewById(2131296494)).isChecked());
        // A check one day old is left alone, so the stored time loads unchanged.
        assertEquals(now - 24 * 3600 * 1000L, PrefsHelper.defaultOptions.updateAutoLastTime);

        // Three days ago starts a check as the screen opens, and its time is stored.
        prefs().edit().putLong("update_auto_last_time", now - 3 * 24 * 3600 * 1000L).commit();
        controller.pause().stop().destroy();
        start();
        openTab(1);
        // The check itself (the update sheet) is tested in UpdateTest.
        assertTrue(PrefsHelper.defaultOptions.updateAutoLastTime >= now);
        openTab(0);
        // By the time home opens again, that new time has also been written to preferences.
        assertEquals(PrefsHelper.defaultOptions.updateAutoLastTime, prefs().getLong("update_auto_last_time", 0));
    }
}

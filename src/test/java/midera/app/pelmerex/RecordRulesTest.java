/*
 * Exercises DbHelper and RecordLoader directly against an in-memory SQLite database. A fresh
 * database is put into the shared static DbHelper.mydb before each test and closed after it.
 * refreshRecords creates the main table and any missing per-type table, and fills
 * CountItemStore.items. A main table with unreadable rows is kept as it is. addRecord gives each
 * new title its own table name, while queryRecord reads only the row for the given date.
 */
package midera.app.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.RecordItem;
import app.data.RecordLoader;
import app.data.SelectItem;
import app.db.DbHelper;
import app.dialog.CountItemStore;

@RunWith(RobolectricTestRunner.class)
public class RecordRulesTest {

    @Before
    public void openEmptyDatabase() {
        // Passing null creates an in-memory database, so each test starts empty. The field is
        // static and shared, so it has to be replaced before every test.
        DbHelper.mydb = SQLiteDatabase.create(null);
    }

    @After
    public void closeDatabase() {
        DbHelper.mydb.close();
    }

    private static long tables(String name) {
        return DatabaseUtils.queryNumEntries(DbHelper.mydb, "sqlite_master", "type='table' AND name=?", new String[]{name});
    }

    @Test
    public void loaderRecreatesTheMainTableAndAMissingRecordTable() {
        // On an empty database a refresh creates recordtodaydidmain.
        RecordLoader.refreshRecords("20240101");
        assertEquals(1, tables("recordtodaydidmain"));

        SelectItem item = new SelectItem("t_1", false);
        DbHelper.addRecord("Water", 3, item);
        // addRecord sets the table name itself, a "t_" name followed by digits, but creates no
        // table at this point.
        assertTrue(item.tableName.matches("t_\\d+"));
        assertEquals(0, tables(item.tableName));

        RecordLoader.refreshRecords("20240101");
        // The next refresh creates the missing table.
        assertEquals(1, tables(item.tableName));
        RecordItem record = CountItemStore.items.get(0);
        // A type added with 3 loads three zero counts. A last time of " " and an index of -1 mean
        // nothing has been tapped yet.
        assertEquals(Arrays.asList(0, 0, 0), record.countArray);
        assertEquals(" ", record.lastTimeStr);
        assertEquals(-1, record.indexInt);
    }

    @Test
    public void aMainTableThatFailsToReadIsKept() {
        DbHelper.mydb.execSQL("CREATE TABLE recordtodaydidmain(title TEXT, number INTEGER, tablename TEXT)");
        // The second row has a NULL tablename. The refresh must neither drop nor rebuild the
        // table, so both rows remain.
        DbHelper.mydb.execSQL("INSERT INTO recordtodaydidmain VALUES ('Water', 1, 't_5'), ('Steps', 1, NULL)");
        RecordLoader.refreshRecords("20240101");
        assertEquals(2, DatabaseUtils.queryNumEntries(DbHelper.mydb, "recordtodaydidmain"));
    }

    @Test
    public void newTitlesGetTheirOwnTableAndAKnownNameIsKept() {
        RecordLoader.refreshRecords("20240101");
        SelectItem first = new SelectItem("t_1", false);
        SelectItem second = new SelectItem("t_1", false);
        DbHelper.addRecord("A", 1, first);
        DbHelper.addRecord("B", 1, second);
        // Both items start with "t_1", yet the two new titles get different tables.
        assertNotEquals(first.tableName, second.tableName);

        SelectItem known = new SelectItem(first.tableName, false);
        DbHelper.addRecord("A", 2, known);
        // An item that carries A's existing table name keeps it. The second call updates A's row,
        // so the main table still has two rows and A's number becomes 2.
        assertEquals(first.tableName, known.tableName);
        assertEquals(2, DatabaseUtils.queryNumEntries(DbHelper.mydb, "recordtodaydidmain"));
        assertEquals(2, DatabaseUtils.longForQuery(DbHelper.mydb, "SELECT number FROM recordtodaydidmain WHERE title='A'", null));
    }

    @Test
    public void queryReadsOnlyTheRowOfItsDate() {
        DbHelper.createTable("t_5", 2);
        DbHelper.insertRecord("t_5", "20240101", new ArrayList<>(Arrays.asList(4, 1)), "9:00", 0);
        DbHelper.insertRecord("t_5", "20240102", new ArrayList<>(Arrays.asList(7, 8)), "10:00", 1);
        RecordItem item = new RecordItem();
        item.countArray = new ArrayList();

        // Only the row for that date fills the item, and the call returns 1.
        assertEquals(1, DbHelper.queryRecord("t_5", "20240102", item));
        assertEquals(Arrays.asList(7, 8), item.countArray);
        assertEquals("10:00", item.lastTimeStr);
        assertEquals(1, item.indexInt);
        // An absent date returns 0, and so does a missing table, without throwing.
        assertEquals(0, DbHelper.queryRecord("t_5", "20240103", item));
        assertEquals(0, DbHelper.queryRecord("t_missing", "20240102", item));
    }
}

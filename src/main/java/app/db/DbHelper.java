package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

import app.data.RecordItem;
import app.data.SelectItem;

/**
 * The app's database: the main table recordtodaydidmain (title, number, tablename) and one table
 * per record type with one row per date (thedate, c0 to cN-1, thelasttime, thelastindex).
 */
public abstract class DbHelper {

    public static SQLiteDatabase mydb;

    // Set by MainActivity once mydb is open, cleared when it closes it.
    public static boolean dbOpen;

    /**
     * Fills item's countArray, lastTimeStr and indexInt from the row for date and returns the
     * number of rows for that date; a missing table counts as none.
     */
    public static int queryRecord(String table, String date, RecordItem item) {
        int count = 0;
        try {
            Cursor cursor = mydb.rawQuery("SELECT * FROM [" + table + "] WHERE [thedate]=?;", new String[]{date});
            count = cursor.getCount();
            if (cursor.moveToFirst()) {
                item.countArray.clear();
                for (int i = 0; cursor.getColumnIndex("c" + i) >= 0; i++) {
                    item.countArray.add(cursor.getInt(cursor.getColumnIndex("c" + i)));
                }
                item.lastTimeStr = cursor.getString(cursor.getColumnIndexOrThrow("thelasttime"));
                item.indexInt = cursor.getInt(cursor.getColumnIndexOrThrow("thelastindex"));
            }
            cursor.close();
        } catch (Exception ignored) {
        }
        return count;
    }

    // Creates the table of a record type with number counters, each starting at 0.
    public static void createTable(String table, int number) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS [").append(table).append("]([thedate] TEXT(8) NOT NULL");
        for (int i = 0; i < number; i++) {
            sql.append(",[c").append(i).append("] INTEGER NOT NULL DEFAULT 0");
        }
        mydb.execSQL(sql.append(",[thelasttime] TEXT NOT NULL DEFAULT ' ',[thelastindex] INTEGER NOT NULL DEFAULT -1);").toString());
    }

    // Inserts the row for date; counters missing from counts start at 0. Returns the rowid or -1.
    public static long insertRecord(String table, String date, ArrayList counts, String lastTime, int index) {
        ContentValues values = new ContentValues();
        values.put("thedate", date);
        for (int i = 0; i < counts.size(); i++) {
            values.put("c" + i, ((Number) counts.get(i)).intValue());
        }
        values.put("thelasttime", lastTime);
        values.put("thelastindex", index);
        return mydb.insert(table, null, values);
    }

    /**
     * Stores a record type. The item still holding the placeholder "t_1" gets a fresh table name
     * t_millis; a name read from an existing record is kept.
     */
    public static void addRecord(String title, int number, SelectItem item) {
        if ("t_1".equals(item.tableName)) {
            long stamp = System.currentTimeMillis();
            while (DatabaseUtils.queryNumEntries(mydb, "recordtodaydidmain", "tablename=?", new String[]{"t_" + stamp}) > 0) {
                stamp++;
            }
            item.tableName = String.format("t_%d", Arrays.copyOf(new Object[]{Long.valueOf(stamp)}, 1));
        }
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("number", number);
        values.put("tablename", item.tableName);
        mydb.insert("recordtodaydidmain", null, values);
    }

    public static void dropTable(String table) {
        mydb.execSQL("DROP TABLE IF EXISTS [" + table + "]");
    }

    public static void deleteRecord(String title) {
        mydb.delete("recordtodaydidmain", "title=?", new String[]{title});
    }
}

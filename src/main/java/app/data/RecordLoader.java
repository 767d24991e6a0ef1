/*
 * Rebuilds the in-memory lists for one date from the SQLite database. refreshRecords reads every
 * row of the main table into mainList, recreates that table when it yields no rows, then for each
 * main-list entry queries that entry's own table for the date, creating the table and inserting a
 * default record when the query returns 0. Entries whose final count is above 0 are added to
 * CountItemStore.items. Both lists are cleared at the start, so each call replaces their contents,
 * and DbHelper.mydb must be set beforehand.
 */
package app.data;

import app.db.DbHelper;

import app.dialog.CountItemStore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public abstract class RecordLoader {


    public static final ArrayList mainList = new ArrayList();

    public static String todayDate;

    
    public static String currentDate;

    static {
       
        // Both dates start as the device's current local date in yyyyMMdd form, computed once when
        // the class is loaded.
        Date date = new Date();
        String today = new SimpleDateFormat("yyyyMMdd").format(date);
        k1.e.e("format(...)", today);
        todayDate = today;
        currentDate = today;
    }
    
    public static void refreshRecords(String dateStr) {
        k1.e.f("dateStr", dateStr);
     
        CountItemStore.items.clear();
        ArrayList arrayList = mainList;
        arrayList.clear();

        k1.e.f("mainlist", arrayList);

        int rowCount = 0;
        boolean readFailed = false;
        MainListItem mainListItem;
        try {
            
            SQLiteDatabase database = DbHelper.mydb;
            if (database == null) {
                k1.e.j("mydb");
                throw null;
            }
            // Columns are read by position: 0 title, 1 number, 2 table name, matching the column
            // order of the CREATE TABLE below.
            Cursor cursor = database.rawQuery("SELECT * FROM [recordtodaydidmain];", null);
            k1.e.e("rawQuery(...)", cursor);
            int count = cursor.getCount();

            int count2 = cursor.getCount();
            for (int i = 0; i < count2; i++) {
                cursor.moveToNext();
                // These placeholder values, including the time-based t_ table name, are replaced
                // right away by columns 0, 1 and 2 of the row.
                String defaultTableName = String.format("t_%d", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1));
                mainListItem = new MainListItem();
                mainListItem.title ="title";
                mainListItem.number = 1;
                mainListItem.tableName = defaultTableName;
                String string = cursor.getString(0);
                k1.e.e("getString(...)", string);
                mainListItem.title = string;
                mainListItem.number = cursor.getInt(1);
                String string2 = cursor.getString(2);
                k1.e.e("getString(...)", string2);
                mainListItem.tableName = string2;
                arrayList.add(mainListItem);
            }
            cursor.close();
            // rowCount is set only after every row is read. Any exception leaves it at 0 and marks
            // the read as failed, so the table is not dropped. Rows read before the failure stay
            // in mainList.
            rowCount = count;
        } catch (Exception readError) {
            readFailed = true;
        }

        // Recreate the main table when it is empty; a table that could not be read is only
        // created if it is missing.
        if (rowCount == 0) {
            try {
                SQLiteDatabase database2 = DbHelper.mydb;
                if (database2 == null) {
                    k1.e.j("mydb");
                    throw null;
                }
                if (!readFailed)
                    database2.execSQL("DROP TABLE IF EXISTS [recordtodaydidmain]");
            } catch (Exception ignored) {
            }
            try {
                SQLiteDatabase database3 = DbHelper.mydb;
                if (database3 == null) {
                    k1.e.j("mydb");
                    throw null;
                }
                // ON CONFLICT REPLACE on the title key means inserting a row with an existing
                // title replaces the earlier row instead of failing.
                database3.execSQL("CREATE TABLE IF NOT EXISTS [recordtodaydidmain]([title] TEXT(255) PRIMARY KEY ON CONFLICT REPLACE NOT NULL DEFAULT 'title',[number] INTEGER NOT NULL DEFAULT 1,[tablename] TEXT(255) NOT NULL DEFAULT 't_1');");
            } catch (Exception ignored) {
            }
        }

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            MainListItem mainListItem2 = (MainListItem) it.next();
  

            String title = mainListItem2.title;
            String tableName = mainListItem2.tableName;

            ArrayList counts = new ArrayList();

            k1.e.f("title", title);
            k1.e.f("tableName", tableName);

            RecordItem recordItem = new RecordItem();
            recordItem.title = title;
            recordItem.tableName = tableName;
            recordItem.dateStr = dateStr;
            recordItem.countArray = counts;
            recordItem.lastTimeStr =" ";
            recordItem.indexInt = -1;
 
            // The returned count picks the path: 0 leads to creating the table, inserting a
            // default record with empty counts, a blank time and index -1, then querying again.
            int recordCount = DbHelper.queryRecord(mainListItem2.tableName, dateStr, recordItem);
  
            if (recordCount == 0) {
                DbHelper.createTable(mainListItem2.tableName, mainListItem2.number);
                long insertResult = DbHelper.insertRecord(mainListItem2.tableName, dateStr, counts,  " ", -1);
                // The second query runs only when insertRecord did not return -1; otherwise
                // recordCount stays 0 and the entry is left out of CountItemStore.items.
                if (-1 == insertResult)
                    ;
                else
                     recordCount = DbHelper.queryRecord(mainListItem2.tableName, dateStr, recordItem);
            }
            if (recordCount > 0) {
                CountItemStore.items.add(recordItem);
            }
        }
    }

}

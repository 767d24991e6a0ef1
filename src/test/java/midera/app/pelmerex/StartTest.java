/*
 * Starts the app and checks the results: the database file exists and is not empty, DbHelper
 * reports it open, and the main table has no rows. The navigation menu shows its three titles in
 * order, and run_version in preferences equals the package's version code, 102. The test ends by
 * printing the first screen's menu and visible texts.
 */
package midera.app.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;

import org.junit.Test;

import java.io.File;

import app.db.DbHelper;

public class StartTest extends AppTestBase {

    @Test
    public void appStartsOnTheHomeScreenWithItsDatabase() throws Exception {
        start();

        assertTrue(new File(MyApplication.appDBPath).length() > 0);
        assertTrue(DbHelper.dbOpen);
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(DbHelper.mydb, "recordtodaydidmain"));
        Menu menu = activity.binding.navView.getMenu();
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals("Option", menu.getItem(1).getTitle().toString());
        assertEquals("About", menu.getItem(2).getTitle().toString());
        assertNotNull(activity.findViewById(2131296481));
        long versionCode = activity.getPackageManager().getPackageInfo("exampledev.app.pelmerex", 0).getLongVersionCode();
        assertEquals(102L, versionCode);
        // The start stores the installed version code as run_version.
        assertEquals(versionCode, activity.getSharedPreferences("exampledev_app_pelmerex", Context.MODE_PRIVATE).getLong("run_version", 0));

        // What the first screen shows, for the README's start command.
        System.out.println("First screen: menu " + menu.getItem(0).getTitle() + " | " + menu.getItem(1).getTitle()
                + " | " + menu.getItem(2).getTitle() + "; texts " + visibleTexts(activity.binding.root));
    }
}

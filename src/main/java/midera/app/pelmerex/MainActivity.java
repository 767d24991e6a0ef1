/*
 * Sets up the main screen: inflates the layout with its bottom navigation bar, loads saved
 * settings into the shared PrefsHelper.defaultOptions, applies the chosen language and links the
 * bar to the navigation controller. It then makes sure the database file at
 * MyApplication.appDBPath exists, copying the bundled asset when it does not. It opens that file
 * once into the static DbHelper.mydb and refreshes records for RecordLoader.todayDate. onDestroy
 * closes the shared database and clears DbHelper.dbOpen, so the next onCreate opens it again.
 */
package midera.app.pelmerex;

import databinding.MainBinding;

import app.data.OptionData;
import app.data.PrefsHelper;
import app.data.RecordLoader;
import app.db.DbHelper;
import app.util.LocaleUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import k1.e;

public final class MainActivity extends AppCompatActivity {
    public MainBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            OptionData optionData;
            long length;

            super.onCreate(bundle);
            // Inflated without a parent so it can become the content root; the binding holds that
            // root and the navigation bar found in it.
            View inflate = getLayoutInflater().inflate(2131492892, null, false);
            int navViewId = 2131296611;
            BottomNavigationView bottomNavigationView = inflate.findViewById(navViewId);
            // A layout lacking the navigation view fails here, and the error names that view's
            // resource.
            if (bottomNavigationView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(navViewId)));
            }
            this.binding = new MainBinding((ConstraintLayout) inflate, bottomNavigationView);
            setContentView((ConstraintLayout) inflate);
            // optionData is the shared defaults object itself, so the values loaded below are seen
            // by any code holding it.
            optionData = PrefsHelper.defaultOptions;
            Context applicationContext = getApplicationContext();
            e.e("getApplicationContext(...)", applicationContext);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("exampledev_app_pelmerex", 0);
            e.e("getSharedPreferences(...)", sharedPreferences);
            // Stored before the reads below, each of which goes back through PrefsHelper.prefs.
            PrefsHelper.prefs = sharedPreferences;
            optionData = PrefsHelper.defaultOptions;
            SharedPreferences sharedPreferences2 = PrefsHelper.prefs;
            if (sharedPreferences2 == null) {
                e.j("mysp");
                throw null;
            }
            // Missing keys fall back to language "sys", run version 0, auto update off and last
            // update time 0.
            optionData.language = String.valueOf(sharedPreferences2.getString("language", "sys"));
            SharedPreferences sharedPreferences3 = PrefsHelper.prefs;
            if (sharedPreferences3 == null) {
                e.j("mysp");
                throw null;
            }
            optionData.runVersion = sharedPreferences3.getLong("run_version", 0L);
            SharedPreferences sharedPreferences4 = PrefsHelper.prefs;
            if (sharedPreferences4 == null) {
                e.j("mysp");
                throw null;
            }
            optionData.updateAutoEnable = sharedPreferences4.getBoolean("update_auto_enable", false);
            SharedPreferences sharedPreferences5 = PrefsHelper.prefs;
            if (sharedPreferences5 == null) {
                e.j("mysp");
                throw null;
            }
            long lastTime = sharedPreferences5.getLong("update_auto_last_time", 0L);
            optionData.updateAutoLastTime = lastTime;
            // A run version below 100 is raised to 100 and saved; a fresh install reads 0 and
            // stores 100, which the version-code check below may replace at once.
            if (optionData.runVersion < 100) {
                optionData.runVersion = 100L;
                PrefsHelper.putPref("run_version", 100L);
            }
            long now = System.currentTimeMillis();
            // A saved last-update time ahead of the clock is pulled back to now; saved 5000 with
            // now at 4000 becomes 4000.
            if (lastTime > now) {
                optionData.updateAutoLastTime = now;
                PrefsHelper.putPref("update_auto_last_time", now);
            }
            LocaleUtils.applyLocale(this, optionData.language);
            // An unknown package name throws here, and the catch at the end passes that exception
            // on.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("exampledev.app.pelmerex", 0);
            // Any difference from the installed version code, higher or lower, replaces the stored
            // run version.
            if (optionData.runVersion != packageInfo.getLongVersionCode()) {
                optionData.runVersion = packageInfo.getLongVersionCode();
                PrefsHelper.putPref("run_version", packageInfo.getLongVersionCode());
            }
            ActionBar v = getSupportActionBar();
            if (v != null) {
                v.hide();
            }
            MainBinding mainBinding = this.binding;
            if (mainBinding == null) {
                e.j("binding");
                throw null;
            }
            BottomNavigationView view = mainBinding.navView;
            e.e("navView", view);
            // Finding no NavController on the nav host view is fatal.
            NavController navController = Navigation.findNavController(this, 2131296609);
            NavigationUI.setupWithNavController(view, navController);
            // Sets the titles of the first three menu items from string resources, so the menu
            // must hold at least three items.
            view.getMenu().getItem(0).setTitle(getString(2131886268));
            view.getMenu().getItem(1).setTitle(getString(2131886269));
            view.getMenu().getItem(2).setTitle(getString(2131886267));
            InputStream open = getAssets().open("pelmerex.db");
            e.e("open(...)", open);
            String dbPath = MyApplication.appDBPath;
            if (dbPath == null) {
                e.j("appDBPath");
                throw null;
            }
            // length is -1 when the file is absent or the check throws; an existing file of any
            // size, even zero bytes, is kept.
            try {
                File file = new File(dbPath);
                if (file.exists()) {
                    length = file.length();
                } else {
                    length = -1L;
                }
            } catch (Exception ignored) {
                length = -1L;
            }
            // Copy the bundled database when none exists yet.
            if (-1 == length) {
                dbPath = MyApplication.appDBPath;
                if (dbPath != null) {
                    // Copies in 1024-byte chunks and writes only the count read, so a 2500-byte
                    // asset goes out as 1024, 1024 and 452 bytes.
                    OutputStream outOf = new FileOutputStream(dbPath);
                    try {
                        byte[] buffer2 = new byte[1024];
                        while (true) {
                            int read = open.read(buffer2);
                            if (read == -1) {
                                break;
                            } else {
                                outOf.write(buffer2, 0, read);
                            }
                        }
                    } finally {
                        outOf.close();
                    }
                } else {
                    e.j("appDBPath");
                    throw null;
                }
            }
            open.close();
            // DbHelper.dbOpen records that the shared database is open, so later activity instances
            // reuse it instead of opening it again.
            if (!DbHelper.dbOpen) {
                Context context = MyApplication.appContext;
                if (context == null) {
                    e.j("appContext");
                    throw null;
                }
                String str = MyApplication.appDBPath;
                if (str == null) {
                    e.j("appDBPath");
                    throw null;
                }
                // Opens the file by its absolute path with mode 0 and no cursor factory.
                SQLiteDatabase openOrCreateDatabase = context.openOrCreateDatabase(str, 0, null);
                e.e("openOrCreateDatabase(...)", openOrCreateDatabase);
                DbHelper.mydb = openOrCreateDatabase;
                DbHelper.dbOpen = openOrCreateDatabase.isOpen();
            }
            // With no open database the activity finishes and the process exits rather than going
            // on.
            if (!DbHelper.dbOpen) {
                finish();
                System.exit(0);
            }
            RecordLoader.refreshRecords(RecordLoader.todayDate);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears dbOpen before closing, so the next onCreate opens a new connection; super.onDestroy
     * runs only when mydb is set.
     */
    @Override
    public final void onDestroy() {
        DbHelper.dbOpen = false;
        SQLiteClosable sQLiteDatabase = DbHelper.mydb;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
            super.onDestroy();
        } else {
            e.j("mydb");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown; the RuntimeException
        // return type lets callers write throw rethrow(x), and the method never returns.
        throw (T) thrown;
    }
}

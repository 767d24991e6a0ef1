package midera.app.pelmerex;

import A.b_2;

import K1.l_2;

import M0.m_2;

import app.data.OptionData;
import app.data.PrefsHelper;
import app.data.RecordLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import g0.v_2;
import g0.z_2;

import h.K_2;
import h.g_2;
import h.h_2;
import h.i;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import k1.e;

import m.w_2;

import p0.a_2;

import q1.f_2;

public final class MainActivity extends i {
    public b_2 binding;

    public MainActivity() {
        ((w_2) e_2.c).f("androidx:appcompat", new g_2(this));
        i(new h_2(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        try {
            OptionData optionData;
            long length;

            super.onCreate(bundle);
            // If the nav view is absent from the inflated layout, onCreate fails with its resource
            // name.
            View inflate = getLayoutInflater().inflate(2131492892, null, false);
            int navViewId = 2131296611;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) a_2.b(inflate, navViewId);
            if (bottomNavigationView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(navViewId)));
            }
            this.binding = new b_2((ConstraintLayout) inflate, bottomNavigationView);
            setContentView((ConstraintLayout) inflate);
            optionData = PrefsHelper.defaultOptions;
            Context applicationContext = getApplicationContext();
            e.e("getApplicationContext(...)", applicationContext);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("exampledev_app_pelmerex", 0);
            e.e("getSharedPreferences(...)", sharedPreferences);
            // Every pref read below depends on this assignment; a null prefs throws through e.j.
            PrefsHelper.prefs = sharedPreferences;
            optionData = PrefsHelper.defaultOptions;
            SharedPreferences sharedPreferences2 = PrefsHelper.prefs;
            if (sharedPreferences2 == null) {
                e.j("mysp");
                throw null;
            }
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
            long currentTimeMillis = sharedPreferences5.getLong("update_auto_last_time", 0L);
            optionData.updateAutoLastTime = currentTimeMillis;
            // Raises a runVersion below 100 to 100 and saves it. The installed version code check
            // further down can still overwrite it.
            if (optionData.runVersion < 100) {
                optionData.runVersion = 100L;
                PrefsHelper.putPref("run_version", 100L);
            }
            // A stored time later than now is clamped to now. For example, a stored 9,000 with now
            // at 5,000 becomes 5,000.
            long j = System.currentTimeMillis();
            if (currentTimeMillis > j) {
                optionData.updateAutoLastTime = j;
                PrefsHelper.putPref("update_auto_last_time", j);
            }
            K1.d_2.j0(this, optionData.language);
            // getPackageInfo throws the checked NameNotFoundException if no package has this name;
            // the outer catch rethrows it unchanged.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("exampledev.app.pelmerex", 0);
            if (optionData.runVersion != packageInfo.getLongVersionCode()) {
                optionData.runVersion = packageInfo.getLongVersionCode();
                PrefsHelper.putPref("run_version", packageInfo.getLongVersionCode());
            }
            K_2 v = v();
            // The flag makes sure p0(false) is applied only once per K_2 instance.
            if (v != null && !v.p) {
                v.p = true;
                v.p0(false);
            }
            b_2 mainBinding = this.binding;
            if (mainBinding == null) {
                e.j("binding");
                throw null;
            }
            m_2 view = (BottomNavigationView) mainBinding.b;
            e.e("navView", view);
            // Find the NavController set on the nav host view.
            View hostView = (View) C.a_2.a(this, 2131296609);
            e.e("requireViewById<View>(activity, viewId)", hostView);
            q1.h_2 viewSequence = q1.i.g(hostView, g0.b_2.i);
            g0.b_2 toController = g0.b_2.j;
            f_2 mapped = new f_2(viewSequence, toController, 2);
            f_2 filtered = new f_2(mapped);
            q1.e iterator = new q1.e(filtered);
            // Takes the first NavController found in the sequence built from the host view.
            // Finding none is fatal.
            z_2 navController = (z_2) (!iterator.hasNext() ? null : iterator.next());
            if (navController == null) {
                throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131296609");
            }
            view.setOnItemSelectedListener(new B1.g_2(navController));
            // The listener holds the nav view weakly, so registering it with the controller does
            // not keep the view reachable.
            WeakReference weakReference = new WeakReference(view);
            j0.a_2 listener = new j0.a_2(weakReference, navController);
            navController.p.add(listener);
            Y0.i backStack = navController.g;
            // Pushes the current destination to the listener right away, so the nav view matches
            // it before any further navigation.
            if (!backStack.isEmpty()) {
                g0.g_2 entry = (g0.g_2) backStack.g();
                v_2 destination = entry.b;
                entry.e();
                listener.a(navController, destination);
            }
            // Assumes the menu has at least three items.
            view.getMenu().getItem(0).setTitle(getString(2131886268));
            view.getMenu().getItem(1).setTitle(getString(2131886269));
            view.getMenu().getItem(2).setTitle(getString(2131886267));
            InputStream open = getAssets().open("pelmerex.db");
            e.e("open(...)", open);
            String packageName = MyApplication.appDBPath;
            if (packageName == null) {
                e.j("appDBPath");
                throw null;
            }
            // Only a missing file, or a failure while checking it, counts as -1 and triggers the
            // copy. An existing empty file has length 0 and is kept.
            try {
                File file = new File(packageName);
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
                packageName = MyApplication.appDBPath;
                if (packageName != null) {
                    OutputStream outOf = new FileOutputStream(packageName);
                    try {
                        byte[] buffer2 = new byte[1024];
                        while (true) {
                            int read = open.read(buffer2);
                            if (read == -1) {
                                break;
                            } else {
                                // Writes only the bytes actually read, so a final partial chunk
                                // of, say, 300 bytes writes 300, not 1024.
                                outOf.write(buffer2, 0, read);
                            }
                        }
                    } finally {
                        // Closes the output file even if the copy throws.
                        outOf.close();
                    }
                } else {
                    e.j("appDBPath");
                    throw null;
                }
            }
            open.close();
            // l_2.b records that the shared database is open, so later activity instances reuse it
            // instead of opening it again.
            if (!l_2.b) {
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
                SQLiteDatabase openOrCreateDatabase = context.openOrCreateDatabase(str, 0, null);
                e.e("openOrCreateDatabase(...)", openOrCreateDatabase);
                l_2.a = openOrCreateDatabase;
                l_2.b = openOrCreateDatabase.isOpen();
            }
            // If the database still could not be opened, the activity finishes and the process
            // exits.
            if (!l_2.b) {
                finish();
                System.exit(0);
            }
            // Runs only after the database is open.
            RecordLoader.refreshRecords(RecordLoader.todayDate);
        } catch (Throwable thrown) {
            // Rethrows every failure as-is, including checked ones, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // The flag is cleared first so that the next onCreate opens the database again.
        l_2.b = false;
        SQLiteClosable sQLiteDatabase = l_2.a;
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
        // The cast is erased, so the original throwable propagates. The RuntimeException return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}

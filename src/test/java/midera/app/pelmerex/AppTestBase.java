/*
 * Base for Robolectric tests of MainActivity. Before each test it restores static options and
 * flags that would otherwise leak from one test to the next in the same process. After each test
 * it tears down the activity unless the test already destroyed it. The helpers act on views the
 * way a user does and drain the main looper after each action, so posted work has run before any
 * check.
 */
package midera.app.pelmerex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.data.OptionData;
import app.data.PrefsHelper;
import app.db.DbHelper;
import app.dialog.AppConfig;
import app.dialog.PageListDialog;

/**
 * Starts the app as its launcher does and resets the process-wide state between tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1400dp")
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetProcessState() {
        OptionData options = PrefsHelper.defaultOptions;
        options.language = "sys";
        options.runVersion = 0L;
        options.updateAutoEnable = true;
        options.updateAutoLastTime = 0L;
        DbHelper.dbOpen = false;
        AppConfig.isShowing = false;
        AppConfig.updateChecked = true;
        PageListDialog.loading = false;
    }

    @After
    public void closeActivity() {
        // A test may have destroyed the activity itself, so the controller tears it down only if
        // it is still alive.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity start() {
        // setup() takes the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        // Robolectric's paused looper runs posted tasks only when idled, so every helper calls
        // this after it acts on the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Selects a bottom menu item as a tap does.
    protected void openTab(int index) {
        // A menu item's id is also the id of its view in the navigation bar, so clicking that view
        // selects the tab.
        activity.findViewById(activity.binding.navView.getMenu().getItem(index).getItemId()).performClick();
        idle();
    }

    // Adds a record type through the Option screen: its title field, spinner and add button.
    protected void addRecordType(String title, int spinnerPosition) {
        openTab(1);
        ((EditText) activity.findViewById(2131296508)).setText(title);
        ((Spinner) activity.findViewById(2131296507)).setSelection(spinnerPosition);
        activity.findViewById(2131296506).performClick();
        idle();
    }

    // The list row whose title starts with title.
    protected static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A row title must be the given title followed by a space and "(", so a title that is
            // a prefix of another, such as "A" and "AB", never matches the wrong row.
            if (visibleTexts(child).get(0).startsWith(title + " (")) {
                return child;
            }
        }
        throw new AssertionError("no row " + title);
    }

    // Picks a day on the calendar as a tap on it does.
    protected static void pickDate(CalendarView calendarView, int year, int month, int day) {
        // CalendarView has no public way to fire a day tap, so the code reaches the internal day
        // picker's listener through private fields. ReflectionHelpers throws if the platform's
        // implementation names them differently.
        Object delegate = ReflectionHelpers.getField(calendarView, "mDelegate");
        Object dayPicker = ReflectionHelpers.getField(delegate, "mDayPickerView");
        Object listener = ReflectionHelpers.getField(dayPicker, "mOnDaySelectedListener");
        android.icu.util.Calendar picked = android.icu.util.Calendar.getInstance();
        // month is 0-based, as in Calendar.set, so 0 is January.
        picked.set(year, month, day);
        ReflectionHelpers.callInstanceMethod(listener, "onDaySelected",
                ReflectionHelpers.ClassParameter.from(dayPicker.getClass(), dayPicker),
                ReflectionHelpers.ClassParameter.from(android.icu.util.Calendar.class, picked));
    }

    // Waits up to fifteen seconds for a condition that background work makes true.
    protected void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 1500 tries of 10 ms each make the fifteen seconds. On timeout the loop ends quietly, so
        // the caller's later assertions are what fail.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    // Every shown text under view, in layout order.
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so the walk stops here; empty texts
        // are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}

package midera.app.pelmerex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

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
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Selects a bottom menu item as a tap does.
    protected void openTab(int index) {
        activity.findViewById(activity.binding.b.getMenu().getItem(index).getItemId()).performClick();
        idle();
    }

    // Waits up to five seconds for a condition that background work makes true.
    protected void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    // Every shown text under view, in layout order.
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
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

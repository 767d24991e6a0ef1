/*
 * Tests the language dialog under a French system locale that the app has no strings for. Picking
 * the second choice and confirming stores "en" in PrefsHelper and in shared preferences, changes
 * the default locale and recreates the activity. Confirming the stored language again keeps the
 * same activity and dismisses the dialog. A restart with the default locale forced back to French
 * still shows English resources, and tap times use a 12-hour AM/PM format. openDialog clicks a
 * view and then searches the fragment manager for the dialog.
 */
package midera.app.pelmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Locale;

import app.data.PrefsHelper;
import app.dialog.LanguageDialog;
import app.dialog.R;

// The system's language here is French, which the app has no strings for.
@Config(qualifiers = "fr-rFR-w480dp-h1400dp")
public class LanguageTest extends AppTestBase {

    private LanguageDialog openDialog() {
        // Idling after the click lets the fragment transaction commit, so the scan below can find
        // the dialog.
        activity.findViewById(2131296492).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LanguageDialog) {
                return (LanguageDialog) fragment;
            }
        }
        throw new AssertionError("no language dialog");
    }

    @Test
    public void chosenLanguageIsStoredAppliedAndKeptAtTheNextStart() {
        start();
        openTab(1);
        LanguageDialog dialog = openDialog();
        ViewGroup choices = dialog.requireView().findViewById(R.id.languageGroup);
        // With no language stored yet, the first choice, "System", starts out checked.
        assertEquals("System", ((RadioButton) choices.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) choices.getChildAt(0)).isChecked());
        choices.getChildAt(1).performClick();
        dialog.requireView().findViewById(R.id.languageButton).performClick();
        idle();

        assertEquals("en", PrefsHelper.defaultOptions.language);
        assertEquals("en", activity.getSharedPreferences("exampledev_app_pelmerex", Context.MODE_PRIVATE).getString("language", null));
        assertEquals("en", Locale.getDefault().getLanguage());
        // The controller now holds a new activity, so the field is replaced before more views are
        // looked up; otherwise lookups would search the destroyed one.
        assertNotSame(activity, controller.get());
        activity = controller.get();
        idle();

        // Confirming the stored language only closes the dialog.
        openTab(1);
        dialog = openDialog();
        dialog.requireView().findViewById(R.id.languageButton).performClick();
        idle();
        assertSame(activity, controller.get());
        // The dismissal may still be pending or already done, so either state passes.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());

        // The next start applies it before the screens show, and tap times are formatted in it.
        controller.pause().stop().destroy();
        // The locale goes back to French because the first step switched it to English. English
        // resources after this start can then only come from the stored choice.
        Locale.setDefault(Locale.FRANCE);
        start();
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // An argument of 0 gives Water a single button.
        addRecordType("Water", 0);
        openTab(0);
        ViewGroup row = (ViewGroup) row(activity.findViewById(2131296517), "Water");
        ((ViewGroup) row.findViewById(R.id.counterButtons)).getChildAt(0).performClick();
        String title = ((TextView) row.findViewById(R.id.counterTitle)).getText().toString();
        // The regex matches a title such as "Water (9:05:07 AM)", and the title itself is the
        // failure message.
        assertTrue(title, title.matches("Water \\(\\d{1,2}:\\d\\d:\\d\\d\\s[AP]M\\)"));
    }
}

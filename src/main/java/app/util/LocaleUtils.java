package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Language codes as stored in the "language" pref: "sys" for the system's own language, else a
 * language tag such as "en".
 */
public abstract class LocaleUtils {

    public static Locale parseLocale(String code) {
        if ("sys".equals(code)) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Locale.forLanguageTag(code.replace('_', '-'));
    }

    // Makes the code's locale the default and the one context's resources are read in.
    public static void applyLocale(Context context, String code) {
        Locale locale = parseLocale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}

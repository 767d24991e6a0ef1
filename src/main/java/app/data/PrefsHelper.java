/*
 * Holds the default options and a static SharedPreferences handle, and writes one value at a time
 * to it; prefs must be assigned before putPref runs.
 */
package app.data;

import android.content.SharedPreferences;

public abstract class PrefsHelper {

    public static final OptionData defaultOptions;

    static {
        OptionData optionData = new OptionData();
        optionData.language ="sys";
        optionData.runVersion = 0L;
        optionData.updateAutoEnable = true;
        optionData.updateAutoLastTime = 0L;
        defaultOptions = optionData;
    }

    public static SharedPreferences prefs;

    /**
     * Integer, String, Long and Boolean values use their typed setters; any other Comparable is
     * stored as its toString() text. commit() writes synchronously, so the value is persisted when
     * this returns.
     */
    public static void putPref(String key, Comparable value) {
        k1.e.f("value", value);
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            k1.e.j("mysp");
            throw null;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else {
            editor.putString(key, value.toString());
        }

        editor.commit();
    }

}

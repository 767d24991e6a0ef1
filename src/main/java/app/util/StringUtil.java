package app.util;

public abstract class StringUtil {

    // Appends value, then suffix, and returns the whole text.
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

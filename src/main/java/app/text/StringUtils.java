package app.text;

/** Null-safe string checks shared by the screens and their handlers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    /**
     * A field of the person-details dialog is shown only when the profile lacks its value (blank):
     * a value already given stands in for the field when the dialog is confirmed.
     */
    public static boolean shouldShow(CharSequence text) {
        return isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equals(other);
    }

    public static boolean equalsIgnoreCase(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    public static String orDefault(String text, String fallback) {
        return text == null ? fallback : text;
    }

    public static String defaultIfNull(String text, String fallback) {
        return orDefault(text, fallback);
    }

    public static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}

/*
 * Static helpers that build a LocaleList from an array and parse HTML into styled text.
 */
package app.support;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public final class CompatUtils {

    public static LocaleList createLocaleList(Locale[] localeList) {
        return new LocaleList(localeList);
    }

    public static Spanned fromHtml(String source) {
        // Compact mode separates block elements with single newlines.
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT);
    }
}

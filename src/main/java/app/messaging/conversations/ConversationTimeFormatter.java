/*
 * Builds the three locale-aware DateTimeFormatter instances once, when the object is constructed:
 * one for the time of day, one for a short date and one for a full date.
 */
package app.messaging.conversations;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import dates.LocaleDateFormats;

import formatting.LocaleFormatters;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ConversationTimeFormatter {
    public final Context context;
    public final DateTimeFormatter timeFormatter;
    public final DateTimeFormatter dateFormatter;
    public final DateTimeFormatter fullDateFormatter;

    public ConversationTimeFormatter(Context context, Locale locale, boolean true24Hours) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.context = context;
        // With true24Hours the pattern "H:mm" gives output such as 21:05. Otherwise "h:mm a" gives
        // 9:05 followed by the locale's day-period marker.
        DateTimeFormatter forPattern = DateTimeFormatter.ofPattern(true24Hours ? "H:mm" : "h:mm a", locale);
        this.timeFormatter = forPattern;
        DateTimeFormatter formatter = LocaleFormatters.dateFormatter(locale);
        this.dateFormatter = formatter;
        DateTimeFormatter formatter2 = LocaleDateFormats.fullDateFormatter(locale);
        this.fullDateFormatter = formatter2;
    }
}

/*
 * onTextChanged flags pure deletions, and afterTextChanged then leaves deletions and blank text
 * alone. Otherwise it adds '-' after the year, after the month or inside a too-long month, trims a
 * day above 31 or a fourth part, and shrinks trailing separators to one. Each of its own edits
 * triggers another pass over the new text.
 */
package app.datemask;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import java.util.List;

// Inserts '-' separators while a date is typed as year-month-day.
public final class DateMaskWatcher implements TextWatcher {
    // true when the last edit only removed characters
    public boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        deleting = before > 0 && count == 0;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        String str = s.toString();
        if (str == null || deleting) {
            return;
        }
        if (StringsKt.isBlank(str)) {
            return;
        }
        if (str.length() == 0) {
            return;
        }

        int length = str.length();
        // Example: "2024" becomes "2024-"; the pass this triggers sees length 5 ending in '-' and
        // stops.
        if (length == 4) {
            if (StringsKt.last(str) == '-') {
                return;
            }
            s.insert(4, "-");
            return;
        }
        if (length == 5) {
            if (StringsKt.last(str) == '-') {
                return;
            }
            s.insert(4, "-");
            return;
        }
        List<String> strList = StringsKt.split(str, new String[]{"-"}, false, 0);
        if (strList.size() == 2) {
            Integer month = StringsKt.toIntOrNull(strList.get(1));
            if(month == null) month = 0;

            // Example: "2024-3" has month 3 and becomes "2024-3-", while "2024-1" waits for a
            // second month digit.
            if (length == 6 && month > 1) {
                s.append("-");
                return;
            }

            // Example: 13 cannot be a month, so "2024-13" becomes "2024-1-3".
            if (length == 7 && month > 12 && StringsKt.last(str) != '-') {
                s.insert(6, "-");
                return;
            }

            if (length == 8 && StringsKt.last(str) != '-') {
                s.insert(7, "-");
                return;
            }
            // Example: "2024-12" becomes "2024-12-"; "2024-01" has month 1 and gets its '-' only
            // when the next digit makes length 8.
            if (month >= 2 && month < 13) {
                s.append("-");
                return;
            }

        }

        if (strList.size() == 3) {
            Integer day = StringsKt.toIntOrNull(strList.get(2));
            if(day == null) day = 0;
            // Example: "2024-12-32" becomes "2024-12-3"; an empty or non-numeric day counts as 0
            // and is kept.
            if (day > 31) {
                s.delete(str.length() - 1, str.length());
                return;
            }
        }

        if (strList.size() > 3) {
            s.delete(str.length() - 1, str.length());
            return;
        }

        if (StringsKt.last(s) == '-') {
            int match = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == '-') {
                    match++;
                }
            }
            // Example: "2024--" splits into three parts and passes the checks above; end moves
            // from 5 to 4, so delete(5, 6) leaves "2024-".
            if (match > 1) {
                // collapse a trailing run of separators into one
                int end = s.length() - 1;
                while(end > 0 && s.charAt(end - 1) == '-')
                    end--;
                s.delete(end + 1, s.length());
            }
        }
    }
}

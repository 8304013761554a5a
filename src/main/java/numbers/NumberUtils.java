package numbers;

import java.text.DecimalFormat;

/** Amounts as the checkout logs them. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** A numeric amount as a whole number with grouping ("12500.0" gives "12,500"); other text unchanged. */
    public static String formatNumber(String amount) {
        try {
            return new DecimalFormat("#,##0").format(Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}

/*
 * Builds prefixed keys from names made only of letters or digits.
 */
package cache;

import java.util.regex.Pattern;


public final class KeyBuilder {
    public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public KeyBuilder(String str) {
        prefix = str.concat("_");
    }

    public final String buildKey(Object str) {
        String string = str.toString();
        // With prefix "user", the name 42 gives "user_42"; an empty string or "a-b" fails the
        // pattern and throws.
        if (KeyBuilder.KEY_PATTERN.matcher(string).matches()) {
            return prefix + str;
        }
        throw new IllegalArgumentException("Invalid key: " + string);
    }
}

/*
 * Checked exception that carries only a message, for parse failures.
 */
package app.parse;

public final class ParseException extends Exception {


    public ParseException(String message) {
        super(message);
    }
}

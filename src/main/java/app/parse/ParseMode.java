/*
 * Names two parsing modes, STRICT and LENIENT, with no behaviour of their own.
 */
package app.parse;

public enum ParseMode {
    STRICT,
    LENIENT;

}

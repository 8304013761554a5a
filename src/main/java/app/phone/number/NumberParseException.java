/*
 * A checked exception that carries one of five error kinds along with its message, and toString
 * joins the two, for example "Error type: TOO_LONG. " followed by the message.
 */
package app.phone.number;

public final class NumberParseException extends Exception {

    public final ErrorType errorType;
    public final String message;

    public enum ErrorType {
        INVALID_COUNTRY_CODE,
        NOT_A_NUMBER,
        TOO_SHORT_AFTER_IDD,
        TOO_SHORT_NSN,
        TOO_LONG
    }

    public NumberParseException(ErrorType errorType, String str) {
        super(str);
        // The message is kept in a public field and is also passed to Exception.
        this.message = str;
        this.errorType = errorType;
    }

    @Override
    public final String toString() {
        return "Error type: " + this.errorType + ". " + this.message;
    }
}

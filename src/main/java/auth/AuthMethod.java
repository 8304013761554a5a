package auth;

/**
 * How forgot password reaches the user, by e-mail or by phone, and whether the code has been sent
 * there (the screen then asks for it).
 */
public abstract class AuthMethod {
    public boolean otpSent;

    AuthMethod(boolean otpSent) {
        this.otpSent = otpSent;
    }

    public static final class Email extends AuthMethod {
        public Email(boolean otpSent) {
            super(otpSent);
        }
    }

    public static final class Phone extends AuthMethod {
        public Phone(boolean otpSent) {
            super(otpSent);
        }
    }
}

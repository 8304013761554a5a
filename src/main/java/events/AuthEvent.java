package events;

/**
 * The name is the channel that PusherConnection subscribes to at construction and unsubscribes
 * from in disconnect().
 */
public abstract class AuthEvent {
    public final String name;

    public AuthEvent(String str) {
        this.name = str;
    }

    public static final class ForceLogout extends AuthEvent {
        public static final ForceLogout instance = new ForceLogout("examplecare_force_logout");

        public ForceLogout(String str) {
            super(str);
        }
    }

    public static final class AuthEventVariantB extends AuthEvent {

        public AuthEventVariantB(String str) {
            super(str);
        }
    }

    public static final class AuthEventVariantC extends AuthEvent {

        public AuthEventVariantC(String str) {
            super(str);
        }
    }

}

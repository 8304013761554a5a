/*
 * Named auth events; PusherConnection subscribes to the channel named by one. ForceLogout has a
 * shared instance with a fixed name, while UserLogout and UserProfile have none, so callers supply
 * the name.
 */
package events;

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

    public static final class UserLogout extends AuthEvent {

        public UserLogout(String str) {
            super(str);
        }
    }

    public static final class UserProfile extends AuthEvent {

        public UserProfile(String str) {
            super(str);
        }
    }

}

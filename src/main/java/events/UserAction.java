/*
 * Named user actions; PusherConnection binds its listener to the event named by one. Logout and
 * UpdateProfile expose shared instances named "logout" and "update-profile".
 */
package events;

public abstract class UserAction {
    public final String name;

    public UserAction(String str) {
        this.name = str;
    }

    public static final class Logout extends UserAction {
        public static final Logout instance = new Logout("logout");

        public Logout(String str) {
            super(str);
        }
    }

    public static final class UpdateProfile extends UserAction {
        public static final UpdateProfile instance = new UpdateProfile("update-profile");

        public UpdateProfile(String str) {
            super(str);
        }
    }

}

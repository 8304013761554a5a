/*
 * Two profile states, idle and ready, each a field-less subclass with one shared INSTANCE.
 */
package app.profile2;

public abstract class ProfileState {

    public static final class IdleState extends ProfileState {

        public static final IdleState INSTANCE = new IdleState();
    }

    public static final class ReadyState extends ProfileState {

        public static final ReadyState INSTANCE = new ReadyState();
    }
}

package app.action;

/** What an {@link ActionHandler} switches on and off. */
public interface FieldsStore {
    void activate();

    void deactivate();
}

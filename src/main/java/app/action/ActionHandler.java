package app.action;

/**
 * A clickable action: a click runs {@link #execute()}; the action may toggle a {@link FieldsStore}
 * on and off and show its {@link ActionPanel} once ready and active. Used by the click
 * dispatchers (app.ui.callbacks.ClickDispatcher kind 11, app.ui.listeners.ActionClickListener2
 * kind 10, app.ui.listeners.ViewClickDispatcher kind 18, app.listeners.ViewClickDispatcher kind 13,
 * app.ui.listeners.ViewActionClickListener kind 19).
 */
public abstract class ActionHandler {
    /** The store this action switches; null when it has none. */
    public FieldsStore fieldsStore;
    /** When true a click on an active store deactivates it; otherwise clicks only activate. */
    public boolean toggleEnabled;
    public boolean active;
    /** The panel this action shows; null when it has none. */
    public ActionPanel panel;
    public boolean isReady;
    public boolean isActive;

    /** Runs the action. */
    public abstract void execute();
}

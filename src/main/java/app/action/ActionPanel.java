package app.action;

/** The panel an {@link ActionHandler} shows while it is ready and active. */
public interface ActionPanel {
    void show();

    void hide();
}

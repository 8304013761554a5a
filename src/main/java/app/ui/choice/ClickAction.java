package app.ui.choice;

/**
 * What a click on the choice card reports to its onItemClick callback: the confirm button or the
 * secondary action. Each subclass has no fields and is used through its single INSTANCE.
 */
public abstract class ClickAction {

    public static final class Confirm extends ClickAction {
        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class SecondaryAction extends ClickAction {
        public static final SecondaryAction INSTANCE = new SecondaryAction();
    }
}

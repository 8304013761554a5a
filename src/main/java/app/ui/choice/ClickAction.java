package app.ui.choice;

/**
 * Stateless markers; each kind is represented by its INSTANCE singleton.
 */
public interface ClickAction {

    final class PrimaryAction implements ClickAction {
        public static final PrimaryAction INSTANCE = new PrimaryAction();
    }

    final class SecondaryAction implements ClickAction {
        public static final SecondaryAction INSTANCE = new SecondaryAction();
    }
}

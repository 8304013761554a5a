package reactions;

/**
 * One reaction a MyReactButton can show: its type as sent to the server (null for the unset
 * state), the text color the button takes while it is current, and its icon.
 */
public final class Reaction {
    public final String type;
    public final String color;
    public final int iconRes;

    public Reaction(String type, String color, int iconRes) {
        this.type = type;
        this.color = color;
        this.iconRes = iconRes;
    }

    @Override
    public String toString() {
        return "Reaction(type=" + type + ")";
    }
}

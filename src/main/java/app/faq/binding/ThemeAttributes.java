package app.faq.binding;

public final class ThemeAttributes {
    // Styleable attribute ids
    public static final int[] ATTRS = {2130968918, 2130969827, 2130970111, 2130970113, 2130970115, 2130970117, 2130970119};
}

package messaging.model;

/**
 * NORMAL is declared first, so its ordinal is 0.
 */
public enum WidthMode {
    NORMAL,
    FULL_WIDTH
}

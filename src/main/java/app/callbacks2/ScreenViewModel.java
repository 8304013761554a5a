package app.callbacks2;

/**
 * Declares no members of its own and relies entirely on c0_2.
 */
public final class ScreenViewModel extends androidx.lifecycle.c0_2 {
}

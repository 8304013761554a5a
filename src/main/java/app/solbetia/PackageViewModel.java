package app.solbetia;

import androidx.lifecycle.c0_2;

/**
 * Holds no state or behaviour of its own beyond c0_2.
 */
public final class PackageViewModel extends c0_2 {
}

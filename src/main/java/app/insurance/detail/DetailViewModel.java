package app.insurance.detail;

import androidx.lifecycle.c0_2;

/**
 * Adds nothing to its base and holds no state of its own.
 */
public final class DetailViewModel extends c0_2 {
}

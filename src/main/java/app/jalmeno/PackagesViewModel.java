package app.jalmeno;

import androidx.lifecycle.c0_2;

/**
 * Declares no members; everything it does is inherited from c0_2.
 */
public final class PackagesViewModel extends c0_2 {
}

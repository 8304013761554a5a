package app.viewmodels;

import androidx.lifecycle.c0_2;

/**
 * Declares no members, so all its behaviour comes from the superclass.
 */
public final class SharedViewModel extends c0_2 {
}

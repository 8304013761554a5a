package app.insurance2;

import androidx.lifecycle.c0_2;

/**
 * Declares no members, so every behaviour comes from the superclass.
 */
public final class InsuranceViewModel extends c0_2 {
}

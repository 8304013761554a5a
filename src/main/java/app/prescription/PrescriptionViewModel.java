package app.prescription;

import androidx.lifecycle.c0_2;

/**
 * Declares no fields or methods; adds nothing to its base class.
 */
public final class PrescriptionViewModel extends c0_2 {
}

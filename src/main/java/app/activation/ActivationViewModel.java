package app.activation;

import androidx.lifecycle.c0_2;

/**
 * Adds nothing to c0_2; all behaviour comes from the base class.
 */
public final class ActivationViewModel extends c0_2 {
}

package app.lab.status;

import androidx.lifecycle.c0_2;

/**
 * Declares no state or methods of its own.
 */
public final class StatusViewModel extends c0_2 {}

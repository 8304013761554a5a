package app.ui.handlers;

import androidx.lifecycle.c0_2;

/**
 * Declares no members of its own; everything comes from c0_2.
 */
public final class DashboardViewModel extends c0_2 {
}

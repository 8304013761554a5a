/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package app.lab.status;

import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {}

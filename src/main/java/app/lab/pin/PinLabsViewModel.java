/*
 * A ViewModel with no fields or methods of its own.
 */
package app.lab.pin;

import androidx.lifecycle.ViewModel;

public final class PinLabsViewModel extends ViewModel {}

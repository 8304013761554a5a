/*
 * A ViewModel that adds no state or behavior to the base class.
 */
package app.callbacks2;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {
}

/*
 * An empty view model with no state or behaviour of its own.
 */
package app.listeners2;

import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {

}

/*
 * A ViewModel with no state or behaviour, built with no arguments.
 */
package galdelor;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
    public EmptyViewModel() {
    }
}

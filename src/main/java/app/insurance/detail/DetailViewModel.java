/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package app.insurance.detail;

import androidx.lifecycle.ViewModel;

public final class DetailViewModel extends ViewModel {
}

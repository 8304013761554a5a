/*
 * Empty ViewModel with no state or methods of its own.
 */
package app.pharmacy.ui;

import androidx.lifecycle.ViewModel;

public final class PharmacyViewModel extends ViewModel {
}

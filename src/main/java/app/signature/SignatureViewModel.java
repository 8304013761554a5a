/*
 * ViewModel with no fields or methods of its own.
 */
package app.signature;

import androidx.lifecycle.ViewModel;

public final class SignatureViewModel extends ViewModel {
}

/*
 * Lifecycle ViewModel that holds no state and adds no behaviour of its own.
 */
package app.audio;

import androidx.lifecycle.ViewModel;

public final class ProductsViewModel extends ViewModel {
    public ProductsViewModel() {
    }
}

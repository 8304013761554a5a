package app.audio;

import androidx.lifecycle.c0_2;

/**
 * Has no fields or logic of its own.
 */
public final class ProductsViewModel extends c0_2 {
    public ProductsViewModel() {
    }
}

/*
 * Events a product list can raise, each carrying one Product; a product row click in
 * ProductAdapter sends ProductViewed.
 */
package app.ui.products;

import com.ixrevio.entities.doctorListResponse.Product;

public abstract class ProductAction {
    public static final class ProductSelected extends ProductAction {
        public final Product product;

        public ProductSelected(Product product) {
            this.product = product;
        }
    }

    public static final class ProductViewed extends ProductAction {
        public final Product product;

        public ProductViewed(Product product) {
            this.product = product;
        }
    }
}

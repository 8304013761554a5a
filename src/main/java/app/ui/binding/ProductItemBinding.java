/*
 * Inflates and binds one product card whose root view is the MaterialCardView itself. The inflate
 * overloads all funnel into the three-argument form, which inflates without attaching, adds the
 * view only when asked, then calls bind. bind can also wrap a view inflated elsewhere, casting
 * each child view RequiredViews returns by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/** View binding of one insurance product card (layout item_insurance_product) in ProductAdapter's and RelatedProductAdapter's lists. */
public final class ProductItemBinding implements ViewBinding {
    private final MaterialCardView rootView;
    /** The card itself (the root). */
    public final MaterialCardView card;
    public final LinearLayoutCompat container;
    public final AppCompatImageView image;
    public final MaterialTextView name;
    /** Shown over the image until it loads or fails. */
    public final ProgressBar progressBar;

    private ProductItemBinding(MaterialCardView rootView, LinearLayoutCompat container, AppCompatImageView image, MaterialTextView name, ProgressBar progressBar) {
        this.rootView = rootView;
        // card and rootView refer to the same object, so card is a second public name for what
        // getRoot returns.
        this.card = rootView;
        this.container = container;
        this.image = image;
        this.name = name;
        this.progressBar = progressBar;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ProductItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ProductItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_insurance_product, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /** Fails with the name of the first view the layout lacks. */
    public static ProductItemBinding bind(View view) {
        // The index order here fixes the casts below: views[0] is container and views[3] is
        // progressBar. Moving an id means moving its cast and constructor argument too.
        int[] ids = {R.id.container, R.id.image, R.id.name, R.id.progressBar};
        View[] views = RequiredViews.find(view, ids);
        // Throws ClassCastException if the root is not a MaterialCardView or an id maps to another
        // view class.
        return new ProductItemBinding((MaterialCardView) view, (LinearLayoutCompat) views[0], (AppCompatImageView) views[1], (MaterialTextView) views[2], (ProgressBar) views[3]);
    }
}

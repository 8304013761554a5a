/*
 * Wraps the LinearLayout root of the layout_marketplace_item layout and four of its child views.
 * inflate creates the layout and passes it to bind. bind finds each child, throws a
 * NullPointerException naming the first missing id, and builds the instance through the private
 * constructor. The class does not implement ViewBinding, though its getRoot has the same shape.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ixrevio.R;

/** View binding of one package card in a laboratory's package list (layout layout_marketplace_item). */
public final class MarketplaceItemBinding {
    public final LinearLayout rootView;
    public final MaterialCardView card;
    public final ImageView image;
    public final TextView name;
    public final TextView price;

    /**
     * Private, so instances only come from bind with all four views found.
     */
    private MarketplaceItemBinding(LinearLayout rootView, MaterialCardView card, ImageView image, TextView name, TextView price) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.name = name;
        this.price = price;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MarketplaceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params during inflation; attaching happens through addView
     * when asked, and that needs a non-null parent.
     */
    public static MarketplaceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_marketplace_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run card, image, name, price, so the first absent view ends the lookup; the message
     * carries its full resource name.
     */
    public static MarketplaceItemBinding bind(View view) {
        MaterialCardView card = ViewBindings.findChildViewById(view, R.id.marketplace_item_card);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.marketplace_item_card)));
        }
        ImageView image = ViewBindings.findChildViewById(view, R.id.marketplace_item_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.marketplace_item_image)));
        }
        TextView name = ViewBindings.findChildViewById(view, R.id.marketplace_item_name);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.marketplace_item_name)));
        }
        TextView price = ViewBindings.findChildViewById(view, R.id.marketplace_item_price);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.marketplace_item_price)));
        }
        // view itself must be a LinearLayout or the cast throws.
        return new MarketplaceItemBinding((LinearLayout) view, card, image, name, price);
    }
}

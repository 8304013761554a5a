/*
 * Holds the views of the insurance partner detail screen, set once in the constructor. The
 * constructor takes eleven views but fills twelve fields, because one TextView argument is stored
 * under two names. getRoot returns the coordinator layout root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the insurance partner's detail screen (layout fragment_insurance_product_detail),
 * built by InsuranceProductDetailFragment.onCreateView. descriptionText is the about text under the
 * name the share link reads it by.
 */
public final class PartnerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TextView aboutText;
    /**
     * Refers to the same TextView object as aboutText. Text set through either field shows in that
     * one view.
     */
    public final TextView descriptionText;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageButton closeButton;
    public final RelativeLayout bannerLayout;
    public final LinearLayout emailLayout;
    public final TextView emailText;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final RecyclerView productsRecyclerView;
    /**
     * A plain ImageView, unlike the AppCompatImageView held in bannerImage.
     */
    public final ImageView productBannerImage;

    /**
     * There is no separate parameter for descriptionText. Callers pass eleven views, and the
     * argument order must match this list, since the four TextView parameters compile in any
     * order.
     */
    public PartnerBinding(CoordinatorLayout root, TextView aboutText, AppCompatImageView bannerImage,
            AppCompatImageButton closeButton, RelativeLayout bannerLayout, LinearLayout emailLayout, TextView emailText,
            ProgressBar progressBar, TextView nameText, RecyclerView productsRecyclerView, ImageView productBannerImage) {
        this.root = root;
        this.aboutText = aboutText;
        // Aliases the about view. Changing which argument is assigned here would split the two
        // fields onto different views.
        this.descriptionText = aboutText;
        this.bannerImage = bannerImage;
        this.closeButton = closeButton;
        this.bannerLayout = bannerLayout;
        this.emailLayout = emailLayout;
        this.emailText = emailText;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.productsRecyclerView = productsRecyclerView;
        this.productBannerImage = productBannerImage;
    }

    /**
     * The return type is narrowed to CoordinatorLayout, so callers can use the root as the
     * coordinator without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}

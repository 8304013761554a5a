/*
 * Holds the insurance detail screen's already-found views so callers reach them through named
 * fields instead of repeated lookups. A caller passes the root layout and 24 child views to the
 * constructor, which stores each one as given, and getRoot hands back the root as the ViewBinding
 * contract requires. Every field is final, so nothing changes after construction.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.util.ReadMoreTextView;

/**
 * View binding of the insurance product detail screen. The constructor takes the views in the
 * order the screen finds them (layout ids ascending within each type); the fields are named by
 * what the screen's result handler puts in them.
 */
public final class InsuranceProductBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, whose covariant return type gives
     * callers the ConstraintLayout without a cast.
     */
    private final ConstraintLayout rootView;
    public final LinearLayoutCompat actionBar;
    public final AppCompatImageButton btnBackArrowInBlack;
    public final AppCompatButton primaryButton;
    public final AppCompatImageView partnerLogo;
    /** The terms section's expand arrow. */
    public final AppCompatImageView arrowIcon;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat detailsLayout;
    public final LinearLayoutCompat generalistCreditLayout;
    public final LinearLayoutCompat relatedProductsLabel;
    public final LinearLayoutCompat secondaryButton;
    public final LinearLayoutCompat specialistCreditLayout;
    public final LinearLayoutCompat termsLayout;
    public final ProgressBar progressBar;
    public final RecyclerView relatedProductsList;
    /**
     * bannerIndicator and bannerPager are held as two separate views, and nothing in this class
     * connects the tab indicator to the pager.
     */
    public final TabLayout bannerIndicator;
    public final MaterialTextView generalistCreditText;
    public final MaterialTextView productNameText;
    public final MaterialTextView specialistCreditText;
    public final MaterialTextView termsText;
    public final MaterialTextView partnerNameText;
    /**
     * This is the only field of type ReadMoreTextView, so the caller must cast the found view to
     * that type before passing it in.
     */
    public final ReadMoreTextView contentText;
    public final MaterialTextView validityText;
    public final FloatingActionButton actionView;
    public final ViewPager2 bannerPager;

    /**
     * Takes 25 arguments: the root plus 24 views. Seven parameters are LinearLayoutCompat and six
     * are MaterialTextView, so two of a kind passed in swapped order still compile and simply bind
     * the wrong view. Keep call sites in this exact order. No argument is checked for null.
     */
    public InsuranceProductBinding(ConstraintLayout rootView, LinearLayoutCompat actionBar,
            AppCompatImageButton btnBackArrowInBlack, AppCompatButton primaryButton, AppCompatImageView partnerLogo,
            AppCompatImageView arrowIcon, LinearLayoutCompat contentLayout, LinearLayoutCompat detailsLayout,
            LinearLayoutCompat generalistCreditLayout, LinearLayoutCompat relatedProductsLabel,
            LinearLayoutCompat secondaryButton, LinearLayoutCompat specialistCreditLayout,
            LinearLayoutCompat termsLayout, ProgressBar progressBar, RecyclerView relatedProductsList,
            TabLayout bannerIndicator, MaterialTextView generalistCreditText, MaterialTextView productNameText,
            MaterialTextView specialistCreditText, MaterialTextView termsText, MaterialTextView partnerNameText,
            ReadMoreTextView contentText, MaterialTextView validityText, FloatingActionButton actionView,
            ViewPager2 bannerPager) {
        // Each assignment copies one parameter into its field of the same name. None depends on
        // another, so their order carries no meaning.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnBackArrowInBlack = btnBackArrowInBlack;
        this.primaryButton = primaryButton;
        this.partnerLogo = partnerLogo;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
        this.generalistCreditLayout = generalistCreditLayout;
        this.relatedProductsLabel = relatedProductsLabel;
        this.secondaryButton = secondaryButton;
        this.specialistCreditLayout = specialistCreditLayout;
        this.termsLayout = termsLayout;
        this.progressBar = progressBar;
        this.relatedProductsList = relatedProductsList;
        this.bannerIndicator = bannerIndicator;
        this.generalistCreditText = generalistCreditText;
        this.productNameText = productNameText;
        this.specialistCreditText = specialistCreditText;
        this.termsText = termsText;
        this.partnerNameText = partnerNameText;
        this.contentText = contentText;
        this.validityText = validityText;
        this.actionView = actionView;
        this.bannerPager = bannerPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same stored root on every call. No new view is created here.
        return rootView;
    }
}

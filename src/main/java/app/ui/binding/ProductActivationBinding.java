/*
 * Holds the views of a product activation screen: a back button, recipient and insurance partner
 * names, a ViewPager with previous and next buttons and an indicator row, service name, generalist
 * and specialist consultation counts, validity, and an activation area. The root stays private
 * behind getRoot. Every other view is public and final and comes in through one positional
 * constructor, with no lookup or null check here.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

/** View binding of one screen's layout: the root and the views its screen finds by id. */
public final class ProductActivationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout actionBar;
    public final RelativeLayout activateLayout;
    public final AppCompatImageButton back;
    public final TextView recipientName;
    public final LinearLayout indicatorLayout;
    /**
     * The pager, its previous and next buttons and indicatorLayout are separate fields. This
     * binding links none of them, so paging code must move the pager and refresh the indicators
     * itself.
     */
    public final ViewPager pager;
    public final ImageButton previousButton;
    public final LinearLayout container;
    public final TextView insurancePartnerName;
    public final ImageButton nextButton;
    public final TextView serviceName;
    public final TextView generalistConsultations;
    public final TextView specialistConsultations;
    public final TextView validity;

    public ProductActivationBinding(LinearLayout rootView, RelativeLayout actionBar, RelativeLayout activateLayout, AppCompatImageButton back, TextView recipientName, LinearLayout indicatorLayout, ViewPager pager, ImageButton previousButton, LinearLayout container, TextView insurancePartnerName, ImageButton nextButton, TextView serviceName, TextView generalistConsultations, TextView specialistConsultations, TextView validity) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.activateLayout = activateLayout;
        this.back = back;
        this.recipientName = recipientName;
        this.indicatorLayout = indicatorLayout;
        this.pager = pager;
        this.previousButton = previousButton;
        this.container = container;
        this.insurancePartnerName = insurancePartnerName;
        this.nextButton = nextButton;
        this.serviceName = serviceName;
        this.generalistConsultations = generalistConsultations;
        this.specialistConsultations = specialistConsultations;
        this.validity = validity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Shows a full-width dialog that lets the user pick an insurance partner from a dropdown filled
 * with the partners' names. onCreate inflates the layout, binds its six child views into a
 * binding, and attaches click handlers to the three buttons and the dropdown. It then loads the
 * names in list order. The binding field is shared state: it is built only while still null, so a
 * later onCreate reuses the same views.
 */
package extras;

import com.ixrevio.R;

import app.support.FullWidthDialog;

import app.ui.binding.InsurancePartnerBinding2;

import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import app.ui.callbacks.DispatchClickListener;

import app.labs.ClickRouter;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The partner list is kept by reference and its names are read only in onCreate, so changes to the
 * list appear in the dropdown only on the next onCreate.
 */
public final class InsurancePartnerDialog extends FullWidthDialog {
    public final ArrayList<InsurancePartnerListResponseData> insurancePartners;
    public final Function1 selectListener;
    public final Function0 dismissListener;
    /**
     * Null until the first onCreate builds it; it stays set afterwards and is reused.
     */
    public InsurancePartnerBinding2 screen;

    /**
     * Only the activity and the partner list are null-checked; the two callbacks are stored as
     * given.
     */
    public InsurancePartnerDialog(Activity activity, ArrayList<InsurancePartnerListResponseData> arrayList, Function1 dashboardFetchCoroutine, Function0 dashboardViewModel) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "insurancePartners");
        this.insurancePartners = arrayList;
        this.selectListener = dashboardFetchCoroutine;
        this.dismissListener = dashboardViewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.screen == null) {
            // The layout is inflated without a parent and attached later through setContentView.
            View view = getLayoutInflater().inflate(2131558619, null, false);
            // Id of the child view being looked up, reported if it is missing
            int missingId = 2131362096;
            // Each lookup is nested inside the previous success, and missingId is updated just
            // before each one, so on failure it names the first child that was not found.
            AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.first_button_3);
            if (firstButton != null) {
                missingId = 2131362107;
                AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.second_button_3);
                if (secondButton != null) {
                    missingId = 2131362129;
                    AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.third_button_2);
                    if (thirdButton != null) {
                        missingId = 2131362415;
                        MaterialAutoCompleteTextView partnerDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.partner_dropdown);
                        if (partnerDropdown != null) {
                            missingId = 2131362983;
                            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_compat);
                            if (layoutCompat != null) {
                                missingId = 2131363009;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.insurance_partner_view);
                                if (layout != null) {
                                    // The root is cast to MaterialCardView, so the layout's
                                    // top-level view must be a card.
                                    this.screen = new InsurancePartnerBinding2((MaterialCardView) view, firstButton, secondButton, thirdButton, partnerDropdown, layoutCompat, layout);
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here with no binding means a lookup returned null; the exception message
            // carries that view's resource name.
            if (this.screen == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        MaterialCardView root = (MaterialCardView) ((InsurancePartnerBinding2) this.screen).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        final InsurancePartnerBinding2 insurancePartnerBinding2 = (InsurancePartnerBinding2) this.screen;
        // Each button gets its own dispatcher type with a distinct case number and a reference to
        // this dialog.
        insurancePartnerBinding2.secondButton.setOnClickListener(new ClickDispatcher2(this, 2));
        insurancePartnerBinding2.thirdButton.setOnClickListener(new ClickDispatcher3(this, 4));
        insurancePartnerBinding2.firstButton.setOnClickListener(new DispatchClickListener(this, 3));
        Context context = getContext();
        ArrayList<InsurancePartnerListResponseData> arrayList = this.insurancePartners;
        // The initial capacity equals the partner count, and an empty partner list yields an empty
        // dropdown.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<InsurancePartnerListResponseData> it = arrayList.iterator();
        while (it.hasNext()) {
            // Names are added in list order, so a name's position in the adapter matches the index
            // of its partner in insurancePartners.
            arrayList2.add(it.next().getName());
        }
        ((MaterialAutoCompleteTextView) insurancePartnerBinding2.partnerDropdown).setAdapter(new ArrayAdapter(context, 2131559016, arrayList2));
        ((MaterialAutoCompleteTextView) insurancePartnerBinding2.partnerDropdown).setOnClickListener(new ClickRouter(this, 2));
    }
}

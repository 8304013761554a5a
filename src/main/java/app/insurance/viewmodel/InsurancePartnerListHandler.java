/*
 * Handles the reply to the insurance partner list request for the add-insurance screen. It always
 * closes the progress dialog first, then either fills the screen's dropdown with partner names or
 * shows a message. A failed HTTP reply, a body status other than 200, or an empty partner list
 * shows a message and also closes the screen. A null response or a missing body shows a message
 * but leaves the screen open. On success the partner objects are added to the screen's partners
 * list in the same order as the dropdown names.
 */
package app.insurance.viewmodel;

import app.listeners.ViewClickDispatcher;
import app.support.CommonUtilsKt;
import app.ui.binding.SearchFormBinding;

import android.widget.ArrayAdapter;

import com.ixrevio.R;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;
import com.ixrevio.ui.insurance.AddInsuranceActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

/**
 * A Kotlin Function1 callback that holds the screen it updates. invoke takes a Retrofit Response,
 * or null, and returns Unit.
 */
public final class InsurancePartnerListHandler extends Lambda implements Function1 {
    public final AddInsuranceActivity activity;

    public InsurancePartnerListHandler(AddInsuranceActivity parent) {
        super(1);
        this.activity = parent;
    }

    @Override
    public final Object invoke(Object response) {
        Response result = (Response) response;
        AddInsuranceActivity parent = activity;
        // The dialog is dismissed before any branch runs, so every outcome clears it, including a
        // null response.
        CommonUtilsKt.dismissActivityDialog(parent);
        if (result == null) {
            String string = parent.getString(R.string.something_went_wrong_please_try_again_later);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(parent, string, true, true);
        } else if (result.isSuccessful()) {
            // A successful HTTP code can still come with no body. That case is reported with the
            // HTTP reason phrase below.
            InsurancePartnerListResponse partnerListResponse = (InsurancePartnerListResponse) result.body();
            if (partnerListResponse == null) {
                String message = result.message();
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                CommonUtilsKt.showMessage(parent, message, true, true);
            } else if (partnerListResponse.getStatus() == 200) {
                if (partnerListResponse.getInsurancePartners().isEmpty()) {
                    String message = parent.getString(R.string.no_partner_found);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(parent, message, true, true);
                    parent.finish();
                } else {
                    SearchFormBinding binding = parent.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Iterable list = partnerListResponse.getInsurancePartners();
                    // The list is presized to the partner count, or to 10 when the Iterable is not
                    // a Collection. Names keep the partners' order.
                    ArrayList itemsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (Object name : list) {
                        itemsList.add(((InsurancePartnerListResponseData) name).getName());
                    }
                    // The adapter's positions follow the names list, so position n shows the name
                    // of partner n.
                    ArrayAdapter adapter = new ArrayAdapter(parent, R.layout.simple_dropdown_item_1line, itemsList);
                    binding.dropdown.setAdapter(adapter);
                    SearchFormBinding binding2 = parent.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.dropdown.setOnClickListener(
                            new ViewClickDispatcher(parent, 28)
                    );
                    // This appends and never clears here, so a dropdown position matches a
                    // partners index only if the list held nothing before.
                    parent.partners.addAll(partnerListResponse.getInsurancePartners());
                }
            } else {
                CharSequence message = partnerListResponse.getMessage();
                // An empty body message falls back to the status code. For example, status 404
                // with message "" shows "404".
                CommonUtilsKt.showMessage(parent, message.length() == 0 ? String.valueOf(partnerListResponse.getStatus()) : partnerListResponse.getMessage(), true, true);
                parent.finish();
            }
        } else {
            String message = result.message();
            Intrinsics.checkNotNullExpressionValue(message, "message(...)");
            // The same fallback applies to the HTTP reason phrase. For example, a 500 reply with
            // an empty phrase shows "500".
            message = message.length() == 0 ? String.valueOf(result.code()) : result.message();
            Intrinsics.checkNotNull(message);
            CommonUtilsKt.showMessage(parent, message, true, true);
            parent.finish();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Turns the response of an insurance partner list request into a partner selection dialog. It
 * first closes the activity's progress dialog, then either reports a failure or inflates the
 * dialog, binds its views, fills a dropdown with partner names and wires click, touch and
 * picked-URI listeners that all share one binding and the activity. The observer on the activity's
 * picked-URI view model lasts only while the dialog exists.
 */
package com.ixrevio.ui.prescription;

import app.postlisting.handlers.MultiActionClickListener;
import app.ui.binding.InsurancePartnerDialogBinding;
import app.patientlist.ActionClickListener;
import app.ui.listeners.ActionClickListener2;
import app.prescription.ui.InsurancePartnerClickListener;
import app.prescription.ui.ViewTouchListener;
import app.ui.callbacks.ClickDispatcher6;
import app.payment.callbacks2.ResponseHandlerLambda;
import app.listeners.ViewClickDispatcher;
import app.support.CommonUtilsKt;
import app.consultation3.PickedUriViewModel;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponse;
import com.ixrevio.entities.insurance.partnerList.InsurancePartnerListResponseData;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Response;

/**
 * Handles the API result for insurance partner list.
 * Shows a dialog with an autocomplete dropdown for selecting insurance partners.
 */
public final class InsurancePartnersHandler extends Lambda implements Function1 {
    public final PrescriptionDetailActivity activity;

    public InsurancePartnersHandler(PrescriptionDetailActivity activity) {
        // The 1 passed to Lambda is the function's arity, matching the single Response argument of
        // invoke.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Response result = (Response) obj;
        PrescriptionDetailActivity activity = this.activity;

        // The progress dialog is closed before any branch, so it never stays on screen whatever
        // the outcome.
        CommonUtilsKt.dismissActivityDialog(activity);
        InsurancePartnerListResponse insurancePartnerListResponse = (InsurancePartnerListResponse)
                CommonUtilsKt.getResponseBody(activity, result);
        // A null body shows the generic server failure dialog; the check below is then false and
        // the else branch does nothing more, so only that one dialog appears.
        if (insurancePartnerListResponse == null) {
            String title = activity.getString(R.string.title_something_went_wrong);
            String message = activity.getString(R.string.msg_server_not_responding);
            Intrinsics.checkNotNull(title);
            Intrinsics.checkNotNull(message);
            CommonUtilsKt.showConfirmDialog(activity, null, title, null, message, null, null, 53);
        }

        // Only status 200 builds the dialog; a non-null body with any other status falls through
        // to the message branch.
        if (insurancePartnerListResponse != null &&
                insurancePartnerListResponse.getStatus() == 200) {

            ArrayList<InsurancePartnerListResponseData> insurancePartners =
                    insurancePartnerListResponse.getInsurancePartners();

            int code = PrescriptionDetailActivity.defaultCode;
            View view = activity.getLayoutInflater().inflate(2131558564, null, false);
            InsurancePartnerDialogBinding dialogBinding = null;
            // missingId is reassigned before each lookup, so after an early break it still holds
            // the id of the view that was not found, and the exception below can name it.
            int missingId;
            // Bind the dialog's views; stop at the first one that is missing.
            lookup: {
                missingId = 2131362184;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.close_button);
                if (closeIcon == null) break lookup;
                missingId = 2131362347;
                TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.image_overlay);
                if (labelText == null) break lookup;
                missingId = 2131362414;
                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.first_input_2);
                if (nameInput == null) break lookup;
                missingId = 2131362415;
                MaterialAutoCompleteTextView partnerDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.partner_dropdown);
                if (partnerDropdown == null) break lookup;
                missingId = 2131362598;
                LinearLayout inputLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.placeholder_layout);
                if (inputLayout == null) break lookup;
                missingId = 2131362802;
                AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.submit_button_3);
                if (clearIcon == null) break lookup;
                missingId = 2131362824;
                AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_preview);
                if (iconView == null) break lookup;
                missingId = 2131363011;
                // This view only has to exist; it is not passed into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.progress_bar) == null) break lookup;
                missingId = 2131363078;
                MaterialCardView touchArea = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_preview);
                if (touchArea == null) break lookup;
                missingId = 2131363569;
                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.upload_area);
                if (headerLayout == null) break lookup;
                missingId = 2131363580;
                AppCompatImageView submitButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_prescription);
                if (submitButton == null) break lookup;
                missingId = 2131363640;
                AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.action_button_8);
                if (actionButton == null) break lookup;
                missingId = 2131364146;
                TextInputEditText phoneNumber = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phone_number);
                if (phoneNumber == null) break lookup;
                // The root is cast to LinearLayout, so the inflated layout's top view must be one.
                dialogBinding = new InsurancePartnerDialogBinding((LinearLayout) view, closeIcon, labelText,
                        nameInput, partnerDropdown, inputLayout, clearIcon, iconView, touchArea,
                        headerLayout, submitButton, actionButton, phoneNumber);
            }
            // The binding is null only when a break left the block, so a layout missing any
            // required view fails here at once instead of later on a null field.
            if (dialogBinding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            // Back presses and outside touches do not dismiss this dialog.
            dialog.setCancelable(false);
            AlertDialog alertDialog = dialog.setView(dialogBinding.getRoot()).create();
            Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");

            // Wraps a handler built from the activity and this dialog's binding, so each new
            // picked-URI value reaches that handler.
            FunctionObserver uriObserver =
                    new FunctionObserver(new ResponseHandlerLambda(activity, dialogBinding, 1));
            ((PickedUriViewModel) activity.insuranceViewModel.getValue()).uri.observe(activity,
                    uriObserver);
            // The observer is tied to the activity's lifecycle, so without this removal each
            // earlier dialog's binding would keep getting picked-URI updates until the activity is
            // destroyed.
            alertDialog.setOnDismissListener(d -> ((PickedUriViewModel)
                    activity.insuranceViewModel.getValue()).uri.removeObserver(uriObserver));

            dialogBinding.clearIcon.setOnClickListener(new ClickDispatcher6(dialogBinding, 26));
            dialogBinding.phoneNumber.setText(activity.getApp().getPhoneNumber());

            // For a collection this returns its size, so the names list gets room for every
            // partner at once; 10 is only the fallback for a non-collection.
            int collectionSize = CollectionsKt.collectionSizeOrDefault(insurancePartners, 10);
            ArrayList<String> names = new ArrayList<>(collectionSize);
            Iterator<InsurancePartnerListResponseData> iterator = insurancePartners.iterator();
            // Names are added in list order, so index i in the adapter matches index i in
            // insurancePartners, which the item click listener receives together with the adapter.
            while (iterator.hasNext()) {
                names.add(iterator.next().getName());
            }

            ArrayAdapter adapter = new ArrayAdapter(activity,
                    R.layout.simple_dropdown_item_1line, names);
            MaterialAutoCompleteTextView dropdown = dialogBinding.partnerDropdown;
            dropdown.setAdapter(adapter);
            dropdown.setOnItemClickListener(new InsurancePartnerClickListener(
                    activity, insurancePartners, adapter, dialogBinding));
            dropdown.setOnClickListener(new MultiActionClickListener(insurancePartners, activity, dialogBinding, 3));
            dialogBinding.closeIcon.setOnClickListener(new ViewClickDispatcher(alertDialog, 25));
            dialogBinding.touchArea.setOnClickListener(new ActionClickListener2(activity, 19));
            dialogBinding.touchArea.setOnTouchListener(new ViewTouchListener(dialogBinding, 0));
            dialogBinding.submitButton.setOnClickListener(new ActionClickListener(dialogBinding, activity, alertDialog, 1));
            // All listeners and the observer are in place before the dialog appears.
            alertDialog.show();

        } else {
            // Show error message
            if (insurancePartnerListResponse != null) {
                // Reached for a non-null body whose status is not 200. A null message shows
                // nothing, and an empty one is replaced by the status code: status 404 with ""
                // shows "404".
                String message = insurancePartnerListResponse.getMessage();
                if (message != null) {
                    if (message.length() == 0) {
                        message = String.valueOf(insurancePartnerListResponse.getStatus());
                    }
                    CommonUtilsKt.showMessage(activity, message, false, false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

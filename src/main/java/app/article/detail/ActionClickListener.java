/*
 * Routes a click to one of many screens or dialogs. The action number given at construction picks
 * the branch, and the branch casts the stored target to the type it expects. Each branch reads
 * state from that target, such as a lateinit binding or model. It then starts an activity with an
 * Intent, toggles a view, dismisses a dialog or hands off to a method on the target. Action and
 * target type must match: a mismatched pair fails with a ClassCastException on the first cast. A
 * lateinit property that was never set throws UninitializedPropertyAccessException rather than
 * being skipped.
 */
package app.article.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.SpecialitiesResponse;
import com.ixrevio.entities.solbeTia.solbeTiaCalculation.response.CalculationData;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import com.ixrevio.entities.promoCode.ValidationData;
import com.ixrevio.entities.subscriptions.Subscription;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.payment.SolbeTiaPaymentActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.lab.LabMapActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.profile.summary.DrugsOrderSummaryActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.searchPatient.SearchPatientActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import com.ixrevio.ui.signature.pad.DoodleCanvas;

import java.util.ArrayList;

import app.audio.InsuranceProductDetailFragment;
import app.callbacks2.DialogOptionClickListener;
import app.codeinput.CodeInputViewModel;
import app.codeinput.CodeRequestBlock;
import app.codeinput.ResultWrapper;
import app.consultation3.ActionDialog;
import app.consultation3.SpecialityAdapter;
import app.dialog.PersonDetailsDialog;
import app.listeners2.UserPostsFragment;
import app.mention.MentionInputController;
import app.patientprofile.ClickDispatcher;
import binding.CreateSignatureBinding;
import app.subscription.RenewSubscriptionDialog;
import app.ui.binding.ActivityClaimInsurancePayViaBinding;
import app.ui.binding.CodeInputBinding;
import app.ui.binding.InsuranceProductBinding;
import app.ui.binding.PrescriptionDetailBinding;
import app.ui.binding.ActivitySearchPatientBinding;
import app.support.CommonUtilsKt;
import app.support.ItemClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 21 have their own cases; every other value,
     * negatives included, runs the default branch.
     */
    public final int action;
    /**
     * The activity, fragment, dialog, view holder or model that the chosen branch acts on; its
     * runtime type must match what that branch casts it to.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a wrong target type only shows up when the view is
     * clicked.
     */
    public ActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Empty fallback for the reference id in action 8 when the target holds none; no other
        // branch reads it.
        String str = "";
        final Object obj = this.target;
        switch (this.action) {
            case 0:
                int initialPage = ArticleDetailActivity.initialPage;
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                // Opens the doctor profile of the article's author.
                Intent intent = new Intent(articleDetailActivity, (Class<?>) DoctorDetailActivity.class);
                DoctorsResponse.Paging.DoctorData.Companion companion = DoctorsResponse.Paging.DoctorData.Companion;
                ArticleModel articleModel = articleDetailActivity.item;
                // Lateinit check: clicking before the activity has set its article throws instead
                // of opening a profile with no author.
                if (articleModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                int authorId = articleModel.getAuthor().getId();
                ArticleModel articleModel2 = articleDetailActivity.item;
                if (articleModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("item");
                    throw null;
                }
                // Only the author's id and name are filled in. Every other field keeps the data
                // class's default.
                intent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, authorId, "", "", articleModel2.getAuthor().getName(), 0, "", "", 0, CollectionsKt.emptyList(), "", ""));
                articleDetailActivity.startActivity(intent);
                return;
            case 1:
                // Fails fast on a null dialog, then closes it; nothing else runs.
                Intrinsics.checkNotNullParameter((Dialog) obj, "$dialog");
                ((Dialog) obj).dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter((ArticleReplyActivity) obj, "this$0");
                MentionInputController mentionController = ((ArticleReplyActivity) obj).mentionController;
                // A missing mention controller makes the click a no-op rather than an error.
                if (mentionController != null) {
                    mentionController.onSendClick();
                }
                return;
            case 3:
                int profileDefault = ProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((ProfileActivity) obj, "this$0");
                ((ProfileActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                int prescriptionCode = PrescriptionDetailActivity.defaultCode;
                PrescriptionDetailActivity prescriptionDetailActivity = (PrescriptionDetailActivity) obj;
                Intrinsics.checkNotNullParameter(prescriptionDetailActivity, "this$0");
                PrescriptionDetailBinding prescriptionDetailBinding = prescriptionDetailActivity.binding;
                if (prescriptionDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The button's tag selects the flow and must be set before a click. "pricing"
                // opens the order summary with the prescription, "request_order" asks for
                // confirmation, and any other tag opens the pharmacy list.
                if (prescriptionDetailBinding.actionButton.getTag().equals("pricing")) {
                    prescriptionDetailActivity.startActivity(new Intent(prescriptionDetailActivity, (Class<?>) DrugsOrderSummaryActivity.class).putExtra("data", prescriptionDetailActivity.drugPrescription));
                    return;
                }
                PrescriptionDetailBinding prescriptionDetailBinding2 = prescriptionDetailActivity.binding;
                if (prescriptionDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!prescriptionDetailBinding2.actionButton.getTag().equals("request_order")) {
                    prescriptionDetailActivity.startActivity(new Intent(prescriptionDetailActivity, (Class<?>) PharmacyListActivity.class));
                    return;
                }
                // Inflated without a parent so the card can become the dialog's content view; both
                // buttons are required children of it.
                View inflate = prescriptionDetailActivity.getLayoutInflater().inflate(R.layout.dialog_confirm_order, (ViewGroup) null, false);
                // missingId is updated before each lookup, so if either lookup returns null the
                // exception below names the button that was absent.
                int missingId = R.id.btnNo;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnNo);
                if (appCompatButton != null) {
                    missingId = R.id.btnYes;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnYes);
                    if (appCompatButton2 != null) {
                        MaterialCardView materialCardView = (MaterialCardView) inflate;
                        Dialog dialog = new AlertDialog.Builder(prescriptionDetailActivity, 2132017166).setView(materialCardView).create();
                        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                        // Both listeners are attached before show(), so the buttons respond as
                        // soon as the dialog appears.
                        appCompatButton2.setOnClickListener(new ItemClickListener(11, dialog, prescriptionDetailActivity));
                        appCompatButton.setOnClickListener(new ClickDispatcher(9, dialog, prescriptionDetailActivity));
                        dialog.show();
                        return;
                    }
                }
                // Reached only when one of the two buttons is missing from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 5:
                int familyRequestCode = SolbeTiaPaymentActivity.requestCode;
                SolbeTiaPaymentActivity solbeTiaPaymentActivity = (SolbeTiaPaymentActivity) obj;
                Intrinsics.checkNotNullParameter(solbeTiaPaymentActivity, "this$0");
                CalculationData calculationData = solbeTiaPaymentActivity.calculationModel;
                if (calculationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
                // With no promo applied, the user always goes on to choose a payment method.
                if (calculationData.getPromoData() == null) {
                    SolbeTiaPaymentActivity.selectPaymentMethod(solbeTiaPaymentActivity);
                    return;
                }
                CalculationData calculationData2 = solbeTiaPaymentActivity.calculationModel;
                if (calculationData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
                ValidationData promoData = calculationData2.getPromoData();
                // The discount decides the route. Exactly 1.0 submits the card payment at once,
                // while 0.0 or any other value, such as 0.5, goes to method selection. If the
                // promo is null on this second read, the click does nothing.
                if (promoData != null) {
                    double discount = promoData.getDiscount();
                    if (discount == 0.0d) {
                        SolbeTiaPaymentActivity.selectPaymentMethod(solbeTiaPaymentActivity);
                        return;
                    } else if (discount == 1.0d) {
                        solbeTiaPaymentActivity.submitVisaPayment();
                        return;
                    } else {
                        SolbeTiaPaymentActivity.selectPaymentMethod(solbeTiaPaymentActivity);
                        return;
                    }
                }
                return;
            case 6:
                UserPostsFragment.PostAdapter.PostViewHolder postViewHolder = (UserPostsFragment.PostAdapter.PostViewHolder) obj;
                Intrinsics.checkNotNullParameter(postViewHolder, "this$0");
                // Delegates to the row's card so that both clicks run the same handler.
                postViewHolder.getBinding().rootCard.callOnClick();
                return;
            case 7:
                PersonDetailsDialog personDetailsDialog = (PersonDetailsDialog) obj;
                Intrinsics.checkNotNullParameter(personDetailsDialog, "this$0");
                // The title is set on the builder before the item list. builder.show() then builds
                // and shows its own dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(personDetailsDialog.getContext());
                builder.setTitle(personDetailsDialog.getContext().getString(R.string.add_mobile_title));
                builder.create();
                // The options come from a string array resource. The same array is handed to the
                // option listener so it can match the chosen index to its text.
                String[] stringArray = personDetailsDialog.getContext().getResources().getStringArray(R.array.mobile_new_edit_dialog);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                builder.setItems(stringArray, new DialogOptionClickListener(personDetailsDialog, stringArray, 1));
                builder.show();
                return;
            case 8:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "this$0");
                CodeInputBinding screen = resultWrapper.screen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Only non-blank input is sent; empty or whitespace-only text leaves the click
                // with no effect.
                if (!StringsKt.isBlank(String.valueOf(screen.codeInput.getText()))) {
                    CodeInputViewModel viewModel = (CodeInputViewModel) resultWrapper.viewModel.getValue();
                    String referenceId = resultWrapper.referenceId;
                    // A null reference id is sent as the empty string held in str.
                    if (referenceId != null) {
                        str = referenceId;
                    }
                    CodeInputBinding screen2 = resultWrapper.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    String code = String.valueOf(((TextInputEditText) screen2.codeInput).getText());
                    // The request becomes LiveData observed with the wrapper as lifecycle owner.
                    // The callback then only receives results while the wrapper is started, and
                    // the observer is removed when the wrapper is destroyed.
                    LiveData data = CommonUtilsKt.asLiveData(new CodeRequestBlock(code, str, null));
                    ResultWrapper.ResultCallback callback = new ResultWrapper.ResultCallback(resultWrapper);
                    data.observe(resultWrapper, new ResultWrapper.ResultObserver(callback));
                }
                return;
            case 9:
                int searchPatientDefault = SearchPatientActivity.DEFAULT_VALUE;
                SearchPatientActivity searchPatientActivity = (SearchPatientActivity) obj;
                Intrinsics.checkNotNullParameter(searchPatientActivity, "this$0");
                ActivitySearchPatientBinding searchScreen = searchPatientActivity.screen;
                if (searchScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The tag, compared ignoring case, records what the next click does. "open" shows
                // the expand view and switches the tag to "close"; any other tag hides the view
                // and switches back to "open".
                if (StringsKt.equals(searchScreen.toggleIcon.getTag().toString(), "open", true)) {
                    ActivitySearchPatientBinding searchScreen2 = searchPatientActivity.screen;
                    if (searchScreen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    searchScreen2.toggleIcon.animate();
                    searchScreen2.toggleIcon.setImageResource(R.drawable.ic_drop_down_arrow);
                    searchScreen2.toggleIcon.setTag("close");
                    ActivitySearchPatientBinding searchScreen3 = searchPatientActivity.screen;
                    if (searchScreen3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    searchScreen3.expandView.animate();
                    // 0 is View.VISIBLE; the 8 used below is View.GONE, so the hidden panel takes
                    // no layout space.
                    searchScreen3.expandView.setVisibility(0);
                    return;
                }
                ActivitySearchPatientBinding searchScreen4 = searchPatientActivity.screen;
                if (searchScreen4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                searchScreen4.toggleIcon.animate();
                searchScreen4.toggleIcon.setImageResource(R.drawable.ic_survey_arrow_right);
                searchScreen4.toggleIcon.setTag("open");
                ActivitySearchPatientBinding searchScreen5 = searchPatientActivity.screen;
                if (searchScreen5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                searchScreen5.expandView.animate();
                searchScreen5.expandView.setVisibility(8);
                return;
            case 10:
                int unsetId = InsuranceProductDetailActivity.UNSET_ID;
                InsuranceProductDetailActivity insuranceProductDetailActivity = (InsuranceProductDetailActivity) obj;
                Intrinsics.checkNotNullParameter(insuranceProductDetailActivity, "this$0");
                // The flag is flipped first so the icon matches the new state: true loads the down
                // arrow, false the up arrow.
                insuranceProductDetailActivity.hasLaunched = !insuranceProductDetailActivity.hasLaunched;
                RequestBuilder requestBuilder = insuranceProductDetailActivity.getGlideRequests().load(insuranceProductDetailActivity.hasLaunched ? R.drawable.ic_newleads_downarrow : R.drawable.ic_toparrowicon);
                InsuranceProductBinding insuranceProductBinding = insuranceProductDetailActivity.binding;
                if (insuranceProductBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Glide loads the chosen drawable into the arrow icon, replacing the image it
                // showed before.
                requestBuilder.into(insuranceProductBinding.arrowIcon);
                return;
            case 11:
                int signatureCode = CreateSignatureActivity.DEFAULT_CODE;
                CreateSignatureActivity createSignatureActivity = (CreateSignatureActivity) obj;
                Intrinsics.checkNotNullParameter(createSignatureActivity, "this$0");
                CreateSignatureBinding createSignatureBinding = createSignatureActivity.binding;
                if (createSignatureBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                DoodleCanvas doodleCanvas = (DoodleCanvas) createSignatureBinding.signaturePad;
                Intrinsics.checkNotNullExpressionValue(doodleCanvas, "canvas");
                // The activity turns the drawn pad into an image; this branch only supplies the
                // pad.
                createSignatureActivity.toImageUri(doodleCanvas);
                return;
            case 12:
                RenewSubscriptionDialog renewSubscriptionDialog = (RenewSubscriptionDialog) obj;
                Intrinsics.checkNotNullParameter(renewSubscriptionDialog, "this$0");
                // The dialog is dismissed before navigating. requireActivity throws
                // IllegalStateException if the fragment has no activity at this point.
                renewSubscriptionDialog.dismiss();
                Context requireActivity = renewSubscriptionDialog.requireActivity();
                FragmentActivity requireActivity2 = renewSubscriptionDialog.requireActivity();
                Intent intent2 = new Intent(requireActivity2, (Class<?>) PayViaActivity.class);
                intent2.putExtra("payment_for", 4);
                // The subscription is a lateinit field and must be set before the button can be
                // clicked.
                Subscription subscription = renewSubscriptionDialog.subscription;
                if (subscription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscription");
                    throw null;
                }
                intent2.putExtra("subscription", subscription);
                intent2.putExtra("labOrderOption", 4);
                requireActivity.startActivity(intent2);
                return;
            case 13:
                InsuranceProductDetailFragment insuranceProductDetailFragment = (InsuranceProductDetailFragment) obj;
                Intrinsics.checkNotNullParameter(insuranceProductDetailFragment, "this$0");
                insuranceProductDetailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 14:
                ((TimelineResponseDataModel) obj).getAuthor().isIxrevioVerified();
                return;
            case 15:
                int chooseDocDefault = ChooseDocActivity.DEFAULT_VALUE;
                ChooseDocActivity chooseDocActivity = (ChooseDocActivity) obj;
                Intrinsics.checkNotNullParameter(chooseDocActivity, "this$0");
                // When opened from settings, this restarts Home with the settings flag, and
                // finishAffinity closes this activity and those below it in the task. Otherwise
                // the click acts as back.
                if (chooseDocActivity.getIntent().getBooleanExtra("settings", false)) {
                    chooseDocActivity.startActivity(new Intent(chooseDocActivity, (Class<?>) HomeActivity.class).putExtra("settings", true));
                    chooseDocActivity.finishAffinity();
                    return;
                } else {
                    chooseDocActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 16:
                int specialistId = ChooseSpecialistActivity.DEFAULT_ID;
                ChooseSpecialistActivity chooseSpecialistActivity = (ChooseSpecialistActivity) obj;
                Intrinsics.checkNotNullParameter(chooseSpecialistActivity, "this$0");
                // Clicks are ignored while specialities are still loading.
                if (!chooseSpecialistActivity.isLoading) {
                    SpecialityAdapter specialityAdapter = chooseSpecialistActivity.adapter;
                    if (specialityAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList<SpecialitiesResponse.Paging.SpecialitiesData> items = specialityAdapter.specialities;
                    int size = items.size();
                    int selectedPosition = specialityAdapter.selectedPosition;
                    SpecialitiesResponse.Paging.SpecialitiesData selected;
                    // Falls back to an empty speciality when nothing valid is selected
                    if (selectedPosition >= 0 && selectedPosition < size) {
                        Object item = items.get(selectedPosition);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        selected = (SpecialitiesResponse.Paging.SpecialitiesData) item;
                    } else {
                        selected = new SpecialitiesResponse.Paging.SpecialitiesData("", "");
                    }
                    // An empty name catches both the fallback and a real entry with no name. For
                    // example, with 5 items and selectedPosition -1 or 5, the error message is
                    // shown and the screen stays open.
                    if (selected.getName().length() == 0) {
                        String string = chooseSpecialistActivity.getString(R.string.error_select_specialist);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(chooseSpecialistActivity, string, false, false);
                        return;
                    }
                    // The doctor search receives the category, the chosen speciality and both
                    // filter flags from this activity.
                    Intent intent3 = new Intent(chooseSpecialistActivity, (Class<?>) SearchDoctorActivity.class);
                    intent3.putExtra("category", chooseSpecialistActivity.category);
                    intent3.putExtra("specialist", selected);
                    intent3.putExtra("isAvailable", chooseSpecialistActivity.availableFilter);
                    intent3.putExtra("put_another", chooseSpecialistActivity.shouldPutAnother);
                    chooseSpecialistActivity.startActivity(intent3);
                    return;
                }
                return;
            case 17:
                ClaimInsurancePayViaActivity claimInsurancePayViaActivity = (ClaimInsurancePayViaActivity) obj;
                Intrinsics.checkNotNullParameter(claimInsurancePayViaActivity, "this$0");
                ActivityClaimInsurancePayViaBinding activityClaimInsurancePayViaBinding = claimInsurancePayViaActivity.binding;
                // A null binding throws below instead of silently ignoring the click.
                if (activityClaimInsurancePayViaBinding != null) {
                    activityClaimInsurancePayViaBinding.dropDownView.showDropDown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 18:
                int filterDefault = FilterActivity.DEFAULT_VALUE;
                FilterActivity filterActivity = (FilterActivity) obj;
                Intrinsics.checkNotNullParameter(filterActivity, "this$0");
                // Resets every filter: availability becomes empty and each of the three adapters
                // clears its selection. Any adapter that has not been created is skipped.
                filterActivity.setAvailability("");
                FilterActivity.SortAdapter sortAdapter = filterActivity.sortByAdapter;
                if (sortAdapter != null) {
                    sortAdapter.clearSelection();
                }
                FilterActivity.SortAdapter sortAdapter2 = filterActivity.myDoctorsAdapter;
                if (sortAdapter2 != null) {
                    sortAdapter2.clearSelection();
                }
                FilterActivity.SortAdapter sortAdapter3 = filterActivity.languageAdapter;
                if (sortAdapter3 != null) {
                    sortAdapter3.clearSelection();
                    return;
                }
                return;
            case 19:
                int payViaDefault = PayViaActivity.DEFAULT_VALUE;
                PayViaActivity payViaActivity = (PayViaActivity) obj;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                payViaActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 20:
                ActionDialog actionDialog = (ActionDialog) obj;
                Intrinsics.checkNotNullParameter(actionDialog, "this$0");
                // The dialog is closed before retryAction runs, so whatever the retry does happens
                // after the dialog is gone.
                actionDialog.dismiss();
                actionDialog.retryAction.invoke();
                return;
            case 21:
                int insuranceRequestCode = InsuranceProductPaymentActivity.requestCode;
                InsuranceProductPaymentActivity insuranceProductPaymentActivity = (InsuranceProductPaymentActivity) obj;
                Intrinsics.checkNotNullParameter(insuranceProductPaymentActivity, "this$0");
                // Uses the same promo routing as action 5, applied to the insurance product's
                // calculation. No promo, or any discount other than exactly 1.0, opens method
                // selection; 1.0 submits the card payment.
                ResponseData responseData = insuranceProductPaymentActivity.calculationModel;
                if (responseData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
                if (responseData.getPromoData() == null) {
                    InsuranceProductPaymentActivity.selectPaymentMethod(insuranceProductPaymentActivity);
                    return;
                }
                ResponseData responseData2 = insuranceProductPaymentActivity.calculationModel;
                if (responseData2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                    throw null;
                }
                ValidationData promoData2 = responseData2.getPromoData();
                if (promoData2 != null) {
                    double discount2 = promoData2.getDiscount();
                    if (discount2 == 0.0d) {
                        InsuranceProductPaymentActivity.selectPaymentMethod(insuranceProductPaymentActivity);
                        return;
                    } else if (discount2 == 1.0d) {
                        insuranceProductPaymentActivity.submitVisaPayment();
                        return;
                    } else {
                        InsuranceProductPaymentActivity.selectPaymentMethod(insuranceProductPaymentActivity);
                        return;
                    }
                }
                return;
            default:
                // Reached by every action value without its own case, so the target must then be a
                // LabMapActivity.
                Intrinsics.checkNotNullParameter((LabMapActivity) obj, "this$0");
                ((LabMapActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}

/*
 * Routes clicks from several unrelated screens through one listener. The kind passed at
 * construction picks a branch, and that branch casts the owner to the screen type it expects. The
 * owner is held as View.OnCreateContextMenuListener, a type that activities, fragments and dialogs
 * all implement, so one field can carry any of them. Kinds 0 to 7 each have their own branch, and
 * every other value falls to the patient-picker branch. The kind and the owner must agree, or the
 * cast throws ClassCastException on click.
 */
package app.accident.ui;

import app.support.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.audio.InsuranceProductDetailFragment;

import app.consultation3.CategoriesAdapter;

import app.patient.select.PatientPickerDialog;

import app.subscription.RenewSubscriptionDialog;

import app.ui.binding.ChooseSpecialistBinding;
import app.ui.binding.ActivitySearchPatientBinding;
import app.ui.binding.ReportAccidentBinding;

import kotlin.collections.CollectionsKt;

import sdk.CallManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.ixrevio.entities.SpecialityMainResponse.Paging.SpecialityMainCategory;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ChooseSpecialistActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.insurance.reportAnAccident.ReportAccidentActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.searchPatient.SearchPatientActivity;

import java.util.ArrayList;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Chooses the branch that onClick runs; it is final, so it stays the same for the life of the
     * listener.
     */
    public final int kind;
    public final View.OnCreateContextMenuListener listener;

    public DispatchingClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View p0) {
        switch (kind) {

            case 0: {
                ReportAccidentActivity activity = (ReportAccidentActivity) this.listener;

                // checkNotNullParameter throws if the owner is null, so a listener built with a
                // null owner fails on its first click.
                Intrinsics.checkNotNullParameter(activity, "this$0");

                ReportAccidentBinding binding = activity.screen;

                // If the activity's screen binding is still null, the click throws
                // UninitializedPropertyAccessException naming the property instead of returning.
                if (binding != null) {
                    binding.etContract.showDropDown();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }

                return;
            }

            case 1: {
                SearchPatientActivity activity = (SearchPatientActivity) this.listener;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                ActivitySearchPatientBinding binding = activity.screen;

                if (binding != null) {
                    // Clearing the search field is all this branch does; the return skips the
                    // throw below.
                    binding.etSearch.setText((CharSequence) "");

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            case 2: {
                RenewSubscriptionDialog dialog = (RenewSubscriptionDialog) this.listener;

                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.dismiss();

                Context context = dialog.requireContext();

                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                SharedPreferences sharedPref = context.getSharedPreferences("AuthPrefs", Context.MODE_PRIVATE);

                Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

                SharedPreferences.Editor editor = sharedPref.edit();

                // Overwrites the renewal flag in the private AuthPrefs file. apply updates the
                // in-memory value at once and writes to disk in the background.
                editor.putString("should_renew_subscription", "");
                editor.apply();
                dialog.startActivity(new Intent(dialog.requireContext(), AllPackagesNewActivity.class));

                return;
            }

            case 3: {
                InsuranceProductDetailFragment fragment = (InsuranceProductDetailFragment) this.listener;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent = new Intent("android.intent.action.SENDTO");
                InsuranceProductDetail product = fragment.product;

                // The partner email is appended to a mailto URI and sent with SENDTO, so only
                // email apps match the intent.
                intent.setData(Uri.parse("mailto:" + (product != null ? product.getInsurancePartnerEmail() : null)));

                // resolveActivity returns null when no installed app can handle the intent, and
                // startActivity would then throw ActivityNotFoundException, so a message is shown
                // instead.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    fragment.requireActivity().startActivity(intent);
                } else {
                    String message = fragment.getString(2131952742);

                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                    CommonUtilsKt.showFragmentMessage(fragment, message, true, true);
                }

                return;
            }

            case 4: {
                ChooseDocActivity activity = (ChooseDocActivity) this.listener;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Only clicks on that one view do anything, and none do while the activity is
                // loading.
                if (p0.getId() == 2131362057 && !activity.loading) {
                    Intent intent;
                    SpecialityMainCategory category;

                    CategoriesAdapter adapter = activity.adapter;

                    if (adapter != null) {
                        ArrayList<SpecialityMainCategory> categories = adapter.categories;

                        // Falls back to an empty category when the selected index is past the end
                        // of the list. With three categories and selectedIndex 3, the test 3 > 3
                        // is false, so a new SpecialityMainCategory is used. The same fallback
                        // applies when there is no adapter.
                        if (categories.size() > adapter.selectedIndex) {
                            Object item = categories.get(adapter.selectedIndex);

                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");

                            category = (SpecialityMainCategory) item;
                        } else {
                            category = new SpecialityMainCategory();
                        }
                    } else {
                        category = new SpecialityMainCategory();
                    }

                    // The order of checks matters. A screen opened for a result returns the
                    // category and rcType with RESULT_OK (the -1) and finishes, and it never opens
                    // another screen.
                    if (activity.fromIntent) {
                        intent = new Intent();

                        intent.putExtra("category", category);
                        intent.putExtra("rcType", activity.rcType);

                        activity.setResult(-1, intent);
                        activity.finish();
                    } else if (Intrinsics.areEqual(category.getIdStr(), "-1")) {
                        intent = new Intent(activity, AllPackagesNewActivity.class);

                        intent.putExtra("category", category);

                        activity.startActivity(intent);
                    } else if (category.getHasCategory()) {
                        intent = new Intent(activity, ChooseSpecialistActivity.class);

                        intent.putExtra("category", category);

                        activity.startActivity(intent);
                    } else {
                        intent = new Intent(activity, SearchDoctorActivity.class);

                        intent.putExtra("category", category);

                        activity.startActivity(intent);
                    }
                }

                return;
            }

            case 5: {
                ChooseSpecialistActivity activity = (ChooseSpecialistActivity) this.listener;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                ChooseSpecialistBinding binding = activity.screenBinding;

                if (binding != null) {
                    Editable text = binding.etSearch.getText();

                    if (text != null) {
                        text.clear();
                    }

                    // The search terms are reset to a list holding one empty string, not to an
                    // empty list.
                    activity.searchTerms = CollectionsKt.arrayListOf(new String[]{""});

                    // A reload starts only when none is running. While loading, the field and
                    // terms are still cleared, but no new load is started.
                    if (!activity.isLoading) {
                        activity.reloadSpecialists();
                    }

                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("screen");
                throw null;
            }

            case 6: {
                ComponentActivity activity = (FilterActivity) this.listener;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Going through the back-pressed dispatcher lets any registered back callbacks run
                // before the default back behavior.
                activity.getOnBackPressedDispatcher().onBackPressed();

                return;
            }

            case 7: {
                InsuranceProductPaymentActivity activity = (InsuranceProductPaymentActivity) this.listener;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Opens the messaging screen of the shared CallManager instance on top of this
                // activity.
                CallManager.CallManagerCompanion.getInstance().getMessaging().showMessaging(activity);

                return;
            }

            default: {
                // Any kind not matched above lands here, not just 8, and is cast to
                // PatientPickerDialog.
                Dialog dialog = (PatientPickerDialog) this.listener;

                Intrinsics.checkNotNullParameter(dialog, "this$0");

                dialog.dismiss();
            }
        }
    }
}

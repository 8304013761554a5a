/*
 * Routes clicks from many unrelated screens through one listener: the constructor stores a target
 * object and an action number, and onClick switches on the number, casts the target to the type
 * that branch expects, and runs that screen's handling. Most branches are short, such as
 * dismissing a dialog or sheet, forwarding the click to another view, or opening another activity
 * with or without a fade animation. A few carry real logic: validating and submitting the
 * person-details dialog, building and showing a family-member picker, building a shareable product
 * link, and checking a promo code before requesting it. Actions 0 to 14 have their own branches
 * and every other number falls to the lab-map branch. The two final fields are the only state held
 * here; everything else is read from the target at click time.
 */
package app.listeners2;

import com.ixrevio.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.consultation3.ActionDialog;
import app.insurance.form.FamilyMembersAdapter;
import app.insurance.form.MemberSelectionHandler;
import app.insurance.payment.PromoCodeHandler;
import app.audio.DynamicLinkBuilder;
import app.audio.InsuranceProductDetailFragment;
import app.payment.callbacks2.PromoCodeViewModel;
import app.dialog.PersonDetailsDialog;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.ui.binding.DialogPersonBinding;
import app.ui.binding.InsuranceProductBinding;
import app.ui.binding.InsuranceProductPaymentBinding;
import app.ui.handlers.DashboardFragment;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.binding.MemberPickerBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.FamilyListResponse;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;
import com.ixrevio.ui.lab.LabListActivity;
import com.ixrevio.ui.lab.LabMapActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.settings.ContactUsActivity;

import java.util.ArrayList;
import java.util.Date;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes what type target must be; for example action 7
     * needs an AlertDialog and action 14 an InsuranceProductPaymentActivity. A mismatched pair is
     * not caught at construction and fails with a ClassCastException on the first click.
     */
    public final int action;
    /**
     * The object the chosen branch acts on; each branch casts it and then rejects null with a
     * NullPointerException through the Kotlin parameter check.
     */
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only ever null; action 9 uses it as the fallback id when the fragment has no product.
        Integer integer = null;
        Object target = this.target;
        switch (this.action) {
            case 0:
                {
                    UserPostsFragment.PostAdapter.PostViewHolder holder = (UserPostsFragment.PostAdapter.PostViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    // Forwards the click to the post card's top frame so that frame's own listener
                    // handles it; callOnClick runs only the listener, without the click sound or
                    // accessibility event that performClick adds.
                    holder.getBinding().frameTop.callOnClick();
                    return;
                }
            case 1:
                {
                    // Validates the person dialog in a fixed order and stops at the first failure:
                    // a date must exist, be non-empty, parse as yyyy-MM-dd, format back to the
                    // same text and lie before now; then the option field, and outside compact
                    // mode the city and street fields. onConfirm is invoked only when every check
                    // passes.
                    PersonDetailsDialog personDialog = (PersonDetailsDialog) target;
                    Intrinsics.checkNotNullParameter(personDialog, "this$0");
                    // A non-blank preset date is what gets submitted, but the format checks below
                    // always run on the text read from the dialog.
                    String presetDate = personDialog.birthDate;
                    // Fails here only when both the preset and the dialog's own date text are
                    // blank; the message is shown with both flags true.
                    if (StringUtils.isBlank(presetDate) && StringUtils.isBlank(personDialog.readBirthDate())) {
                        Context context = personDialog.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        String string = personDialog.getContext().getString(2131952579);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showMessage(context, string, true, true);
                    } else {
                        String enteredDate = personDialog.readBirthDate();
                        // Empty dialog text stops the submission even when a preset date exists,
                        // showing the error label and a message.
                        if (enteredDate.length() == 0) {
                            DialogPersonBinding binding = personDialog.binding;
                            if (binding == null) {
                                // An unset binding is treated as an error rather than skipped:
                                // this throws UninitializedPropertyAccessException, and the same
                                // guard is repeated before every binding read below.
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // The date error text (R.id.status_text_2) is looked up in the layout; the binding does not keep it.
                            binding.getRoot().findViewById(R.id.status_text_2).setVisibility(View.VISIBLE);
                            // This message differs from the blank-date one above; the parse and
                            // round-trip failures below share a third message, and the future-date
                            // case a fourth.
                            Context context = personDialog.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            String string = personDialog.getContext().getString(2131952252);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showMessage(context, string, true, true);
                        } else {
                            Date date;
                            try {
                                // Any exception from parsing, not only a format error, is treated
                                // as an invalid date and ends the click after showing the error.
                                date = CommonUtilsKt.parseDate(enteredDate, "yyyy-MM-dd");
                            } catch (Exception e) {
                                DialogPersonBinding binding = personDialog.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                // The date error text (R.id.status_text_2) is looked up in the layout; the binding does not keep it.
                            binding.getRoot().findViewById(R.id.status_text_2).setVisibility(View.VISIBLE);
                                Context context = personDialog.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                String string = personDialog.getContext().getString(2131952888);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(context, string, true, true);
                                return;
                            }
                            // The parsed date must format back to the same text, so lenient parses are rejected
                            if (!CommonUtilsKt.formatDate("yyyy-MM-dd", date).equals(enteredDate)) {
                                DialogPersonBinding binding = personDialog.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                // The date error text (R.id.status_text_2) is looked up in the layout; the binding does not keep it.
                            binding.getRoot().findViewById(R.id.status_text_2).setVisibility(View.VISIBLE);
                                Context context = personDialog.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                String string = personDialog.getContext().getString(2131952888);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(context, string, true, true);
                            } else if (date.getTime() >= System.currentTimeMillis()) {
                                DialogPersonBinding binding = personDialog.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                                // The date error text (R.id.status_text_2) is looked up in the layout; the binding does not keep it.
                            binding.getRoot().findViewById(R.id.status_text_2).setVisibility(View.VISIBLE);
                                Context context = personDialog.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                String string = personDialog.getContext().getString(2131951791);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                CommonUtilsKt.showMessage(context, string, true, true);
                            } else {
                                // A non-blank preset option skips the gender field check; without
                                // one, the field's trimmed text must be non-blank.
                                String presetOption = personDialog.genderText;
                                if (StringUtils.isBlank(presetOption)) {
                                    DialogPersonBinding binding = personDialog.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                    if (StringUtils.isBlank(StringsKt.trim(String.valueOf(binding.genderInput.getText())).toString())) {
                                        Context context = personDialog.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                        String string = personDialog.getContext().getString(2131952580);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        CommonUtilsKt.showMessage(context, string, true, true);
                                        return;
                                    }
                                }
                                // onConfirm is called as a seven-argument function whose first
                                // argument is the dialog itself; a callback of any other arity
                                // fails the cast.
                                Lambda onSubmit = personDialog.onConfirm;
                                boolean shortForm = personDialog.compact;
                                String presetThird = personDialog.notes;
                                // Compact form skips the city and street checks and passes null
                                // for both, sending only name, date, option and notes.
                                if (shortForm) {
                                    DialogPersonBinding binding = personDialog.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                    // The name is read trimmed from its field and is not checked
                                    // for blank anywhere in this branch.
                                    String mainText = textOf(binding.nameInput);
                                    String dateText = StringUtils.isBlank(presetDate) ? personDialog.readBirthDate() : presetDate;
                                    // Without a preset option the submitted value is
                                    // pendingSelection turned into text, not the gender field's
                                    // text that was checked above.
                                    String optionText = StringUtils.isBlank(presetOption) ? String.valueOf(personDialog.pendingSelection) : presetOption;
                                    // Notes come from the preset when it is non-blank, otherwise
                                    // from the notes field; notes are never required.
                                    if (StringUtils.isBlank(presetThird)) {
                                        DialogPersonBinding latestBinding = personDialog.binding;
                                        if (latestBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        presetThird = textOf(latestBinding.notesInput);
                                    }
                                    ((Function7) onSubmit).invoke(personDialog, mainText, dateText, optionText, null, null, presetThird);
                                } else {
                                    // Full form: city and street each follow the same rule as the
                                    // option, a non-blank preset or non-blank field text, and
                                    // their messages are shown with both flags false instead of
                                    // true.
                                    String presetFirst = personDialog.cityText;
                                    if (StringUtils.isBlank(presetFirst)) {
                                        DialogPersonBinding binding = personDialog.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        if (StringUtils.isBlank(StringsKt.trim(String.valueOf(binding.cityInput.getText())).toString())) {
                                            Context context = personDialog.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                            String string = personDialog.getContext().getString(2131952587);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            CommonUtilsKt.showMessage(context, string, false, false);
                                            return;
                                        }
                                    }
                                    String presetSecond = personDialog.streetText;
                                    if (StringUtils.isBlank(presetSecond)) {
                                        DialogPersonBinding binding = personDialog.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        if (StringUtils.isBlank(StringsKt.trim(String.valueOf(binding.streetInput.getText())).toString())) {
                                            Context context = personDialog.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                            String string = personDialog.getContext().getString(2131952622);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                            CommonUtilsKt.showMessage(context, string, false, false);
                                            return;
                                        }
                                    }
                                    // Every required value has passed by this point, so the rest
                                    // only gathers values; each non-blank preset wins over its
                                    // field, read the same way as in the compact form.
                                    DialogPersonBinding binding = personDialog.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                        throw null;
                                    }
                                    String mainText = textOf(binding.nameInput);
                                    String dateText = StringUtils.isBlank(presetDate) ? personDialog.readBirthDate() : presetDate;
                                    String optionText = StringUtils.isBlank(presetOption) ? String.valueOf(personDialog.pendingSelection) : presetOption;
                                    if (StringUtils.isBlank(presetFirst)) {
                                        DialogPersonBinding latestBinding = personDialog.binding;
                                        if (latestBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        presetFirst = textOf(latestBinding.cityInput);
                                    }
                                    if (StringUtils.isBlank(presetSecond)) {
                                        DialogPersonBinding latestBinding = personDialog.binding;
                                        if (latestBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        presetSecond = textOf(latestBinding.streetInput);
                                    }
                                    if (StringUtils.isBlank(presetThird)) {
                                        DialogPersonBinding latestBinding = personDialog.binding;
                                        if (latestBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                            throw null;
                                        }
                                        presetThird = textOf(latestBinding.notesInput);
                                    }
                                    ((Function7) onSubmit).invoke(personDialog, mainText, dateText, optionText, presetFirst, presetSecond, presetThird);
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    Fragment fragment = (DashboardFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.requireContext();
                    // Opens the quick-action screen over the dashboard with a fade in and fade
                    // out; the dashboard is not finished and stays behind it.
                    fragment.startActivity(new Intent(context, QuickActionActivity.class),
                            ActivityOptions.makeCustomAnimation(fragment.requireActivity(), android.R.anim.fade_in,
                            android.R.anim.fade_out).toBundle());
                    return;
                }
            case 3:
                {
                    // Hands the click to the card's own click handling, so the whole row behaves
                    // like the card.
                    // The quick-action rows' card is the holder's item view.
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    ((MaterialCardView) holder.itemView).performClick();
                    return;
                }
            case 4:
                {
                    BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) target;
                    Intrinsics.checkNotNullParameter(sheet, "this$0");
                    // Closes the bottom sheet that owns the clicked view.
                    sheet.dismiss();
                    return;
                }
            case 5:
                {
                    int stableFlag = InsuranceProductConsentActivity.$stable;
                    ComponentActivity activity = (InsuranceProductConsentActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Goes through the back dispatcher rather than finish, so any back callbacks
                    // registered for the consent screen run and decide what happens.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            case 6:
                {
                    int stableFlag = InsuranceProductDetailActivity.UNSET_ID;
                    InsuranceProductDetailActivity activity = (InsuranceProductDetailActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    InsuranceProductBinding screen = activity.binding;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // Forwards the click to the product screen's action view, reusing whatever
                    // listener that view already has.
                    screen.actionView.callOnClick();
                    return;
                }
            case 7:
                {
                    int stableFlag = InsuranceProductFormActivity.INITIAL_STATE;
                    AlertDialog dialog = (AlertDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    // Serves as the cancel button of the member picker built by action 8.
                    dialog.dismiss();
                    return;
                }
            case 8:
                {
                    int stableFlag = InsuranceProductFormActivity.INITIAL_STATE;
                    InsuranceProductFormActivity activity = (InsuranceProductFormActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The member list must already be loaded, as an unset list throws; a non-empty
                    // list shows the picker, an empty one opens the add-member screen.
                    ArrayList<FamilyListResponse.Paging.FamilyMember> members = activity.familyMembers;
                    if (members == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("members");
                        throw null;
                    }
                    if (!members.isEmpty()) {
                        // Inflates the picker layout and then looks up each required child in
                        // turn; missingId is moved to the id about to be looked up before each
                        // lookup, so if one comes back null the error below names exactly that
                        // view.
                        View dialogView = activity.getLayoutInflater().inflate(2131558649, null, false);
                        int missingId = 2131362034;
                        if ((RelativeLayout) ViewBindings.findChildViewById(dialogView, R.id.click_dispatcher_view) != null) {
                            missingId = 2131362138;
                            AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, R.id.app_compat_button_3);
                            if (closeButton != null) {
                                missingId = 2131362320;
                                AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, R.id.cancel_button_2);
                                if (cancelButton != null) {
                                    missingId = 2131363061;
                                    TextView maxMembersText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.max_members_text);
                                    if (maxMembersText != null) {
                                        missingId = 2131363263;
                                        RecyclerView membersList = (RecyclerView) ViewBindings.findChildViewById(dialogView, R.id.members_list);
                                        if (membersList != null) {
                                            missingId = 2131363264;
                                            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, R.id.confirm_button_4);
                                            if (confirmButton != null) {
                                                missingId = 2131363563;
                                                TextView selectedCountText = (TextView) ViewBindings.findChildViewById(dialogView, R.id.selected_count_text);
                                                if (selectedCountText != null) {
                                                    // Assumes the layout's root view is a
                                                    // MaterialCardView.
                                                    MaterialCardView root = (MaterialCardView) dialogView;
                                                    MemberPickerBinding binding = new MemberPickerBinding(root, closeButton, cancelButton,
                                                            maxMembersText, membersList, confirmButton, selectedCountText);
                                                    // The dialog is cancelable, so the back key can
                                                    // close it as well as its buttons.
                                                    AlertDialog dialog = new AlertDialog.Builder(activity, 2132017166)
                                                            .setView(root).setCancelable(true).create();
                                                    Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                                                    // Confirm, cancel and close each get their own
                                                    // listener; cancel uses action 7 of this class to
                                                    // dismiss the dialog.
                                                    confirmButton.setOnClickListener(new app.patientprofile.ClickDispatcher(13, dialog, activity));
                                                    cancelButton.setOnClickListener(new ClickDispatcher(dialog, 7));
                                                    closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
                                                    FamilyMembersAdapter membersAdapter = activity.membersAdapter;
                                                    if (membersAdapter == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("membersAdapter");
                                                        throw null;
                                                    }
                                                    InsuranceProductDetail insuranceProduct = activity.insuranceProduct;
                                                    if (insuranceProduct == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("insuranceProduct");
                                                        throw null;
                                                    }
                                                    // The product's limit is shown in the header text
                                                    // and also given to the list adapter; for example a
                                                    // limit of 4 with 2 members already chosen puts 4 in
                                                    // the limit text and 2 in the count text.
                                                    int maxFamilyMembers = insuranceProduct.getMaxFamilyMembers();
                                                    maxMembersText.setText(activity.getString(2131952555,
                                                            Integer.valueOf(maxFamilyMembers)));
                                                    ArrayList<FamilyListResponse.Paging.FamilyMember.MemberUser> selectedMembers = membersAdapter.members;
                                                    selectedCountText.setText(activity.getString(2131953095,
                                                            Integer.valueOf(selectedMembers.size())));
                                                    ArrayList<FamilyListResponse.Paging.FamilyMember> allMembers = activity.familyMembers;
                                                    if (allMembers == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("members");
                                                        throw null;
                                                    }
                                                    // The selected-members list from the activity's
                                                    // adapter is passed as the same object to both the
                                                    // selection handler and the dialog's list adapter.
                                                    MemberSelectionHandler handler = new MemberSelectionHandler(binding, activity, selectedMembers);
                                                    membersList.setAdapter(activity.new MembersAdapter(allMembers,
                                                            selectedMembers, maxFamilyMembers, handler));
                                                    dialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the lookups above returned null; the message
                        // carries the resource name of that view's id.
                        String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
                        throw new NullPointerException(message);
                    }
                    // With no members yet, the add-member screen is launched through this launcher
                    // with the product_form extra set to true, so its result returns to the form
                    // activity; if the launcher is null the click does nothing.
                    ActivityResultLauncher<Intent> addMemberLauncher = activity.imagePickerLauncher;
                    if (addMemberLauncher != null) {
                        Intent intent = new Intent(activity, AddFamilyMemberActivity.class);
                        intent.putExtra("product_form", true);
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(activity,
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        addMemberLauncher.launch(intent, options);
                    }
                    return;
                }
            case 9:
                {
                    // Builds a link for the shown product and hands it to Firebase Dynamic Links:
                    // path segments en, insurance-partner-profile and the product id, then
                    // insuranceName and insuranceId query parameters. For a product with id 42
                    // named Basic the path ends in /en/insurance-partner-profile/42 and the query
                    // is insuranceName=Basic&insuranceId=42.
                    InsuranceProductDetailFragment fragment = (InsuranceProductDetailFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Uri.Builder builder = Uri.parse("https://www.clinicapp.example/").buildUpon();
                    builder.appendPath("en");
                    builder.appendPath("insurance-partner-profile");
                    InsuranceProductDetail productForPath = fragment.product;
                    builder.appendPath(String.valueOf(productForPath != null ? Integer.valueOf(productForPath.getId()) : null));
                    InsuranceProductDetail productForName = fragment.product;
                    builder.appendQueryParameter("insuranceName", productForName != null ? productForName.getName() : null);
                    InsuranceProductDetail productForId = fragment.product;
                    builder.appendQueryParameter("insuranceId",
                            String.valueOf(productForId != null ? Integer.valueOf(productForId.getId()) : integer));
                    Uri uri = builder.build();
                    // Loading is shown before the link request starts; DynamicLinkBuilder receives
                    // the fragment together with the uri.
                    CommonUtilsKt.showLoading(fragment);
                    FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE),
                            new DynamicLinkBuilder(uri, fragment));
                    return;
                }
            case 10:
                {
                    int stableFlag = ChooseDocActivity.DEFAULT_VALUE;
                    Context context = (ChooseDocActivity) target;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // Opens consultation history on top of the doctor-choice screen without
                    // finishing it.
                    context.startActivity(new Intent(context, ConsultationHistoryActivity.class));
                    return;
                }
            case 11:
                {
                    int stableFlag = FilterActivity.DEFAULT_VALUE;
                    FilterActivity activity = (FilterActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The string "2" is passed exactly as written; no other value reaches
                    // setAvailability from this class.
                    activity.setAvailability("2");
                    return;
                }
            case 12:
                {
                    int stableFlag = PayViaActivity.stableFlag;
                    Context context = (PayViaActivity) target;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    // Opens the contact screen from the payment-method screen with no transition
                    // options and without finishing it.
                    context.startActivity(new Intent(context, ContactUsActivity.class));
                    return;
                }
            case 13:
                {
                    // Dismisses first, then runs the callback, so the callback runs after the dialog
                    // has been told to close.
                    ActionDialog dialog = (ActionDialog) target;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    ((Function0) dialog.callback).invoke();
                    return;
                }
            case 14:
                {
                    int stableFlag = InsuranceProductPaymentActivity.stableFlag;
                    InsuranceProductPaymentActivity activity = (InsuranceProductPaymentActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    InsuranceProductPaymentBinding screen = activity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // The code is read trimmed, so surrounding spaces are neither sent nor counted
                    // in the length check.
                    String code = textOf(screen.etPromoCode);
                    if (StringUtils.isBlank(code)) {
                        String string = activity.getString(2131952150);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showActivityMessage(activity, string, false, false);
                    } else {
                        int length = code.length();
                        // Accepts 2 to 30 characters inclusive: "AB" passes, while a 1-character
                        // or 31-character code shows the other message and sends nothing.
                        if (2 <= length && length < 31) {
                            // Loading is shown before the request; the result reaches
                            // PromoCodeHandler through the observer registered below.
                            CommonUtilsKt.showActivityLoading(activity, null, 0.0F, 3);
                            PromoCodeViewModel viewModel = (PromoCodeViewModel) activity.viewModel.getValue();
                            ResponseData calculationModel = activity.calculationModel;
                            if (calculationModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("calculationModel");
                                throw null;
                            }
                            // The code is requested under the INSURANCE_PRODUCT type with the
                            // product id from the calculation model as text; an unset calculation
                            // model throws before any request is made.
                            LiveData data = PromoCodeViewModel.launchRequest(viewModel, code, "INSURANCE_PRODUCT", null, null, null, null,
                                    String.valueOf(calculationModel.getInsuranceProductId()), 60);
                            PromoCodeHandler handler = new PromoCodeHandler(activity);
                            // Observing with the activity as lifecycle owner ties delivery to that
                            // activity, so results stop arriving once it is destroyed.
                            data.observe(activity, new InsuranceProductPaymentActivity.CallbackObserver(handler));
                        } else {
                            String string = activity.getString(2131952889);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            CommonUtilsKt.showActivityMessage(activity, string, false, false);
                        }
                    }
                    return;
                }
            default:
                {
                    int stableFlag = LabMapActivity.initialIndex;
                    // Every action number other than 0 to 14 lands here, so such a dispatcher must
                    // hold a LabMapActivity or the cast fails.
                    LabMapActivity activity = (LabMapActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.startActivity(new Intent(activity, LabListActivity.class));
                    // Finishing replaces the map with the list, so back from the list does not
                    // return to the map.
                    activity.finish();
                    return;
                }
        }
    }

    /** The field's text with surrounding blanks removed, as the checks above read it. */
    private static String textOf(TextInputEditText input) {
        // Trimming removes leading and trailing whitespace, so "  AB  " becomes "AB" with length
        // 2.
        return StringsKt.trim(String.valueOf(input.getText())).toString();
    }

}

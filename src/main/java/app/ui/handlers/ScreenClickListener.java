/*
 * Runs one of eleven actions per click (types 0 to 9 plus a default), chosen by the item type
 * given at construction and carried out on the object passed with it, which each branch casts to
 * its own type. The password branch checks the confirm password, then the password, then that both
 * match, and sends a reset request only when all of these pass. Its result is observed through a
 * CompleteProfileResultHandler. The remaining branches navigate, dismiss, toggle or forward a
 * click in one step.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.ui.actions.ResetPasswordRequest;
import app.ui.actions.ResetPasswordViewModel;

import app.ui.binding.PanelBinding;

import app.consultation3.ConsultationDetailDialog;

import app.pdfpreview.PdfPreviewSheet;

import app.timeline.TimelineAdapter;

import sortdialog.SortDialog;

import kotlin.text.StringsKt;

import androidx.activity.result.ActivityResultLauncher;

import signup.CompleteProfileResultHandler;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LiveData;

import com.ixrevio.R;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity;
import com.ixrevio.ui.auth.signUp.CompleteProfileWithPasswordActivity$CallbackObserver;
import com.ixrevio.ui.consultation.ChooseDocActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.quickActions.QuickActionActivity;
import com.ixrevio.ui.settings.TermConditionActivity;
import com.ixrevio.ui.signature.CreateSignatureActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

/**
 * Same shape as MultiClickListener, but the numbers map to different actions, so a given type
 * means different things in the two classes.
 */
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 9 reaches the default branch, which casts param to
     * ConsultationDetailDialog.
     */
    public final int types;
    public final Object param;

    public ScreenClickListener(Object obj, int itemType) {
        this.types = itemType;
        this.param = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (types) {
            case 0 -> {
                final HomeFragment this$0 = (HomeFragment) param;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                this$0.startActivity(new Intent(this$0.requireContext(), ChooseDocActivity.class));
            }

            case 1 -> {
                final QuickActionActivity this$02 = (QuickActionActivity) param;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Asks the activity's adapter to reload; nothing else on the screen changes here.
                this$02.getAdapter().refresh();

            }

            case 2 -> {
                final CompleteProfileWithPasswordActivity this$03 = (CompleteProfileWithPasswordActivity) param;
                Intrinsics.checkNotNullParameter(this$03, "this$0");

                String msg;
                // Check order: the confirm password's spaces, emptiness and length, then the
                // password's spaces and emptiness, and last the match. The first failure shows its
                // message and stops the click.
                if (!(StringsKt.startsWith(this$03.getConfirmPassword(), " ", false) || StringsKt.endsWith(this$03.getConfirmPassword(), " ", false))) {
                    // The empty and length checks use the StringsKt.trim form of the text, while the space
                    // checks use the raw text.
                    if (StringsKt.trim(this$03.getConfirmPassword()).toString().length() == 0) {

                        msg = this$03.getString(R.string.no_match_msg);

                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                        CommonUtilsKt.showMessage(this$03, msg, false, false);

                        return;
                    }
                    // Example: "abc 1234" is eight characters and passes, while "abc123" is six
                    // and shows the hint message.
                    if (StringsKt.trim(this$03.getConfirmPassword()).toString().length() < 8) {
                        msg = this$03.getString(R.string.msg_password_hint);

                        Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                        CommonUtilsKt.showMessage(this$03, msg, false, false);

                        return;
                    }
                    if (!(StringsKt.startsWith(this$03.getPassword(), " ", false) || StringsKt.endsWith(this$03.getPassword(), " ", false))) {
                        if (StringsKt.trim(this$03.getPassword()).toString().length() == 0) {

                            msg = this$03.getString(R.string.err_current_pass);

                            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                            CommonUtilsKt.showMessage(this$03, msg, false, false);

                            return;
                        } else if (!Intrinsics.areEqual(StringsKt.trim(this$03.getConfirmPassword()).toString(), StringsKt.trim(this$03.getPassword()).toString())) {
                            msg = this$03.getString(R.string.err_password_no_match);

                            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                            CommonUtilsKt.showMessage(this$03, msg, false, false);

                            return;
                        } else {
                            // At this point the trimmed confirm password equals the trimmed
                            // password, so this single value is what the request sends.
                            String password = StringsKt.trim(this$03.getConfirmPassword()).toString();

                            CommonUtilsKt.showActivityLoading(this$03, null, 0.0f, 3);

                            ResetPasswordViewModel resetViewModel = (ResetPasswordViewModel) this$03.viewModel.getValue();
                            String dialCode = this$03.dialCode;
                            // These three fields must be set before this click; a null one throws
                            // UninitializedPropertyAccessException.
                            if (dialCode == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("dialCode");
                                throw null;
                            }
                            String countryCode = this$03.countryCode;
                            if (countryCode == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("countryCode");
                                throw null;
                            }
                            String phoneNumber = this$03.phoneNumber;
                            if (phoneNumber == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                                throw null;
                            }
                            Intrinsics.checkNotNullParameter(password, "password");
                            // launchAsLiveData runs the reset request and exposes its outcome as
                            // LiveData.
                            LiveData data = CommonUtilsKt.launchAsLiveData(new ResetPasswordRequest(dialCode, phoneNumber, countryCode, password, null));

                            CompleteProfileResultHandler handler = new CompleteProfileResultHandler(this$03);

                            // Observed with the activity as lifecycle owner, so delivery follows
                            // the activity's lifecycle.
                            data.observe(this$03, new CompleteProfileWithPasswordActivity$CallbackObserver(handler));

                            return;
                        }
                    }

                    // Reached when the password starts or ends with a space.
                    msg = this$03.getString(R.string.password_space_error);

                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                    CommonUtilsKt.showMessage(this$03, msg, false, false);

                    return;
                }

                // Reached when the confirm password starts or ends with a space, before the
                // password is looked at.
                msg = this$03.getString(R.string.new_password_space_error);

                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");

                CommonUtilsKt.showMessage(this$03, msg, false, false);

            }

            case 3 -> {
                final PdfPreviewSheet this$04 = (PdfPreviewSheet) param;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.dismiss();
            }

            case 4 -> {
                final TermConditionActivity this$05 = (TermConditionActivity) param;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // With the "settings" extra, the screen returns to HomeActivity carrying the same
                // flag, and finishAffinity closes this activity and those below it with the same
                // affinity; without it, a normal back is done.
                if (this$05.getIntent().getBooleanExtra("settings", false)) {
                    this$05.startActivity(new Intent(this$05, HomeActivity.class).putExtra("settings", true));
                    this$05.finishAffinity();
                    return;
                }
                this$05.getOnBackPressedDispatcher().onBackPressed();
            }

            case 5 -> {
                final UploadSignatureActivity this$06 = (UploadSignatureActivity) param;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ActivityResultLauncher<Intent> launcher = this$06.activityResultLauncher;
                // When no launcher is set the click does nothing; the created signature comes back
                // through the launcher's own callback.
                if (launcher != null) {
                    final Intent intent = new Intent(this$06, (Class<?>) CreateSignatureActivity.class);
                    launcher.launch(intent, null);
                }
            }

            case 6 -> {
                final SortDialog this$07 = (SortDialog) param;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                PanelBinding binding = this$07.screen;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // Tapping only ever checks the button, never unchecks it; a tap on an already
                // checked button makes no change.
                if (!((RadioButton) binding.loadingView).isChecked()) {
                    PanelBinding binding2 = this$07.screen;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    ((RadioButton) binding2.loadingView).setChecked(true);
                }

            }

            case 7 -> {
                final TimelineAdapter.VideoArticleViewHolder this$08 = (TimelineAdapter.VideoArticleViewHolder) param;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // performClick, unlike callOnClick, also plays the click sound and sends the
                // accessibility click event before calling the card's listener.
                this$08.binding.cardView.performClick();
            }

            case 8 -> {
                final ClaimInsurancePayViaActivity this$09 = (ClaimInsurancePayViaActivity) param;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.getOnBackPressedDispatcher().onBackPressed();
            }

            case 9 -> {
                final FilterActivity this$010 = (FilterActivity) param;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Each tap flips the flag through the setter, so two taps restore the first state.
                this$010.setSortByExpanded(!this$010.sortByExpanded);
                return;
            }

            default -> {
                final ConsultationDetailDialog this$011 = (ConsultationDetailDialog) param;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Only dismisses; unlike the default in MultiClickListener, no listener is run.
                this$011.dialog.dismiss();
                return;
            }
        }
    }
}

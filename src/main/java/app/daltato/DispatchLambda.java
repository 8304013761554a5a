package app.daltato;

import app.avatar.AvatarType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.carousel.Carousel;
import app.collections.BackStack;
import app.composer.ComposerState;
import app.consultation3.ActionDialog;
import app.conversations.ConversationsListScreenState;
import kotlin.Unit;
import app.forms.FieldRendering;
import app.forms.FormField;
import app.forms.FormState2;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import app.payment2.PaymentNumberSheet;
import app.support.CommonUtilsKt;
import app.ui.callbacks3.ActivityLambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;

import java.util.ListIterator;

import zendesk.conversationkit.android.model.Field;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.ui.android.conversation.receipt.MessageReceiptView;

import conversation.ui.ScreenUiState;
import messaging.model.MessagingTheme;

/**
 * One Function1 that runs one of several unrelated callbacks, chosen by id. The receiver is cast
 * to a different type in each branch, so the id passed to the constructor must match the receiver
 * passed with it, or invoke throws ClassCastException.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int id;
    public final Object receiver;

    public DispatchLambda(Object receiver, int id) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 10 each have a branch. Any other id falls into the default branch, which
        // expects a PayViaActivity receiver.
        switch (this.id) {
            case 0: {
                // Handles the lab payment result on the checkout screen. The progress dialog is
                // dismissed first so that it closes on every outcome, including a null result.
                Response<PaymentLaboratoryResponse> apiResult = (Response) obj;
                PopularLabTestsCheckoutActivity activity = (PopularLabTestsCheckoutActivity) this.receiver;
                CommonUtilsKt.dismissActivityDialog(activity);
                // A null result is reported as a failure to reach the server.
                if (apiResult == null) {
                    String string = activity.getString(R.string.error_connecting_server);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(activity, string, true, true);
                } else if (apiResult.isSuccessful()) {
                    PaymentLaboratoryResponse data = apiResult.body();
                    if (data == null) {
                        // A successful call with no body is replaced by a default response, so the
                        // status check below never runs on null.
                        data = new PaymentLaboratoryResponse(null, null, 0, 7, null);
                    }
                    // Only status 200 in the body counts as success. Any other status shows the
                    // body's message even though the call itself succeeded.
                    if (data.getStatus() == 200) {
                        new ActionDialog(activity, new ActivityLambda(activity, 1));
                    } else {
                        CommonUtilsKt.showMessage(activity, data.getMessage(), true, true);
                    }
                } else {
                    CommonUtilsKt.showResponseError(activity, apiResult);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The argument is only null-checked. The result is always the avatar type already
                // held in the receiver state.
                Intrinsics.checkNotNullParameter((AvatarType) obj, "it");
                return ((Carousel.CarouselState) this.receiver).avatarType;
            case 2: {
                Response apiResult = (Response) obj;
                PaymentNumberSheet sheet = (PaymentNumberSheet) this.receiver;
                CommonUtilsKt.dismissFragmentDialog(sheet);
                Context context = sheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // When handleResponse yields null, nothing further happens here.
                BaseResponse response = (BaseResponse) CommonUtilsKt.handleResponse(context, apiResult);
                if (response != null) {
                    if (response.getStatus() == 200) {
                        sheet.onRequestSuccess();
                    }
                    // The message is shown for every non-null response, whatever its status. On
                    // status 200 it comes after onRequestSuccess.
                    CommonUtilsKt.showFragmentMessage(sheet, response.getMessage(), false, false);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // The argument is only null-checked. The result is always the receiver's current
                // field rendering.
                Intrinsics.checkNotNullParameter((FieldRendering) obj, "it");
                return ((FormState2) this.receiver).fieldRendering;
            case 4: {
                Boolean value = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException before it reaches the
                // wrapped function. Otherwise the value is forwarded unchanged.
                value.booleanValue();
                ((Function1) this.receiver).invoke(value);
                return Unit.INSTANCE;
            }
            case 5: {
                ViewGroup group = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(group, "$this$formatIconView");
                MessageReceiptView receiptView = (MessageReceiptView) this.receiver;
                // receiptView.c is added only when this flag holds, and always before
                // receiptView.b. receiptView.b is always added.
                if (receiptView.d.a.c) {
                    group.addView(receiptView.c);
                }
                group.addView(receiptView.b);
                return Unit.INSTANCE;
            }
            case 6: {
                BackEventCompat backEvent = (BackEventCompat) obj;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.receiver;
                // A callback already stored on the dispatcher takes precedence over searching the
                // list.
                OnBackPressedCallback callback = dispatcher.c;
                if (callback == null) {
                    // Fall back to the most recently added enabled callback.
                    BackStack<OnBackPressedCallback> callbacks = dispatcher.b;
                    // The search starts from the end, so the latest added enabled callback wins
                    // and disabled ones are skipped. With no enabled callback the progress event
                    // is dropped.
                    ListIterator<OnBackPressedCallback> iterator = callbacks.listIterator(callbacks.getSize());
                    OnBackPressedCallback enabledCallback = null;
                    while (iterator.hasPrevious()) {
                        OnBackPressedCallback previous = iterator.previous();
                        if (previous.isEnabled()) {
                            enabledCallback = previous;
                            break;
                        }
                    }
                    callback = enabledCallback;
                }
                if (callback != null) {
                    callback.handleOnBackProgressed(backEvent);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 imageCallback = (Function1) obj;
                Intrinsics.checkNotNullParameter(imageCallback, "imageCallback");
                ArticleDetailActivity activity = (ArticleDetailActivity) this.receiver;
                // The callback is stored before the camera is started, so it is already in place
                // when takeImageFromCamera runs.
                activity.imageCallback = imageCallback;
                activity.takeImageFromCamera$app_release();
                return Unit.INSTANCE;
            }
            case 8: {
                // The incoming state is ignored. A new ComposerState is built from the screen
                // state, with the primary colour passed twice. Each colour is null when the theme
                // is null.
                Intrinsics.checkNotNullParameter((ComposerState) obj, "state");
                ConversationScreenView screenView = (ConversationScreenView) this.receiver;
                ScreenUiState screenState = screenView.a.r;
                String title = screenState.title;
                Uri logoUri = Uri.parse(screenState.logoUrl);
                MessagingTheme theme = screenView.a.r.theme;
                Integer primaryColor = theme != null ? Integer.valueOf(theme.primaryColor) : null;
                MessagingTheme theme2 = screenView.a.r.theme;
                Integer primaryColor2 = theme2 != null ? Integer.valueOf(theme2.primaryColor) : null;
                MessagingTheme theme3 = screenView.a.r.theme;
                Integer onPrimaryColor = theme3 != null ? Integer.valueOf(theme3.onPrimaryColor) : null;
                Intrinsics.checkNotNullParameter(title, "title");
                return new ComposerState(title, screenState.description, logoUri, primaryColor, primaryColor2, onPrimaryColor);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((FormField.State) obj, "it");
                // The incoming state is ignored. Building starts from FormField.State(0), and
                // three email values are copied in one at a time. Each copy keeps the other fields
                // of the previous state.
                FormField.State.Builder builder = new FormField.State.Builder();
                builder.state = new FormField.State(0);
                Field.Email email = (Field.Email) this.receiver;
                builder.state = FormField.State.copy(builder.state, null, null, email.c, null, null, 27);
                builder.state = FormField.State.copy(builder.state, null, email.d, null, null, null, 29);
                builder.state = FormField.State.copy(builder.state, email.e, null, null, null, null, 30);
                return builder.state;
            }
            case 10: {
                // Same as id 8, but the values come from the conversations list state.
                Intrinsics.checkNotNullParameter((ComposerState) obj, "state");
                ConversationsListScreenView listView = (ConversationsListScreenView) this.receiver;
                ConversationsListScreenState listState = listView.A.h;
                String title = listState.title;
                Uri logoUri = Uri.parse(listState.logoUrl);
                MessagingTheme theme = listView.A.h.theme;
                Integer primaryColor = theme != null ? Integer.valueOf(theme.primaryColor) : null;
                MessagingTheme theme2 = listView.A.h.theme;
                Integer primaryColor2 = theme2 != null ? Integer.valueOf(theme2.primaryColor) : null;
                MessagingTheme theme3 = listView.A.h.theme;
                Integer onPrimaryColor = theme3 != null ? Integer.valueOf(theme3.onPrimaryColor) : null;
                Intrinsics.checkNotNullParameter(title, "title");
                return new ComposerState(title, listState.description, logoUri, primaryColor, primaryColor2, onPrimaryColor);
            }
            default: {
                // Same flow as id 0, but for PayViaActivity, with every message shown as a
                // snackbar.
                Response<PaymentLaboratoryResponse> apiResult2 = (Response) obj;
                PayViaActivity activity = (PayViaActivity) this.receiver;
                CommonUtilsKt.dismissActivityDialog(activity);
                if (apiResult2 == null) {
                    String string6 = activity.getString(R.string.error_connecting_server);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    CommonUtilsKt.showSnackbar(activity, string6, 2);
                } else if (apiResult2.isSuccessful()) {
                    PaymentLaboratoryResponse data2 = apiResult2.body();
                    if (data2 == null) {
                        data2 = new PaymentLaboratoryResponse(null, null, 0, 7, null);
                    }
                    if (data2.getStatus() == 200) {
                        // On status 200 the lab data and the payment data go into the intent
                        // handed to the success dialog.
                        Intent intent2 = new Intent();
                        intent2.putExtra("labData", activity.labData);
                        intent2.putExtra("paymentData", data2.getPaymentLaboratoryResponseData());
                        String string7 = activity.getString(R.string.paymentComplete);
                        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                        String string8 = activity.getString(R.string.thank_you_we_will_contact_you);
                        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                        activity.showSuccessDialog(string7, string8, false, intent2);
                    } else {
                        CommonUtilsKt.showSnackbar(activity, data2.getMessage(), 2);
                    }
                } else {
                    // A failed call shows the result's own message.
                    String message = apiResult2.message();
                    Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                    CommonUtilsKt.showSnackbar(activity, message, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

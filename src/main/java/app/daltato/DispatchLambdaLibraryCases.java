/*
 * Turns one argument into a result by switching on a fixed id, casting the receiver given at
 * construction to the type that case needs. Some cases null-check the argument and then read a
 * value straight off the receiver. One adds views to a layout group, and one forwards back-gesture
 * progress to a dispatcher's callback. Two rebuild a composer state from a screen's current title,
 * description, logo and theme colours. Ids without a case yield null.
 */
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
 * Library-internal cases that R8 merged into DispatchLambda (zendesk messaging renderings: carousel
 * avatar, form field, receipt view, composer states; androidx back-progress dispatch).
 * Kept verbatim; nothing in the app creates these ids. Stays out of the build.
 */
public final class DispatchLambdaLibraryCases extends Lambda implements Function1 {
    /**
     * Chosen once at construction and never changed; it alone decides which branch of invoke runs
     * and therefore what type receiver must be.
     */
    public final int id;
    /**
     * Its runtime type must match the id: for example id 6 needs an OnBackPressedDispatcher,
     * otherwise the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Arity 1 tells the Lambda base class that invoke takes exactly one argument.
     */
    public DispatchLambdaLibraryCases(Object receiver, int id) {
        super(1);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            // The checked argument is discarded; the result is the receiver's current avatar type,
            // so the same value comes back whatever avatar type is passed in.
            case 1:
                Intrinsics.checkNotNullParameter((AvatarType) obj, "it");
                return ((Carousel.CarouselState) this.receiver).avatarType;
            case 3:
                Intrinsics.checkNotNullParameter((FieldRendering) obj, "it");
                return ((FormState2) this.receiver).fieldRendering;
            case 5: {
                // The group arrives as the receiver of a formatting block, hence the null-check
                // name; order matters because child views appear in the order they are added.
                ViewGroup group = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(group, "$this$formatIconView");
                MessageReceiptView receiptView = (MessageReceiptView) this.receiver;
                // View c is added only when the nested flag is set, and always ahead of view b, so
                // b ends up after c whenever both are added.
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
                // A non-null c takes precedence; the scan below runs only when it is null.
                OnBackPressedCallback callback = dispatcher.c;
                if (callback == null) {
                    // Fall back to the most recently added enabled callback.
                    BackStack<OnBackPressedCallback> callbacks = dispatcher.b;
                    // Starting the iterator at the size and walking with previous visits callbacks
                    // newest first, so the last-added enabled one wins: with [A enabled, B
                    // disabled, C enabled] C is chosen, and with all disabled or an empty stack
                    // the result stays null.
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
                // When no callback is found the progress event is dropped and Unit is still
                // returned.
                if (callback != null) {
                    callback.handleOnBackProgressed(backEvent);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // The incoming state only passes the null check; the returned state is built
                // entirely from the screen's current values.
                Intrinsics.checkNotNullParameter((ComposerState) obj, "state");
                ConversationScreenView screenView = (ConversationScreenView) this.receiver;
                ScreenUiState screenState = screenView.a.r;
                String title = screenState.title;
                Uri logoUri = Uri.parse(screenState.logoUrl);
                MessagingTheme theme = screenView.a.r.theme;
                // Each colour is boxed separately and becomes null when the theme is null, so a
                // missing theme gives a state with all three colour slots null; primaryColor fills
                // two of those slots.
                Integer primaryColor = theme != null ? Integer.valueOf(theme.primaryColor) : null;
                MessagingTheme theme2 = screenView.a.r.theme;
                Integer primaryColor2 = theme2 != null ? Integer.valueOf(theme2.primaryColor) : null;
                MessagingTheme theme3 = screenView.a.r.theme;
                Integer onPrimaryColor = theme3 != null ? Integer.valueOf(theme3.onPrimaryColor) : null;
                Intrinsics.checkNotNullParameter(title, "title");
                // A null screen title has already thrown at the check above, so construction is
                // reached only with a non-null title.
                return new ComposerState(title, screenState.description, logoUri, primaryColor, primaryColor2, onPrimaryColor);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((FormField.State) obj, "it");
                // Starts from a default state built with argument 0, then replaces it three times
                // with copies, each overriding one slot from the email field.
                FormField.State.Builder builder = new FormField.State.Builder();
                builder.state = new FormField.State(0);
                Field.Email email = (Field.Email) this.receiver;
                // The last argument is a bit mask over the five value slots: 27 is binary 11011,
                // leaving only bit 2 clear, which matches the third slot being the one given
                // (email.c), while the set bits mark the slots passed as null that keep their
                // current value.
                builder.state = FormField.State.copy(builder.state, null, null, email.c, null, null, 27);
                // 29 is binary 11101, clearing only bit 1 for the second slot, email.d.
                builder.state = FormField.State.copy(builder.state, null, email.d, null, null, null, 29);
                // 30 is binary 11110, clearing only bit 0 for the first slot, email.e; the slots
                // filled by the two earlier copies survive because their bits are set here.
                builder.state = FormField.State.copy(builder.state, email.e, null, null, null, null, 30);
                return builder.state;
            }
            case 10: {
                // Same construction as id 8, but reading the list screen's state held in A.h
                // instead of the conversation screen's state.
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
        }
        // Ids with no case, such as 0, 2, 4 or 7, fall through the switch and return null instead
        // of throwing.
        return null;
    }
}

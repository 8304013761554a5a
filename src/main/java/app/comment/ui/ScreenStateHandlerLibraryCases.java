/*
 * Turns one input state into a new rendering, or runs a side effect, with the branch chosen by
 * kind. Kind 2 fills a permission state with two strings and three theme colors taken from a
 * conversation screen view. Kind 3 builds an image viewer state from a binding and a theme. Kind 4
 * rebuilds a retry error rendering with a tap-to-retry label and a new click action. Kind 5 hands
 * paging load states to two adapters. invoke casts target and argument to the types its kind
 * expects, so an object built with mismatched values fails with ClassCastException.
 */
package app.comment.ui;

import app.faq.binding.GlideRequests;
import app.paging.PagingLoadStateAdapter;
import app.payment.callbacks.PaymentStatusPoller;
import app.support.CommonUtilsKt;
import app.ui.binding.CardItemBinding;
import app.ui.listeners.ActivityAction;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

import Ne.a_2;
import Qe.b_2;
import x0.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.bumptech.glide.RequestBuilder;
import retrofit2.Response;

/**
 * Library-internal cases of the R8-merged {@link ScreenStateHandler}, moved here verbatim: zendesk messaging's permission, image-viewer and retry renderings (kinds 2-4) and paging's header/footer load-state forwarding (kind 5). The app creates ScreenStateHandler only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class ScreenStateHandlerLibraryCases extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 2 to 5 makes invoke throw
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Context for kinds 2 and 4, a binding for kind 3 and the first
     * adapter for kind 5.
     */
    public final Object target;
    public final Object argument;

    ScreenStateHandlerLibraryCases(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        Object arg = this.argument;
        switch (this.kind) {
            case 2:
                b_2 state = (b_2) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                Context context = (Context) target;
                String string2 = context.getString(2131953408);
                String string3 = context.getString(R.string.zuia_settings);
                ConversationScreenView screenView = (ConversationScreenView) arg;
                // All three colors come from the same theme field; when it is null, each color
                // passes on as null instead of failing.
                ye.k_2 theme = screenView.a.r.a;
                Integer primaryColor = theme != null ? Integer.valueOf(theme.a) : null;
                ye.k_2 theme2 = screenView.a.r.a;
                Integer onPrimaryColor = theme2 != null ? Integer.valueOf(theme2.b) : null;
                ye.k_2 theme3 = screenView.a.r.a;
                Integer actionColor = theme3 != null ? Integer.valueOf(theme3.e) : null;
                boolean enabled = screenView.a.r.q;
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.zuia_…nt_permissions_rationale)");
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.zuia_settings)");
                return b_2.a(state, string2, string3, enabled, primaryColor, onPrimaryColor, actionColor);
            case 3:
                Xe.b_2 source = (Xe.b_2) obj;
                Intrinsics.checkNotNullParameter(source, "imageViewerState");
                CardItemBinding binding = (CardItemBinding) target;
                // binding.a is read as the image URI string and binding.b as an Integer color, so
                // a field of any other type throws ClassCastException.
                String imageUri = (String) binding.a;
                ye.k_2 theme4 = ((ne.w_2) arg).a;
                Integer toolbarColor = theme4 != null ? Integer.valueOf(theme4.a) : null;
                String description = source.c;
                Uri logoUri = source.d;
                String title = source.b;
                Integer statusBarColor = (Integer) binding.b;
                // Only the title, description and logo URI come from the incoming state; the URI
                // and status-bar color come from the binding, and the toolbar color comes from the
                // theme, or is null when there is no theme.
                return new Xe.b_2(imageUri, title, description, logoUri, statusBarColor, toolbarColor);
            case 4:
                a_2 renderable = (a_2) obj;
                Intrinsics.checkNotNullParameter(renderable, "retryErrorRendering");
                Context context2 = (Context) target;
                String string4 = context2.getString(R.string.zuia_cd_tap_to_retry_message_label);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…p_to_retry_message_label)");
                // The builder starts as a copy of the incoming rendering; its b part is then run
                // through ResultHandler with kind 3, the context and the label.
                a_2.a_3 builder = new a_2.a_3();
                builder.a_5 = renderable.a_5;
                builder.b = renderable.b;
                builder.b = (Ne.b_2) new ResultHandler(3, context2, string4).invoke(builder.b);
                ConversationsListScreenView screenView2 = (ConversationsListScreenView) arg;
                // The copied click action is replaced by an ActivityAction of kind 5 on the list
                // screen view.
                builder.a_5 = new ActivityAction(screenView2, 5);
                return new a_2(builder);
            case 5:
                // Each adapter gets its own part of the same load states, b first and then c, and
                // the branch returns Unit.
                s_2 loadStates = (s_2) obj;
                Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                ((PagingLoadStateAdapter) target).g(loadStates.b);
                ((PagingLoadStateAdapter) arg).g(loadStates.c);
                return Unit.INSTANCE;
            default:
                // The other kinds are ScreenStateHandler's own.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

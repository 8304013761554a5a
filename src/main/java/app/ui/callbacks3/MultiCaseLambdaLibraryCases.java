/*
 * Produces updated rendering or state objects for messaging screens from a current value, acting
 * as a one-argument function whose behaviour is chosen by kind. Kinds 1 and 3 copy the current
 * rendering into a builder, replace fields with callbacks bound to target and to the state held in
 * arg, then build a new rendering. Kind 2 derives a loading flag and an optional Integer from
 * target and arg, and uses the incoming state only for its null check. Any other kind throws.
 */
package app.ui.callbacks3;

import app.clicks.ClickLambda;
import app.handlers.StateUpdateLambda;
import app.render.RenderingClickLambda;
import app.render.RenderingStateLambda;
import app.ui.binding.CardItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

/**
 * Library-internal cases of the R8-merged {@link MultiCaseLambda}, moved here verbatim: Zendesk
 * messaging's conversation-screen rendering (kind 1), its conversations list loading state
 * (kind 2) and its conversations list rendering (kind 3). Only Zendesk internals that stay out
 * (conversation/ui/ConversationFlowCollector, app/typeface/ConversationLambda) create these kinds;
 * the served library or its stand-in holds this code. This file stays out of the build.
 */
final class MultiCaseLambdaLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * The second bound object: the new state for kinds 1 and 3, and the list screen view for kind
     * 2.
     */
    public final Object arg;

    MultiCaseLambdaLibraryCases(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                Xe.a_2 rendering = (Xe.a_2) obj;
                Intrinsics.checkNotNullParameter(rendering, "currentRendering");
                Xe.a_2.a_3 builder = new Xe.a_2.a_3();
                // Both fields are copied first so the builder starts equal to the current
                // rendering. b is then replaced by applying the state lambda to the copied b, so
                // the new state is derived from the old one.
                builder.a_5 = rendering.a_5;
                builder.b = rendering.b;
                ne.w_2 state = (ne.w_2) arg;
                CardItemBinding binding = (CardItemBinding) target;
                builder.b = (Xe.b_2) new RenderingStateLambda(3, binding, state).invoke(builder.b);
                // The copied a_5 is overwritten with a DeferredLambda bound to the binding.
                builder.a_5 = new DeferredLambda(binding, 10);
                return new Xe.a_2(builder);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((df.b_2) obj, "state");
                // loading is true only when target is the LOADING constant itself, compared by
                // reference.
                boolean loading = (app.conversations.C_2) target == app.conversations.C_2.LOADING;
                ye.k_2 current = ((ConversationsListScreenView) arg).A.h.a;
                // When the screen has no current item, null is passed on rather than a default
                // number.
                Integer value = current != null ? Integer.valueOf(current.a) : null;
                return new df.b_2(loading, value);
            }
            case 3: {
                re.c_2 rendering = (re.c_2) obj;
                Intrinsics.checkNotNullParameter(rendering, "currentRendering");
                re.c_2.a_2 builder = new re.c_2.a_2();
                builder.a_5 = rendering.a_5;
                builder.b_5 = rendering.b_5;
                builder.c_4 = rendering.c_4;
                builder.d_4 = rendering.d_4;
                builder.e_4 = rendering.e_4;
                builder.f_4 = rendering.f_4;
                builder.g_4 = rendering.g_4;
                builder.h = rendering.h;
                re.d_2 state = (re.d_2) arg;
                // h is copied, then rewritten through StateUpdateLambda kind 9 with the new state.
                // It is the only field whose content carries over from the old rendering.
                builder.h = (re.d_2) new StateUpdateLambda(state, 9).invoke(builder.h);
                app.conversations.A_2 screen = (app.conversations.A_2) target;
                Lambda onBackButtonClicked = screen.h;
                // A null back-button handler fails here, before the new rendering is built.
                Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
                builder.a_5 = onBackButtonClicked;
                // All seven callback fields, a_5 through g_4, end up bound to this screen, and any
                // values copied into them above are discarded.
                builder.b_5 = new StatusOwnerLambda(screen, 10);
                builder.c_4 = new ClickLambda(screen, 15);
                builder.d_4 = new StatusStoreLambda(screen, 12);
                builder.e_4 = new RenderingClickLambda(3, screen, state);
                builder.f_4 = new ActionLambda(screen, 7);
                builder.g_4 = new DeferredLambda(screen, 11);
                return new re.c_2(builder);
            }
            default:
                // Any kind other than 1, 2 or 3 fails with a message naming it, for example kind 4
                // gives "kind 4".
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

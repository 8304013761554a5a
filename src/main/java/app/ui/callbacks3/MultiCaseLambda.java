package app.ui.callbacks3;

import app.clicks.ClickLambda;
import app.ui.callbacks3.ActionLambda;
import app.handlers.StateUpdateLambda;
import app.render.RenderingClickLambda;
import app.render.RenderingStateLambda;
import app.support.CommonUtilsKt;
import app.ui.binding.CardItemBinding;

import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.ui.consultation.PayViaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import kotlin.text.StringsKt;

/**
 * A single Function1 whose behavior depends on kind. target and arg are cast differently in each
 * case, so the constructor's arguments must match the kind, or the casts throw ClassCastException.
 */
public final class MultiCaseLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MultiCaseLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * This constructor selects the default branch: target is the activity and arg runs after a
     * successful payment reply.
     */
    public MultiCaseLambda(PayViaActivity activity, Function0 onSuccess) {
        super(1);
        this.kind = 4;
        this.target = activity;
        this.arg = (Lambda) onSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // For "pay", the payment-clicked flag is set before the detail screen opens, so it
            // travels in the payment_clicked extra. For "view-results", the screen opens with
            // show_result true. Any other action does nothing.
            case 0: {
                StatusItem item = (StatusItem) obj;
                Intrinsics.checkNotNullParameter(item, "status");
                boolean pay = StringsKt.equals(item.getAction(), "pay", true);
                BrivaLixFragment fragment = (BrivaLixFragment) arg;
                Lab lab = (Lab) target;
                if (pay) {
                    lab.setPaymentClicked(true);
                    BrivaLixFragment.openLabDetail(fragment, lab, false);
                } else if (StringsKt.equals(item.getAction(), "view-results", true)) {
                    BrivaLixFragment.openLabDetail(fragment, lab, true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Xe.a_2 rendering = (Xe.a_2) obj;
                Intrinsics.checkNotNullParameter(rendering, "currentRendering");
                Xe.a_2.a_3 builder = new Xe.a_2.a_3();
                builder.a_5 = rendering.a_5;
                builder.b = rendering.b;
                ne.w_2 state = (ne.w_2) arg;
                CardItemBinding binding = (CardItemBinding) target;
                // The copied b is passed through RenderingStateLambda, and a_5 is replaced rather
                // than kept.
                builder.b = (Xe.b_2) new RenderingStateLambda(3, binding, state).invoke(builder.b);
                builder.a_5 = new DeferredLambda(binding, 10);
                return new Xe.a_2(builder);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((df.b_2) obj, "state");
                boolean loading = (app.conversations.C_2) target == app.conversations.C_2.LOADING;
                ye.k_2 current = ((ConversationsListScreenView) arg).A.h.a;
                // value is null when current is null.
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
                // All fields are copied first; h is then passed through StateUpdateLambda, and
                // every other field is replaced.
                builder.h = (re.d_2) new StateUpdateLambda(state, 9).invoke(builder.h);
                app.conversations.A_2 screen = (app.conversations.A_2) target;
                Lambda onBackButtonClicked = screen.h;
                Intrinsics.checkNotNullParameter(onBackButtonClicked, "onBackButtonClicked");
                builder.a_5 = onBackButtonClicked;
                builder.b_5 = new StatusOwnerLambda(screen, 10);
                builder.c_4 = new ClickLambda(screen, 15);
                builder.d_4 = new StatusStoreLambda(screen, 12);
                builder.e_4 = new RenderingClickLambda(3, screen, state);
                builder.f_4 = new ActionLambda(screen, 7);
                builder.g_4 = new DeferredLambda(screen, 11);
                return new re.c_2(builder);
            }
            // Also handles any kind not listed above. A null response, a failed call, a null body
            // or a status other than 200 hides the loading, shows a toast and finishes the
            // activity.
            default: {
                Response response = (Response) obj;
                PayViaActivity activity = (PayViaActivity) target;
                if (response == null) {
                    String string = activity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                    CommonUtilsKt.hideActivityLoading(activity);
                    activity.finish();
                } else if (response.isSuccessful()) {
                    // A successful HTTP response with a null body still counts as a failure,
                    // reported with the HTTP message.
                    BaseResponse body = (BaseResponse) response.body();
                    if (body == null) {
                        CommonUtilsKt.hideActivityLoading(activity);
                        String errorMessage = response.message();
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                        CommonUtilsKt.showToast(activity, errorMessage, 2);
                        activity.finish();
                    } else if (body.getStatus() == 200) {
                        ((Function0) (Lambda) arg).invoke();
                    } else {
                        CommonUtilsKt.hideActivityLoading(activity);
                        CommonUtilsKt.showToast(activity, body.getMessage(), 2);
                        activity.finish();
                    }
                } else {
                    CommonUtilsKt.hideActivityLoading(activity);
                    String errorMessage = response.message();
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "message(...)");
                    CommonUtilsKt.showToast(activity, errorMessage, 2);
                    activity.finish();
                }
                // With status 200, the loading stays visible and the activity stays open; closing
                // them is left to the callback.
                return Unit.INSTANCE;
            }
        }
    }
}

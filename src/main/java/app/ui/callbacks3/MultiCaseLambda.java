/*
 * A single Function1 class whose kind picks what it does. Kind 0 handles an action picked on a
 * lab's status item by opening the lab detail screen from BrivaLixFragment. Every other kind
 * handles a Retrofit response for a payment in PayViaActivity. target and arg hold the objects
 * each kind needs: the lab and the fragment for kind 0, and the activity and a success callback
 * otherwise.
 */
package app.ui.callbacks3;

import app.support.CommonUtilsKt;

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

import kotlin.text.StringsKt;

public final class MultiCaseLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * For kind 0, target must be a Lab and arg a BrivaLixFragment, or the casts in invoke throw.
     */
    public MultiCaseLambda(int i, Object obj, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * Always sets kind 4, which invoke treats under the default branch.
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
            case 0: {
                StatusItem item = (StatusItem) obj;
                Intrinsics.checkNotNullParameter(item, "status");
                // Actions are matched ignoring case. "pay" marks the lab as payment clicked before
                // opening, so the detail screen receives payment_clicked true. "view-results"
                // opens it with results shown. Any other action does nothing.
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
            // Every failure path hides loading, shows a toast and finishes the activity. Only a
            // body with status 200 runs the success callback, and that path leaves the loading
            // state and the activity as they are.
            default: {
                Response response = (Response) obj;
                PayViaActivity activity = (PayViaActivity) target;
                // A null response is toasted with a string resource, while the other failures show
                // the HTTP message or the body's message.
                if (response == null) {
                    String string = activity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showToast(activity, string, 2);
                    CommonUtilsKt.hideActivityLoading(activity);
                    activity.finish();
                } else if (response.isSuccessful()) {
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
                return Unit.INSTANCE;
            }
        }
    }
}

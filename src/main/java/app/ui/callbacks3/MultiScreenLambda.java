/*
 * Runs one action chosen by caseId on target. Case 0 returns the fragment, 5 sends a back press, 6
 * finishes a chat screen, and 7 returns a MultiActivityLambda's result cast to
 * ViewModelStoreOwner. Every other caseId ends a PayViaActivity payment wait: it cancels the
 * status Job, dismisses the sheet and shows a dialog. Exceptions from any branch pass through
 * rethrow$ and reach the caller unchanged.
 */
package app.ui.callbacks3;

import app.support.CommonUtilsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class MultiScreenLambda extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    public MultiScreenLambda(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    // Case 0 returns the target unchanged, cast to BrivaLixFragment.
                    return (BrivaLixFragment) this.target;
                case 5:
                    ((AllPackagesNewActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                case 6:
                    ((ConsultationChatActivity) this.target).finish();
                    return Unit.INSTANCE;
                case 7:
                    // The cast throws ClassCastException if the nested invoke returns anything
                    // other than a ViewModelStoreOwner, such as Unit.
                    return (ViewModelStoreOwner) ((MultiActivityLambda) this.target).invoke();
                default: {
                    // Default is reached by caseId 1 to 4, 8 and above, and negative values.
                    PayViaActivity activity = (PayViaActivity) this.target;
                    Object statusChecker = activity.statusChecker;
                    // Only a coroutine Job is cancelled; null or another value skips the cancel.
                    if (statusChecker instanceof kotlinx.coroutines.Job) {
                        ((kotlinx.coroutines.Job) statusChecker).cancel(null);
                    }
                    // An exception from dismiss is printed and swallowed so the dialog below still
                    // appears.
                    try {
                        BottomSheetDialogFragment paymentSheet = activity.paymentSheet;
                        if (paymentSheet != null) {
                            paymentSheet.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String string = activity.getString(2131952161);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = activity.getString(2131952828);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showActivityDialog(activity, string, string2);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ always throws; this throw only closes the path and is never reached.
            throw rethrow$(undeclared$);
        }
    }

    // Passes checked reflection exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the caught object itself is rethrown.
        throw (T) thrown;
    }
}

package app.comment.ui;

import app.consultation3.ClaimInsurancePayStartAction;
import app.faq.binding.GlideRequests;
import app.insurance.payment.OrangePayRequestLauncher;
import app.support.CommonUtilsKt;

import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrevio.R;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.insuranceProduct.payment.InsuranceProductPaymentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.bumptech.glide.RequestBuilder;
import retrofit2.Response;

/**
 * Library-internal cases of the R8-merged {@link UploadHandler}, moved here verbatim: a minified library's handler callback removal (kind 1) and zendesk conversation's failed-message and view-model updates (kinds 2, 3). The app creates UploadHandler only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class UploadHandlerLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    UploadHandlerLibraryCases(int kind, Object target, Object argument) {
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
            // Kind 0: the Uri is stored on the dialog before the preview load starts.
            case 1:
                ((jc.d_2) target).c.removeCallbacks((db.d0_2) arg);
                return Unit.INSTANCE;
            // Kind 2: a null target string sends nothing. Otherwise the failed message and the
            // string are passed on together.
            case 2:
                ye.d_2.b_2 messageEntry = (ye.d_2.b_2) obj;
                Intrinsics.checkNotNullParameter(messageEntry, "failedMessage");
                String str = (String) target;
                if (str != null) {
                    ((conversation.ui.G_2) arg).f(new ne.d_2.e_2(messageEntry, str));
                } else {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Kind 3: n is updated before Response.b runs on the view model.
            case 3:
                Intrinsics.checkNotNullParameter((ye.a_2.b_2) obj, "it");
                app.conversations.A_2 viewModel = (app.conversations.A_2) target;
                MutableStateFlow uiStateHolder = viewModel.n;
                uiStateHolder.setValue(re.d_2.a((re.d_2) arg, null, null, null, null, null, false, 0, ye.a_2.c_2.NONE, 8191));
                app.conversations.A_2.b(viewModel);
                return Unit.INSTANCE;
            default:
                // The other kinds are UploadHandler's own.
                throw new IllegalStateException("kind " + this.kind);
            // Kind 4: failures dismiss the activity dialog and toast but keep the activity open.
            // Status 200 runs the start action.
        }
    }
}

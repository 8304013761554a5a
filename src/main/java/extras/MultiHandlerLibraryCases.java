/*
 * Runs one of four single-argument bodies chosen by the kind given with the owner at construction,
 * casting the owner to the type that kind expects. Kind 1 flags an I/O error on a conversations
 * list state, kind 4 finishes a datastore write, kind 6 builds a text field state from a
 * Field.Text and kind 7 hands a string to a text callback. Every kind returns Unit except 6, which
 * returns the built state.
 */
package extras;

import android.content.Intent;
import android.os.Parcelable;
import retrofit2.Response;
import com.ixrevio.R;
import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.InComingCallActivity;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;
import datastore.ErrorState;
import datastore.OrderPaymentCallback;
import flow.StateFlowHolder;
import form.TextField;
import app.home.SettingsFragment;
import input.TextCallback;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import storage.ConversationsListScreenState;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import util.ByteArrays;
import zendesk.conversationkit.android.model.Field;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Library-internal cases of the R8-merged {@link MultiHandler}, moved here verbatim: zendesk messaging (kinds 1, 6, 7: the conversations list state, a form text field's state, a text callback) and androidx datastore's completion handler (kind 4). The app creates MultiHandler only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class MultiHandlerLibraryCases extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    MultiHandlerLibraryCases(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        String str = null;
        Object owner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                // The argument is ignored; only the hadIoError flag on the owner changes.
                byte[] bytes = ByteArrays.DEFAULT;
                ((ConversationsListScreenState) owner).hadIoError = true;
                return unit;
            case 4:
                Throwable throwable = (Throwable) arg;
                // With a null throwable no error state is set; the path below is released in both
                // cases.
                if (throwable != null) {
                    StateFlowHolder stateFlowHolder = ((OrderPaymentCallback) owner).stateFlow;
                    ErrorState errorState = new ErrorState<>(throwable);
                    stateFlowHolder.setState(null, errorState);
                }
                Object pathsLock = OrderPaymentCallback.activePathsLock;
                OrderPaymentCallback orderPaymentCallback = (OrderPaymentCallback) owner;
                // activePaths is static and guarded by activePathsLock, so removing this owner's
                // absolute path happens under that lock.
                synchronized (pathsLock) {
                    OrderPaymentCallback.activePaths.remove(orderPaymentCallback.file().getAbsolutePath());
                }
                return unit;
            case 6:
                TextField.State.Builder builder = new TextField.State.Builder();
                builder.state = new TextField.State(0);
                Field.Text text = (Field.Text) owner;
                // A negative e is clamped to 0 before it goes into the state; for example -1
                // becomes 0 and 5 stays 5.
                int maxCount = text.e;
                // The argument is ignored. Starting from State(0), five nested copy calls run
                // innermost first, applying the clamped e, then f, d, c and g, each result feeding
                // the next.
                return builder.state = TextField.State.copy(builder.state = TextField.State.copy(builder.state = TextField.State.copy(builder.state = TextField.State.copy(builder.state = TextField.State.copy(builder.state,
                        null, maxCount < 0 ? 0 : maxCount, 0, null, null, null, null, 125), null, 0, text.f, null, null, null,
                        null, 123), null, 0, 0, text.d, null, null, null, 119), null, 0, 0, null, text.c, null, null,
                        111), text.g, 0, 0, null, null, null, null, 126);
            case 7:
                // The string is passed through to the callback, and Unit is returned whatever the
                // callback gives back.
                String value = (String) arg;
                ((TextCallback) owner).invoke(value);
                return unit;
        }
        // Any other kind ends here with Unit rather than an exception.
        return unit;
    }
}

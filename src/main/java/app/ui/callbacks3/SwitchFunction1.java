package app.ui.callbacks3;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.ui.listeners.ActivityAction;

import app.ui.lambdas.IndexedFunction1;

import app.doctordetail.callbacks.CameraPermissionAction;

import app.ui.binding.CallScreenBinding;

import android.content.Context;

import android.content.Intent;

import android.view.ViewGroup;

import android.widget.LinearLayout;

import com.ixrevio.call.videoCall.IxrevioCallActivity;

import com.ixrevio.entities.BaseResponse;

import com.ixrevio.ui.ImageZoomActivity;

import com.ixrevio.ui.consultation.PayViaActivity;

import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;

import io.agora.rtc2.RtcEngine;

import io.agora.rtc2.video.VideoCanvas;

import java.util.ArrayList;

import java.util.List;

import zendesk.conversationkit.android.model.Conversation;

import zendesk.conversationkit.android.model.Field;

import zendesk.conversationkit.android.model.FieldOption;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import retrofit2.Response;

/**
 * One-argument callback whose work is chosen by caseIndex, fixed at construction. Each case casts
 * receiver to its own type, so index and receiver must be paired or invoke throws
 * ClassCastException.
 */
public final class SwitchFunction1 extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object receiver;

    public SwitchFunction1(Object obj, int i10) {
        super(1);
        this.caseIndex = i10;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 5, 6 and 7 return a newly built value; every other case returns Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                String image = (String) obj;
                Intrinsics.checkNotNullParameter(image, "image");
                BrivaLixFragment brivaLixFragment = (BrivaLixFragment) this.receiver;
                Context context = brivaLixFragment.requireContext();
                Intent intent = new Intent(context, (Class<?>) ImageZoomActivity.class);
                // ImageZoomActivity receives the image string under the "url" extra key.
                intent.putExtra("url", image);
                brivaLixFragment.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Td.C_2 mapEvents = (Td.C_2) obj;
                Intrinsics.checkNotNullParameter(mapEvents, "$this$mapEvents");
                Td.t_2.e_2 action = (Td.t_2.e_2) this.receiver;
                Sd.g_2<Conversation> conversationKitResult = action.a;
                // Only these two result subtypes add an event; any other subtype leaves mapEvents
                // unchanged.
                if (conversationKitResult instanceof Sd.g_2.b_2) {
                    mapEvents.a.add(new ViewLambda(action, 1).invoke());
                } else if (conversationKitResult instanceof Sd.g_2.a_2) {
                    mapEvents.a.add(new ActivityAction(action, 1).invoke());
                }
                return Unit.INSTANCE;
            case 2:
                // A false argument does nothing. Unboxing a null argument would throw
                // NullPointerException.
                if ((Boolean) obj) {
                    IxrevioCallActivity ixrevioCallActivity = (IxrevioCallActivity) this.receiver;
                    ixrevioCallActivity.isVideoCall = true;
                    ixrevioCallActivity.rtcEngine().setDefaultAudioRoutetoSpeakerphone(true);
                    ixrevioCallActivity.rtcEngine().setEnableSpeakerphone(true);
                    ixrevioCallActivity.rtcEngine().enableVideo();
                    CallScreenBinding screen = ixrevioCallActivity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // This places the local preview surface in the media-overlay layer, above a
                    // plain media surface.
                    screen.localVideoView.setZOrderMediaOverlay(true);
                    RtcEngine rtcEngine = ixrevioCallActivity.rtcEngine();
                    CallScreenBinding screen2 = ixrevioCallActivity.screen;
                    if (screen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // If the user id gives no Integer, uid 0 is passed to the canvas.
                    Integer y10 = StringsKt.toIntOrNull(ixrevioCallActivity.getApp().getUserId());
                    rtcEngine.setupLocalVideo(new VideoCanvas(screen2.localVideoView, 1, y10 != null ? y10.intValue() : 0));
                    // The layout refresh runs last, after the local canvas has been attached.
                    ixrevioCallActivity.updateVideoLayout();
                }
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity) this.receiver;
                // When true, the overlay permission check runs with the camera action. When false,
                // only a message is shown.
                if (booleanValue) {
                    doctorDetailActivity.checkOverlayPermission(new CameraPermissionAction(doctorDetailActivity));
                } else {
                    String string = doctorDetailActivity.getString(2131951725);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(doctorDetailActivity, string, true, true);
                }
                return Unit.INSTANCE;
            case 4:
                ViewGroup group = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(group, "$this$null");
                MessageReceiptView receiptView = (MessageReceiptView) this.receiver;
                group.addView(receiptView.b);
                // The first child is always added and the second only when this flag is set. The
                // addView order fixes the on-screen order.
                if (receiptView.d.a.c) {
                    group.addView(receiptView.c);
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((Ue.t_2.b_2) obj, "it");
                // The builder starts from Ue.t_2.b_2(0), and each d(...) call replaces builder.a
                // with its result. The incoming argument is not used beyond the check.
                Ue.t_2.b_2.a_2 builder = new Ue.t_2.b_2.a_2();
                builder.a = new Ue.t_2.b_2(0);
                Field.Select select = (Field.Select) this.receiver;
                builder.a = Ue.t_2.b_2.d(builder.a, null, null, null, select.c, null, null, 55);
                builder.a = Ue.t_2.b_2.d(builder.a, null, null, select.d, null, null, null, 59);
                Iterable<FieldOption> list = (Iterable) select.e;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each option is mapped to Ue.i0 with its a and b values, in list order. An empty
                // option list gives an empty list.
                for (FieldOption fieldOption : list) {
                    arrayList.add(new Ue.i0(fieldOption.a, fieldOption.b));
                }
                builder.a = Ue.t_2.b_2.d(builder.a, arrayList, null, null, null, null, null, 62);
                // select.g is mapped the same way into a separate list.
                Iterable<FieldOption> list2 = (Iterable) select.g;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (FieldOption fieldOption2 : list2) {
                    arrayList2.add(new Ue.i0(fieldOption2.a, fieldOption2.b));
                }
                builder.a = Ue.t_2.b_2.d(builder.a, null, arrayList2, null, null, null, null, 61);
                return builder.a;
            case 6:
                cf.a_2 typingIndicatorCellRendering = (cf.a_2) obj;
                Intrinsics.checkNotNullParameter(typingIndicatorCellRendering, "typingIndicatorCellRendering");
                cf.a_2.a_3 renderingBuilder = new cf.a_2.a_3();
                // This starts from the incoming rendering's value, then passes it through
                // IndexedFunction1 case 14 bound to the view.
                renderingBuilder.a = typingIndicatorCellRendering.a;
                cf.d_2 typingIndicatorView = (cf.d_2) this.receiver;
                renderingBuilder.a = (cf.b_2) new IndexedFunction1(typingIndicatorView, 14).invoke(renderingBuilder.a);
                return new cf.a_2(renderingBuilder);
            case 7:
                ve.g_2 state = (ve.g_2) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // The conversations come from the screen view's current state, not from the
                // argument. Only loadMoreStatus is taken from the argument.
                List<ye.a_2> conversations = ((ConversationsListScreenView) this.receiver).A.h.g;
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                ye.a_2.c_2 loadMoreStatus = state.b;
                Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
                return new ve.g_2(conversations, loadMoreStatus);
            case 8:
                ye.a_2.a_3 messageItem = (ye.a_2.a_3) obj;
                Intrinsics.checkNotNullParameter(messageItem, "it");
                ((Function1) ((ve.c_2) this.receiver).a).invoke(messageItem);
                return Unit.INSTANCE;
            default:
                // The default branch handles caseIndex 9 and any other value.
                Response it = (Response) obj;
                PayViaActivity payViaActivity = (PayViaActivity) this.receiver;
                // The dialog is dismissed before the branches, so it closes on every outcome.
                CommonUtilsKt.dismissActivityDialog(payViaActivity);
                // A null result gets a generic toast. If it.isSuccessful() is true the response body is
                // checked. Otherwise the toast shows it.message().
                if (it == null) {
                    String string2 = payViaActivity.getString(2131953103);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CommonUtilsKt.showToast(payViaActivity, string2, 2);
                } else if (it.isSuccessful()) {
                    BaseResponse baseResponse = (BaseResponse) it.body();
                    // Only a non-null body with status 200 counts as verified. Any other status
                    // shows the server message, or "Unknown error" if there is none.
                    if (baseResponse == null || baseResponse.getStatus() != 200) {
                        String message;
                        if (baseResponse == null || (message = baseResponse.getMessage()) == null) {
                            message = "Unknown error";
                        }
                        CommonUtilsKt.showToast(payViaActivity, message, 2);
                    } else {
                        PayViaActivity.onPaymentVerified(payViaActivity);
                    }
                } else {
                    String f7 = it.message();
                    Intrinsics.checkNotNullExpressionValue(f7, "message(...)");
                    CommonUtilsKt.showToast(payViaActivity, f7, 2);
                }
                return Unit.INSTANCE;
        }
    }
}

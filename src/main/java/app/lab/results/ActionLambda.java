package app.lab.results;

import app.consultation3.ActionDialog;
import app.lab.status.CaseDispatchAction;
import app.payment.callbacks2.PayResultFinishAction;
import app.support.CommonUtilsKt;
import app.typeface.ConversationLambda;

import kotlin.Unit;

import Td.C_2;
import Td.t_2;
import Td.z_2;

import Ue.a0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ixrevio.entities.paymentLaboratoryResponse.PaymentLaboratoryResponse;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.payment.promoCodePayment.ClaimPromoCodePayActivity;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import conversation.ui.s_2;
import conversation.ui.w_2;


import app.messagelog.v_2;

import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.downloader.Error;
import retrofit2.Response;
import retrofit2.Call;

/**
 * Shared one-argument callback; {@code kind} selects which callback runs.
 */
public final class ActionLambda extends Lambda implements Function1 {
    /**
     * kind picks the branch in invoke, and it also fixes what type owner and the argument must
     * have in that branch.
     */
    public final int kind;
    public final Object owner;

    public ActionLambda(Object owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Error error = (Error) o;
                    LabResultsActivity activity = (LabResultsActivity) owner;
                    // The error is added after a space in the shown text. The activity dialog is
                    // dismissed only after the message is shown.
                    CommonUtilsKt.showMessage(activity, activity.getString(2131952145) + " " + error, false, false);
                    CommonUtilsKt.dismissActivityDialog(activity);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    C_2 events = (C_2) o;
                    Intrinsics.checkNotNullParameter(events, "$this$mapEvents");
                    t_2.r_2 event;
                    CaseDispatchAction action = new CaseDispatchAction(event = (t_2.r_2) owner, 2);
                    events.a.add(action.invoke());
                    z_2 marker = z_2.a;
                    events.a(event.c, marker);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Message message = (Message) o;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return new Sd.d_2.k_2(((t_2.C_2) owner).b, message);
                }
            case 3:
                {
                    Ke.a_2 rendering = (Ke.a_2) o;
                    Intrinsics.checkNotNullParameter(rendering, "formButtonRendering");
                    Ke.a_2.a_3 builder = rendering.a();
                    a0_2 field;
                    // The new rendering is built from the old one's builder, with the click action
                    // replaced and b passed through ConversationLambda kind 3.
                    builder.a_5 = new CaseDispatchAction(field = (a0_2) owner, 4);
                    builder.b = (Ke.b_2) new ConversationLambda(field, 3).invoke(builder.b);
                    return new Ke.a_2(builder);
                }
            case 4:
                {
                    Response result = (Response) o;
                    ClaimPromoCodePayActivity activity = (ClaimPromoCodePayActivity) owner;
                    CommonUtilsKt.dismissActivityDialog(activity);
                    PaymentLaboratoryResponse response;
                    // There are three outcomes. A success whose body has status 200 opens
                    // ActionDialog. A result where e() is false shows the text from f().
                    // Everything else, including a null result, a null body or any other status,
                    // shows the body message.
                    if (result != null && result.isSuccessful() && (response = (PaymentLaboratoryResponse) result.body()) != null
                            && response.getStatus() == 200) {
                        new ActionDialog(activity, new PayResultFinishAction(0, activity, result));
                    } else if (result != null && !result.isSuccessful()) {
                        String text = result.message();
                        Intrinsics.checkNotNullExpressionValue(text, "message(...)");
                        CommonUtilsKt.showToast(activity, text, 2);
                    } else {
                        PaymentLaboratoryResponse body;
                        String message;
                        if (result != null && (body = (PaymentLaboratoryResponse) result.body()) != null) {
                            message = body.getMessage();
                        } else {
                            message = null;
                        }
                        // If the text is empty here, the resource string is shown instead, so the
                        // toast never appears blank.
                        String text = (message == null ? "" : message);
                        if (text.length() == 0) {
                            text = activity.getString(2131953103);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        CommonUtilsKt.showToast(activity, text, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String value = (String) o;
                    return new ne.l_2(value, (s_2) owner);
                }
            case 6:
                {
                    v_2 state = (v_2) o;
                    Intrinsics.checkNotNullParameter(state, "state");
                    ConversationScreenView screenView = (ConversationScreenView) owner;
                    w_2 rendering = screenView.a.r;
                    List<ye.d_2> entries = rendering.e;
                    Collection<ye.d_2> collection = (Collection) entries;
                    int lastIsOutbound;
                    // An empty log counts as "not outbound". Otherwise only a last entry of type
                    // ye.d_2.b_2 whose direction is OUTBOUND sets the flag.
                    if (!collection.isEmpty()) {
                        Object last = CollectionsKt.last(entries);
                        ye.d_2.b_2 messageEntry;
                        if (last instanceof ye.d_2.b_2) {
                            messageEntry = (ye.d_2.b_2) last;
                        } else {
                            messageEntry = null;
                        }
                        if ((messageEntry != null ? messageEntry.e : null) == ye.c_2.OUTBOUND) {
                            lastIsOutbound = 1;
                        } else {
                            lastIsOutbound = 0;
                        }
                    } else {
                        lastIsOutbound = 0;
                    }
                    int trailingEntryFlag = !collection.isEmpty() && CollectionsKt.last(entries) instanceof ye.d_2.d_3 ? 1 : 0;
                    ye.b_2 status = screenView.a.r.r;
                    int statusCase;
                    if (status == null) {
                        statusCase = -1;
                    } else {
                        statusCase = ConversationScreenView.a_2.$SwitchMap$ye$b_2[status.ordinal()];
                    }
                    // Only status switch cases 1 to 3 count as a match. A null status maps to -1,
                    // and so does not match.
                    int statusMatches = statusCase != 1 && statusCase != 2 && statusCase != 3 ? 0 : 1;
                    List<ye.d_2> stateEntries = state.a;
                    // Example: the state holds 5 entries and the rendering holds 6, the last entry
                    // is outbound and the status is null, so refresh is true. If the status maps
                    // to case 1, a size difference alone never forces a refresh.
                    boolean refresh = stateEntries.isEmpty() || screenView.a.r.t
                            || statusMatches == 0 && stateEntries.size() != entries.size()
                                    && (lastIsOutbound != 0 || trailingEntryFlag != 0);
                    ye.k_2 firstTheme = screenView.a.r.a;
                    Integer firstThemeColor = firstTheme != null ? Integer.valueOf(firstTheme.c) : null;
                    // rendering was read from screenView.a.r, so the theme reads from
                    // screenView.a.r.a and from rendering.a refer to the same object here.
                    ye.k_2 secondTheme = screenView.a.r.a;
                    Integer secondThemeColor = secondTheme != null ? Integer.valueOf(secondTheme.d) : null;
                    ye.k_2 theme = rendering.a;
                    Integer thirdThemeColor = theme != null ? Integer.valueOf(theme.e) : null;
                    Integer fourthThemeColor = theme != null ? Integer.valueOf(theme.f) : null;
                    Integer fifthThemeColor = theme != null ? Integer.valueOf(theme.g) : null;
                    Integer sixthThemeColor = theme != null ? Integer.valueOf(theme.h) : null;
                    ye.k_2 lastTheme = screenView.a.r.a;
                    Integer seventhThemeColor = lastTheme != null ? Integer.valueOf(lastTheme.i) : null;
                    w_2 current = screenView.a.r;
                    Map<String, Ue.b_2> displayedFields = current.n;
                    Integer eighthThemeColor = theme != null ? Integer.valueOf(theme.j) : null;
                    Intrinsics.checkNotNullParameter(entries, "messageLogEntryList");
                    Intrinsics.checkNotNullParameter(displayedFields, "mapOfDisplayedFields");
                    // The argument order is not the field order: the colour read from field d is
                    // passed after the one from field i, and field j's colour comes last.
                    return new v_2(entries, refresh, displayedFields, current.s, firstThemeColor, thirdThemeColor,
                            fourthThemeColor, fifthThemeColor, sixthThemeColor, seventhThemeColor, secondThemeColor,
                            eighthThemeColor);
                }
            case 7:
                {
                    Throwable throwable = (Throwable) o;
                    ((Call) owner).cancel();
                    return Unit.INSTANCE;
                }
            // This has the same three outcomes as case 4, but for ClaimInsurancePayViaActivity,
            // and it passes kind 2 to PayResultFinishAction.
            default:
                {
                    Response result = (Response) o;
                    ClaimInsurancePayViaActivity activity = (ClaimInsurancePayViaActivity) owner;
                    CommonUtilsKt.dismissActivityDialog(activity);
                    PaymentLaboratoryResponse response;
                    if (result != null && result.isSuccessful() && (response = (PaymentLaboratoryResponse) result.body()) != null
                            && response.getStatus() == 200) {
                        new ActionDialog(activity, new PayResultFinishAction(2, activity, result));
                    } else if (result != null && !result.isSuccessful()) {
                        String text = result.message();
                        Intrinsics.checkNotNullExpressionValue(text, "message(...)");
                        CommonUtilsKt.showToast(activity, text, 2);
                    } else {
                        PaymentLaboratoryResponse body;
                        String message;
                        if (result != null && (body = (PaymentLaboratoryResponse) result.body()) != null) {
                            message = body.getMessage();
                        } else {
                            message = null;
                        }
                        String text = (message == null ? "" : message);
                        if (text.length() == 0) {
                            text = activity.getString(2131953103);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        CommonUtilsKt.showToast(activity, text, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

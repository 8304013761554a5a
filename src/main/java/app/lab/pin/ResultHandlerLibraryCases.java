package app.lab.pin;


import app.ui.callbacks3.MultiActivityLambda;



import events.EventLambda;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




import zendesk.conversationkit.android.model.Message;

// Several one-argument lambdas share this class; kind selects the body.
/**
 * Library-internal cases of the R8-merged {@link ResultHandler}: zendesk messaging's conversation events and message rendering (kinds 2, 3, 5), moved here verbatim. The app creates
 * ResultHandler only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ResultHandlerLibraryCases extends Lambda implements Function1 {
    /**
     * kind selects which body runs. target is cast to a different type in each case, so pairing a
     * kind with the wrong target fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ResultHandlerLibraryCases(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // Only the payment cases use this, to hold the message from the body for their last
        // fallback.
        String bodyMessage = null;
        Object target = this.target;
        switch (this.kind) {
            case 2: {
                Td.C_2 builder = (Td.C_2) o;
                Intrinsics.checkNotNullParameter(builder, "$this$mapEvents");
                MultiActivityLambda lambda = new MultiActivityLambda((Td.t_2.u_2) target, 2);
                builder.a.add(lambda.invoke());
                return Unit.INSTANCE;
            }
            // The message comes from action.a: the payload on b_2, or action.c on a_2. Any other
            // subtype throws NoWhenBranchMatchedException. action.d is then added after it, which
            // keeps that order.
            case 3: {
                Td.C_2 builder = (Td.C_2) o;
                Intrinsics.checkNotNullParameter(builder, "$this$mapEvents");
                Td.t_2.C_2 action = (Td.t_2.C_2) target;
                Sd.g_2<Message> result = action.a;
                Message resultMessage;
                if (result instanceof Sd.g_2.b_2) {
                    resultMessage = (Message) ((Sd.g_2.b_2) result).a;
                } else {
                    if (!(result instanceof Sd.g_2.a_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    resultMessage = action.c;
                }
                builder.a(resultMessage, new EventLambda(action, 2));
                Td.A_2 followUp = Td.A_2.a;
                builder.a(action.d, followUp);
                return Unit.INSTANCE;
            }
            // Returns a copy marked FAILED only for the message whose id equals the target's id.
            // Every other message comes back unchanged.
            case 5: {
                Message message = (Message) o;
                Intrinsics.checkNotNullParameter(message, "message");
                String messageId = ((Td.b_2.C_2) target).a.a;
                return Intrinsics.areEqual(message.a, messageId) ? Message.a(message, null, ee.r_2.FAILED, null, null, null, null, 2043)
                        : message;
            }
        }
        throw new IllegalStateException("Unexpected kind: " + this.kind);
    }
}

/*
 * Runs one of several unrelated one-argument bodies, picked by kind, against the owner object
 * fixed at construction. Each call casts both its argument and the owner to the types that kind
 * expects. Kinds 1 and 3 create CaseDispatchAction objects with their own kinds, kind 6 builds a
 * new message log state from the conversation screen's current rendering, and kind 7 cancels a
 * Retrofit call. A kind with no branch makes invoke return null.
 */
package app.lab.results;

import Td.C_2;
import Td.t_2;
import Td.z_2;
import Ue.a0_2;
import app.lab.status.CaseDispatchAction;
import app.typeface.ConversationLambda;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import conversation.ui.s_2;
import conversation.ui.w_2;
import app.messagelog.v_2;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import kotlin.collections.CollectionsKt;
import retrofit2.Call;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Library-internal cases of the R8-merged {@link ActionLambda}: zendesk messaging's conversation
 * screen (kinds 1, 2, 3, 5, 6) and Retrofit's cancelling of a call (kind 7), moved here verbatim.
 * The app creates ActionLambda only with its own kinds; the served library or its stand-in holds
 * these. This file stays out of the build.
 */
final class ActionLambdaLibraryCases extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke; only 1, 2, 3, 5, 6 and 7 have one.
     */
    public final int kind;
    /**
     * Its runtime type has to suit the kind, because each branch casts it; a mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object owner;

    ActionLambdaLibraryCases(Object owner, int kind) {
        // Declares an arity of one to kotlin's Lambda, matching Function1.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 1:
                {
                    C_2 events = (C_2) o;
                    Intrinsics.checkNotNullParameter(events, "$this$mapEvents");
                    t_2.r_2 event;
                    // The owner is cast once and kept in event, so the same object is given to
                    // CaseDispatchAction and read again for its c field below.
                    CaseDispatchAction action = new CaseDispatchAction(event = (t_2.r_2) owner, 2);
                    events.a.add(action.invoke());
                    z_2 marker = z_2.a;
                    // Runs after the action's result is appended to events.a, so that result is
                    // added first.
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
                    // Both changes go onto the builder before it is turned into a new rendering,
                    // so the rendering passed in is left as it was.
                    builder.a_5 = new CaseDispatchAction(field = (a0_2) owner, 4);
                    builder.b = (Ke.b_2) new ConversationLambda(field, 3).invoke(builder.b);
                    return new Ke.a_2(builder);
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
                    // Becomes 1 only if the list is not empty and its last entry is a ye.d_2.b_2
                    // whose e equals OUTBOUND; a last entry of any other type counts as 0.
                    int lastIsOutbound;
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
                    // A null status maps to -1, which is treated as a non-matching case below.
                    if (status == null) {
                        statusCase = -1;
                    } else {
                        statusCase = ConversationScreenView.a_2.$SwitchMap$ye$b_2[status.ordinal()];
                    }
                    // Equals 1 when the status's switch case is 1, 2 or 3, and 0 in every other
                    // case.
                    int statusMatches = statusCase != 1 && statusCase != 2 && statusCase != 3 ? 0 : 1;
                    List<ye.d_2> stateEntries = state.a;
                    // For example, with 5 entries in state, 6 in the rendering, status case 4 and
                    // an outbound last entry, refresh is true; with a non-empty state, t false and
                    // status case 1, it is false.
                    boolean refresh = stateEntries.isEmpty() || screenView.a.r.t
                            || statusMatches == 0 && stateEntries.size() != entries.size()
                                    && (lastIsOutbound != 0 || trailingEntryFlag != 0);
                    // Every colour is null when its theme is null; the first, second and seventh
                    // colours come from screenView.a.r.a, the rest from the rendering read at the
                    // start.
                    ye.k_2 firstTheme = screenView.a.r.a;
                    Integer firstThemeColor = firstTheme != null ? Integer.valueOf(firstTheme.c) : null;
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
                    // The constructor receives the colours in the order first, third to seventh,
                    // second, eighth, which is not the order in which they are numbered.
                    return new v_2(entries, refresh, displayedFields, current.s, firstThemeColor, thirdThemeColor,
                            fourthThemeColor, fifthThemeColor, sixthThemeColor, seventhThemeColor, secondThemeColor,
                            eighthThemeColor);
                }
            case 7:
                {
                    // The throwable is never read; the call is cancelled whatever its value.
                    Throwable throwable = (Throwable) o;
                    ((Call) owner).cancel();
                    return Unit.INSTANCE;
                }
        }
        // Reached only for kinds without a branch.
        return null;
    }
}

/*
 * Maps one input to a result, with the branch chosen by kind. Kinds 2, 3 and 4 add events to a
 * mapEvents list builder. Kind 7 starts back-gesture handling on the target dispatcher, and kind 9
 * calls the target function. Kinds 12 and 14 rebuild a connection banner rendering. Kind 13 copies
 * an email field with text taken from the state, and kind 15 passes an entry's d value to the
 * target's l function. Every branch runs inside one try block whose catch rethrows whatever was
 * thrown, checked exceptions included, without declaring it.
 */
package app.consultation.labs;








import app.ui.callbacks3.ActionLambda;






import kotlin.Unit;

import Td.C_2;
import Td.t_2;
import Td.w_2;
import Td.x_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import conversation.ui.y_2;



import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;


import java.io.IOException;
import java.util.List;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

/**
 * Library-internal cases of the R8-merged {@link ActivityEventHandler}: zendesk messaging's conversation events, connection banners, form field and conversations list (kinds 2, 3, 4, 12, 13, 14, 15), androidx.activity's back-gesture dispatch (kind 7) and a minified library's function (kind 9), moved here verbatim. The app creates
 * ActivityEventHandler only with its own kinds; the served library or its stand-in holds these. This file stays out
 * of the build.
 */
final class ActivityEventHandlerLibraryCases extends Lambda implements Function1 {
    /**
     * Values outside 2, 3, 4, 7, 9 and 12 to 15 make invoke throw IllegalStateException.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch fails the cast with ClassCastException.
     */
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the sibling classes, which take kind
     * first.
     */
    public ActivityEventHandlerLibraryCases(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 2:
                    C_2 eventListBuilder = (C_2) obj;
                    Intrinsics.checkNotNullParameter(eventListBuilder, "$this$mapEvents");
                    t_2.d_2 chatEventDetail = (t_2.d_2) this.target;
                    eventListBuilder.a.add(new ActionLambda(chatEventDetail, 4).invoke());
                    return Unit.INSTANCE;
                case 3:
                    C_2 eventListBuilder2 = (C_2) obj;
                    Intrinsics.checkNotNullParameter(eventListBuilder2, "$this$mapEvents");
                    t_2.n_2 chatEventMessages = (t_2.n_2) this.target;
                    Sd.g_2<List<Message>> conversationKitResult = chatEventMessages.d;
                    List list2 = EmptyList.INSTANCE;
                    // Only the two known result types are accepted. With the a_2 type the list
                    // keeps its EmptyList.INSTANCE default, and any other type throws.
                    if (conversationKitResult instanceof Sd.g_2.b_2) {
                        list2 = (List) ((Sd.g_2.b_2) conversationKitResult).a;
                    } else if (!(conversationKitResult instanceof Sd.g_2.a_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The message-list event is added to list a before builder.a is called with
                    // chatEventMessages.b and x_2.a.
                    eventListBuilder2.a.add(new w_2(0, list2, chatEventMessages).invoke());
                    eventListBuilder2.a(chatEventMessages.b, x_2.a);
                    return Unit.INSTANCE;
                case 4:
                    C_2 eventListBuilder3 = (C_2) obj;
                    Intrinsics.checkNotNullParameter(eventListBuilder3, "$this$mapEvents");
                    eventListBuilder3.a.add(new ActionLambda((t_2.w_2) this.target, 5).invoke());
                    return Unit.INSTANCE;
                case 7:
                    BackEventCompat backEvent = (BackEventCompat) obj;
                    Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                    OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.target;
                    // The last enabled callback handles the back gesture.
                    Object enabledCallback = null;
                    // Keeps the last enabled callback in registration order: with A enabled, B
                    // disabled and C enabled, C is chosen; if none is enabled, the choice is null.
                    for (Object candidate : onBackPressedDispatcher.b) {
                        if (((OnBackPressedCallback) candidate).isEnabled()) {
                            enabledCallback = candidate;
                        }
                    }
                    OnBackPressedCallback callback = (OnBackPressedCallback) enabledCallback;
                    // When c already holds a callback, dispatcher.b() runs before c is replaced by
                    // the new choice, which may be null.
                    if (onBackPressedDispatcher.c != null) {
                        onBackPressedDispatcher.b();
                    }
                    onBackPressedDispatcher.c = callback;
                    // Only a non-null choice is told that the gesture started.
                    if (callback != null) {
                        callback.handleOnBackStarted(backEvent);
                    }
                    return Unit.INSTANCE;
                case 9:
                    Intrinsics.checkNotNullParameter(obj, "it");
                    // The input is only checked for null; the result is whatever the target
                    // function returns.
                    return ((f.f_2) this.target).invoke();
                case 12:
                    Le.a_2 connectionBannerRendering = (Le.a_2) obj;
                    Intrinsics.checkNotNullParameter(connectionBannerRendering, "connectionBannerRendering");
                    // The builder copies a_5 and c from the incoming rendering; a_5 is then
                    // replaced by the screen view's retry callback, which must not be null, and b
                    // by what y_2 returns for it.
                    Le.a_2.a_3 builder = new Le.a_2.a_3();
                    builder.a_5 = connectionBannerRendering.a_5;
                    builder.b = connectionBannerRendering.c;
                    ConversationScreenView conversationScreenView = (ConversationScreenView) this.target;
                    Function0<Unit> onRetryClicked = conversationScreenView.a.g_4;
                    Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
                    builder.a_5 = onRetryClicked;
                    y_2 bannerRenderer = new y_2(conversationScreenView);
                    builder.b = (Le.b_2) bannerRenderer.invoke(builder.b);
                    return new Le.a_2(builder);
                case 13:
                    Ue.t_2.a_2 screenState = (Ue.t_2.a_2) obj;
                    Intrinsics.checkNotNullParameter(screenState, "state");
                    String str = screenState.a;
                    // A null a becomes the empty string, so the copied field gets text even when
                    // the state has none.
                    if (str == null) {
                        str = "";
                    }
                    return Field.Email.d((Field.Email) this.target, null, str, 15);
                case 14:
                    Le.a_2 connectionBannerRendering2 = (Le.a_2) obj;
                    Intrinsics.checkNotNullParameter(connectionBannerRendering2, "connectionBannerRendering");
                    Le.a_2.a_3 builder2 = new Le.a_2.a_3();
                    builder2.a_5 = connectionBannerRendering2.a_5;
                    builder2.b = connectionBannerRendering2.c;
                    // Unlike kind 12, this branch keeps a_5 from the rendering and sets c to
                    // false.
                    builder2.c = false;
                    builder2.b = (Le.b_2) new re.f_2((ConversationsListScreenView) this.target).invoke(builder2.b);
                    return new Le.a_2(builder2);
                case 15:
                    ye.a_2.a_3 entry = (ye.a_2.a_3) obj;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    ((Function1) ((app.conversations.A_2) this.target).l).invoke(entry.d);
                    return Unit.INSTANCE;
                default:
                    // The other kinds are ActivityEventHandler's own.
                    throw new IllegalStateException("kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // Errors and runtime exceptions pass through unchanged too; sneakyThrow never returns,
            // and the throw here only ends the method without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException above) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no caller has to declare the
        // exception.
        throw (T) thrown;
    }
}

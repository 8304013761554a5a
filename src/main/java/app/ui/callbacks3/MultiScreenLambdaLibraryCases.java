package app.ui.callbacks3;

import app.support.CommonUtilsKt;
import androidx.lifecycle.ViewModelStoreOwner;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import kotlin.collections.CollectionsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Library-internal cases of the R8-merged {@link MultiScreenLambda}, moved here verbatim: zendesk messaging (kinds 1, 2, 3, 8) and androidx window's extensions-provider check (kind 4). The app creates MultiScreenLambda only with its own kinds; the served library or its stand-in holds these. This file stays out of the build.
 */
final class MultiScreenLambdaLibraryCases extends Lambda implements Function0 {
    public final int caseId;
    public final Object target;

    MultiScreenLambdaLibraryCases(Object obj, int i) {
        super(0);
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The try lets checked reflection exceptions from case 4 reach the caller unchanged.
        try {
            switch (this.caseId) {
                case 1:
                    return new Sd.d_2.a_2(((Td.t_2.a_2) this.target).a);
                case 2:
                    return new Sd.d_2.g_2((Conversation) ((Sd.g_2.b_2) ((Td.t_2.i_2) this.target).a).a);
                case 3: {
                    ((Ue.Z_2) this.target).invoke();
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Checks that the extensions provider returns the extensions type through a public method.
                    ClassLoader loader = (ClassLoader) this.target;
                    // A missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException instead of returning false.
                    Method declaredMethod = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                            .getDeclaredMethod("getWindowExtensions", null);
                    Class extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    Intrinsics.checkNotNullExpressionValue(declaredMethod, "getWindowExtensionsMethod");
                    Intrinsics.checkNotNullExpressionValue(extensionsClass, "windowExtensionsClass");
                    // Both conditions must hold: the return type is exactly the loaded
                    // WindowExtensions class, and the method is public.
                    return declaredMethod.getReturnType().equals(extensionsClass)
                            && Modifier.isPublic(declaredMethod.getModifiers());
                }
                case 8: {
                    ConversationScreenView screenView = (ConversationScreenView) this.target;
                    // Nothing is requested while no conversation is loaded.
                    Conversation conversation = screenView.a.r.f;
                    if (conversation != null) {
                        List<Message> messages = conversation.l;
                        // Older messages are only requested once a full page has been loaded.
                        if (messages.size() >= 100) {
                            // With exactly 100 messages a request is made; with 99 it is not.
                            double timestamp = CollectionsKt.first(messages).f;
                            screenView.a.p.invoke(timestamp);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException("Unknown case " + this.caseId);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Passes checked reflection exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler. The original throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}

/*
 * Serves three callback roles from one object, and each entry point reads the shared target field
 * as a different type. invoke hands a stored event payload to a CallbackTarget listener. then
 * turns a completed Task's Bundle into a token string or an IOException. onActivityResult forwards
 * a result to a login handler only when kind is 9. The second constructor fixes kind to 3 and
 * keeps only the payload.
 */
package app.ui.callbacks3;

import app.callbacks.ResultCallbacks;
import app.callbacks2.BaseFragment;
import app.chat.ApiExceptions;
import app.comment.ui.LikeCommentTask;
import app.discussion.handlers.LikeResponseHandler;
import app.events.ListenerDispatcher;
import app.lab.pin.PopularLabTestsFragment;
import logging.Logger2;
import app.media.CallbackTarget;
import dalrezo.DalreZoFragment;
import app.playback.EventPayload;
import app.reaction.ReactionTypes;
import app.reactions.Reaction;
import app.reactions.ReactionListener;
import app.support.CommonUtilsKt;
import app.ui.binding.ActivityTopicListingBinding;
import app.ui.binding.CommentRepliesBinding;
import app.ui.binding.SolbeTiaBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ProfileFormBinding;
import app.ui.callbacks.DispatchRunnable2;
import app.ui.callbacks.ViewActionRunnable;
import app.ui.listeners.ActivityAction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.hbb20.CountryCodePicker;
import com.ixrevio.ui.auth.login.LoginActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.editablePhoneVerification.EditablePhoneVerificationActivity;
import com.ixrevio.ui.familyMember.AddFamilyMemberActivity;
import com.ixrevio.ui.solbeTia.checkout.CheckoutSolbeTiaActivity;
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.yalantis.ucrop.UCrop;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Library-internal members of the R8-merged {@link CallbackDispatcher}, moved here verbatim: an event dispatcher's constructor and invoke (CallbackTarget/EventPayload), Firebase Messaging's token-bundle continuation, and Facebook login's activity result (onActivityResult kind 9). The app creates CallbackDispatcher only for its own kinds and interfaces; the served library or its stand-in holds these. This file stays out of the build.
 */
final class CallbackDispatcherLibraryCases implements ListenerDispatcher.Event, Continuation {
    /**
     * Holds an EventPayload for invoke, a g_2 owner for then, or a Function1 for onActivityResult.
     * Each method casts it to its own type.
     */
    public final Object target;
    /**
     * Only onActivityResult reads kind. invoke and then ignore it.
     */
    public final int kind;

    CallbackDispatcherLibraryCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    CallbackDispatcherLibraryCases(CallbackTarget.EventInfo eventInfo, EventPayload payload) {
        // The eventInfo argument is not stored, so only the payload reaches listeners.
        this.kind = 3;
        this.target = payload;
    }
    /**
     * Delivers the stored payload to the listener passed in. obj must be a CallbackTarget and
     * target an EventPayload, otherwise a ClassCastException is thrown.
     */
    @Override
    public void invoke(Object obj) {
        ((CallbackTarget) obj).onEvent((EventPayload) this.target);
    }
    @Override
    public Object then(Task task) throws IOException {
        com.google.firebase.messaging.g_2 owner = (com.google.firebase.messaging.g_2) this.target;
        // Calling getClass() throws NullPointerException on a null owner, so a missing target
        // fails before the task result is read.
        owner.getClass();
        // getResult(IOException.class) rethrows an IOException the task failed with as is. Other
        // failures surface as RuntimeExecutionException, and an unfinished task throws
        // IllegalStateException.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        // A null bundle means no reply and is reported as SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Order matters: registration_id wins over unregistered, and both are returned before
        // error is examined. A bundle holding both registration_id and error therefore yields the
        // id.
        String str = bundle.getString("registration_id");
        if (str != null) {
            return str;
        }
        String str2 = bundle.getString("unregistered");
        if (str2 != null) {
            return str2;
        }
        String str3 = bundle.getString("error");
        // The value RST gets its own message, INSTANCE_ID_RESET. Any other non-null error text
        // becomes the exception message unchanged, so error "X" gives IOException("X").
        if ("RST".equals(str3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (str3 != null) {
            throw new IOException(str3);
        }
        // A bundle with none of the three keys is logged with a stack trace and then treated as
        // service-unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onActivityResult(Object obj) {
        // Only kind 9 acts. Any other kind returns without touching the result.
        switch (this.kind) {
            case 9:
                LoginFragment.g((Function1) this.target, (ActivityResult) obj);
                return;
        }
    }
}

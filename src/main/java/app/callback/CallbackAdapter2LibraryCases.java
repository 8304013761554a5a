/*
 * One object serves as four library callbacks at once: a failure listener, an l_2.a_2 callback, a
 * task continuation and a completion listener. Each callback casts the shared target to the type
 * it needs and passes it on. Which callbacks can run without a ClassCastException therefore
 * depends on what target holds. The type field changes behaviour only in onComplete, and the other
 * three callbacks ignore it.
 */
package app.callback;

import F4.l_2;

import app.support.CommonUtilsKt;

import G4.v_2;

import app.ui.callbacks3.MultiScreenLambda;

import app.notification.handlers.NotificationExtras;

import kotlin.collections.CollectionsKt;

import app.ui.binding.NewPackageDetailBinding;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.ArticleReplyBinding;
import app.ui.binding.UploadSignatureBinding;

import compat.IntentExtras;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.u_2;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.entities.timelineResponse.quickAction.data.extraData.ExtraData;
import com.ixrevio.ui.adminProfile.AdminProfileActivity;
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import com.ixrevio.ui.signature.UploadSignatureActivity;

import kotlin.text.StringsKt;

import java.util.List;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bumptech.glide.RequestBuilder;
import timber.log.Timber;

/**
 * Library-internal members that R8 merged into CallbackAdapter2 (minified listener callback, a task
 * source completion, firebase database auth-token failure and firestore continuation). Kept verbatim;
 * nothing in the app creates them. Stays out of the build.
 */
public final class CallbackAdapter2LibraryCases implements OnFailureListener, l_2.a_2, Continuation, OnCompleteListener {
    /**
     * Held as Object and cast separately by each callback to the type that callback needs.
     */
    public final Object target;
    /**
     * Read only by onComplete, which acts only when it is 5.
     */
    public final int type;

    /**
     * This constructor always sets type 2 and ignores source. Only invoke relies on it, and it
     * expects target to be a v_2.
     */
    public CallbackAdapter2LibraryCases(M3.b_2.a_2 source, v_2 value) {
        this.type = 2;
        this.target = value;
    }

    @Override
    public void onComplete(Task task) {
        // The switch has only case 5. Any other type, 2 included, returns without doing anything.
        switch (type) {
            case 5: {
                ((u_2.a_2) target).b.trySetResult(null);
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        M3.b_2 listener = (M3.b_2) obj;
        v_2 value = (v_2) target;
        // The stored value is handed to the listener's d method.
        listener.d(value);
        int ignored = value.a;
    }

    @Override
    public void onFailure(Exception exc) {
        // The target is cast to a token completion listener and passed, with the exception, to
        // AndroidAuthTokenProvider.f.
        AndroidAuthTokenProvider.f((TokenProvider.GetTokenCompletionListener) target, exc);
    }

    @Override
    public Object then(Task task) {
        // The continuation's result is whatever DocumentReference.b returns for the target and the
        // finished task.
        return DocumentReference.b((DocumentReference) target, task);
    }
}

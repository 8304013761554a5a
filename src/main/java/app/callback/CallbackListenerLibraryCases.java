/*
 * Bundles several unrelated callback roles in one object that holds a kind code and a single
 * target. Its roles are a typed listener invoke that switches on kind, a Firebase Deferred handler
 * and an OnSuccessListener that pass the target to App Check token providers, a Task Continuation
 * that hands a CountDownLatch target to Crashlytics' Utils.b, and an IME content-commit handler
 * that forwards rich content to an AppCompatEditText target. Each role casts target to the type it
 * needs, so an instance works only for the role that matches the object it was built with.
 */
package app.callback;

import F4.l_2;

import app.support.CommonUtilsKt;

import kotlin.Unit;

import L3.e0_2;
import L3.f0_2;
import L3.h0_2;

import androidx.core.view.ViewCompat;
import V.c_2;

import a0.f_2;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.MainNavigationBinding;

import app.insurance.IntentExtras;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.hbb20.CountryCodePicker;
import com.ixrevio.R;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.ui.auth.ForgotPasswordActivity;
import com.ixrevio.ui.auth.ProfileActivity;
import com.ixrevio.ui.consultation.ClaimInsurancePayViaActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderCheckout.LabOrderCheckoutActivity;

import app.callbacks2.BaseActivity;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;


// Shared callback object; "kind" selects which handler body runs for multi-case callbacks.
/**
 * Library-internal members that R8 merged into CallbackListener (minified listener callbacks, firebase
 * app-check and crashlytics, androidx IME content commit). Kept verbatim; nothing in the app creates
 * them. Stays out of the build.
 */
public final class CallbackListenerLibraryCases implements OnSuccessListener, Deferred.DeferredHandler, l_2.a_2, Continuation {
    /**
     * Selects the branch invoke runs: 3 and 4 read fields of their target, and any other value
     * treats target as an e0_2 payload.
     */
    public final int kind;
    /**
     * The one captured object that every method casts to its own expected type; a mismatched type
     * fails with ClassCastException only when that method is called.
     */
    public final Object target;

    /**
     * The event argument is not stored; only the payload is kept, and kind is fixed at 5, so
     * invoke reaches its default branch.
     */
    public CallbackListenerLibraryCases(M3.b_2.a_2 event, e0_2 payload) {
        this.kind = 5;
        this.target = payload;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                f0_2 outputCallback = (f0_2) this.target;
                ((h0_2.c_2) obj).U(outputCallback.f);
                return;
            case 4:
                // Kind 4 reads O from the event source's enclosing instance (this$0) and passes it
                // to the listener's j.
                L3.I_2.b_2 eventSource = (L3.I_2.b_2) this.target;
                ((h0_2.c_2) obj).j(eventSource.this$0.O);
                return;
            default:
                // Any other kind, including the 5 set by the constructor, sends the stored payload
                // to the M3.b_2 listener's b.
                e0_2 payload = (e0_2) this.target;
                ((M3.b_2) obj).b(payload);
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Hands the newly available Provider to the App Check token provider held as target; the
        // helper is static, so that instance is passed as its first argument.
        FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) this.target, provider);
    }

    // Forwards content committed by the IME to the edit text as a receive-content payload.
    public final boolean commitContent(f_2 inputContentInfo, int flags, Bundle bundle) {
        c_2.b_2 builder;
        // The read-permission request and the extra are added only on API 25+ and only when bit
        // value 1 (the read-URI-permission grant flag) is set in flags.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                // If the permission request throws, the content is rejected and false is returned
                // before anything reaches the view.
                inputContentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.a.e();
            // A caller's bundle is copied rather than changed; a null bundle is replaced by a
            // fresh one so the extra can be added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        f_2.c_2 contentInfo = inputContentInfo.a;
        // Builds a one-item ClipData from the description that d() returns and an item made from
        // a().
        ClipData clipData = new ClipData(contentInfo.d(), new ClipData.Item(contentInfo.a()));
        // API 31+ uses the platform-backed builder and older versions fill a compat builder's
        // fields directly; both get source 2, the input-method source in ContentInfoCompat.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new c_2.a_2(clipData, 2);
        } else {
            c_2.c_3 compatBuilder = new c_2.c_3();
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
            builder = compatBuilder;
        }
        builder.b(contentInfo.c());
        // The extras stay null when the permission branch was skipped and the caller passed no
        // bundle.
        builder.a(bundle);
        // Reports success only when ViewCompat.performReceiveContent returns null.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task it) {
        // Utils.b gets the latch together with the finished task, and whatever it returns becomes
        // this continuation's result.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        return Utils.b(countDownLatch, it);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Forwards the App Check token result to the static helper along with the completion
        // listener stored as target.
        AndroidAppCheckTokenProvider.c((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
    }
}

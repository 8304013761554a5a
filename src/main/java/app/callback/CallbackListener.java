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
public final class CallbackListener implements OnSuccessListener, ActivityResultCallback, Deferred.DeferredHandler, l_2.a_2, OnCompleteListener, Continuation, CountryCodePicker.OnCountryChangeListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Only invoke and d read kind. The other callback methods ignore it and cast target to their
     * own type, so each instance must be built with the target that matches the interface it is
     * used through.
     */
    public final int kind;
    public final Object target;

    /**
     * Sets kind to 5, which invoke handles in its default case by passing the payload to the
     * received M3.b_2.
     */
    public CallbackListener(M3.b_2.a_2 event, e0_2 payload) {
        this.kind = 5;
        this.target = payload;
    }

    public CallbackListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Any kind other than 3 or 4 falls to default, which casts target to e0_2. A target of
        // another type throws ClassCastException.
        switch (this.kind) {
            case 3:
                f0_2 outputCallback = (f0_2) this.target;
                ((h0_2.c_2) obj).U(outputCallback.f);
                return;
            case 4:
                L3.I_2.b_2 eventSource = (L3.I_2.b_2) this.target;
                ((h0_2.c_2) obj).j(eventSource.this$0.O);
                return;
            default:
                e0_2 payload = (e0_2) this.target;
                ((M3.b_2) obj).b(payload);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int marker = ProfileActivity.initMarker;
        ProfileActivity activity = (ProfileActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean z = false;
        // A null item returns false, as does any id other than the two upload actions.
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.bfrUploadAction /* 2131363256 */:
                    activity.takeImageFromCamera$app_release();
                    z = true;
                    break;
                default:
                    return false;
                case R.id.bfrUploadGallery /* 2131363260 */:
                    activity.takeImageFromGallery$app_release();
                    z = true;
                    break;
            }
        }
        return z;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The default branch sits before case 12 but still catches only kinds other than 1, 9 and
        // 12. For example, kind 0 runs the ClaimInsurancePayViaActivity branch.
        switch (this.kind) {
            case 1:
                ActivityResult activityResult = (ActivityResult) obj;
                int labMarker = LabOrderCheckoutActivity.initMarker;
                LabOrderCheckoutActivity checkoutActivity = (LabOrderCheckoutActivity) this.target;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "activityResult");
                // -1 is Activity.RESULT_OK. Any other result code leaves the checkout open.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // API 33 and above uses the typed extra lookup, while older versions use the
                    // untyped getParcelableExtra. A null result intent yields null.
                    LabOrderInfoData labData = intent != null ? Build.VERSION.SDK_INT >= 33 ? (LabOrderInfoData) IntentExtras.getLabData(intent) : (LabOrderInfoData) intent.getParcelableExtra("labData") : null;
                    // Only a lab order with a positive id is passed back and closes the checkout.
                    // A missing order or an id of zero or less keeps it open.
                    if (labData != null && labData.getId() > 0) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("labData", labData);
                        Unit unit = Unit.INSTANCE;
                        checkoutActivity.setResult(-1, resultIntent);
                        checkoutActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                BaseActivity.handleActivityResult((BaseActivity) this.target, (ActivityResult) obj);
                return;
            default:
                ActivityResult payResult = (ActivityResult) obj;
                int claimMarker = ClaimInsurancePayViaActivity.initMarker;
                ClaimInsurancePayViaActivity payViaActivity = (ClaimInsurancePayViaActivity) this.target;
                Intrinsics.checkNotNullParameter(payViaActivity, "this$0");
                Intrinsics.checkNotNullParameter(payResult, "result");
                if (payResult.getResultCode() == -1) {
                    payViaActivity.finish();
                    return;
                }
                return;
            case 12:
                ActivityResult homeResult = (ActivityResult) obj;
                int homeMarker = HomeActivity.initMarker;
                HomeActivity homeActivity = (HomeActivity) this.target;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(homeResult, "result");
                if (homeResult.getResultCode() == -1) {
                    Intent data = homeResult.getData();
                    // A missing result intent counts as no profile switch.
                    if (data != null ? data.getBooleanExtra("switch_profile", false) : false) {
                        MainNavigationBinding mainNavigationBinding = homeActivity.binding;
                        // binding must already be set when this result arrives. Unlike the other
                        // paths, a null binding does not return quietly.
                        if (mainNavigationBinding != null) {
                            mainNavigationBinding.container.callOnClick();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        FirebaseAppCheckTokenProvider.a((FirebaseAppCheckTokenProvider) this.target, provider);
    }

    // Forwards content committed by the IME to the edit text as a receive-content payload.
    public final boolean commitContent(f_2 inputContentInfo, int flags, Bundle bundle) {
        c_2.b_2 builder;
        // On API 25 and above, flag bit 1 asks for read permission on the content. If requesting
        // it fails, the content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.a.e();
            // The caller's bundle is copied rather than modified before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        f_2.c_2 contentInfo = inputContentInfo.a;
        ClipData clipData = new ClipData(contentInfo.d(), new ClipData.Item(contentInfo.a()));
        // Both builders get the same clip and the same source value 2, so the payload matches
        // across API levels.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new c_2.a_2(clipData, 2);
        } else {
            c_2.c_3 compatBuilder = new c_2.c_3();
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
            builder = compatBuilder;
        }
        builder.b(contentInfo.c());
        builder.a(bundle);
        // Reports success only when ViewCompat.performReceiveContent returns null.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task it) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        return Utils.b(countDownLatch, it);
    }

    @Override // com.hbb20.CountryCodePicker.OnCountryChangeListener
    public final void onCountrySelected() {
        int marker = ForgotPasswordActivity.initMarker;
        ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ForgotPasswordActivity.handleCountryChange(activity);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AndroidAppCheckTokenProvider.c((TokenProvider.GetTokenCompletionListener) this.target, (AppCheckTokenResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task linkTask) {
        PostDetailActivity activity = (PostDetailActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(linkTask, "linkTask");
        // A successful task with a null short link still shows the generic error.
        if (linkTask.isSuccessful()) {
            CommonUtilsKt.dismissActivityDialog(activity);
            ShortDynamicLink shortDynamicLink = (ShortDynamicLink) linkTask.getResult();
            if (shortDynamicLink != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                String stringExtra = String.valueOf(shortDynamicLink.getShortLink());
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", stringExtra);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                return;
            }
            String string = activity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            CommonUtilsKt.showMessage(activity, string, true, true);
            return;
        }
        // The dialog is dismissed on the failure path as well, after the trace is printed.
        Exception exception = linkTask.getException();
        if (exception != null) {
            exception.printStackTrace();
        }
        CommonUtilsKt.dismissActivityDialog(activity);
        String str;
        // Falls back to the generic message when there is no exception or it has no localized
        // message.
        if (exception == null || (str = exception.getLocalizedMessage()) == null) {
            str = activity.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        CommonUtilsKt.showMessage(activity, str, true, true);
    }
}

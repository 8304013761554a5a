/*
 * Applies the result of loading the stored signature to the upload signature screen. invoke first
 * hides the progress bar and shows the content, so the screen leaves its loading state whatever
 * the outcome. An error result or a non-200 status shows a message. A 200 response may load the
 * stored signature image through Glide, and it fills the hint text with the description. That
 * description is turned into linked text whose link clicks go to SignatureUrlClickHandler.
 */
package app.signature;

import android.view.View;
import app.ssl.ApiResult;
import app.support.CommonUtilsKt;
import layouts.UploadSignatureBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.net.Uri;
import android.text.SpannableStringBuilder;


import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.signature.GetSignatureResponse;
import com.ixrevio.ui.signature.UploadSignatureActivity;

public final class SignatureLoadHandler extends Lambda implements Function1 {
    public final UploadSignatureActivity activity;

    public SignatureLoadHandler(UploadSignatureActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ApiResult apiResult = (ApiResult) result;
        UploadSignatureActivity activity = this.activity;
        // Stays false unless a 200 response carries a blank description; it is only read inside
        // the 200 branch.
        boolean descriptionBlank = false;
        // binding is lateinit; each access below throws if the view binding was never set.
        UploadSignatureBinding progressScreen = activity.binding;
        if (progressScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        // 8 is View.GONE, so the progress bar takes no space once loading ends.
        progressScreen.progressBar.setVisibility(8);
        UploadSignatureBinding contentScreen = activity.binding;
        if (contentScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        contentScreen.content.setVisibility(View.VISIBLE);
        if (apiResult instanceof ApiResult.Error) {
            CommonUtilsKt.showMessage(activity, ((ApiResult.Error) apiResult).message, false, false);
        } else if (apiResult instanceof ApiResult.Success) {
            GetSignatureResponse getSignatureResponse = (GetSignatureResponse) ((ApiResult.Success) apiResult).data;
            if (getSignatureResponse.getStatus() == 200) {
                // Only show the stored signature when no new one has been picked
                if (Intrinsics.areEqual(activity.signatureUri, Uri.EMPTY)) {
                    RequestBuilder requestBuilder = activity.getGlideRequests().load(getSignatureResponse.getSignatureData().getSignature());
                    UploadSignatureBinding imageScreen = activity.binding;
                    if (imageScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    requestBuilder.into(imageScreen.signatureImage);
                }
                UploadSignatureBinding descriptionScreen = activity.binding;
                if (descriptionScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                MaterialTextView descriptionView = descriptionScreen.hintText;
                // isBlank is true for empty or whitespace-only text, so a description of "  "
                // hides the hint.
                if (StringsKt.isBlank(getSignatureResponse.getSignatureData().getDescription())) {
                    descriptionBlank = true;
                }
                // descriptionBlank ^ true inverts the flag. A non-blank description gives 0
                // (View.VISIBLE) and a blank one gives 8 (View.GONE).
                descriptionView.setVisibility(descriptionBlank ^ true ? 0 : 8);
                UploadSignatureBinding textScreen = activity.binding;
                if (textScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The text is set even when the hint is hidden, so the view always holds the
                // latest description. Each link in the converted HTML calls
                // SignatureUrlClickHandler, bound to this activity.
                SpannableStringBuilder htmlToLinkifiedText = CommonUtilsKt.htmlToLinkifiedText(getSignatureResponse.getSignatureData().getDescription(), new SignatureUrlClickHandler(activity));
                MaterialTextView descriptionText = textScreen.hintText;
                descriptionText.setText(htmlToLinkifiedText);
            } else {
                CommonUtilsKt.showMessage(activity, getSignatureResponse.getMessage(), false, false);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Receives, through CallbackObserver, each value of the upload LiveData that uploadMedia starts
 * for any attachment type other than Audio, including null. The loading dialog is dismissed first
 * on every emission, then the result type picks the path: Error shows a try-again confirm dialog,
 * and Success with status 200 sends a media message with the returned object key. The
 * attachmentType given at construction is passed along unchanged.
 */
package chat.attachment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.support.CommonUtilsKt;
import app.ssl.ApiResult;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.ixrevio.R;
import com.ixrevio.firebasedb.ChatMediaResponse;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import media.AttachmentType;

/**
 * Result handler for the non-audio media upload LiveData. Behaves like
 * MediaUploadHandler but shows a non-status response message with both
 * message flags off.
 */
public final class MediaUploadRetryHandler extends Lambda implements Function1 {

    public final ConsultationChatActivity activity;

    public final AttachmentType attachmentType;

    public MediaUploadRetryHandler(ConsultationChatActivity activity, AttachmentType attachmentType) {
        super(1);
        this.activity = activity;
        this.attachmentType = attachmentType;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;

        ConsultationChatActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        // Error is checked before Success; any other ApiResult only closes the dialog.
        if (response instanceof ApiResult.Error) {
            String title = activity.getString(R.string.txt_error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = activity.getString(R.string.txt_error_uploading_media);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String notNow = activity.getString(R.string.txt_try_again);
            Intrinsics.checkNotNullExpressionValue(notNow, "getString(...)");
            // The dialog only informs the user; no upload is retried from this class.
            CommonUtilsKt.showConfirmDialog(activity, title, message, null, notNow, null, null, 52);
        } else if (response instanceof ApiResult.Success) {
            ChatMediaResponse mediaResponse = (ChatMediaResponse)
                    ((ApiResult.Success) response).value;
            // A status other than exactly 200, such as 201, is treated as a failure and its
            // message shown.
            if (mediaResponse.getStatus() == 200) {
                activity.sendMediaMessage(
                        mediaResponse.getData().getObjectKey(),
                        this.attachmentType
                );
            } else {
                // Both message flags are false here, unlike MediaUploadHandler, which passes true
                // for both.
                CommonUtilsKt.showMessage(activity, mediaResponse.getMessage(), false, false);
            }
        }

        return Unit.INSTANCE;
    }
}

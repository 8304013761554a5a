/*
 * Runs as the callback that CallbackObserver invokes each time the audio-upload LiveData started
 * by uploadMedia emits a value. It closes the loading dialog that uploadMedia opened before it
 * inspects the result, so the dialog closes on every outcome, including a result that is neither
 * Error nor Success. On success, the object key from the response and the attachment type captured
 * at construction are what reach the chat through sendMediaMessage.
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
 * Result handler for the audio upload LiveData. Dismisses the activity
 * loading dialog, then either shows an error dialog on upload failure, calls
 * sendMediaMessage with the returned object key on status 200, or shows the
 * response message otherwise.
 */
public final class MediaUploadHandler extends Lambda implements Function1 {

    public final ConsultationChatActivity activity;

    public final AttachmentType attachmentType;

    public MediaUploadHandler(ConsultationChatActivity activity, AttachmentType attachmentType) {
        super(1);
        this.activity = activity;
        this.attachmentType = attachmentType;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult response = (ApiResult) obj;

        ConsultationChatActivity activity = this.activity;
        CommonUtilsKt.dismissActivityDialog(activity);
        if (response instanceof ApiResult.Error) {
            String title = activity.getString(R.string.txt_error);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = activity.getString(R.string.txt_error_uploading_media);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String notNow = activity.getString(R.string.txt_try_again);
            Intrinsics.checkNotNullExpressionValue(notNow, "getString(...)");
            // Only shows the dialog; this handler itself starts no new upload.
            CommonUtilsKt.showConfirmDialog(activity, title, message, null, notNow, null, null, 52);
        } else if (response instanceof ApiResult.Success) {
            ChatMediaResponse mediaResponse = (ChatMediaResponse)
                    ((ApiResult.Success) response).value;
            // Only status exactly 200 counts as sent, and getData is read only in this branch.
            if (mediaResponse.getStatus() == 200) {
                activity.sendMediaMessage(
                        mediaResponse.getData().getObjectKey(),
                        this.attachmentType
                );
            } else {
                // Any other status shows the server's message with both flags true;
                // MediaUploadRetryHandler passes false for both.
                CommonUtilsKt.showMessage(activity, mediaResponse.getMessage(), true, true);
            }
        }

        // The Unit return satisfies Function1; CallbackObserver.onChanged ignores it.
        return Unit.INSTANCE;
    }
}

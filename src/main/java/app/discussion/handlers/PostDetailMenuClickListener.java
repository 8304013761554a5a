/*
 * Handles the send button and the report button of the post detail screen, chosen by kind. Kind 0
 * acts only for a joined post: it rejects blank text, hands the send to the mention controller
 * when one is active, and otherwise works out the user's anonymous flag and either posts the
 * trimmed comment or first shows an ImagePickerDialog. Any other kind opens a non-cancelable
 * report dialog unless the post is already reported. That dialog's anonymous toggle and its submit
 * button share one BooleanBox.
 */
package app.discussion.handlers;

import app.box.BooleanBox;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher5;
import app.comment.ui.ImagePickerDialog;
import app.mention.MentionInputController;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.binding.PostCommentBinding;

import android.app.Dialog;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;

public final class PostDetailMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final PostDetailActivity activity;

    public PostDetailMenuClickListener(PostDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts at 0 and stays 0 when the profile's isAnonymous string is null or not an integer.
        int anonymousFlag = 0;
        switch (kind) {
            case 0: {
                PostDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When isJoin is anything other than 1, the send button does nothing and shows no
                // message.
                if (activity.postDetail.getData().isJoin() == 1) {
                    PostCommentBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable mentionText = binding.mentionEditText.getText();
                    String rawText;
                    String trimmedText;
                    // A null Editable falls back to the empty string, so it is rejected like blank
                    // text.
                    if (mentionText == null || (rawText = mentionText.toString()) == null || (trimmedText = StringsKt.trim(rawText).toString()) == null) {
                        trimmedText = "";
                    }
                    if (trimmedText.length() == 0) {
                        String message = activity.getString(R.string.comment_should_not_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        CommonUtilsKt.showMessage(activity, message, false, false);
                    } else {
                        // A non-null controller takes over the send, so neither the anonymous
                        // check nor addComment runs here.
                        MentionInputController controller = activity.stateHolder;
                        if (controller != null) {
                            controller.onSendClick();
                        } else {
                            // The anonymous value comes from the switched profile's header when a
                            // profile switch is active, and from the main profile otherwise.
                            if (activity.getApp().isSwitchedProfile()) {
                                // Example: "1" parses to 1, while "yes" or null parse to null and
                                // leave the flag at 0.
                                Integer integer = StringsKt.toIntOrNull(activity.getApp().switchedHeader.getData().isAnonymous());
                                if (integer != null) {
                                    anonymousFlag = integer;
                                }
                            } else {
                                Integer integer = StringsKt.toIntOrNull(activity.getApp().profile.isAnonymous());
                                if (integer != null) {
                                    anonymousFlag = integer;
                                }
                            }
                            // Anonymous mode on (flag 1) with no anonymous id yet (0) goes through
                            // ImagePickerDialog, whose submit adds the comment with the trimmed
                            // text. Everyone else posts directly.
                            if (activity.getApp().getAnonymousFlag() == 1 && anonymousFlag == 0) {
                                // A separate local is needed because trimmedText is assigned
                                // inside the condition above and so is not effectively final,
                                // which lambda capture requires.
                                final String commentText = trimmedText;
                                // Camera and gallery store the dialog's callback on the activity, whose
                                // onImageResult hands the picked image to it once.
                                new ImagePickerDialog(activity,
                                        (Function1<Function1<? super Uri, Unit>, Unit>) imageCallback -> {
                                            activity.imageCallback = imageCallback;
                                            activity.takeImageFromCamera$app_release();
                                            return Unit.INSTANCE;
                                        },
                                        (Function1<Function1<? super Uri, Unit>, Unit>) imageCallback -> {
                                            activity.imageCallback = imageCallback;
                                            activity.takeImageFromGallery$app_release();
                                            return Unit.INSTANCE;
                                        },
                                        new NoOpRunnable(), () -> activity.addComment(commentText));
                            } else {
                                activity.addComment(trimmedText);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                PostDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A second report is blocked on the client using the isReported flag of the loaded
                // post detail.
                if (activity.postDetail.getData().isReported() == 1) {
                    String message = activity.getString(R.string.post_already_reported);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CommonUtilsKt.showMessage(activity, message, true, true);
                } else {
                    // A fresh box for each dialog, so an anonymous choice never carries over to
                    // the next report dialog.
                    BooleanBox anonymousRef = new BooleanBox();
                    // The content view must contain every id looked up below, or the non-null
                    // checks throw.
                    Dialog dialog = new Dialog(activity, 2132017522);
                    dialog.setContentView(R.layout.dialog_report_comment);
                    View closeIconRaw = dialog.findViewById(R.id.closeIcon);
                    Intrinsics.checkNotNullExpressionValue(closeIconRaw, "findViewById(...)");
                    View closeIcon = (AppCompatImageView) closeIconRaw;
                    View submitRaw = dialog.findViewById(R.id.submitButton);
                    Intrinsics.checkNotNullExpressionValue(submitRaw, "findViewById(...)");
                    View submitButton = (MaterialButton) submitRaw;
                    View inputRaw = dialog.findViewById(R.id.commentInput);
                    Intrinsics.checkNotNullExpressionValue(inputRaw, "findViewById(...)");
                    TextInputEditText input = (TextInputEditText) inputRaw;
                    View containerRaw = dialog.findViewById(R.id.anonymousContainer);
                    Intrinsics.checkNotNullExpressionValue(containerRaw, "findViewById(...)");
                    View container = (LinearLayout) containerRaw;
                    View pickerRaw = dialog.findViewById(R.id.anonymousPicker);
                    Intrinsics.checkNotNullExpressionValue(pickerRaw, "findViewById(...)");
                    AppCompatImageView picker = (AppCompatImageView) pickerRaw;
                    // The container's listener gets the shared box and the picker view;
                    // CommentSubmitListener gets the same box, so it sees the last toggle.
                    container.setOnClickListener(new ClickDispatcher5(8, anonymousRef, picker));
                    closeIcon.setOnClickListener(new ActionClickListener(dialog, 12));
                    submitButton.setOnClickListener(new CommentSubmitListener(input, activity, anonymousRef, dialog));
                    // Back presses and touches outside do not close it, leaving that to its own
                    // buttons.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                break;
            }
        }
    }
}

/*
 * Carries out a deferred UI update for one of several screens. The type code decides which
 * activity class the target is cast to and what the payload must be. Each branch checks target and
 * payload for null, then either writes the payload into a view reached through the activity's
 * binding or passes it to an activity method. A target or payload of the wrong class fails with
 * ClassCastException. A binding not yet assigned makes run throw an
 * UninitializedPropertyAccessException naming the missing property. Construction only stores the
 * three values; nothing happens until run is called.
 */
package app.callbacks;

import android.view.View;
import kotlin.text.StringsKt;

import com.ixrevio.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

/** Runs one of several deferred actions, chosen by {@code type}, on {@code target} and {@code payload}. */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run; 5, 10, 11 and 12 each expect a fixed target class.
     */
    public final int type;
    /**
     * The activity the action applies to; its class must match the type.
     */
    public final Object target;
    /**
     * Data for the action: a DoctorAboutData for type 5, a String for 10, 11 and 12, and a
     * ProfileResponseData otherwise.
     */
    public final Object payload;

    public RunnableTask(int i, Object obj, Object obj2) {

        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // Any type other than 5, 10, 11 and 12 falls to the default branch and is treated as the
        // profile action.
        switch (this.type) {
            case 5:
                int i = com.ixrevio.ui.doctorDetail.DoctorDetailActivity.DEFAULT_SOURCE_TYPE;
                com.ixrevio.ui.doctorDetail.DoctorDetailActivity doctorDetailActivity = (com.ixrevio.ui.doctorDetail.DoctorDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData doctorAboutData = (com.ixrevio.entities.DoctorAboutResponse.DoctorAboutData) this.payload;
                Intrinsics.checkNotNullParameter(doctorAboutData, "$response");
                app.ui.binding.DocumentsActivityBinding documentsActivityBinding = doctorDetailActivity.binding;
                if (documentsActivityBinding != null) {
                    // Experience is converted to a string, trimmed, and formatted into the years
                    // resource; for example, an experience of 5 becomes the years text with "5" as
                    // its argument.
                    documentsActivityBinding.noteText.setText(doctorDetailActivity.getString(R.string.years, StringsKt.trim(String.valueOf(doctorAboutData.getExperience())).toString()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                com.ixrevio.ui.VideoCallActivity videoCallActivity = (com.ixrevio.ui.VideoCallActivity) this.target;
                Intrinsics.checkNotNullParameter(videoCallActivity, "this$0");
                String str2 = (String) this.payload;
                Intrinsics.checkNotNullParameter(str2, "$time");
                app.ui.binding.VideoCallBinding videoCallBinding = videoCallActivity.binding;
                if (videoCallBinding != null) {
                    // The payload string is shown unchanged, so it must already be in display
                    // form.
                    videoCallBinding.timerView.setText(str2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                com.ixrevio.ui.platformChat.chat.ConsultationChatActivity consultationChatActivity = (com.ixrevio.ui.platformChat.chat.ConsultationChatActivity) this.target;
                Intrinsics.checkNotNullParameter(consultationChatActivity, "this$0");
                String str3 = (String) this.payload;
                Intrinsics.checkNotNullParameter(str3, "$message");
                app.ui.binding.ChatScreenBinding chatScreenBinding = consultationChatActivity.screen;
                if (chatScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
                // The text is set before the banner is made visible, so it does not appear showing
                // the previous message; screen is read and checked again for the second step.
                chatScreenBinding.banner.message.setText(str3);
                app.ui.binding.ChatScreenBinding chatScreenBinding2 = consultationChatActivity.screen;
                if (chatScreenBinding2 != null) {
                    chatScreenBinding2.banner.rootView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screen");
                    throw null;
                }
            case 12:
                int i3 = com.ixrevio.ui.article.articleDetail.ArticleDetailActivity.initialPage;
                com.ixrevio.ui.article.articleDetail.ArticleDetailActivity articleDetailActivity = (com.ixrevio.ui.article.articleDetail.ArticleDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(articleDetailActivity, "this$0");
                String str4 = (String) this.payload;
                Intrinsics.checkNotNullParameter(str4, "$comment");
                // This branch touches no binding; the comment text goes straight to submitComment.
                articleDetailActivity.submitComment(str4);
                return;
            default:
                int i4 = com.ixrevio.ui.auth.ProfileActivity.DEFAULT_VALUE;
                com.ixrevio.ui.auth.ProfileActivity profileActivity = (com.ixrevio.ui.auth.ProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                com.ixrevio.entities.profileResponse.ProfileResponse.ProfileResponseData profileResponseData = (com.ixrevio.entities.profileResponse.ProfileResponse.ProfileResponseData) this.payload;
                Intrinsics.checkNotNullParameter(profileResponseData, "$profileResponse");
                app.ui.binding.RegistrationFormBinding registrationFormBinding = profileActivity.binding;
                if (registrationFormBinding != null) {
                    // The profile's height is written into the field bound as stateInput.
                    registrationFormBinding.stateInput.setText(profileResponseData.getHeight());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

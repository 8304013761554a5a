/*
 * Handles two clicks of the consultation chat screen, with the branch chosen by the actionId given
 * at construction. Case 0 hands the click to the activity's back-press dispatcher. Any other id
 * opens a confirmation dialog whose texts come from the activity's string resources.
 */
package app.consultation.chat;

import app.ui.callbacks3.ViewLambda;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.support.CommonUtilsKt;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/**
 * actionId and activity are final, so each instance takes the same branch on every click.
 */
public final class ConsultationActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConsultationChatActivity activity;

    public ConsultationActionClickListener(ConsultationChatActivity consultationChatActivity, int i) {
        this.actionId = i;
        this.activity = consultationChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                {
                    ComponentActivity componentActivity = this.activity;
                    // Going through the dispatcher, rather than finishing the activity directly,
                    // lets any registered OnBackPressedCallback handle the press first.
                    componentActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }
            default:
                {
                    ConsultationChatActivity consultationChatActivity = this.activity;
                    // The four values are read in one order but passed in another: string2 is read
                    // before string3 and passed after it.
                    String string = consultationChatActivity.getString(2131952042);
                    String string1 = consultationChatActivity.getString(2131952047);
                    String string2 = consultationChatActivity.getString(2131951834);
                    String string3 = consultationChatActivity.getString(2131952042);
                    // The same string is used as the title and as the fourth argument.
                    // Confirming closes the chat screen (ViewLambda kind 7).
                    CommonUtilsKt.showConfirmDialog(consultationChatActivity, string, string1, string3, string2, new ViewLambda(consultationChatActivity, 7), null, 96);
                    return;
                }
        }
    }
}

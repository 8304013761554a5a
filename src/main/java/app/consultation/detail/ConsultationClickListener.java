/*
 * Handles taps on the consultation detail screen; instances tell their action apart by the
 * position given to the constructor. Position 0 hides and zeroes the unread badge, then builds an
 * intent for the chat screen. That intent carries the activity's closed flag, its loaded
 * consultation data, its chat key, and the position and flag extras this screen was itself started
 * with. The detail screen finishes before the chat starts. Any other position passes the tap to
 * the activity's back-press dispatcher, so registered back callbacks run as they would for the
 * system back button.
 */
package app.consultation.detail;

import app.ui.binding.ConsultationDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

/** Click listener of the consultation detail screen: 0 opens the chat, any other value goes back. */
public final class ConsultationClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out, so every other value, negative ones included, means back.
     */
    public final int position;
    public final ConsultationDetailActivity activity;

public ConsultationClickListener(ConsultationDetailActivity activity, int position) {
    this.position = position;
    this.activity = activity;
}

  // Clears the unread counter and replaces this screen with the consultation chat.
  private static void initializeBinding(ConsultationDetailActivity activity) {
    // binding is read again after each use and must be set, otherwise Intrinsics.throwUninitializedPropertyAccessException is called and the
    // method throws.
    ConsultationDetailBinding binding = activity.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      // 8 is View.GONE, so the badge leaves the layout instead of only turning invisible.
      binding.unreadCount.setVisibility(8);
      binding = activity.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        binding.unreadCount.setText((CharSequence)"0");
        Intent intent = new Intent((Context)activity, ConsultationChatActivity.class);
        intent.putExtra("closed", activity.isClosed);
        OpenConsultationResponse.Paging.ConsultationData data = activity.consultationData;
        // consultationData must already be loaded. If it is still null, the tap throws before
        // finish or startActivity is reached, and the screen stays as it is.
        if (data != null) {
          intent.putExtra("consultationDetail", data);
          // Position and flag come from this screen's own launch intent and default to 0 when
          // absent, so the chat screen receives the same values this screen was given.
          intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
          intent.putExtra("flag", activity.getIntent().getIntExtra("flag", 0));
          intent.putExtra("chatKey", activity.chatKey);
          // finish runs before startActivity and both only queue work, so the chat still opens,
          // but the detail screen is gone from the back stack when the user leaves the chat.
          activity.finish();
          activity.startActivity(intent);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("consultationData");
          throw null;
        }
      }
    }
  }

  @Override
  public final void onClick(View view) {
    ConsultationDetailActivity activity = this.activity;
    switch (this.position) {
    case 0:
        initializeBinding(activity);
        return;
    default:
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
    }
}

}

/*
 * Shows and hides the chat screen's menu layout and keeps the toggle icon in step with it. The
 * only record of the menu state is the toggle view's tag, which each toggling click reads and then
 * flips. One branch changes menuLayout's visibility, the toggle icon and the tag together. The
 * other branch only clicks the toggle programmatically. Every step reads the activity's screen
 * binding, which must be initialised before any click.
 */
package app.consultation.chat;

import com.ixrevio.R;
import connectivity.ConnectivityHelper;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.support.CommonUtilsKt;
import app.ui.binding.ChatScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

/**
 * actionId 0 forwards the click to the menu toggle, and any other value toggles the menu layout.
 */
public final class ScreenToggleClickListener implements View.OnClickListener {
    /**
     * actionId is fixed at construction, so each instance always takes the same branch.
     */
    public final int actionId;
    public final ConsultationChatActivity activity;

    public ScreenToggleClickListener(ConsultationChatActivity consultationChatActivity, int i) {
        this.actionId = i;
        this.activity = consultationChatActivity;
    }

    @Override
    public final void onClick(View view) {
        ConsultationChatActivity consultationChatActivity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    // screen is a late-initialised binding: reading it before it is set throws
                    // rather than returning null.
                    ChatScreenBinding screen = consultationChatActivity.screen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screen");
                        throw null;
                    }
                    // performClick runs the menu toggle's own listener, so both entry points share
                    // one handler.
                    screen.menuToggle.performClick();
                    return;
                }
            default:
                {
                    // Without a network only a message is shown, and the menu and its tag stay as
                    // they are.
                    if (!ConnectivityHelper.isConnected(consultationChatActivity)) {
                        String string = consultationChatActivity.getString(2131952745);
                        CommonUtilsKt.showMessage(consultationChatActivity, string, true, true);
                    } else {
                        ChatScreenBinding screen = consultationChatActivity.screen;
                        if (screen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screen");
                            throw null;
                        }
                        // The toggle's tag holds its current state, "open" or "close"
                        if (StringsKt.equals(screen.menuToggle.getTag().toString(), "open", true)) {
                            ChatScreenBinding screen1 = consultationChatActivity.screen;
                            if (screen1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            // A tag of "open" means the menu is hidden and this click shows it.
                            // After the click the tag reads "close", so the next click takes the
                            // hiding branch.
                            View menuLayout = screen1.menuLayout;
                            menuLayout.animate();
                            // 0 is View.VISIBLE.
                            menuLayout.setVisibility(0);
                            ChatScreenBinding screen2 = consultationChatActivity.screen;
                            if (screen2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            screen2.menuToggle.setTag("close");
                            ChatScreenBinding screen3 = consultationChatActivity.screen;
                            if (screen3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            // The icon changes together with the tag so that the icon shown
                            // matches the next action.
                            screen3.menuToggle.setImageResource(2131231541);
                        } else {
                            ChatScreenBinding screen1 = consultationChatActivity.screen;
                            if (screen1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            // This local reference is also used for the tint at the end of this
                            // branch, after screen has been read again twice.
                            AppCompatImageView menuToggle = screen1.menuToggle;
                            // The tag is set back to "open" first, so the next click shows the
                            // menu again.
                            menuToggle.setTag("open");
                            menuToggle.animate();
                            ChatScreenBinding screen2 = consultationChatActivity.screen;
                            if (screen2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            screen2.menuToggle.setImageResource(2131231594);
                            ChatScreenBinding screen3 = consultationChatActivity.screen;
                            if (screen3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("screen");
                                throw null;
                            }
                            View menuLayout = screen3.menuLayout;
                            menuLayout.animate();
                            // 8 is View.GONE, so the hidden menu takes no space in the layout.
                            menuLayout.setVisibility(8);
                            // The tint is only set here. The showing branch changes the image but
                            // leaves the tint as it is.
                            menuToggle.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(consultationChatActivity, R.color.join_card_color)));
                        }
                    }
                    return;
                }
        }
    }
}

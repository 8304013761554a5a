/*
 * Incoming call screen that shows the caller, the call kind and the session details, and lets the
 * user accept or decline. onCreate blocks back navigation and listens for a local stop broadcast.
 * It then builds the view binding, wakes the screen, reads the invitation from the launch intent
 * and fills in the views, and may press accept itself. The invitation is kept in invitationParams,
 * which sendCallAccepted and the permission callbacks read later. The stop receiver registered in
 * onCreate is unregistered in onDestroy, so the two must stay paired.
 */
package com.ixrevio.ui;

import app.callbacks2.BaseActivity;
import app.callbacks2.LockScreenHelper;
import app.callbacks2.ScreenWakeHelper;

import app.ui.callbacks2.ClickDispatcher;

import app.ui.binding.ActivityInComingCallBinding;

import extras.ParcelableExtras;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ViewClickDispatcher;

import logging.Logger2;

import app.ui.callbacks3.MultiCallLambda;

import androidx.viewbinding.ViewBindings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.button.MaterialButton;
import com.ixrevio.R;
import com.ixrevio.entities.InvitationParams;

public final class InComingCallActivity extends BaseActivity {
    /**
     * Null until onCreate builds it, so code that reads the views must run after that.
     */
    public ActivityInComingCallBinding binding;

    /**
     * Placeholder with every field at its default so the field is never null before onCreate replaces it
     * with the launch extras.
     */
    public InvitationParams invitationParams =
            new InvitationParams();

    /**
     * Finishes the screen when a local broadcast with the package-scoped stop action arrives; a
     * null intent, or one with another action, is ignored.
     */
    public final BroadcastReceiver stopCallReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, InComingCallActivity.this.getPackageName() + ".STOP_INCOMING_CALL")) {
                InComingCallActivity.this.finish();
            }
        }
    };

    // Tells the caller that the invitation was accepted.
    public static final void sendCallAccepted(InComingCallActivity activity) {
        // Sends CALL_ACCEPTED to the caller's user id; a failure goes to CallErrorHandler, which
        // closes this screen.
        activity.getApp().sendPeerMessage(activity.invitationParams.getFromUserId(), "CALL_ACCEPTED",
                new MultiCallLambda(activity, 4), new CallErrorHandler(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the activity as lifecycle owner removes the blocker automatically when the
        // activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressBlocker(true));
        // Uses the same action string that the receiver compares against, so the two must change
        // together.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.stopCallReceiver, new IntentFilter(this.getPackageName() + ".STOP_INCOMING_CALL"));
        inflate:
        {
            View view = this.getLayoutInflater().inflate(2131558476, null, false);
            // missingId holds the id of the view being looked up, so when a lookup returns null
            // the exception names the first absent view; a missing decline button, for example,
            // leaves the id set just before its lookup.
            int missingId = 2131362674;
            MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.accept_button);
            if (acceptButton != null) {
                missingId = 2131362694;
                AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar_image);
                if (avatarImage != null) {
                    missingId = 2131362750;
                    MaterialButton declineButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.decline_button);
                    if (declineButton != null) {
                        missingId = 2131363798;
                        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.material_text_view_4);
                        if (statusText != null) {
                            missingId = 2131363835;
                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text);
                            if (nameText != null) {
                                missingId = 2131363928;
                                AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.detail_text);
                                if (detailText != null) {
                                    this.binding = new ActivityInComingCallBinding((LinearLayout) view, acceptButton,
                                            avatarImage, declineButton, statusText, nameText, detailText);
                                    break inflate;
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Show the call over the lock screen and wake the display.
        if (Build.VERSION.SDK_INT >= 27) {
            this.getWindow().addFlags(128);
            LockScreenHelper.showOnLockScreen(this);
            ScreenWakeHelper.turnScreenOn(this);
        } else {
            this.getWindow().addFlags(6815873);
        }

        this.setContentView(this.binding.getRoot());
        Intent intent = this.getIntent();
        // API 33 and later read the extra through a typed helper, and older versions use
        // getParcelableExtra with key invitationParams; a missing intent or extra falls back to
        // default params, so the code below never sees null.
        InvitationParams
                params = intent != null ? (InvitationParams) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) ParcelableExtras.getInvitationParams(intent) : intent.getParcelableExtra("invitationParams")) : null;
        if (params == null) {
            params = new InvitationParams();
        }

        this.invitationParams = params;
        String type = params.getType();
        String status = "";
        // Type "2" gives the audio title and "1" the video title, and any other type leaves the
        // status empty. A follow-up flag of "1" appends " - " and the follow-up label, giving
        // "<video title> - <follow-up label>".
        if (Intrinsics.areEqual(type, "2")) {
            String title = this.getString(R.string.incoming_audio_call);
            if (Intrinsics.areEqual(this.invitationParams.isFollowUpCall(), "1")) {
                status = " - " + this.getString(R.string.follow_up_consultation);
            }

            status = title + status;
        } else if (Intrinsics.areEqual(type, "1")) {
            String title = this.getString(R.string.incoming_video_call);
            if (Intrinsics.areEqual(this.invitationParams.isFollowUpCall(), "1")) {
                status = " - " + this.getString(R.string.follow_up_consultation);
            }

            status = title + status;
        }

        this.binding.statusText.setText(status);
        this.getGlideRequests().load(this.invitationParams.getFromUserProfileImage()).circleCrop().placeholder(R.drawable.profile_bg_icon).into(this.binding.avatarImage);
        this.binding.nameText.setText(this.invitationParams.getFromUserName());
        String detail;
        // Follow-up calls show only the follow-up label; other calls show the session id through a
        // formatted string resource.
        if (Intrinsics.areEqual(this.invitationParams.isFollowUpCall(), "1")) {
            detail = this.getString(R.string.follow_up_consultation);
        } else {
            detail = this.getString(R.string.session_id_label, this.invitationParams.getSessionId());
        }

        this.binding.detailText.setText(detail);
        // Both listeners are attached before the auto-accept below, because callOnClick runs only
        // a listener that is already set.
        this.binding.acceptButton.setOnClickListener(new ClickDispatcher(this, 16));
        this.binding.declineButton.setOnClickListener(new ViewClickDispatcher(this, 23));
        boolean acceptByDefault = false;
        Intent launchIntent = this.getIntent();
        if (launchIntent != null) {
            // Without the ACCEPT extra the user must press accept; true makes the screen accept on
            // its own once it is set up.
            acceptByDefault = launchIntent.getBooleanExtra("ACCEPT", false);
        }

        Logger2.tree.info("Default Accept Call: " + acceptByDefault);
        if (acceptByDefault) {
            this.binding.acceptButton.callOnClick();
        }

    }

    @Override
    public final void onDestroy() {
        // Unregisters the receiver added in onCreate so that it no longer refers to this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.stopCallReceiver);
        super.onDestroy();
    }
}

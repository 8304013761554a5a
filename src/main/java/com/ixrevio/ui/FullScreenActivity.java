/*
 * Shows a YouTube player filling the screen. onCreate builds FullScreenBinding by hand from the
 * full_screen layout, sets its root as content and calls d on the player view with this activity;
 * getPlayerView hands the same view to YouTubePlayerBaseActivity.
 */
package com.ixrevio.ui;

import app.ui.binding.FullScreenBinding;

import app.support.YouTubePlayerBaseActivity;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.youtube.player.YouTubePlayerView;
import com.ixrevio.R;

public final class FullScreenActivity extends YouTubePlayerBaseActivity {
    public FullScreenBinding binding;

    @Override
    public YouTubePlayerView getPlayerView() {
        // Throws UninitializedPropertyAccessException, labelled screen, if called before onCreate
        // has built binding.
        FullScreenBinding fullScreenBinding = this.binding;
        if (fullScreenBinding != null) {
            return (YouTubePlayerView) fullScreenBinding.playerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built only on the first onCreate for this instance; an existing binding is reused.
        if (this.binding == null) {
            View inflate = getLayoutInflater().inflate(R.layout.full_screen, null, false);
            // playerView is the only view looked up, so the error below can only name that id.
            int missingId = R.id.playerView;
            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
            // findChildViewById returns null when the layout lacks the id, which becomes a
            // NullPointerException carrying the resource name of playerView.
            if (youTubePlayerView != null) {
                this.binding = new FullScreenBinding((ConstraintLayout) inflate, youTubePlayerView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        FullScreenBinding fullScreenBinding = this.binding;
        if (fullScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
        setContentView((ConstraintLayout) fullScreenBinding.root);
        FullScreenBinding fullScreenBinding2 = this.binding;
        if (fullScreenBinding2 != null) {
            ((YouTubePlayerView) fullScreenBinding2.playerView).d(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screen");
            throw null;
        }
    }
}

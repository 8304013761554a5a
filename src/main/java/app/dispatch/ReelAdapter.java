package app.dispatch;

import C4.z_2;

import F4.M_2;
import F4.h_2;
import F4.l_2;

import app.support.CommonUtilsKt;

import H3.i_2;

import L3.B_2;
import L3.I_2;
import L3.N_2;
import L3.U_2;
import L3.V_2;
import L3.b0_2;
import L3.e0_2;
import L3.e_2;
import L3.f0_2;
import L3.g0_2;
import L3.h0_2;
import L3.j0_2;
import L3.n_2;
import L3.t0_2;
import L3.v0_2;
import L3.v_2;
import L3.w0_2;

import app.ui.binding.ReelItemBinding;

import app.gestures.TouchGestureListener;
import app.views.ViewFinder;

import l6.Q_2;
import l6.S_2;
import l6.u_2;

import n4.G_2;
import n4.t_2;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixrevio.R;
import com.ixrevio.entities.Video;
import com.ixrevio.ui.waspe_reels.WaspeReelActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter for the reel pager. Each bind gives its holder a fresh player, and attach and detach
 * start and pause it. Shows username, description, likes and comment counts from the matching
 * Video.
 */
public final class ReelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Video> videos;
    public final WaspeReelActivity.IntIgnoringAction changeListener;
    public final ArrayList<ReelHolder> holders;
    /**
     * Shared by every holder, so taps on any reel inside the 500 ms delay add to the same count.
     */
    public int tapCount;
    /**
     * One flag for the whole adapter, not per reel. onTouch reads it to choose between pausing and
     * starting, and any detach clears it.
     */
    public boolean playing = true;
    public int pageIndex;

    public ReelAdapter(ArrayList<Video> videos, WaspeReelActivity.IntIgnoringAction changeListener) {
        this.videos = videos;
        this.changeListener = changeListener;
        this.holders = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        Video video = videos.get(position);
        holder1.binding.usernameText.setText(video.getUsername());
        holder1.binding.descriptionText.setText(video.getDescription());
        String videoUrl = video.getVideoUrl();

        // Builds the media item for the video url
        i_2 itemCreator = U_2.g;
        U_2.a_2.a_3 clippingBuilder = new U_2.a_2.a_3();
        S_2 emptyMap = S_2.g;
        u_2.b_2 emptyListStart = u_2.b;
        Q_2 emptyList = Q_2.e;
        List streamKeys = Collections.emptyList();
        Q_2 subtitles = Q_2.e;
        U_2.g_2 requestMetadata = U_2.g_2.c;
        Uri uri;
        // A null URL gives no playback configuration, so the item carries no URI.
        if (videoUrl == null) {
            uri = null;
        } else {
            uri = Uri.parse(videoUrl);
        }
        U_2.f_2 configuration = uri != null ? new U_2.f_2(uri, null, streamKeys, subtitles) : null;
        // -9223372036854775807L is Long.MIN_VALUE + 1 and -3.4028235E38F is -Float.MAX_VALUE. The
        // media id is the empty string.
        U_2 configHolder = new U_2("", new U_2.b_2(clippingBuilder), configuration,
                new U_2.d_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F,
                        -3.4028235E38F), V_2.O, requestMetadata);

        // Releases the player that was bound to this holder before
        I_2 oldPlayer = holder1.player;
        // Only a holder bound before has a player here. The first bind skips straight to building
        // one.
        if (oldPlayer != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(oldPlayer))).append(" [ExoPlayerLib/2.18.0] [")
                    .append(M_2.e).append("] [");
            HashSet<String> moduleSet = N_2.a;
            String moduleNames;
            // The module names are read under the class lock, so the log line sees a consistent
            // value.
            synchronized (N_2.class) {
                moduleNames = N_2.b;
            }
            Log.i("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
            oldPlayer.s0();
            if (M_2.a < 21) {
                AudioTrack track = oldPlayer.P;
                if (track != null) {
                    track.release();
                    oldPlayer.P = null;
                }
            }
            oldPlayer.z.a();
            t0_2 volumeManager = oldPlayer.B;
            t0_2.b_2 volumeReceiver = volumeManager.e;
            if (volumeReceiver != null) {
                // An unregister failure is only logged, so the rest of the release still runs.
                try {
                    volumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException exception) {
                    pb.c_2.B(exception, "StreamVolumeManager", "Error unregistering stream volume receiver");
                }
                // Cleared so this receiver is never unregistered a second time.
                volumeManager.e = null;
            }
            e_2 focusManager = oldPlayer.A;
            focusManager.c = null;
            focusManager.a();
            if (!oldPlayer.k.y()) {
                oldPlayer.l.d(10, new B_2(0));
            }
            l_2 listenerSet = oldPlayer.l;
            CopyOnWriteArraySet entries = listenerSet.d;
            // Every entry is marked before the set is emptied. Entries with c set are flushed
            // through listenerSet.c first.
            for (l_2.c_2 entry : (CopyOnWriteArraySet<l_2.c_2>) entries) {
                entry.d = true;
                if (entry.c) {
                    h_2 flags = entry.b.b();
                    Object listener = entry.a;
                    listenerSet.c.a(listener, flags);
                }
            }
            entries.clear();
            listenerSet.g = true;
            oldPlayer.i.g();
            oldPlayer.t.e(oldPlayer.r);
            f0_2 stoppedInfo = oldPlayer.j0.g(1);
            oldPlayer.j0 = stoppedInfo;
            f0_2 resetInfo = stoppedInfo.a(stoppedInfo.b);
            oldPlayer.j0 = resetInfo;
            resetInfo.q = resetInfo.s;
            oldPlayer.j0.r = 0L;
            oldPlayer.r.release();
            oldPlayer.h.c();
            oldPlayer.j0();
            // The surface is released and dropped so this holder holds no reference to it.
            Surface surface = oldPlayer.R;
            if (surface != null) {
                surface.release();
                oldPlayer.R = null;
            }
            oldPlayer.d0 = s4.c_2.b;
        }

        v_2 builder = new v_2(holder1.binding.playerView.getContext());
        // t is checked false and then set, so this builder can build only once. A fresh builder
        // per bind always passes the check.
        C1.b_2.s(!builder.t);
        builder.t = true;
        // The new player is stored on the holder before the view gets it, so later steps read it
        // back from holder1.player.
        I_2 newPlayer = holder1.player = new I_2(builder);
        holder1.binding.playerView.setPlayer(newPlayer);

        // Adds the media item to the new player
        I_2 player1 = holder1.player;
        if (player1 != null) {
            List singletonList = Collections.singletonList(configHolder);
            player1.s0();
            ArrayList playlist = player1.o;
            // The min with Integer.MAX_VALUE never changes the size, so the item is appended at
            // the end. A new player's empty playlist gives index 0.
            int index = Math.min(Integer.MAX_VALUE, playlist.size());
            ArrayList sources = new ArrayList<>();
            for (int i = 0; i < singletonList.size(); i++) {
                U_2 item = (U_2) singletonList.get(i);
                sources.add(player1.q.a(item));
            }
            player1.s0();
            // Holds because a list size is never negative.
            C1.b_2.e(index >= 0);
            v0_2 oldTimeline = player1.J();
            player1.H++;
            ArrayList sourceHolders = new ArrayList<>();
            for (int i = 0; i < sources.size(); i++) {
                b0_2.c_2 sourceHolder = new b0_2.c_2((t_2) sources.get(i), player1.p);
                sourceHolders.add(sourceHolder);
                playlist.add(i + index, new I_2.d_2(sourceHolder.b, sourceHolder.a.o));
            }
            player1.M = player1.M.d(index, sourceHolders.size());
            j0_2 newTimeline = new j0_2(player1.o, player1.M);
            f0_2 playbackInfo = player1.j0;
            long currentPosition = player1.s();
            boolean oldTimelineEmpty = oldTimeline.p();
            int unsetIndex = -1;
            Pair pair;
            // When both timelines have content, the current period is kept if its uid still exists
            // in the new timeline.
            if (!oldTimelineEmpty && !newTimeline.p()) {
                int windowIndex = player1.B();
                long positionUs = M_2.D(currentPosition);
                pair = oldTimeline.i(player1.a, player1.n, windowIndex, positionUs);
                Object periodUid = pair.first;
                // -1 means the old period uid is missing from the new timeline, so a successor is
                // looked up.
                if (newTimeline.b(periodUid) == -1) {
                    int repeatMode = player1.F;
                    boolean shuffleEnabled = player1.G;
                    Object nextUid = L3.M_2.H(player1.a, player1.n, repeatMode, shuffleEnabled, periodUid, oldTimeline,
                            newTimeline);
                    if (nextUid != null) {
                        v0_2.b_2 period = player1.n;
                        newTimeline.g(nextUid, period);
                        int nextWindowIndex = period.c;
                        v0_2.c_2 window = player1.a;
                        newTimeline.m(nextWindowIndex, window, 0L);
                        pair = player1.h0(newTimeline, nextWindowIndex, M_2.L(window.u));
                    } else {
                        // With no successor, the index is -1 and the position is Long.MIN_VALUE +
                        // 1.
                        pair = player1.h0(newTimeline, -1, -9223372036854775807L);
                    }
                }
            } else {
                // Going from content to empty also uses index -1 and Long.MIN_VALUE + 1. Otherwise
                // the current index and position carry over.
                boolean becameEmpty = !oldTimeline.p() && newTimeline.p();
                pair = player1.h0(newTimeline, !becameEmpty ? player1.c0() : unsetIndex,
                        becameEmpty ? -9223372036854775807L : currentPosition);
            }
            f0_2 newInfo = player1.g0(playbackInfo, newTimeline, pair);
            G_2 shuffleOrder = player1.M;
            L3.M_2 internalPlayer = player1.k;
            L3.M_2.a_2 message = new L3.M_2.a_2(sourceHolders, shuffleOrder);
            // The message carries the same insertion index as the local playlist, so both lists
            // stay in the same order.
            internalPlayer.p.c(18, index, 0, message).b();
            player1.q0(newInfo, 0, 1, false, false, 5, -9223372036854775807L, -1);
        }
        if (holder1.player != null) {
            holder1.player.D(1);
        }
        if (holder1.player != null) {
            holder1.player.a();
        }
        holder1.pausePlayer();
        holder1.authorId = video.getAuthorId();
        video.getVideoId();
        holder1.totalComments = video.getTotalComments();
        holder1.totalLikes = video.getTotalLikes();
        holder1.binding.commentsText.setText(String.valueOf(holder1.totalComments));
        holder1.binding.likesText.setText(String.valueOf(holder1.totalLikes));
        // ArrayList.add(index, …) throws IndexOutOfBoundsException when position exceeds
        // holders.size().
        holders.add(position, holder1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reel_item, parent, false);
        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = 2131362221;
        // Some views are only checked for presence and never kept in the binding.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362221) != null) {
            id = 2131362647;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362647) != null) {
                id = 2131362642;
                ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, 2131362642);
                if (avatarView != null) {
                    id = 2131362643;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362643) != null) {
                        id = 2131362644;
                        ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362644);
                        if (pauseIcon != null) {
                            id = 2131362645;
                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362645) != null) {
                                id = 2131362646;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362646) != null) {
                                    id = 2131362901;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362901) != null) {
                                        id = 2131363227;
                                        if ((ProgressBar) ViewBindings.findChildViewById(view, 2131363227) != null) {
                                            id = 2131363559;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131363559);
                                            if (seekBar != null) {
                                                id = 2131363815;
                                                TextView commentsText = (TextView) ViewBindings.findChildViewById(view, 2131363815);
                                                if (commentsText != null) {
                                                    id = 2131363847;
                                                    TextView likesText = (TextView) ViewBindings.findChildViewById(view, 2131363847);
                                                    if (likesText != null) {
                                                        id = 2131363955;
                                                        TextView usernameText = (TextView) ViewBindings.findChildViewById(view, 2131363955);
                                                        if (usernameText != null) {
                                                            id = 2131364128;
                                                            TextView descriptionText = (TextView) ViewFinder
                                                                    .findChildViewById(2131364128, view);
                                                            if (descriptionText != null) {
                                                                id = 2131364165;
                                                                StyledPlayerView playerView = (StyledPlayerView) ViewFinder
                                                                        .findChildViewById(2131364165, view);
                                                                if (playerView != null) {
                                                                    // The root is cast to RelativeLayout, so reel_item
                                                                    // must have that root or the cast throws.
                                                                    ReelItemBinding binding = new ReelItemBinding(
                                                                            (RelativeLayout) view, avatarView, pauseIcon,
                                                                            seekBar, commentsText, likesText, usernameText,
                                                                            descriptionText, playerView);
                                                                    return new ReelHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        super.onViewAttachedToWindow(holder1);
        // A reel starts playing as soon as its view is on screen.
        holder1.startPlayback();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        super.onViewDetachedFromWindow(holder1);
        holder1.pausePlayer();
        // This clears the shared flag, so the next touch on any reel takes the start branch.
        this.playing = false;
    }


    /**
     * View holder for one reel. It owns that reel's player and counts, and handles taps and
     * touches on the player view and avatar.
     */
    public final class ReelHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        public final ReelItemBinding binding;
        public I_2 player;
        public String authorId = "";
        public int totalLikes;
        public int totalComments;

        public ReelHolder(@NonNull ReelItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            Handler main = new Handler(Looper.getMainLooper());

            Context context = this.itemView.getContext();
            TouchGestureListener gestureListener = new TouchGestureListener() {
                {
                    new GestureDetector(context, new TouchGestureListener.GestureListener(this));
                }
            };
            View playerView = binding.playerView;
            playerView.setOnTouchListener(gestureListener);

            // This holder's onTouch is what handles touches on the player view.
            playerView.setOnTouchListener(this);

            this.binding.avatarView.setOnClickListener(this);
            this.binding.commentsText.setOnClickListener(this);
            this.binding.likesText.setOnClickListener(this);
        }

        /**
         * Acts only when u() reports 3. In any other state the player is left as it is.
         */
        public final void pausePlayer() {
            if (player != null && this.player.u() == 3) {
                if (player != null) {
                    player.m0(false);
                }
            }
        }

        /**
         * Plays the reel and registers a listener that starts progress polling. States 3 and 1
         * also get m0(true).
         */
        public final void startPlayback() {
            if (this.player != null && !this.player.y()) {
                if (player != null) {
                    player.play();
                }
            }

            if ((player != null && this.player.u() == 3) || (player != null && this.player.u() == 1)) {
                if (player != null) {
                    player.m0(true);
                }
            }
            if (player != null) {
                this.player.play();
            }
            if (player != null) {
                // Only q reacts. Every other callback is a no-op.
                h0_2.c_2 listener = new h0_2.c_2() {
                    @Override
                    public final void B(int value, boolean flag) {}

                    @Override
                    public final void D(h0_2.b_2 events) {}

                    @Override
                    public final void E(int value) {}

                    @Override
                    public final void F() {}

                    @Override
                    public final void G(boolean flag) {}

                    @Override
                    public final void I(g0_2 parameters) {}

                    @Override
                    public final void J(List list) {}

                    @Override
                    public final void L(s4.c_2 cues) {}

                    @Override
                    public final void N(U_2 item, int reason) {}

                    @Override
                    public final void O(v0_2 timeline, int reason) {}

                    @Override
                    public final void P(int value, boolean flag) {}

                    @Override
                    public final void R(int reason, h0_2.d_2 oldPosition, h0_2.d_2 newPosition) {}

                    @Override
                    public final void T(n_2 info) {}

                    @Override
                    public final void U(e0_2 error) {}

                    @Override
                    public final void V(w0_2 tracks) {}

                    @Override
                    public final void X(z_2 parameters) {}

                    @Override
                    public final void Y(h0_2.a_2 commands) {}

                    @Override
                    public final void a(int value) {}

                    @Override
                    public final void b(e0_2 error) {}

                    @Override
                    public final void d(G4.v_2 size) {}

                    @Override
                    public final void d0(int width, int height) {}

                    @Override
                    public final void e(int value) {}

                    @Override
                    public final void h(boolean flag) {}

                    @Override
                    public final void h0(boolean flag) {}

                    @Override
                    public final void j(V_2 metadata) {}

                    @Override
                    public final void m(boolean flag) {}

                    @Override
                    public final void n() {}

                    @Override
                    public final void o(d4.a_2 metadata) {}

                    @Override
                    public final void p(int value, boolean flag) {}

                    @Override
                    public final void q(int playbackState) {
                        // Starts polling the progress once the player is ready
                        if (playbackState == 3) {
                            ReelAdapter.ReelHolder holder1 = ReelHolder.this;
                            Handler handler = new Handler(Looper.getMainLooper());
                            // The poller gets its own main-looper handler and reposts itself
                            // there.
                            handler.post(new ProgressPoller(holder1, ReelAdapter.this, handler));
                        }
                    }

                    @Override
                    public final void v(boolean flag) {}
                };

                // A new listener is registered on every call and stays registered.
                player.l.a(listener);
            }
        }

        @Override
        public void onClick(@NonNull View view) {
            int id = view.getId();
            // The tap count grows right away. The delayed task gets the adapter, holder and view
            // 500 ms later.
            if (id == this.binding.playerView.getId()) {
                ReelAdapter parent = ReelAdapter.this;
                parent.tapCount++;
                if (this.player != null) {
                    this.player.s0();
                }
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ReelTapTask(parent, this, view, 0), 500L);
            } else if (view.getId() == this.binding.avatarView.getId()) {
                Context context = this.binding.root.getContext();
                // Avatar taps show a toast through CommonUtilsKt.showToast.
                CommonUtilsKt.showToast(context, "TODO, show profile", true, false);
            }
        }

        @Override
        public boolean onTouch(@Nullable View view, @Nullable MotionEvent event) {
            // Only ACTION_DOWN (0) toggles playback. Other actions fall through to return true.
            if (event != null && event.getAction() == 0) {
                ReelAdapter adapter = ReelAdapter.this;
                if (adapter.playing) {
                    pausePlayer();
                    adapter.playing = false;
                    ImageView pauseIcon = binding.pauseIcon;

                    // On pause the play icon is shown and stays visible.
                    pauseIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.ic_play));
                    pauseIcon.setVisibility(View.VISIBLE);
                    pauseIcon.animate();
                } else {
                    startPlayback();
                    adapter.playing = true;
                    binding.pauseIcon.setVisibility(View.VISIBLE);
                    ImageView pauseIcon = binding.pauseIcon;
                    // On resume the icon fades from alpha 0 to 1 over 500 ms, then is set to GONE.
                    pauseIcon.setAlpha(0.0F);
                    pauseIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.ic_full_play));
                    ViewPropertyAnimator animator = pauseIcon.animate();
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.alpha(1.0F);
                    animator.setDuration(500L);
                    animator.withEndAction(new Runnable() {
                        public final void run() {
                            binding.pauseIcon.setVisibility(View.GONE);
                        }
                    });
                }
            }

            // Always true, so this listener consumes every touch on the player view.
            return true;
        }
    }
}

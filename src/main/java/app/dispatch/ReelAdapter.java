/*
 * Backs a RecyclerView of video reels, with one ExoPlayer per ViewHolder. onCreateViewHolder
 * inflates the item layout and builds a ReelItemBinding after checking each required child view.
 * onBindViewHolder fills the text views, releases any previous player and creates a new paused,
 * repeating player for the video's URL. Attaching a holder's view to the window starts playback
 * and registers a listener that starts a ProgressPoller once the player is ready; detaching pauses
 * it, while recycling or detaching the adapter from the RecyclerView releases players. Touching
 * the player view toggles between paused and playing and updates the pause icon, and the adapter
 * holds the state all holders share: the bound holders, the playing flag, tapCount and the change
 * listener that pollers call.
 */
package app.dispatch;

import app.support.CommonUtilsKt;

import app.ui.binding.ReelItemBinding;

import app.gestures.TouchGestureListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixrevio.R;
import com.ixrevio.entities.Video;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

public final class ReelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of the item count and of each position's data; the constructor keeps the caller's
     * list itself rather than a copy.
     */
    public final ArrayList<Video> videos;
    /**
     * Called by ProgressPoller with the holder's adapter position once that reel's progress
     * reaches 99 percent; the returned Unit is ignored.
     */
    public final Function1<Integer, Unit> changeListener;
    /**
     * Holds each holder bound at least once, with no duplicates; entries are never removed, so
     * onDetachedFromRecyclerView reaches all of them.
     */
    public final ArrayList<ReelHolder> holders;
    /**
     * Goes up by one for each click on the player view handled in onClick.
     */
    public int tapCount;
    /**
     * One flag for the whole adapter, not per reel. onTouch sets it when pausing or starting, and
     * any detach clears it.
     */
    public boolean playing = true;
    public int pageIndex;

    public ReelAdapter(ArrayList<Video> videos, Function1<Integer, Unit> changeListener) {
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
        // The cast holds because onCreateViewHolder returns only ReelHolder instances.
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        Video video = videos.get(position);
        holder1.binding.usernameText.setText(video.getUsername());
        holder1.binding.descriptionText.setText(video.getDescription());
        String videoUrl = video.getVideoUrl();

        // Builds the media item for the video url. A null URL gives no playback configuration, so
        // the item carries no URI.
        MediaItem configHolder = MediaItem.fromUri(videoUrl);

        // Releases the player that was bound to this holder before
        ExoPlayer oldPlayer = holder1.player;
        if (oldPlayer != null) {
            oldPlayer.release();
        }

        // A fresh builder per bind, so it builds only once.
        // The new player is stored on the holder before the view gets it, so later steps read it
        // back from holder1.player.
        ExoPlayer newPlayer = holder1.player = new ExoPlayer.Builder(holder1.binding.playerView.getContext()).build();
        holder1.binding.playerView.setPlayer(newPlayer);

        // Adds the media item at the end of the new player's playlist
        ExoPlayer player1 = holder1.player;
        if (player1 != null) {
            player1.addMediaItem(configHolder);
        }
        if (holder1.player != null) {
            // REPEAT_MODE_ONE loops the single item, so the reel restarts from the beginning
            // instead of reaching the ended state.
            holder1.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
        if (holder1.player != null) {
            // prepare starts loading the media; until then the player stays idle and cannot play.
            holder1.player.prepare();
        }
        // Bound reels start paused. Play-when-ready is set only by startPlayback, which runs from
        // onViewAttachedToWindow or a touch, and RecyclerView binds a holder before attaching its
        // view.
        holder1.pausePlayer();
        holder1.authorId = video.getAuthorId();
        video.getVideoId();
        // The counts are kept on the holder as well as shown in the text views below.
        holder1.totalComments = video.getTotalComments();
        holder1.totalLikes = video.getTotalLikes();
        holder1.binding.commentsText.setText(String.valueOf(holder1.totalComments));
        holder1.binding.likesText.setText(String.valueOf(holder1.totalLikes));
        // Each holder is kept once, for onDetachedFromRecyclerView to release its player.
        if (!holders.contains(holder1)) {
            holders.add(holder1);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reel_item, parent, false);
        // When a lookup fails, the id assigned last is passed to getResourceName to build the
        // exception message.
        int id = 2131362221;
        // Several lookups only check that a view exists and then discard it; only the views passed
        // to ReelItemBinding are kept.
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.reel_view) != null) {
            id = 2131362647;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.reel_view_5) != null) {
                id = 2131362642;
                ImageView avatarView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_view);
                if (avatarView != null) {
                    id = 2131362643;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.reel_view_2) != null) {
                        id = 2131362644;
                        ImageView pauseIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.pause_icon);
                        if (pauseIcon != null) {
                            id = 2131362645;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.reel_view_3) != null) {
                                id = 2131362646;
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.reel_view_4) != null) {
                                    id = 2131362901;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.reel_view_6) != null) {
                                        id = 2131363227;
                                        if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.reel_view_7) != null) {
                                            id = 2131363559;
                                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seek_bar);
                                            if (seekBar != null) {
                                                id = 2131363815;
                                                TextView commentsText = (TextView) ViewBindings.findChildViewById(view, R.id.material_text_view2);
                                                if (commentsText != null) {
                                                    id = 2131363847;
                                                    TextView likesText = (TextView) ViewBindings.findChildViewById(view, R.id.likes_text);
                                                    if (likesText != null) {
                                                        id = 2131363955;
                                                        TextView usernameText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text_2);
                                                        if (usernameText != null) {
                                                            id = 2131364128;
                                                            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
                                                            if (descriptionText != null) {
                                                                id = 2131364165;
                                                                StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
                                                                if (playerView != null) {
                                                                    // The root view is cast to RelativeLayout, so a
                                                                    // layout with a different root type throws
                                                                    // ClassCastException here.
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
        // Reached only when some lookup returned null, so a missing view makes holder creation
        // fail rather than a later bind.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        super.onViewAttachedToWindow(holder1);
        // Every attach restarts playback and replaces the holder's player listener, so a reel
        // scrolled back into view plays again.
        holder1.startPlayback();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ReelAdapter.ReelHolder holder1 = (ReelHolder) holder;
        super.onViewDetachedFromWindow(holder1);
        // Pausing keeps the player and its loaded media, so a later attach resumes from the same
        // position; only recycling or detaching the adapter releases the player.
        holder1.pausePlayer();
        // This clears the shared flag.
        this.playing = false;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // After release the holder's player is null, so a later bind builds a new one, and until
        // then the pause and play helpers skip it.
        releasePlayer((ReelHolder) holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Goes through every holder ever bound; holders already released by recycling have a null
        // player and are skipped.
        for (ReelHolder holder : holders) {
            releasePlayer(holder);
        }
    }

    /**
     * Setting the field to null after release means a second call for the same holder does
     * nothing.
     */
    private void releasePlayer(ReelHolder holder) {
        if (holder.player != null) {
            holder.player.release();
            holder.player = null;
        }
    }


    /**
     * An inner class, so each holder reads and writes the enclosing adapter's playing flag and
     * tapCount.
     */
    public final class ReelHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        public final ReelItemBinding binding;
        /**
         * Set on each bind and null after release; the code checks it for null before use.
         */
        public ExoPlayer player;
        public String authorId = "";
        public int totalLikes;
        public int totalComments;
        /**
         * The listener most recently added by startPlayback, kept so the next call can remove it
         * before adding its own.
         */
        private Player.Listener progressListener;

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

            // onTouch below receives the player view's touches and consumes them by returning
            // true.
            playerView.setOnTouchListener(this);

            // All three views go to onClick, which tells them apart by view id; a click whose id
            // matches neither branch there is ignored.
            this.binding.avatarView.setOnClickListener(this);
            this.binding.commentsText.setOnClickListener(this);
            this.binding.likesText.setOnClickListener(this);
        }

        /**
         * Clears play-when-ready in any playback state, so a buffering reel stays paused.
         */
        public final void pausePlayer() {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
        }

        /**
         * Plays the reel and registers a listener that starts progress polling. The ready and idle
         * states also get setPlayWhenReady(true).
         */
        public final void startPlayback() {
            // Whatever the playback state, a non-null player leaves this method with
            // play-when-ready set to true.
            if (this.player != null && !this.player.isPlaying()) {
                if (player != null) {
                    player.play();
                }
            }

            if ((player != null && this.player.getPlaybackState() == Player.STATE_READY) || (player != null && this.player.getPlaybackState() == Player.STATE_IDLE)) {
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }
            if (player != null) {
                this.player.play();
            }
            if (player != null) {
                // Only the playback state reacts. Every other callback keeps its default no-op.
                Player.Listener listener = new Player.Listener() {
                    @Override
                    public final void onPlaybackStateChanged(int playbackState) {
                        // Starts polling the progress once the player is ready
                        if (playbackState == Player.STATE_READY) {
                            ReelAdapter.ReelHolder holder1 = ReelHolder.this;
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Each switch to READY posts a new ProgressPoller on the main looper.
                            // The poller holds this holder rather than the player, so each run
                            // reads whichever player the holder has at that moment.
                            handler.post(new ProgressPoller(holder1, ReelAdapter.this, handler));
                        }
                    }
                };

                // The listener from the previous call is replaced by this one.
                if (progressListener != null) {
                    player.removeListener(progressListener);
                }
                progressListener = listener;
                player.addListener(listener);
            }
        }

        @Override
        public void onClick(@NonNull View view) {
            int id = view.getId();
            if (id == this.binding.playerView.getId()) {
                ReelAdapter parent = ReelAdapter.this;
                // The click is counted now and handled 500 ms later by a DispatchRunnable built
                // from the adapter, this holder, the view and 0; each further click within that
                // gap posts its own runnable.
                parent.tapCount++;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DispatchRunnable(parent, this, view, 0), 500L);
            } else if (view.getId() == this.binding.avatarView.getId()) {
                Context context = this.binding.root.getContext();
                CommonUtilsKt.showToast(context, "TODO, show profile", true, false);
            }
        }

        @Override
        public boolean onTouch(@Nullable View view, @Nullable MotionEvent event) {
            // Only ACTION_DOWN acts, so one touch toggles once, whatever move or up events follow.
            if (event != null && event.getAction() == 0) {
                ReelAdapter adapter = ReelAdapter.this;
                // Play-when-ready chooses the branch rather than isPlaying, so a touch pauses a
                // reel that is buffering but set to play.
                if (player != null && player.getPlayWhenReady()) {
                    pausePlayer();
                    adapter.playing = false;
                    // The play icon stays visible while paused; the other branch hides it when its
                    // fade ends.
                    ImageView pauseIcon = binding.pauseIcon;

                    pauseIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.ic_play));
                    pauseIcon.setVisibility(View.VISIBLE);
                    pauseIcon.animate();
                } else {
                    startPlayback();
                    adapter.playing = true;
                    binding.pauseIcon.setVisibility(View.VISIBLE);
                    ImageView pauseIcon = binding.pauseIcon;
                    // Starting from alpha 0, the full-play icon fades in over 500 ms with the
                    // interpolator below, and the end action then hides it with GONE.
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

            // Returning true also consumes events other than ACTION_DOWN, so none of them reach
            // the view's own touch handling.
            return true;
        }
    }
}

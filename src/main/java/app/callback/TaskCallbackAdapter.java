package app.callback;

import app.support.CommonUtilsKt;

import reactions.Reaction;
import reactions.ReactionListener;

import app.home.SettingsFragment;
import app.reaction.ReactionTypes;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import app.timeline.TimelineLikeToggle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;

import java.util.List;

/**
 * A general-purpose callback adapter that supports various task-related
 * callbacks
 * by binding a target object along with a discriminator kind to differentiate
 * between multiple possible callbacks handled by the same class.
 */
public final class TaskCallbackAdapter implements ReactionListener, OnCompleteListener {

    /**
     * Only onComplete reads kind; every other callback casts holder and payload to fixed types.
     */
    private final int kind;
    private final Object holder;
    private final Object payload;

    /**
     * Constructs a new TaskCallbackAdapter with the specified kind,
     * target object, and associated payload.
     *
     * @param kind    An integer discriminator to determine which callback logic
     *                to execute.
     * @param holder  The primary object related to the callback (e.g., activity or
     *                fragment).
     * @param payload An additional object used for context in the callback.
     */
    public TaskCallbackAdapter(int kind, Object holder, Object payload) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Handles a reaction picked by the user.
     * <p>
     * This method updates the reaction state in the associated item model,
     * adjusts the like count if necessary, refreshes the UI via holder, and
     * dispatches an event to the adapter's event listener.
     *
     * @param reaction The reaction result from the user, containing updated
     *                 reaction value.
     */
    @Override
    public void onReaction(Reaction reaction) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        TimelineAdapter adapter = (TimelineAdapter) this.payload;
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        String value = reaction.type;
        // The same position is used to read the item and to report the event, so both refer to one
        // row.
        int i = holder.getAbsoluteAdapterPosition();
        TimelineResponseDataModel item = adapter.getItem(i);

        // Update the item's reaction and like state based on specific reaction logic.
        List<String> list = ReactionTypes.excludedTypes;
        // Adding a reaction while the previous one is in the excluded list and the item is unliked
        // counts as a like, e.g. 4 likes become 5. Removing a reaction from a liked item whose
        // reaction is not excluded takes one away. Any other change leaves the count alone.
        if (list.contains(item.getReaction()) && value != null && item.isLiked() == 0) {
            item.setLiked(1);
            item.setLikesCount(item.getLikesCount() + 1);
            adapter.updateReactionCount(holder, item);
        } else if (!list.contains(item.getReaction()) && value == null && item.isLiked() == 1) {
            item.setLiked(0);
            item.setLikesCount(item.getLikesCount() - 1);
            adapter.updateReactionCount(holder, item);
        }

        // Stored only after the checks above, which compare against the previous reaction.
        item.setReaction(value);

        // Notify the event listener about the image click action with updated data
        TimelineEvent.ImageClicked event = new TimelineEvent.ImageClicked(i, item, adapter.getItemViewType(i),
                value, new TimelineLikeToggle(adapter));
        adapter.eventListener.invoke(event);
    }

    /**
     * Called when a task has completed.
     *
     * @param task The completed task.
     */
    @Override
    public void onComplete(Task task) {
        // Every kind the app creates shares a link from the settings screen (kind 3, the messaging
        // service's, is in TaskCallbackAdapterLibraryCases).
        switch (kind) {
            default: {
                Fragment f = (SettingsFragment) this.holder;

                Intrinsics.checkNotNullParameter(f, "this$0");
                Ref.ObjectRef pair = (Ref.ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(task, "linkTask");
                // Progress is hidden before the result is checked, so it goes away on success and
                // on failure.
                CommonUtilsKt.hideFragmentProgress(f);
                if (task.isSuccessful()) {
                    ShortDynamicLink shortDynamicLink = (ShortDynamicLink) task.getResult();
                    if (shortDynamicLink != null) {

                        Intent share = new Intent(Intent.ACTION_SEND);
                        Uri shortLink = shortDynamicLink.getShortLink();
                        // The share text is pair.element immediately followed by the short link,
                        // with no separator between them.
                        String string = "" + pair.element + shortLink;
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, f.getString(2131951746));
                        share.putExtra(Intent.EXTRA_TEXT, string);
                        f.startActivity(Intent.createChooser(share, f.getString(2131951746)));
                    } else {
                        String string = f.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CommonUtilsKt.showFragmentMessage(f, string, false, false);
                    }
                } else {
                    Exception exc = task.getException();
                    if (exc != null) {
                        exc.printStackTrace();
                    }

                    String str;
                    // Falls back to the generic message when there is no exception or it has no
                    // message.
                    if (exc == null || (str = exc.getMessage()) == null) {
                        str = f.getString(2131952341);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                    }
                    CommonUtilsKt.showFragmentMessage(f, str, false, false);
                }
            }
        }
    }
}

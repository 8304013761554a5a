/*
 * A set of events that timeline rows and screens hand to one listener, each subclass carrying only
 * the data its action needs: a row model, a position, an id, or a callback to run once the action
 * succeeds. Receivers tell them apart by type. Events with a required string, doctor, topic or
 * callback reject null when built, while the model-carrying events have no such check. Loading and
 * Dismiss are shared singletons. LoadMore, Refresh and Retry hold nothing but are made fresh each
 * time, so compare those by type rather than identity.
 */
package app.timeline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.ixrevio.entities.timelineResponse.Doctor;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.Topic;

public abstract class TimelineEvent {

    /**
     * Pairs a row position with the model for that row; neither value is checked.
     */
    public static final class PositionItemUpdated extends TimelineEvent {
        public final int position;
        public final TimelineResponseDataModel model;

        public PositionItemUpdated(int i, TimelineResponseDataModel model) {
            this.position = i;
            this.model = model;
        }

        public int getPosition() {
            return position;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /**
     * Holds two positions, from and to, in constructor order; nothing checks that they differ or
     * lie in range.
     */
    public static final class ScrollPositionChanged extends TimelineEvent {
        public final int from;
        public final int to;

        public ScrollPositionChanged(int i, int i2) {
            this.from = i;
            this.to = i2;
        }

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }
    }

    /**
     * ProfileClicked, PostClicked, LikeToggled, ShareRequested, DeleteRequested, ReportRequested
     * and BookmarkToggled each carry only the row's model. Only the subclass says which action was
     * asked for.
     */
    public static final class ProfileClicked extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public ProfileClicked(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    public static final class PostClicked extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public PostClicked(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /**
     * Holds what a receiver needs for an image tap: the row position and model, a count and a
     * label whose meaning comes from the sender, and that adapter's TimelineLikeToggle. With it
     * the receiver can flip the row's like through the same code the adapter uses.
     */
    public static final class ImageClicked extends TimelineEvent {
        public final int count;
        public final String label;
        public final TimelineLikeToggle listener;
        public final TimelineResponseDataModel model;
        public final int position;

        /**
         * The constructor takes position, model, count, label and listener in that order, which
         * differs from the field order above.
         */
        public ImageClicked(int i, TimelineResponseDataModel model, int i2, String label, TimelineLikeToggle listener) {
            this.position = i;
            this.model = model;
            this.count = i2;
            this.label = label;
            this.listener = listener;
        }

        public int getCount() {
            return count;
        }

        public String getLabel() {
            return label;
        }

        public TimelineLikeToggle getListener() {
            return listener;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }

        public int getPosition() {
            return position;
        }
    }

    public static final class LikeToggled extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public LikeToggled(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    public static final class ShareRequested extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public ShareRequested(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /** The row's "see translation" / "see original" button: the title's translation is to be toggled. */
    public static final class ToggleTitleTranslation extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public ToggleTitleTranslation(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /**
     * The tag must be non-null; an empty string is accepted as given.
     */
    public static final class TagSelected extends TimelineEvent {
        public final String tag;

        public TagSelected(String tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Asks for the target with targetId to be followed and carries a required onSuccess for the
     * receiver to run once the follow goes through. FollowSuccessAction has this shape and marks a
     * post's author followed.
     */
    public static final class FollowRequested extends TimelineEvent {
        public final Function0<Unit> onSuccess;
        public final int targetId;

        public FollowRequested(int i, Function0<Unit> onSuccess) {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            this.targetId = i;
            this.onSuccess = onSuccess;
        }

        public Function0<Unit> getOnSuccess() {
            return onSuccess;
        }

        public int getTargetId() {
            return targetId;
        }
    }

    public static final class DoctorSelected extends TimelineEvent {
        public final Doctor doctor;

        public DoctorSelected(Doctor doctor) {
            // A null doctor is rejected here, so getDoctor never returns null.
            Intrinsics.checkNotNullParameter(doctor, "doctor");
            this.doctor = doctor;
        }

        public Doctor getDoctor() {
            return doctor;
        }
    }

    public static final class DeleteRequested extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public DeleteRequested(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    public static final class ReportRequested extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public ReportRequested(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /**
     * Carries the work to run after confirmation. The int is whatever the sender supplies;
     * TopicFollowConfirmListener passes a topic id.
     */
    public static final class ConfirmAction extends TimelineEvent {
        public final Function0<Unit> onSuccess;
        public final int position;

        public ConfirmAction(int i, Function0<Unit> onSuccess) {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            this.position = i;
            this.onSuccess = onSuccess;
        }

        public Function0<Unit> getOnSuccess() {
            return onSuccess;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Only the position of the removed row is sent, so the receiver has to know which list it
     * indexes.
     */
    public static final class ItemRemoved extends TimelineEvent {
        public final int position;

        public ItemRemoved(int i) {
            this.position = i;
        }

        public int getPosition() {
            return position;
        }
    }

    public static final class BookmarkToggled extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public BookmarkToggled(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    public static final class LoadMore extends TimelineEvent {
    }

    public static final class Refresh extends TimelineEvent {
    }

    /**
     * The no-argument form stores a null model, so getModel may return null.
     */
    public static final class EmptyState extends TimelineEvent {
        public final TimelineResponseDataModel model;

        public EmptyState() {
            this(null);
        }

        public EmptyState(TimelineResponseDataModel model) {
            this.model = model;
        }

        public TimelineResponseDataModel getModel() {
            return model;
        }
    }

    /**
     * One shared instance, so == works as well as instanceof.
     */
    public static final class Loading extends TimelineEvent {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * The group name comes first and the topic second; TopicClickFunction fills them in from the
     * tapped topic and its group's name.
     */
    public static final class GroupTopicSelected extends TimelineEvent {
        public final Topic item;
        public final String groupName;

        public GroupTopicSelected(String groupName, Topic item) {
            Intrinsics.checkNotNullParameter(groupName, "groupName");
            Intrinsics.checkNotNullParameter(item, "item");
            this.groupName = groupName;
            this.item = item;
        }

        public Topic getItem() {
            return item;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    /**
     * Both strings must be non-null and are stored as given; the date is not parsed.
     */
    public static final class VerifiedUser extends TimelineEvent {
        public final String userName;
        public final String verifiedDate;

        public VerifiedUser(String userName, String verifiedDate) {
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(verifiedDate, "verifiedDate");
            this.userName = userName;
            this.verifiedDate = verifiedDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getVerifiedDate() {
            return verifiedDate;
        }
    }

    public static final class Retry extends TimelineEvent {
    }

    public static final class Dismiss extends TimelineEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}

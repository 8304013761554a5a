/*
 * Handles clicks for three lists by mode: an unread notification row, a doctor row and a sort
 * option row. For a notification it marks the item read locally and redraws the row, starts a
 * server request whose handler runs the unread-count decrementer, and then calls the adapter's
 * click callback. For a doctor it passes the id and a follow action to the adapter's profile
 * listener. For a sort option it toggles selection, except that selecting the location option with
 * no request pending starts a location request through the activity's shared AppSettingsOpener
 * instead of toggling.
 */
package app.notification.handlers;

import com.ixrevio.R;
import app.auth.NotificationReadStatusContinuation;
import app.support.AppSettingsOpener;
import app.support.CommonUtilsKt;
import app.timeline.DoctorAdapter;
import app.timeline.DoctorFollowAction;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevio.entities.NotificationModel;
import com.ixrevio.entities.SortItem;
import com.ixrevio.entities.timelineResponse.Doctor;
import com.ixrevio.ui.consultation.FilterActivity;
import com.ixrevio.ui.consultation.LocationSwitchCallback;
import com.ixrevio.ui.notificationHistory.NotificationActivity;
import kotlin.jvm.internal.Intrinsics;

// The mode selects which adapter this listener was created for
public final class MultiModeClickListener implements View.OnClickListener {
    /**
     * 0 is the notification row, 1 the doctor row and any other value the sort row; unlike the
     * sibling listeners, the holder sits in target here.
     */
    public final int mode;
    public final Object target;
    public final Object owner;
    public final Object parent;

    public MultiModeClickListener(Object target, Object owner, Object parent, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        Object parent = this.parent;
        Object owner = this.owner;
        Object target = this.target;
        switch (mode) {
            case 0: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                NotificationActivity.NotificationAdapter adapter = (NotificationActivity.NotificationAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                NotificationActivity activity = (NotificationActivity) parent;
                Intrinsics.checkNotNullParameter(activity, "this$1");
                // The position is read at click time; a holder without a position ignores the click.
                int position = ((NotificationActivity.NotificationAdapter.UnreadItemViewHolder) holder).getAbsoluteAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Object item = adapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                NotificationModel.Paging.NotificationData notification = (NotificationModel.Paging.NotificationData) item;
                // Local state changes before the server answers, so the row shows as read even if
                // the request later fails; a failure then only shows a message.
                notification.setRead(1);
                adapter.notifyItemChanged(position);

                // Mark the notification as read on the server too
                String notificationId = notification.getNotificationId();
                NotificationActivity.NotificationAdapter.UnreadCountDecrementer countDecrementer = new NotificationActivity.NotificationAdapter.UnreadCountDecrementer(activity);
                Intrinsics.checkNotNullParameter(notificationId, "id");
                // The request runs as LiveData observed with the activity as lifecycle owner, so
                // results arrive only while the activity is active and none after it is destroyed.
                LiveData authentication = CommonUtilsKt.launchAsLiveData(new NotificationReadStatusContinuation(notificationId, null));
                NotificationResultHandler resultHandler = new NotificationResultHandler(activity, countDecrementer);
                authentication.observe(activity, new NotificationActivity.ObserverWrapper(resultHandler));
                Integer positionValue = Integer.valueOf(position);
                // The callback runs right after the request starts, not after it finishes, and
                // receives the boxed position and the item.
                adapter.onItemClick.invoke(positionValue, notification);
                return;
            }
            case 1: {
                DoctorAdapter adapter = (DoctorAdapter) target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                DoctorAdapter.DoctorViewHolder viewHolder = (DoctorAdapter.DoctorViewHolder) parent;
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Doctor doctor = (Doctor) owner;
                Integer id = doctor.getId();
                DoctorFollowAction followAction = new DoctorFollowAction(doctor, viewHolder);
                ((kotlin.jvm.functions.Function2) adapter.profileListener).invoke(id, followAction);
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = (FilterActivity.SortAdapter.SortViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                FilterActivity.SortAdapter adapter = (FilterActivity.SortAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FilterActivity activity = (FilterActivity) parent;
                Intrinsics.checkNotNullParameter(activity, "this$1");
                // The position is read at click time and used both to fetch the item and to notify
                // the row change.
                int position = holder.getAbsoluteAdapterPosition();
                SortItem selectedItem = adapter.items.get(position);
                // The location option is matched by id "1" plus the localized title. When it is
                // unselected and no callback is stored, the click starts a location request and
                // returns without toggling, handing the item, adapter and position to a
                // LocationSwitchCallback.
                if (Intrinsics.areEqual(selectedItem.getId(), "1") && Intrinsics.areEqual(selectedItem.getTitle(), activity.getString(R.string.multi_mode_click_listener_title)) && !selectedItem.getSelected() && activity.settingsOpener.callback == null) {
                    LocationSwitchCallback locationSwitchCallback = new LocationSwitchCallback(activity, selectedItem, adapter, position);
                    AppSettingsOpener appSettingsOpener = activity.settingsOpener;
                    // A stored callback marks a request as pending, so the check above lets no
                    // second request start until it is cleared.
                    appSettingsOpener.callback = locationSwitchCallback;
                    appSettingsOpener.setup();
                    appSettingsOpener.requestLocation();
                    return;
                }
                // Deselecting the location option clears the stored callback so a later selection
                // can request location again. If a request is already pending, selecting the
                // option skips both checks and toggles it directly.
                if (Intrinsics.areEqual(selectedItem.getId(), "1") && Intrinsics.areEqual(selectedItem.getTitle(), activity.getString(R.string.multi_mode_click_listener_title)) && selectedItem.getSelected()) {
                    activity.settingsOpener.callback = null;
                }
                // Example: an unselected option other than the location one becomes selected, and
                // its row is redrawn with the item as payload.
                selectedItem.setSelected(!selectedItem.getSelected());
                adapter.notifyItemChanged(position, selectedItem);
            }
        }
    }
}

/*
 * Sends a view click to one of ten branches, chosen by kind. The kind also fixes which types owner
 * and data must hold, and both are cast only when the click arrives. Five branches read the
 * clicked row from the adapter's list at the holder's current position. Four pass the captured
 * data object straight on, sometimes wrapped in an action type, to a callback field of the
 * adapter. Case 0 instead closes a dialog and stores a preference flag. If owner or data has the
 * wrong type for the kind, the error shows up only at click time, as a ClassCastException.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixrevio.entities.NavigationItem;
import com.ixrevio.entities.doctorListResponse.Product;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.timelineResponse.Announcement;
import com.ixrevio.entities.timelineResponse.Doctor;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.discussionForum.group.AllGroupsActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;

import kotlin.jvm.internal.Intrinsics;
import app.home.NavigationAdapter;
import app.timeline.AnnouncementAdapter;
import app.timeline.DoctorAdapter;
import app.ui.products.ProductAction;
import app.ui.products.ProductAdapter;
import app.consultation.fragments.LabProductsFragment;
import app.picker.HomeSearchTypeAdapter;
import app.jalmeno.SolbeTiaAdapter;
import homesearch.SearchResult;
import quickactions.adapter.QuickActionAdapter;
import quickaction.QuickActionTracker;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Every field is final and set once in the constructor, so one instance always runs the same
 * branch with the same objects.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Cast per kind: a view holder, a dialog's activity, or the row item captured when the
     * listener was built (cases 2, 3, 4 and default).
     */
    public final Object data;
    /**
     * Values 0 to 8 have their own branch; any other value, negative ones included, runs the
     * default DoctorAdapter branch.
     */
    public final int kind;
    /**
     * Usually the adapter that owns the callback, but in case 0 it is the dialog and in case 6 it
     * is the view holder, with the adapter in data.
     */
    public final Object owner;

    public ClickDispatcher4(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppCompatDialog appDialog = (AlertDialog) this.owner;
                SearchDoctorActivity searchDoctorActivity = (SearchDoctorActivity) this.data;
                // checkNotNullParameter throws NullPointerException at once if either object is
                // null, before the dialog is touched.
                Intrinsics.checkNotNullParameter(appDialog, "$dialog");
                Intrinsics.checkNotNullParameter(searchDoctorActivity, "this$0");
                // The dialog closes first, so the preference write below happens even though the
                // dialog is already gone.
                appDialog.dismiss();
                // Mode 0 is Context.MODE_PRIVATE: only this app can read the AuthPrefs file.
                SharedPreferences sharedPreferences = searchDoctorActivity.getSharedPreferences("AuthPrefs", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // apply updates the in-memory values at once and writes to disk in the background,
                // so the click does not wait on storage.
                sharedPreferences.edit().putBoolean("badge_tips", true).apply();
                return;
            case 1:
                ProductAdapter productAdapter = (ProductAdapter) this.owner;
                ProductAdapter.ProfileViewHolder profileViewHolder = (ProductAdapter.ProfileViewHolder) this.data;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileViewHolder, "this$1");
                // The position is read at click time, so the current item is used after list
                // changes. For example, a row moved from index 2 to 0 reads
                // getCurrentList().get(0).
                Product item = productAdapter.getCurrentList().get(profileViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(item);
                // The product is wrapped in ProductAction.ProductSelected, so one onAction
                // callback can serve several action kinds.
                productAdapter.onAction.invoke(new ProductAction.ProductSelected(item));
                return;
            case 2:
                LabProductsFragment.PackagesAdapter packagesAdapter = (LabProductsFragment.PackagesAdapter) this.owner;
                SolbeTia solbeTia = (SolbeTia) this.data;
                Intrinsics.checkNotNullParameter(packagesAdapter, "this$0");
                // Passes the package captured when the listener was made; there is no list lookup,
                // so the row's current position plays no part.
                packagesAdapter.getClickHandler().invoke(solbeTia);
                return;
            case 3:
                AllGroupsActivity.TopicListAdapter topicListAdapter = (AllGroupsActivity.TopicListAdapter) this.owner;
                GroupTopicListResponse.Paging.GroupTopicListData groupTopicListData = (GroupTopicListResponse.Paging.GroupTopicListData) this.data;
                Intrinsics.checkNotNullParameter(topicListAdapter, "this$0");
                // As in case 2, the topic captured with the listener goes straight to the
                // adapter's onTopicClick callback.
                topicListAdapter.getOnTopicClick().invoke(groupTopicListData);
                return;
            case 4:
                HomeSearchTypeAdapter searchAdapter = (HomeSearchTypeAdapter) this.owner;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                // The raw search item is wrapped as a lab result before it reaches the
                // listener.
                searchAdapter.listener.invoke(new SearchResult.Lab((HomeSearchItem) this.data));
                return;
            case 5:
                SolbeTiaAdapter solbeTiaAdapter = (SolbeTiaAdapter) this.owner;
                SolbeTiaAdapter.SolbeTiaViewHolder solbeTiaViewHolder = (SolbeTiaAdapter.SolbeTiaViewHolder) this.data;
                Intrinsics.checkNotNullParameter(solbeTiaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(solbeTiaViewHolder, "this$1");
                // Looked up by the holder's current absolute position, as in case 1.
                Object selectedPackage = solbeTiaAdapter.getCurrentList().get(solbeTiaViewHolder.getAbsoluteAdapterPosition());
                // Throws with this message if the list returned null for that slot, so the cast
                // below never sees null.
                Intrinsics.checkNotNullExpressionValue(selectedPackage, "access$getItem(...)");
                solbeTiaAdapter.listener.invoke((SolbeTia) selectedPackage);
                return;
            case 6:
                NavigationAdapter.BadgeHolder badgeHolder = (NavigationAdapter.BadgeHolder) this.owner;
                NavigationAdapter navigationAdapter = (NavigationAdapter) this.data;
                Intrinsics.checkNotNullParameter(badgeHolder, "this$0");
                Intrinsics.checkNotNullParameter(navigationAdapter, "this$1");
                // The position is read once and used both for the lookup and as the first listener
                // argument. On the third row, for example, the listener gets 2 and items.get(2).
                int position = badgeHolder.getAbsoluteAdapterPosition();
                // Reads the adapter's own items list, not getCurrentList as the other adapters
                // here do.
                Object entry = navigationAdapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(entry, "get(...)");
                NavigationItem navigationItem = (NavigationItem) entry;
                navigationAdapter.listener.invoke(Integer.valueOf(position), navigationItem);
                return;
            case 7:
                QuickActionAdapter quickActionAdapter = (QuickActionAdapter) this.owner;
                QuickActionAdapter.LabOrderViewHolder labOrderViewHolder = (QuickActionAdapter.LabOrderViewHolder) this.data;
                Intrinsics.checkNotNullParameter(quickActionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(labOrderViewHolder, "this$1");
                // If peek returns null for this position, the click is ignored and no action is
                // sent.
                QuickAction quickAction = quickActionAdapter.peek(labOrderViewHolder.getAbsoluteAdapterPosition());
                if (quickAction != null) {
                    // Wrapped in QuickActionTracker.PrescriptionAction before it reaches
                    // actionCallback.
                    quickActionAdapter.actionCallback.invoke(new QuickActionTracker.PrescriptionAction(quickAction));
                    return;
                }
                return;
            case 8:
                AnnouncementAdapter announcementAdapter = (AnnouncementAdapter) this.owner;
                AnnouncementAdapter.AnnouncementViewHolder announcementViewHolder = (AnnouncementAdapter.AnnouncementViewHolder) this.data;
                Intrinsics.checkNotNullParameter(announcementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(announcementViewHolder, "this$1");
                Announcement announcement = announcementAdapter.getCurrentList().get(announcementViewHolder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(announcement);
                announcementAdapter.listener.invoke(announcement);
                return;
            default:
                // Reached for kind 9 and for every kind that has no case, such as 12 or -1.
                DoctorAdapter doctorAdapter = (DoctorAdapter) this.owner;
                Doctor doctor = (Doctor) this.data;
                Intrinsics.checkNotNullParameter(doctorAdapter, "this$0");
                // Passes the doctor captured with the listener to followListener, without looking
                // at any position.
                doctorAdapter.followListener.invoke(doctor);
                return;
        }
    }
}

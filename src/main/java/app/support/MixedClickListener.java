/*
 * Dispatches one View click to one of nineteen actions chosen by an int code set at construction,
 * so a single listener class serves list rows, dialogs, sheets and activities. Each branch casts
 * target and payload to the types it needs and then does one of three things. It forwards a row
 * item to a callback stored on an adapter, wraps the item in an event or result object first, or
 * starts an activity or shows a sheet or dialog. Row branches find the item from the holder's
 * position at click time. Branches built with the item itself skip that lookup. Branches that
 * involve a dialog close or open it before calling or posting their follow-up work.
 */
package app.support;

import app.box.ValueBox;
import app.comment.ui.TopicDialog;
import app.consultation.ConsultationAdapter;
import app.consultation.labs.LabOrderAdapter;
import app.consultation3.DoctorListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.lab.pin.PinLabAdapter;
import app.ui.callbacks.DispatchRunnable3;
import app.patient.search.PatientSearchAdapter;
import app.patient.select.PatientPickerDialog;
import app.picker.HomeSearchAdapter;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import app.ui.binding.MainNavigationBinding;
import app.ui.callbacks2.ViewActionRunnable;
import app.ui.callbacks3.LabListAdapter;
import app.ui.handlers.DashboardFragment;
import app.verification.VerifiedProfileFragment;
import app.verification.VerifiedProfileInfo;
import chat.attachment.AttachmentMenuSheet;
import homesearch.SearchResult;
import quickaction.QuickActionTracker;
import quickactions.adapter.QuickActionAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.LabResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.solbeTia.searchPatient.Patient;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductQuestionAnsResponse.ResponseData;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.pinLabs.PinLab;
import com.ixrevio.entities.postListingResponse.LatestComment;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;
import com.ixrevio.entities.timelineResponse.DashboardMenu;
import com.ixrevio.entities.timelineResponse.Doctor;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.discussionForum.models.FollowingGroupListResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.topic.followingTopics.FollowingTopicsActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.insuranceProduct.checkout.CheckoutInsuranceProductActivity;
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity;

import java.util.ArrayList;
import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

/**
 * Click listener shared by several screens. {@code kind} selects the action;
 * {@code target} and {@code payload} hold the values it works on.
 */
public final class MixedClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 through 17 each have a case, and any other value falls to the
     * default lab-list branch.
     */
    public final int kind;
    /**
     * Must have the runtime type the selected branch casts to, or onClick throws
     * ClassCastException. The holder or adapter sits in target for some kinds and in payload for
     * others; compare kind 1 with kind 2.
     */
    public final Object target;
    /**
     * Carries the second value the branch needs, such as a fixed item, an adapter or an activity,
     * as set at construction.
     */
    public final Object payload;

    /**
     * Stores the values unchecked; a wrong combination fails only when the view is clicked.
     */
    public MixedClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                final Function0 action = (Function0) this.payload;

                ValueBox box = (ValueBox) this.target;

                // A null box value skips only the dismiss; the action is still posted.
                AlertDialog dialog = (AlertDialog) box.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Wraps the action with code 2 in app.ui.callbacks2.ViewActionRunnable, a
                // different class from the same-named one ItemClickListener uses, and runs it 300
                // ms later on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(action, 2), 300);

                return;
            }
            case 1: {
                final LabListAdapter.LabViewHolder holder = (LabListAdapter.LabViewHolder) this.payload;

                LabListAdapter adapter = (LabListAdapter) this.target;

                Lab lab = adapter.getCurrentList().get(holder.getAbsoluteAdapterPosition());
                // A null entry throws NullPointerException before the toggle handler runs.
                Objects.requireNonNull(lab);
                // Unlike the matching branch of ItemClickListener, this calls the toggle handler
                // with the lab and TRUE, not the item click handler.
                adapter.toggleHandler.invoke(lab, Boolean.TRUE);

                return;
            }
            case 2: {
                final RecyclerView.ViewHolder holder = (LabOrderAdapter.LabOrderViewHolder) this.target;

                LabOrderAdapter adapter = (LabOrderAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                LabOrderInfoData item = (LabOrderInfoData) adapter.getCurrentList().get(absoluteAdapterPosition);
                Integer position = absoluteAdapterPosition;
                // A null item throws here. Otherwise the listener gets the position, the item and
                // always FALSE.
                Objects.requireNonNull(item);
                ((Function3) adapter.itemClickListener).invoke(position, item, Boolean.FALSE);

                return;
            }
            case 3: {
                final PinLab lab = (PinLab) this.payload;

                PinLabAdapter adapter = (PinLabAdapter) this.target;

                adapter.onClick.invoke(lab);

                return;
            } case 4: {
                final RecyclerView.ViewHolder holder = (ConsultationAdapter.ConsultationCompactViewHolder) this.target;

                ConsultationAdapter adapter = (ConsultationAdapter) this.payload;

                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                // Looked up in the adapter's items list at the click-time position, which must be
                // a valid index.
                Object obj = adapter.items.get(absoluteAdapterPosition);
                OpenConsultationResponse.Paging.ConsultationData data = (OpenConsultationResponse.Paging.ConsultationData) obj;
                Integer position = absoluteAdapterPosition;
                // The constant 1 goes to onItemClick as its third argument, after the position and
                // the data.
                Integer clickType = 1;

                adapter.onItemClick.invoke(position, data, clickType);

                return;
            } case 5: {
                // The target is the Dialog to close, and the payload is the TopicDialog whose
                // callback runs afterwards.
                final Dialog dialog = (Dialog) this.target;

                TopicDialog topicDialog = (TopicDialog) this.payload;

                // The dialog is dismissed first, so the callback always runs with the dialog already
                // closed.
                dialog.dismiss();
                topicDialog.callback.run();

                return;
            }
            case 6: {
                final LatestComment comment = (LatestComment) this.target;

                FragmentActivity activity = (PostListingActivity) this.payload;

                // Only an exact value of 1 opens the sheet; null or any other value makes the
                // click do nothing.
                Integer ixrevioVerified = comment.getAuthor().isIxrevioVerified();
                if (ixrevioVerified != null && ixrevioVerified.intValue() == 1) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // The name must not be null, because concat is called on it to build the
                    // fragment tag; for example, a name abc gives the tag
                    // abc_verified_profile_info.
                    String name = comment.getAuthor().getName();
                    VerifiedProfileInfo info = new VerifiedProfileInfo(name, comment.getAuthor().getVerifiedDate());
                    VerifiedProfileFragment fragment = new VerifiedProfileFragment();
                    Bundle bundle = new Bundle();
                    // The info reaches the fragment as a Parcelable argument under
                    // verified_profile_info, so the fragment can read it back after recreation.
                    bundle.putParcelable("verified_profile_info", info);
                    fragment.setArguments(bundle);
                    fragment.show(supportFragmentManager, name.concat("_verified_profile_info"));
                }

                return;
            }
            case 7: {
                final RecyclerView.ViewHolder holder = (FollowingTopicsActivity.TopicsAdapter.TopicViewHolder) this.target;

                FollowingTopicsActivity.TopicsAdapter adapter = (FollowingTopicsActivity.TopicsAdapter) this.payload;

                // Uses getAdapterPosition, and the result indexes topics without a check.
                int adapterPosition = holder.getAdapterPosition();
                Object obj = adapter.topics.get(adapterPosition);
                FollowingGroupListResponse.Paging.FollowingGroupListData data = (FollowingGroupListResponse.Paging.FollowingGroupListData) obj;
                Integer position = adapterPosition;

                // The data comes before the position in this callback.
                adapter.onItemClick.invoke(data, position);

                return;
            }
            case 8: {
                // The item is captured at construction, so no position lookup is needed.
                final HomeSearchItem item = (HomeSearchItem) this.payload;

                HomeSearchAdapter adapter = (HomeSearchAdapter) this.target;

                // The item is wrapped as SearchResult.Pharmacy before it reaches onResultClick.
                SearchResult.Pharmacy result = new SearchResult.Pharmacy(item);
                adapter.onResultClick.invoke(result);

                return;
            }
            case 9: {
                int defaultTab = HomeActivity.DEFAULT_TAB;
                final Dialog bottomSheetDialog = (AttachmentMenuSheet) this.target;

                HomeActivity activity = (HomeActivity) this.payload;

                // The sheet is shown before the button call. A runnable that shows the same
                // button is then posted to run 200 ms later on the main looper.
                bottomSheetDialog.show();
                MainNavigationBinding mainNavigationBinding = activity.binding;
                FloatingActionButton floatingActionButton = mainNavigationBinding.fab;
                // The floating action button is hidden at once, and the runnable posted with code
                // 27 acts on that button 200 ms later on the main thread.
                floatingActionButton.hide();
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(floatingActionButton, 27), 200);

                return;
            }
            case 10: {
                final DashboardMenu item = (DashboardMenu) this.payload;

                DashboardFragment.DashboardMenuAdapter adapter = (DashboardFragment.DashboardMenuAdapter) this.target;

                // Forwards the menu item fixed at construction straight to the adapter's listener.
                adapter.listener.invoke(item);

                return;
            }
            case 11: {
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.payload;

                QuickActionAdapter adapter = (QuickActionAdapter) this.target;

                // If peek returns null, the click ends without a callback.
                QuickAction quickAction = adapter.peek(holder.getAbsoluteAdapterPosition());
                if (quickAction != null) {
                    // The quick action is wrapped as a QuickActionTracker.InsuranceAction before
                    // it reaches actionCallback.
                    adapter.actionCallback.invoke(new QuickActionTracker.InsuranceAction(quickAction));
                }

                return;
            }
            case 12: {
                final RecyclerView.ViewHolder holder = (PatientSearchAdapter.PatientViewHolder) this.payload;

                PatientSearchAdapter adapter = (PatientSearchAdapter) this.target;

                // A null result from peek skips the patient callback.
                SearchPatientModel patient = (SearchPatientModel) adapter.peek(holder.getAbsoluteAdapterPosition());
                if (patient != null) {
                    adapter.onPatientClick.invoke(patient);
                }

                return;
            }
            case 13: {
                InsuranceProductConsentActivity activity = (InsuranceProductConsentActivity) this.target;

                // While the activity's pdfLoaded flag is false, the click only shows the
                // pdf_is_not_loaded string and stays on the consent screen.
                if (!activity.pdfLoaded) {
                    String message = activity.getString(R.string.pdf_is_not_loaded);

                    CommonUtilsKt.showMessage(activity, message, false, false);
                } else {
                    Intent intent = new Intent(activity, CheckoutInsuranceProductActivity.class);
                    // The payload is read only on this path and goes to the checkout screen as the
                    // model extra.
                    intent.putExtra("model", (ResponseData) this.payload);

                    activity.startActivity(intent);
                }

                return;
            }
            case 14: {
                final RecyclerView.ViewHolder holder = (TimelineAdapter.ArticleViewHolder) this.target;

                TimelineAdapter adapter = (TimelineAdapter) this.payload;

                TimelineResponseDataModel item = adapter.getItem(holder.getAbsoluteAdapterPosition());
                // Only the author's id and name come from the item; every other Doctor constructor
                // argument is a constant, so the event carries just those two fields from the
                // timeline entry.
                TimelineEvent.DoctorSelected event = new TimelineEvent.DoctorSelected(new Doctor(0, "", 0, 0, item.getAuthor().getId(), 0, 0, "",
                        "", item.getAuthor().getName(), 0, "", "", 0, new ArrayList<>()));

                ((Function1) adapter.eventListener).invoke(event);

                return;
            } case 15: {
                TimelineAdapter adapter = (TimelineAdapter) this.target;

                // The payload item is used directly, with no position lookup, and is wrapped in a
                // BookmarkToggled event for the adapter's listener.
                TimelineEvent.BookmarkToggled event = new TimelineEvent.BookmarkToggled((TimelineResponseDataModel) this.payload);

                ((Function1) adapter.eventListener).invoke(event);

                return;
            }
            case 16: {
                final RecyclerView.ViewHolder holder = (DoctorListAdapter.DoctorViewHolder) this.target;

                DoctorListAdapter adapter = (DoctorListAdapter) this.payload;

                // Uses getAdapterPosition, and the result indexes doctors without a check.
                int adapterPosition = holder.getAdapterPosition();
                Object obj = adapter.doctors.get(adapterPosition);
                DoctorsResponse.Paging.DoctorData data = (DoctorsResponse.Paging.DoctorData) obj;
                Integer position = adapterPosition;

                // The callback receives the position first, then the doctor data.
                adapter.itemClickListener.invoke(position, data);

                return;
            }
            case 17: {
                PatientPickerDialog.PatientAdapter adapter = (PatientPickerDialog.PatientAdapter) this.target;

                final Patient patient = (Patient) this.payload;

                // The patient fixed at construction goes straight to the selection callback.
                adapter.selectionCallback.invoke(patient);

                return;
            }
            default: {
                // This is reached for every kind not matched above. The target must then be a
                // lab.LabListAdapter.LabViewHolder.
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;

                // This is lab.LabListAdapter, a different class from the
                // app.ui.callbacks3.LabListAdapter used in kind 1. Its list is labs, and its
                // listener takes the position and then the lab data.
                lab.LabListAdapter adapter = (lab.LabListAdapter) this.payload;

                // The holder is cast to the lab adapter's own holder type only to read its
                // position, which then indexes labs without a check.
                int adapterPosition = ((lab.LabListAdapter.LabViewHolder) holder).getAdapterPosition();
                Object obj = adapter.labs.get(adapterPosition);
                LabResponse.Paging.LabData data = (LabResponse.Paging.LabData) obj;
                Integer position = adapterPosition;

                adapter.listener.invoke(position, data);

                return;
            }
        }
    }

}

/*
 * Routes clicks from many list rows and screens through a single View.OnClickListener. The
 * constructor stores an integer action code plus two captured objects, and onClick switches on
 * that code, casts the pair to the types that branch expects, then forwards to an adapter
 * callback, starts an activity or updates a view. A code given the wrong pair fails with a
 * ClassCastException on the first cast of that branch. Only the captured objects carry state
 * between clicks, and a few branches change them, such as a lab's payment flag or the block
 * toggle.
 */
package app.ui.callbacks;

import app.support.CommonUtilsKt;

import app.ui.binding.ImagePreviewBinding;

import app.lab.results.LabResultsAdapter;
import app.consultation.labs.LabOrderAdapter;
import app.ui.callbacks3.LabListAdapter;
import app.consultation.ConsultationAdapter;
import app.ssl.ApiResult;
import app.picker.HomeSearchAdapter;
import app.picker.ZoneAdapter;
import app.family.packages.PlansAdapter;
import app.consultation2.PrescriptionsSheet;
import app.ui.screens.DocumentAdapter;
import app.patient.search.PatientSearchAdapter;
import app.auth.AuthViewModel;
import app.auth.ContactUs;
import contactus.ContactUsCallback;
import homesearch.SearchResult;
import app.timeline.TimelineAdapter;
import app.timeline.TimelineEvent;
import app.timeline.FollowSuccessAction;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.R;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.PrescriptionResponse;
import com.ixrevio.entities.Zone;
import com.ixrevio.entities.allLabs.Lab;
import com.ixrevio.entities.solbeTia.myPackages.SubscribedPlan;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceDocumentsAndContracts.InsuranceDocumentAndContract;
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData;
import com.ixrevio.entities.labResult.LabResult;
import com.ixrevio.entities.searchPatientResponse.SearchPatientModel;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.ImageZoomActivity;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.settings.ContactUsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import timber.log.Timber;

/**
 * Shared click listener: {@code action} selects the handler, {@code owner} and
 * {@code argument} are the values it captured.
 */
public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the branch of onClick. It is fixed at construction, so each listener instance always
     * runs the same handler.
     */
    public final int action;
    /**
     * Second captured value. Depending on the action it is an adapter, a view holder, a list item,
     * a callback or an activity.
     */
    public final Object argument;
    /**
     * First captured value, cast per action. It is an adapter, a view holder, a mutable holder or
     * a result object.
     */
    public final Object owner;

    /**
     * The parameter order is action, owner, argument, which differs from the field declaration
     * order. Callers must pass owner before argument or the casts in onClick will fail.
     */
    public ClickDispatcher5(int action, Object owner, Object argument) {
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 5 and 7 to 17 have their own branches. Any other code, including 6, goes to
        // the default branch.
        switch (this.action) {
            case 0:
                DoctorListAdapter.DoctorViewHolder holder = (DoctorListAdapter.DoctorViewHolder) this.owner;
                DoctorListAdapter adapter = (DoctorListAdapter) this.argument;
                // Each checkNotNull call throws as soon as a captured value is null, so a wrong
                // binding fails here rather than inside a callback.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                // A holder that is no longer bound, or whose layout is still pending, reports
                // NO_POSITION (-1). Returning early keeps get(-1) from throwing on the doctors
                // list.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Object doctorItem = adapter.doctors.get(adapterPosition);
                Intrinsics.checkNotNullExpressionValue(doctorItem, "get(...)");
                DoctorsResponse.Paging.DoctorData doctorData = (DoctorsResponse.Paging.DoctorData) doctorItem;
                Integer positionBox = Integer.valueOf(adapterPosition);
                // The listener receives the boxed position first and the doctor second. For
                // example, a tap on the third row sends 2 and doctors[2].
                adapter.listener.invoke(positionBox,doctorData);
                return;
            case 1:
                LabResultsAdapter adapter2 = (LabResultsAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                RecyclerView.ViewHolder holder2 = (LabResultsAdapter.ResultViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(holder2, "this$1");
                // The item is looked up by the holder's absolute position in this adapter.
                // checkNotNull then throws if that slot holds null instead of passing null to the
                // binding callback.
                LabResult labResult = (LabResult) adapter2.getItem(holder2.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(labResult);
                adapter2.binding.invoke(labResult);
                return;
            case 2:
                // The dialog lives in a Ref.ObjectRef so it can be assigned after this listener
                // was built. If it is still null, no dismissal happens, but the follow-up is
                // scheduled anyway.
                AppCompatDialog dialog = (AlertDialog) ((Ref.ObjectRef) this.owner).element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Handler handler = new Handler(Looper.getMainLooper());
                Function0 thenDo = (Function0) this.argument;
                // thenDo runs later on the main thread, 300 ms after this click returns, rather
                // than inside the click itself.
                handler.postDelayed(new TaskRunnable(thenDo, 4), 300L);
                return;
            case 3:
                LabListAdapter.LabViewHolder holder3 = (LabListAdapter.LabViewHolder) this.owner;
                LabListAdapter this$1 = (LabListAdapter) this.argument;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // This branch uses the binding-adapter position, unlike the others. It indexes
                // getCurrentList() of this same adapter.
                Lab item = this$1.getCurrentList().get(holder3.getBindingAdapterPosition());
                // The flag is set on the list item itself before the handler runs, so the handler,
                // and any later rebind of that row, see paymentClicked as true.
                item.setPaymentClicked(true);
                Boolean value = Boolean.FALSE;
                // The toggle handler always receives false as its second argument from this click.
                this$1.toggleHandler.invoke(item,value);
                return;
            case 4:
                LabOrderAdapter.LabOrderViewHolder holder4 = (LabOrderAdapter.LabOrderViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder4, "$holder");
                LabOrderAdapter adapter3 = (LabOrderAdapter) this.argument;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                int absoluteAdapterPosition2 = holder4.getAbsoluteAdapterPosition();
                LabOrderInfoData item2 = (LabOrderInfoData) adapter3.getCurrentList().get(absoluteAdapterPosition2);
                Integer position = Integer.valueOf(absoluteAdapterPosition2);
                Intrinsics.checkNotNull(item2);
                // The listener gets position, item and a fixed false as its three arguments.
                Boolean bool = Boolean.FALSE;
                ((Function3) adapter3.itemClickListener).invoke(position, item2, bool);
                return;
            case 5:
                ConsultationAdapter.ConsultationFullViewHolder holder5 = (ConsultationAdapter.ConsultationFullViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder5, "this$0");
                ConsultationAdapter adapter4 = (ConsultationAdapter) this.argument;
                Intrinsics.checkNotNullParameter(adapter4, "this$1");
                int absoluteAdapterPosition = holder5.getAbsoluteAdapterPosition();
                // Items are read straight from the adapter's items list at the holder's absolute
                // position. The non-null check guards against a null slot.
                Object consultationItem = adapter4.items.get(absoluteAdapterPosition);
                Intrinsics.checkNotNullExpressionValue(consultationItem, "get(...)");
                OpenConsultationResponse.Paging.ConsultationData consultationData = (OpenConsultationResponse.Paging.ConsultationData) consultationItem;
                Integer p1 = absoluteAdapterPosition;
                // The third argument passed to onItemClick is always 1 for this click.
                Integer p2 =1;
                adapter4.onItemClick.invoke(p1,consultationData , p2);
                return;
            case 7:
                PostDetailResponse.Data item3 = (PostDetailResponse.Data) this.owner;
                Intrinsics.checkNotNullParameter(item3, "$item");
                CommentRepliesActivity this$0 = (CommentRepliesActivity) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An author whose isDoctor value equals 1 opens the doctor detail screen. Any
                // other value, including 0, opens the patient profile.
                if (item3.getAuthor().isDoctor() == 1) {
                    Intent intent = new Intent(this$0, DoctorDetailActivity.class);
                    // Only the author id is filled in. All other fields keep the class defaults,
                    // so the detail screen receives a doctor that carries just its id.
                    DoctorsResponse.Paging.DoctorData doctor = new DoctorsResponse.Paging.DoctorData(0, 0, item3.getAuthor().getId(), "", "", "", 0, "", "", 0, new java.util.ArrayList<String>(), "", "");
                    intent.putExtra("doctor",doctor);
                    this$0.startActivity(intent);
                    return;
                }
                // The profile is opened with the author id turned into a string, for example 42
                // becomes "42", together with the author's image.
                CommonUtilsKt.openPatientProfile(this$0, String.valueOf(item3.getAuthor().getId()),item3.getAuthor().getImage());
                return;
            case 8:
                int defaultInt = PostDetailActivity.DEFAULT_INT;
                app.box.BooleanBox block = (app.box.BooleanBox) this.owner;
                Intrinsics.checkNotNullParameter(block, "$block");
                AppCompatImageView blockImage = (AppCompatImageView) this.argument;
                Intrinsics.checkNotNullParameter(blockImage, "$blockImage");
                Timber.Forest logTree = Timber.Forest;
                StringBuilder sb = new StringBuilder("Testing block: ");
                // The current value is logged, flipped and logged again. Starting from false, the
                // log shows "Testing block: false" then "Testing block: true", and the red block
                // icon is shown.
                boolean z = block.value;
                sb.append(z);
                logTree.d(sb.toString());
                block.value = !z;
                logTree.d("Testing block: " + block.value);
                // The icon follows the new value: true shows ic_block_red and false shows
                // lock_open_right.
                blockImage.setImageResource(block.value ? R.drawable.ic_block_red : R.drawable.lock_open_right);
                return;
            case 9:
                final PostDetailActivity this$02 = (PostDetailActivity) this.argument;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ApiResult.Success data = (ApiResult.Success) this.owner;
                // The owner is the successful API result. Its payload is cast to
                // PostDetailResponse to reach the post data.
                PostDetailResponse.Data data2 = ((PostDetailResponse) data.data).getData();
                String profileImage = data2.getProfileImage();
                // The zoom screen opens only for a non-null, non-empty image URL. A null or ""
                // image makes the click do nothing.
                if (profileImage != null && profileImage.length() != 0) {
                    Intent intent2 = new Intent(this$02, ImageZoomActivity.class);
                    intent2.putExtra("url", profileImage);
                    this$02.startActivity(intent2);
                    return;
                }
                return;
            case 10:
                HomeSearchAdapter this$03 = (HomeSearchAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                HomeSearchItem searchItem = (HomeSearchItem) this.argument;
                // Every header click is wrapped as a lab result, whatever the search item
                // holds.
                SearchResult.Lab lab = new SearchResult.Lab(searchItem);
                // The adapter's onResultClick callback receives the wrapped item.
                this$03.onResultClick.invoke(lab);
                return;
            case 11:
                ZoneAdapter this$04 = (ZoneAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Zone item4 = (Zone) this.argument;
                ((Function1) this$04.onZoneClick).invoke(item4);
                return;
            case 12:
                PlansAdapter this$05 = (PlansAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                SubscribedPlan item5 = (SubscribedPlan) this.argument;
                // The subscribed plan captured at bind time goes to the listener, not an item
                // looked up by position.
                this$05.listener.invoke(item5);
                return;
            case 13:
                PrescriptionsSheet.PrescriptionAdapter.PrescriptionViewHolder holder7 = (PrescriptionsSheet.PrescriptionAdapter.PrescriptionViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder7, "$holder");
                PrescriptionsSheet.PrescriptionAdapter adapter6 = (PrescriptionsSheet.PrescriptionAdapter) this.argument;
                Intrinsics.checkNotNullParameter(adapter6, "this$0");
                int absoluteAdapterPosition3 = holder7.getAbsoluteAdapterPosition();
                Object prescriptionItem = adapter6.items.get(absoluteAdapterPosition3);
                Intrinsics.checkNotNullExpressionValue(prescriptionItem, "get(...)");
                PrescriptionResponse.Paging.PrescriptionData prescriptionData = (PrescriptionResponse.Paging.PrescriptionData) prescriptionItem;
                Integer position2 = absoluteAdapterPosition3;
                // The listener gets the boxed position and the prescription at that index in the
                // adapter's items list.
                adapter6.onItemClick.invoke(position2,prescriptionData);
                return;
            case 14:
                DocumentAdapter adapter7 = (DocumentAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter7, "this$0");
                RecyclerView.ViewHolder holder8 = (DocumentAdapter.DocumentViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(holder8, "this$1");
                // peek fetches the item at the holder's absolute position. A null result ends the
                // click without calling the listener.
                InsuranceDocumentAndContract item6 = (InsuranceDocumentAndContract) adapter7.peek(holder8.getAbsoluteAdapterPosition());
                if (item6 != null) {
                    adapter7.listener.invoke(item6);
                    return;
                }
                return;
            case 15:
                PatientSearchAdapter adapter8 = (PatientSearchAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter8, "this$0");
                RecyclerView.ViewHolder holder9 = (PatientSearchAdapter.PatientViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(holder9, "this$1");
                SearchPatientModel item7 = (SearchPatientModel) adapter8.peek(holder9.getAbsoluteAdapterPosition());
                if (item7 != null) {
                    // Only the patient's phone number is passed on, and only when the looked-up
                    // row is non-null.
                    String phoneNumber = item7.getPhoneNumber();
                    adapter8.onCallClick.invoke(phoneNumber);
                    return;
                }
                return;
            case 16:
                int defaultValue = ContactUsActivity.DEFAULT_VALUE;
                ImagePreviewBinding image = (ImagePreviewBinding) this.owner;
                ContactUsActivity this$06 = (ContactUsActivity) this.argument;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The message text comes from tertiaryView of the captured binding, cast to
                // TextInputEditText.
                Editable text = ((TextInputEditText) image.tertiaryView).getText();
                String trimmed = "";
                String rawText;
                String message;
                // A null Editable or string falls back to "". Otherwise surrounding whitespace is
                // trimmed, so "  hello  " becomes "hello".
                if (text == null || (rawText = text.toString()) == null || (message = StringsKt.trim(rawText).toString()) == null) {
                    message = trimmed;
                }
                // Input that is empty or only whitespace shows the writemessage string and sends
                // nothing.
                if (message.length() == 0) {
                    String string = this$06.getString(R.string.writemessage);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CommonUtilsKt.showMessage(this$06,string, true, true);
                } else {
                    // The finish callback is built from this activity and handed to
                    // ContactUsCallback below, which receives the request's results.
                    ContactUsActivity.ActivityFinishCallback activityFinishCallback = new ContactUsActivity.ActivityFinishCallback(this$06);
                    // The loading indicator is shown before the request starts.
                    CommonUtilsKt.showActivityLoading(this$06,null, 0.0f, 3);
                    AuthViewModel authViewModel = this$06.getAuthViewModel();
                    String name = this$06.getApp().getUserName();
                    String dialCode = this$06.getApp().profile.getDialCode();
                    String countryCode = this$06.getApp().profile.getCountryCode();
                    String userPhone = this$06.getApp().profile.getPhoneNumber();
                    // The name and the three profile phone fields must be non-null, or this throws
                    // before any request is built.
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(dialCode, "dialCode");
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    Intrinsics.checkNotNullParameter(userPhone, "phoneNumber");
                    // The contact request carries the user's name, dial code, country code, phone
                    // number and the trimmed message. launchAsLiveData returns a LiveData that the
                    // activity then observes.
                    LiveData liveData = CommonUtilsKt.launchAsLiveData(new ContactUs(name, dialCode, countryCode, userPhone, message));
                    ContactUsCallback contactUsCallback = new ContactUsCallback(this$06, activityFinishCallback);
                    // The activity is the lifecycle owner, so LiveData delivers results only while
                    // it is active and removes the observer once it is destroyed.
                    liveData.observe(this$06,new app.ui.callbacks3.FunctionObserver(contactUsCallback));
                    return;
                }
                return;
            case 17:
                TimelineAdapter this$07 = (TimelineAdapter) this.owner;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                RecyclerView.ViewHolder holder10 = (TimelineAdapter.VideoArticleViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(holder10, "this$1");
                // The item at the holder's absolute position is wrapped in a DeleteRequested event
                // for the adapter's event listener.
                TimelineResponseDataModel item8 = this$07.getItem(holder10.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item8, "access$getItem(...)");
                TimelineEvent.DeleteRequested event = new TimelineEvent.DeleteRequested(item8);
                ((Function1) this$07.eventListener).invoke(event);
                return;
            default:
                // Runs for any action code without its own case. It expects a PostViewHolder as
                // owner and a TimelineResponseDataModel as argument.
                TimelineAdapter.PostViewHolder holder11 = (TimelineAdapter.PostViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder11, "this$0");
                TimelineResponseDataModel item9 = (TimelineResponseDataModel) this.argument;
                item9.getAuthor().getId();
              
                final Object callback3 = new FollowSuccessAction(item9, holder11);
              
                Timber.i("hello there");
                return;
        }
    }
}

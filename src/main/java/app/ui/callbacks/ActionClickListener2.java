/*
 * Routes click events from many screens through one listener class: each instance holds a target
 * object and an integer action code, and a click runs the branch chosen by that code. Each branch
 * casts the target to the type that branch expects, then acts on it. Branches close or go back
 * from a screen, start another activity, show a tooltip or dialog, toggle a bottom sheet, mute the
 * microphone in a video call, resolve a dynamic link, retry paging, or clear a search field. No
 * state is shared between branches beyond the two final fields.
 */
package app.ui.callbacks;

import app.audio.player.AudioPlayer;
import app.chat.holder.TextViewHolder;
import app.consultation.fragments.LabDetailFragment;
import app.consultation2.BrivaLixBottomSheet;
import app.consultation3.SignatureDialog;
import app.deeplink.DynamicLinkRouter;
import app.deeplink.FragmentLinkListener;
import app.home.NavigationAdapter;
import app.home.NavigationTooltipClickCallback;
import app.home.NavigationTooltipDismissCallback;
import app.home.NavigationTooltipShowCallback;
import app.misc.DelayedShowRunnable;
import app.notification.handlers.NotificationBottomSheetData;
import app.notification.handlers.NotificationBottomSheetFragment;
import app.paging.PagingLoadStateAdapter;
import app.profile2.ProfileDialog;
import app.profile2.ProfileState;
import app.support.CommonUtilsKt;
import app.ui.binding.ChatScreenBinding;
import app.ui.binding.HomeSearchBinding;
import app.ui.binding.UploadPrescriptionBinding;
import app.ui.binding.VideoCallBinding;
import app.ui.choice.ChoiceCardFragment;
import app.ui.choice.ClickAction;
import dalrezo.DalreZoFragment;
import app.typeface.ItemPickerDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.ui.ChatImageVideoActivity;
import com.ixrevio.ui.RateReviewActivity;
import com.ixrevio.ui.VideoCallActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity;
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorMapActivity;
import com.ixrevio.ui.delivery.PickUpActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.familyMember.FamilyMemberActivity;
import com.ixrevio.ui.home.HomeActivity;
import com.ixrevio.ui.homeSearch.HomeSearchActivity;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerB;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerC;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.ItemPickerLoggerA;
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity;
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult.LabResultsActivity;
import com.ixrevio.ui.lab.popularLabTests.popularLabTestsCheckout.PopularLabTestsCheckoutActivity;
import com.ixrevio.ui.payment.institutionPayment.ClaimInstitutionPayActivity;
import com.ixrevio.ui.pharmacy.PharmacyListActivity;
import com.ixrevio.ui.pharmacy.profile.purchase.PatientPrescriptionActivity;
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity;

import io.agora.rtc2.RtcEngine;

/**
 * One listener type stands in for many small click handlers; the pair of target and action decides
 * the behaviour, so a caller must pass a target whose class matches the cast in that action's
 * branch, or onClick throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int action;
    /**
     * Declared as Object because each action needs a different receiver type; it is only cast when
     * a click arrives.
     */
    public final Object target;

    public ActionClickListener2(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // Codes 11, 14, 18 and 23, as well as negatives and values above 28, have no case of their
        // own and fall into the default branch, which expects a HomeSearchActivity.
        switch (this.action) {
            case 0: {
                // The current filter fields are copied into the intent so the list screen opens
                // with the same search the map showed.
                SearchDoctorMapActivity activity = (SearchDoctorMapActivity)this.target;
                Intent intent = new Intent(activity, SearchDoctorActivity.class);
                intent.putExtra("category", activity.category);
                intent.putExtra("specialist", activity.specialist);
                intent.putExtra("isAvailable", activity.isAvailable);
                intent.putExtra("sortBy", activity.sortBy);
                intent.putExtra("myDoctors", activity.myDoctors);
                intent.putExtra("put_another", activity.putAnother);
                activity.startActivity(intent);
                // Finishing after the start removes the map screen, so pressing back from the list
                // does not return to it.
                activity.finish();
                break;
            }
            case 1: {
                UploadNewPrescriptionActivity activity = (UploadNewPrescriptionActivity)this.target;
                // Display metrics supply the screen width used to size the tooltip below.
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                String string = activity.getString(2131952460);
                ItemPickerDialog.Builder builder = new ItemPickerDialog.Builder(activity);
                UploadPrescriptionBinding binding = activity.binding;
                ItemPickerDialog.Builder.setAnchor(builder, binding.addressButton);
                builder.text = string;
                // Tooltip spans half of the screen width
                builder.width = displayMetrics.widthPixels / 2;
                // Called after text and width are set; the builder then produces the tooltip with
                // those values.
                builder.setDefaults();
                ItemPickerDialog tooltip = builder.build();
                // The three logger singletons are attached before showAt, so the show event of
                // this tooltip is already observed.
                tooltip.showListener = ItemPickerLoggerA.INSTANCE;
                tooltip.clickListener = ItemPickerLoggerB.INSTANCE;
                tooltip.dismissListener = ItemPickerLoggerC.INSTANCE;
                UploadPrescriptionBinding anchorBinding = activity.binding;
                tooltip.showAt(anchorBinding.addressButton, ItemPickerDialog.Gravity.BOTTOM);
                break;
            }
            case 2: {
                LabResultsActivity activity = (LabResultsActivity)this.target;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 3: {
                PopularLabTestsCheckoutActivity activity = (PopularLabTestsCheckoutActivity)this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                LabDetailFragment fragment = (LabDetailFragment)this.target;
                AudioPlayer pendingAction = fragment.audioPlayer;
                // With no audio player set on the fragment, the click does nothing.
                if (pendingAction != null) {
                    pendingAction.openProfile();
                }
                break;
            }
            case 5: {
                NotificationBottomSheetFragment fragment = (NotificationBottomSheetFragment)this.target;
                Context context = fragment.requireContext();
                NotificationBottomSheetData data = fragment.data;
                String deepLink;
                // A missing data object and a missing link both become an empty string, so
                // Uri.parse and the router always receive a non-null value.
                if (data == null || (deepLink = data.link) == null) {
                    deepLink = "";
                }
                DynamicLinkRouter router = new DynamicLinkRouter(context, deepLink);
                // The loader is shown before the asynchronous lookup starts; the completion
                // listener gets both the fragment and the router built from the same link.
                CommonUtilsKt.showFragmentLoader(fragment);
                FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE).getDynamicLink(Uri.parse(deepLink))
                        .addOnCompleteListener(new FragmentLinkListener(fragment, router));
                break;
            }
            case 6: {
                PagingLoadStateAdapter adapter = (PagingLoadStateAdapter)this.target;
                ((Function0)adapter.retry).invoke();
                break;
            }
            case 7: {
                PickUpActivity activity = (PickUpActivity)this.target;
                activity.startActivity(new Intent(activity, PharmacyListActivity.class));
                break;
            }
            case 8: {
                ClaimInstitutionPayActivity activity = (ClaimInstitutionPayActivity)this.target;
                // Unlike the dispatcher calls in other branches, this calls the activity's own
                // onBackPressed directly.
                activity.onBackPressed();
                break;
            }
            case 9: {
                Dialog dialog = (Dialog)this.target;
                dialog.dismiss();
                break;
            }
            case 10: {
                ChoiceCardFragment fragment = (ChoiceCardFragment)this.target;
                // The fragment is dismissed first, then the callback receives the Confirm action.
                fragment.dismiss();
                ((Function1)fragment.onItemClick).invoke(ClickAction.Confirm.INSTANCE);
                break;
            }
            case 12: {
                // Toggle between hidden (5) and collapsed (4)
                if (((BottomSheetBehavior)this.target).getState() != 5) {
                    ((BottomSheetBehavior)this.target).setState(5);
                    break;
                }
                ((BottomSheetBehavior)this.target).setState(4);
                break;
            }
            case 13: {
                TopicListingActivity activity = (TopicListingActivity)this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 15: {
                DalreZoFragment fragment = (DalreZoFragment)this.target;
                // The back press is sent to the host activity's dispatcher, since the fragment has
                // none of its own.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 16: {
                PatientPrescriptionActivity activity = (PatientPrescriptionActivity)this.target;
                // A new dialog instance is created on each click and added under the tag
                // "signature".
                new SignatureDialog().show(activity.getSupportFragmentManager(), "signature");
                break;
            }
            case 17: {
                FamilyMemberActivity activity = (FamilyMemberActivity)this.target;
                // The extra defaults to false, so an activity started without it simply goes back.
                if (activity.getIntent().getBooleanExtra("settings", false)) {
                    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("settings", true));
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, leaving the freshly started home screen as the visible one
                    // with its settings flag set.
                    activity.finishAffinity();
                } else {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            case 19: {
                ChatImageVideoActivity activity = (ChatImageVideoActivity)this.target;
                activity.finish();
                break;
            }
            case 20: {
                RateReviewActivity activity = (RateReviewActivity)this.target;
                activity.onBackPressed();
                break;
            }
            case 21: {
                VideoCallActivity activity = (VideoCallActivity)this.target;
                // The engine comes from the activity, so mute applies to the local stream of the
                // call that screen holds.
                RtcEngine engine = activity.rtcEngine();
                // The mute button's selected flag holds the muted state, as the screen's own mute
                // click keeps it. The flag is flipped first, so the engine call and the icon
                // choice below both read the new muted state.
                VideoCallBinding binding = activity.binding;
                boolean muted = !binding.mute.isSelected();
                binding.mute.setSelected(muted);
                engine.muteLocalAudioStream(muted);
                // One of two drawables is chosen by the new muted state, loaded with a circular
                // crop into the same mute view, so the icon matches the engine state.
                RequestBuilder<?> request = activity.getGlideRequests().load(muted ? 2131231381 : 2131231380).circleCrop();
                request.into(binding.mute);
                break;
            }
            case 22: {
                TextViewHolder holder = (TextViewHolder)this.target;
                // The click is forwarded to the message card, so tapping the row behaves like
                // tapping the card.
                holder.binding.photoCard.callOnClick();
                break;
            }
            case 24: {
                ConsultationChatActivity activity = (ConsultationChatActivity)this.target;
                ChatScreenBinding screen = activity.screen;
                // performClick runs the toggle's own click handling and also its accessibility and
                // sound side effects, unlike callOnClick.
                screen.menuToggle.performClick();
                Looper mainLooper = Looper.getMainLooper();
                // The runnable is posted on the main looper and so runs on the UI thread 300 ms
                // after the toggle click; it receives the activity and the number 21 unchanged.
                new Handler(mainLooper).postDelayed(new DelayedShowRunnable(activity, 21), 300L);
                break;
            }
            case 25: {
                BrivaLixBottomSheet sheet = (BrivaLixBottomSheet)this.target;
                sheet.dismiss();
                break;
            }
            case 26: {
                ProfileDialog dialog = (ProfileDialog)this.target;
                // The listener is told the idle state before the dialog is dismissed, so it sees
                // the change while the dialog is still attached.
                dialog.listener.invoke(ProfileState.IdleState.INSTANCE);
                dialog.dismiss();
                break;
            }
            case 27: {
                BottomSheetDialog languageSheet = (BottomSheetDialog)this.target;
                languageSheet.dismiss();
                break;
            }
            case 28: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)this.target;
                // The same tooltip sizing as the prescription branch applies: with a 1080 px wide
                // screen the width is 540 px, and with an odd width such as 1081 integer division
                // also gives 540.
                DisplayMetrics displayMetrics = holder.itemView.getResources().getDisplayMetrics();
                // Both the string and the builder take their context from the item view, so no
                // activity reference is needed.
                String string = holder.itemView.getContext().getString(2131952623);
                Context context = holder.itemView.getContext();
                ItemPickerDialog.Builder builder = new ItemPickerDialog.Builder(context);
                // The declared holder type is the generic ViewHolder, but this cast requires a
                // NavigationAdapter.ToggleHolder.
                ItemPickerDialog.Builder.setAnchor(builder, (AppCompatImageView)((NavigationAdapter.ToggleHolder)holder).binding.infoButton);
                builder.text = string;
                // Tooltip spans half of the screen width
                builder.width = displayMetrics.widthPixels / 2;
                builder.setDefaults();
                ItemPickerDialog tooltip = builder.build();
                // The navigation callback singletons replace the loggers used by the prescription
                // tooltip; the building steps are otherwise the same.
                tooltip.showListener = NavigationTooltipShowCallback.INSTANCE;
                tooltip.clickListener = NavigationTooltipClickCallback.INSTANCE;
                tooltip.dismissListener = NavigationTooltipDismissCallback.INSTANCE;
                View infoButton = (AppCompatImageView)((NavigationAdapter.ToggleHolder)holder).binding.infoButton;
                tooltip.showAt(infoButton, ItemPickerDialog.Gravity.BOTTOM);
                break;
            }
            default: {
                HomeSearchActivity activity = (HomeSearchActivity)this.target;
                HomeSearchBinding binding = activity.binding;
                // getText can return null, so the clear is guarded; clear empties the Editable in
                // place, leaving the field itself and its listeners unchanged.
                Editable text = ((TextInputEditText)binding.searchInput).getText();
                if (text != null) {
                    text.clear();
                }
                break;
            }
        }
    }
}

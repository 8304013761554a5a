/*
 * Routes clicks from many list rows and dialogs through one View.OnClickListener. The creator
 * stores an integer actionId with two objects, and onClick casts owner and payload to the types
 * the chosen branch expects. It then calls a callback held by the owner or acts on an activity.
 * Most branches hand a clicked item to a function held by an adapter. Several read the holder's
 * adapter position at click time, so the item matches the current list rather than the list at
 * bind time. Other branches validate a password-change form, dismiss dialogs, open detail screens,
 * move a selection or save a preference.
 */
package app.ui.products;

import app.auth.PasswordChanger;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.BaseActivity;
import app.comment.ui.ImagePickerDialog;
import app.comment.ui.PopupMenuClickListener;
import app.consultation.list.ConsultationListAdapter;
import app.consultation3.CategoriesAdapter;
import app.doctors.DoctorAdapter;
import app.faq.binding.GlideRequests;
import kotlin.jvm.functions.Function1;
import app.insurance.detail.RelatedProductAdapter;
import app.picker.HomeSearchTypeAdapter;
import app.settings.binding.ItemHeaderBinding;
import app.account.PasswordChangeHandler;
import app.support.CommonUtilsKt;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.timeline.StringAdapter;
import app.timeline.TopicAdapter;
import app.timeline.TopicClickFunction;

import homesearch.SearchResult;

import quickaction.QuickActionTracker;
import quickactions.adapter.QuickActionAdapter;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.ixrevio.entities.OpenConsultationResponse;
import com.ixrevio.entities.SpecialityMainResponse;
import com.ixrevio.entities.doctorListResponse.DoctorModel;
import com.ixrevio.entities.doctorListResponse.Product;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.RelatedProduct;
import com.ixrevio.entities.postListingResponse.PostListingItem;
import com.ixrevio.entities.timelineResponse.Topic;
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction;
import com.ixrevio.ui.consultation.PayViaActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.models.Reply;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;
import com.ixrevio.ui.settings.ChangePasswordActivity;
import com.ixrevio.ui.settings.FunctionObserver;

/** Click listener shared by several screens; actionId selects which handler runs. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value without its own case, such as 6 or a negative number,
     * runs the default dialog-and-preference branch.
     */
    public final int actionId;
    /**
     * First object for the branch; its type depends on actionId, and a wrong pairing fails with
     * ClassCastException in onClick.
     */
    public final Object owner;
    /**
     * Second object; for list rows it is either the item itself or the other half of an adapter
     * and holder pair, and the order differs by branch: case 0 takes the adapter as owner, while
     * cases 1, 4, 5 and 15 take the holder as owner.
     */
    public final Object payload;

    public DispatchClickListener(int actionId, Object owner, Object payload) {
        this.actionId = actionId;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object owner = this.owner;
        switch (this.actionId) {
            case 0: {
                // Product row bound in ProductAdapter: the position is read when clicked, so after
                // a list update the product reported is the one now at that row; checkNotNull
                // throws NullPointerException if the list holds null there.
                ProductAdapter adapter = (ProductAdapter) owner;
                RecyclerView.ViewHolder holder = (ProductAdapter.ProductViewHolder) payload;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                Product product = (Product) adapter.getCurrentList().get(adapterPosition);
                Intrinsics.checkNotNull(product);
                adapter.onAction.invoke(new ProductAction.ProductViewed(product));
                break;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (ConsultationListAdapter.ConsultationViewHolder) owner;
                ConsultationListAdapter adapter = (ConsultationListAdapter) payload;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                Object item = adapter.items.get(adapterPosition);
                OpenConsultationResponse.Paging.ConsultationData consultationData = (OpenConsultationResponse.Paging.ConsultationData) item;
                // Passes the position, the consultation and a fixed 0 as the third argument to the
                // adapter's callback.
                adapter.onItemAction.invoke(Integer.valueOf(adapterPosition), consultationData, 0);
                break;
            }
            case 2: {
                ImagePickerDialog picker = (ImagePickerDialog) owner;
                GlideRequests image = (GlideRequests) payload;
                BaseActivity activity = picker.activity;
                // The popup is anchored to the clicked view, and its menu item clicks go to
                // PopupMenuClickListener with the same picker and image objects.
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.getMenuInflater().inflate(2131689480, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(picker, image));
                popupMenu.show();
                break;
            }
            case 3: {
                PostListingItem item = (PostListingItem) owner;
                PostListingActivity activity = (PostListingActivity) payload;
                // Only an isDoctor value of exactly 1 opens the doctor screen; any other value
                // treats the author as a patient and passes the id as text together with the
                // profile image.
                if (item.getAuthor().isDoctor() == 1) {
                    // The detail screen gets a doctor that carries only the author's id; the
                    // other fields keep DoctorData's defaults.
                    android.content.Intent intent = new android.content.Intent(activity, com.ixrevio.ui.doctorDetail.DoctorDetailActivity.class);
                    intent.putExtra("doctor", new com.ixrevio.entities.DoctorsResponse.Paging.DoctorData(0, 0, item.getAuthor().getId(), "", "", "", 0, "", "", 0, new java.util.ArrayList<String>(), "", ""));
                    activity.startActivity(intent);
                } else {
                    CommonUtilsKt.openPatientDetail(activity, String.valueOf(item.getAuthor().getId()), item.getAuthor().getProfileImage());
                }
                break;
            }
            case 4: {
                RecyclerView.ViewHolder holder = (CommentRepliesActivity.ReplyAdapter.ReplyViewHolder) owner;
                CommentRepliesActivity.ReplyAdapter adapter = (CommentRepliesActivity.ReplyAdapter) payload;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                Object item = adapter.items.get(adapterPosition);
                Reply reply = (Reply) item;
                adapter.onReplyClick.invoke(Integer.valueOf(adapterPosition), reply);
                break;
            }
            case 5: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) owner;
                TopicListingActivity.TopicAdapter adapter = (TopicListingActivity.TopicAdapter) payload;
                // Unlike the other holder branches, this reads getAdapterPosition on the holder
                // cast to TopicViewHolder.
                int adapterPosition = ((TopicListingActivity.TopicAdapter.TopicViewHolder) holder).getAdapterPosition();
                Object item = adapter.items.get(adapterPosition);
                adapter.onSubItemClick.invoke(Integer.valueOf(adapterPosition), (GroupTopicListResponse.Paging.GroupTopicListData) item);
                break;
            }
            case 7: {
                HomeSearchTypeAdapter adapter = (HomeSearchTypeAdapter) owner;
                HomeSearchItem item = (HomeSearchItem) payload;
                // The search item is wrapped as a Pharmacy result before it reaches the adapter's
                // listener.
                adapter.listener.invoke(new SearchResult.Pharmacy(item));
                break;
            }
            case 8: {
                AlertDialog dialog = (AlertDialog) owner;
                PrescriptionDetailActivity activity = (PrescriptionDetailActivity) payload;
                // Dismissing first means the dialog is not left showing while the activity handles
                // back and then finishes.
                dialog.dismiss();
                activity.getOnBackPressedDispatcher().onBackPressed();
                activity.finish();
                break;
            }
            case 9: {
                DoctorAdapter adapter = (DoctorAdapter) owner;
                DoctorModel doctor = (DoctorModel) payload;
                // Unlike the row-position branches, the doctor was fixed when this listener was
                // built, so no position lookup happens.
                adapter.onItemClick.invoke(doctor);
                break;
            }
            case 10: {
                QuickActionAdapter adapter = (QuickActionAdapter) owner;
                QuickAction quickAction = (QuickAction) payload;
                // Wraps the quick action as a BookingAction for the adapter's callback.
                adapter.actionCallback.invoke(new QuickActionTracker.BookingAction(quickAction));
                break;
            }
            case 11: {
                // Validates the change-password form in a fixed order and stops at the first
                // failure, showing one message from a string resource: old password blank after
                // trim, new password with a leading or trailing space, new password blank, new
                // shorter than 8, new equal to old, confirm with a leading or trailing space,
                // confirm blank, confirm different from new. The request is sent only when every
                // check passes.
                ItemHeaderBinding binding = (ItemHeaderBinding) owner;
                ChangePasswordActivity activity = (ChangePasswordActivity) payload;
                Editable text = ((TextInputEditText) binding.oldPasswordInput).getText();
                String confirmInput = "";
                String oldInput;
                // A null Editable counts as empty text, so the checks below never see null.
                if (text == null || (oldInput = text.toString()) == null) {
                    oldInput = "";
                }
                String oldPassword = StringsKt.trim(oldInput).toString();
                if (oldPassword.length() == 0) {
                    String message = activity.getString(2131952013);
                    CommonUtilsKt.showMessage(activity, message, false, false);
                    break;
                } else {
                    Editable text2 = ((TextInputEditText) binding.newPasswordInput).getText();
                    String newInput;
                    if (text2 == null || (newInput = text2.toString()) == null) {
                        newInput = "";
                    }
                    // Space checks run on the untrimmed text before the blank check, so a new
                    // password of three spaces gets the leading-space message rather than the
                    // empty one; after this check, trim can only remove other whitespace such as
                    // tabs or newlines.
                    if (StringUtils.startsWith(newInput, " ", false) || StringUtils.endsWith(newInput, " ", false)) {
                        String message = activity.getString(2131951847);
                        CommonUtilsKt.showMessage(activity, message, false, false);
                        break;
                    }
                    String newPassword = StringsKt.trim(newInput).toString();
                    if (newPassword.length() == 0) {
                        String message = activity.getString(2131952607);
                        CommonUtilsKt.showMessage(activity, message, false, false);
                    } else if (newPassword.length() < 8) {
                        String message = activity.getString(2131952715);
                        CommonUtilsKt.showMessage(activity, message, false, false);
                    } else if (oldPassword.equals(newPassword)) {
                        String message = activity.getString(2131951846);
                        CommonUtilsKt.showMessage(activity, message, false, false);
                    } else {
                        Editable text3 = ((TextInputEditText) binding.confirmPasswordInput).getText();
                        String confirmText;
                        // confirmInput keeps its initial empty string when the field has no text.
                        if (text3 != null && (confirmText = text3.toString()) != null) {
                            confirmInput = confirmText;
                        }
                        if (StringUtils.startsWith(confirmInput, " ", false) || StringUtils.endsWith(confirmInput, " ", false)) {
                            String message = activity.getString(2131951845);
                            CommonUtilsKt.showMessage(activity, message, false, false);
                            break;
                        } else {
                            String confirmPassword = StringsKt.trim(confirmInput).toString();
                            if (confirmPassword.length() == 0) {
                                String message = activity.getString(2131952588);
                                CommonUtilsKt.showMessage(activity, message, false, false);
                            } else if (!newPassword.equals(confirmPassword)) {
                                String message = activity.getString(2131952606);
                                CommonUtilsKt.showMessage(activity, message, false, false);
                            } else {
                                // Loading is shown before the request starts. PasswordChanger
                                // receives the trimmed old and new passwords, and the handler also
                                // gets the new one. The observer is tied to the activity's
                                // lifecycle, so LiveData delivers results only while the activity
                                // is started and drops the observer when it is destroyed.
                                CommonUtilsKt.showActivityLoading(activity, null, 0.0f, 3);
                                activity.getAuthViewModel();
                                LiveData changePasswordResponse = CommonUtilsKt.launchAsLiveData(new PasswordChanger(oldPassword, newPassword, null));
                                PasswordChangeHandler handler = new PasswordChangeHandler(activity, newPassword);
                                changePasswordResponse.observe(activity, new FunctionObserver(handler));
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                RelatedProductAdapter adapter = (RelatedProductAdapter) owner;
                RelatedProduct product = (RelatedProduct) payload;
                // Passes the product id and the partner id as two separate arguments to the
                // adapter's host function.
                adapter.host.invoke(product.getId(), product.getPartnerId());
                break;
            }
            case 13: {
                StringAdapter adapter = (StringAdapter) owner;
                String item = (String) payload;
                // A null string throws NullPointerException here before the callback runs; the
                // callback field is cast to Function1 at call time.
                Intrinsics.checkNotNull(item);
                Object callback = adapter.callback;
                ((Function1) callback).invoke(item);
                break;
            }
            case 14: {
                TopicAdapter adapter = (TopicAdapter) owner;
                TopicClickFunction topicClickFunction = adapter.callback;
                // With no callback set, the click is ignored.
                if (topicClickFunction != null) {
                    topicClickFunction.invoke((Topic) payload);
                    break;
                }
                break;
            }
            case 15: {
                RecyclerView.ViewHolder holder = (CategoriesAdapter.LinearViewHolder) owner;
                CategoriesAdapter adapter = (CategoriesAdapter) payload;
                int adapterPosition = holder.getAbsoluteAdapterPosition();
                // Clicking the row that is already selected does nothing: there is no rebind and
                // no listener call.
                if (adapter.selectedIndex != adapterPosition) {
                    Object item = adapter.categories.get(adapterPosition);
                    SpecialityMainResponse.Paging.SpecialityMainCategory specialityMainCategory = (SpecialityMainResponse.Paging.SpecialityMainCategory) item;
                    int lastSelectedIndex = adapter.selectedIndex;
                    // selectedIndex is updated before both notifications, so rebinding rows see
                    // the new selection. For example, with 2 selected, a click at 5 sets 5,
                    // notifies 2 with payload "lastSelectedIndex" and 5 with "selectedIndex", then
                    // calls listener(5, category).
                    adapter.selectedIndex = adapterPosition;
                    // -1 means nothing was selected, so the first click only refreshes the new
                    // row.
                    if (lastSelectedIndex > -1) {
                        adapter.notifyItemChanged(lastSelectedIndex, "lastSelectedIndex");
                    }
                    adapter.notifyItemChanged(adapter.selectedIndex, "selectedIndex");
                    adapter.listener.invoke(Integer.valueOf(adapterPosition), specialityMainCategory);
                    break;
                }
                break;
            }
            default: {
                AlertDialog dialog = (AlertDialog) owner;
                PayViaActivity activity = (PayViaActivity) payload;
                dialog.dismiss();
                // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory value at once and
                // writes the flag to disk in the background.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("AuthPrefs", 0);
                sharedPreferences.edit().putBoolean("lab_hint_tip", true).apply();
                break;
            }
        }
    }
}

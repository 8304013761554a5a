/*
 * Routes clicks from several unrelated screens and adapters through one View.OnClickListener whose
 * integer kind picks the action at click time. Each instance stores a target and a data value, and
 * the case for its kind casts both to the types it expects, so the creator must pass them in the
 * matching order. Most cases either start an activity with extras read from the target's state or
 * forward the clicked item to a callback the target holds. Any kind outside 0 to 11 falls to the
 * timeline case.
 */
package app.lab.status;

import app.support.CommonUtilsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.DoctorAboutResponse;
import com.ixrevio.entities.Language;
import com.ixrevio.entities.NavigationItem;
import com.ixrevio.entities.solbeTia.solbeTiaDetails.SolbeTiaDetails;
import com.ixrevio.entities.getAllPaymentNumbers.PaymentNumber;
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem;
import com.ixrevio.entities.insuranceProduct.insuranceProductPurchaseFormResponse.Option;
import com.ixrevio.entities.progressStatusResponse.StatusItem;
import com.ixrevio.entities.timelineResponse.TimelineResponseDataModel;
import com.ixrevio.ui.article.doctorArticles.DoctorArticlesActivity;
import com.ixrevio.ui.discussionForum.models.PostDetailResponse;
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity;
import com.ixrevio.ui.prescription.PrescriptionDetailActivity;

import java.io.File;

import app.solbetia.PackageDynamicLink;
import app.solbetia.payment.ConfirmationDialog;
import app.home.NavigationAdapter;
import app.home.SettingsFragment;
import app.timeline.TimelineEvent;
import app.picker.HomeSearchTypeAdapter;
import homesearch.SearchResult;
import app.pdfpreview.PdfPreviewSheet;
import app.payments.ui.PaymentNumberAdapter;
import app.payments.ui.PaymentNumberState;
import app.comments.options.CommentOptionsAdapter;
import app.comments.options.CommentOption;
import app.timeline.TimelineAdapter;
import app.text.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// One listener class shared by several screens; kind selects which action runs.
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; StatusAdapter passes 0 for its action button. Values above 11
     * or below 0 run the default timeline branch, so a new action needs its own case placed before
     * default.
     */
    public final int kind;
    /**
     * Usually the activity or adapter that owns the callback or context for the chosen case; its
     * runtime type must match that case's cast, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Per-click payload such as the item or a view holder. In kinds 6 to 9 the roles swap: target
     * holds the file, dialog, language or holder, and data holds the owning activity,
     * ConfirmationDialog or adapter.
     */
    public final Object data;

    /**
     * Stores the three values unchanged; nothing is checked until a click, so a wrong type or a
     * null shows up only then.
     */
    public ClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                // Forwards the tapped status row's item to the adapter's onStatusClick callback;
                // StatusAdapter builds this listener with its own StatusItem as data.
                StatusAdapter statusAdapter = (StatusAdapter)target;
                Intrinsics.checkNotNullParameter(statusAdapter, "this$0");
                StatusItem statusnotification = (StatusItem) data;
                statusAdapter.onStatusClick.invoke(statusnotification);
                break;

            case 1:
                int noValue = CommentRepliesActivity.NO_VALUE;
                CommentRepliesActivity commentrepliesactivity = (CommentRepliesActivity)target;
                Intrinsics.checkNotNullParameter(commentrepliesactivity, "this$0");
                // For this kind data is the post image string, passed on unchanged as the
                // PostImage extra.
                String postImage = (String)data;
                Intent intent = new Intent((Context)commentrepliesactivity, PostDetailActivity.class);
                intent.putExtra("TopicTitle", commentrepliesactivity.topicTitle);
                PostDetailResponse.Data data2 = commentrepliesactivity.postData;
                String str = null;
                // str stays null when postData or its topic is missing, and that null goes through
                // StringUtils.orDefault with an empty-string default.
                if (data2 != null) {
                    PostDetailResponse.TopicDetail topicdetail = data2.getTopic();
                    if (topicdetail != null) {
                        str = (String) topicdetail.getGroupName();
                    }
                }
                intent.putExtra("groupTitle", StringUtils.orDefault(str, ""));
                intent.putExtra("PostId", commentrepliesactivity.postId);
                intent.putExtra("PostImage", postImage);
                PostDetailResponse.Data data3 = commentrepliesactivity.postData;
                Integer isFollowing = null;
                if (data3 != null) {
                    isFollowing = (Integer) data3.isJoin();
                }
                // isFollowing remains null when postData is null.
                intent.putExtra("ISFOLLOWING", isFollowing);
                PostDetailResponse.Data data4 = commentrepliesactivity.postData;
                Integer integer = null;
                if (data4 != null) {
                    PostDetailResponse.TopicDetail topicdetail2 = data4.getTopic();
                    integer = null;
                    if (topicdetail2 != null) {
                        integer = (Integer) topicdetail2.getId();
                    }
                }
                // TopicId comes from the topic's id, with StringUtils.orZero applied when postData
                // or its topic is missing.
                intent.putExtra("TopicId", StringUtils.orZero(integer));
                commentrepliesactivity.startActivity(intent);
                break;

            case 2:
                PaymentNumberAdapter paymentnumberadapter = (PaymentNumberAdapter)target;
                PaymentNumberAdapter.PaymentNumberViewHolder paymentnumberviewholder = (PaymentNumberAdapter.PaymentNumberViewHolder)data;
                Intrinsics.checkNotNullParameter(paymentnumberadapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentnumberviewholder, "this$1");
                // The item is looked up by the holder's absolute position at click time, not the
                // position it was bound at, so list changes made since binding are respected.
                Object item = paymentnumberadapter
                        .getCurrentList().get(paymentnumberviewholder.getAbsoluteAdapterPosition());
                // Tapping a number that is already checked does nothing: no state change and no
                // listener call.
                if (!((PaymentNumber) item).isChecked()) {
                    ((PaymentNumber) item).setChecked(true);
                    // Uncheck the previously selected number, if any
                    if (paymentnumberadapter.selectedPosition > -1) {
                        ((PaymentNumber) paymentnumberadapter
                                .getCurrentList().get(paymentnumberadapter.selectedPosition)).setChecked(false);
                        paymentnumberadapter
                                .notifyItemChanged(paymentnumberadapter.selectedPosition);
                    }
                    // Example: with row 2 selected and row 5 tapped, row 2 is unchecked and
                    // refreshed through notifyItemChanged, then selectedPosition becomes 5.
                    paymentnumberadapter.selectedPosition = paymentnumberviewholder
                            .getAbsoluteAdapterPosition();
                    // The tapped row is redrawn directly through bindCheckedState rather than
                    // notifyItemChanged, and only after that does the adapter listener get
                    // PaymentNumberEmpty.
                    PaymentNumberAdapter.PaymentNumberViewHolder.bindCheckedState(paymentnumberviewholder, (PaymentNumber) item);
                    (paymentnumberadapter.listener).invoke(PaymentNumberState.PaymentNumberEmpty.INSTANCE);
                }
                break;

            case 3:
                DoctorDetailActivity doctorDetailActivity = (DoctorDetailActivity)target;
                DoctorAboutResponse.DoctorAboutData doctoraboutdata = (DoctorAboutResponse.DoctorAboutData) data;
                Intrinsics.checkNotNullParameter(doctorDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(doctoraboutdata, "$response");
                // Opens the doctor's article list; id, name and profileImage come from the about
                // response captured when the listener was built, not from a fresh load.
                Intent intent2 = new Intent((Context)doctorDetailActivity, DoctorArticlesActivity.class);
                intent2.putExtra("id", doctoraboutdata.getId());
                intent2.putExtra("name", doctoraboutdata.getName());
                intent2.putExtra("profileImage", doctoraboutdata.getProfileImage());
                doctorDetailActivity.startActivity(intent2);
                break;

            case 4:
                HomeSearchTypeAdapter searchAdapter = (HomeSearchTypeAdapter)target;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                HomeSearchItem homesearchitem = (HomeSearchItem) data;
                // The raw search item is wrapped as a Topic result before it is handed to the
                // listener.
                SearchResult.Topic topic = new SearchResult.Topic(homesearchitem);
                searchAdapter.listener.invoke(topic);
                break;

            case 5:
                int defaultId = NewPackageDetailActivity.DEFAULT_ID;
                NewPackageDetailActivity packageActivity = (NewPackageDetailActivity)target;
                Intrinsics.checkNotNullParameter(packageActivity, "this$0");
                SolbeTiaDetails solbeTiaDetails = (SolbeTiaDetails) data;
                // The share uses the package values captured when this listener was created.
                int packageId = solbeTiaDetails.getId();
                String packageName = solbeTiaDetails.getName();
                String packageDetails = solbeTiaDetails.getDetails();
                String profileImages = solbeTiaDetails.getProfileImages();
                // The id is appended as it is and the name is URI-encoded. Example: id 12 and
                // name Gold give solbeTiaId=12&solbeTiaName=Gold.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("https://www.clinic-portal.example/en/family-package?solbeTiaId=");
                sb2.append(packageId);
                sb2.append("&solbeTiaName=");
                sb2.append(Uri.encode(packageName));
                String link = sb2.toString();
                Uri uri = Uri.parse(link);
                // The loading indicator goes up before the dynamic link is requested; nothing in
                // this case hides it again.
                CommonUtilsKt.showActivityLoading(packageActivity, null, 0.0f, 3);
                // Build a shareable dynamic link for this package
                PackageDynamicLink packagedynamiclink = new PackageDynamicLink(uri, packageActivity, packageName, packageDetails, profileImages);
                // dynamicLink runs PackageDynamicLink as the builder for the Firebase dynamic
                // link, handing it the page URI plus the package name, details and images.
                FirebaseDynamicLinksKt.dynamicLink(FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE), packagedynamiclink);
                break;

            case 6:
                // Here target is the downloaded PDF file and data is the prescription activity,
                // the reverse of most cases.
                File downloadedFile = (File)target;
                Intrinsics.checkNotNullParameter(downloadedFile, "$downloadedFile");
                PrescriptionDetailActivity prescriptiondetailactivity = (PrescriptionDetailActivity)data;
                Intrinsics.checkNotNullParameter(prescriptiondetailactivity, "this$0");
                // The preview sheet shows that file under the activity's fileName and is added to
                // its fragment manager with the tag preview.
                PdfPreviewSheet pdfpreviewsheet = new PdfPreviewSheet(
                    downloadedFile, prescriptiondetailactivity.fileName);
                pdfpreviewsheet
                    .show(prescriptiondetailactivity.getSupportFragmentManager(), "preview");
                break;

            case 7:
                // Cancel path of ConfirmationDialog: the platform dialog is dismissed before
                // cancelListener runs, so the callback sees it already closed.
                Dialog dialog2 = (Dialog)target;
                ConfirmationDialog confirmationdialog = (ConfirmationDialog)data;

                Intrinsics.checkNotNullParameter(confirmationdialog, "this$0");
                dialog2.dismiss();
                (confirmationdialog.cancelListener).run();
                break;

            case 8:
                Language language = (Language)target;
                SettingsFragment.LanguageAdapter settingsfragment_languageadapter = (SettingsFragment.LanguageAdapter)data;

                Intrinsics.checkNotNullParameter(settingsfragment_languageadapter, "this$0");
                // Only the language's key string reaches the adapter listener, not the Language
                // object.
                String key = (String) language.getKey();
                settingsfragment_languageadapter.listener.invoke(key);
                break;

            case 9:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                NavigationAdapter navigationadapter = (NavigationAdapter)data;
                Intrinsics.checkNotNullParameter(navigationadapter, "this$0");
                // Position is read at click time with getAdapterPosition; the cast requires the
                // holder to be a NavigationAdapter.ActionHolder.
                int position = ((NavigationAdapter.ActionHolder) holder).getAdapterPosition();
                Object item2 = navigationadapter.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                NavigationItem navigationitem = (NavigationItem) item2;
                // The listener receives both the position and the item at that position in the
                // adapter's own items list.
                navigationadapter.listener.invoke(position, navigationitem);
                break;

            case 10:
                InsuranceProductFormActivity.OptionsAdapter optionsadapter = (InsuranceProductFormActivity.OptionsAdapter)target;
                Intrinsics.checkNotNullParameter(optionsadapter, "this$0");
                Option option = (Option)data;
                // The tapped insurance option goes to popupHandler unchanged.
                optionsadapter.popupHandler.invoke(option);
                break;

            case 11:
                CommentOptionsAdapter commentoptionsadapter = (CommentOptionsAdapter)target;
                Intrinsics.checkNotNullParameter(commentoptionsadapter, "this$0");
                CommentOptionsAdapter.CommentOptionViewHolder commentoptionviewholder = (CommentOptionsAdapter.CommentOptionViewHolder)data;
                Intrinsics.checkNotNullParameter(commentoptionviewholder, "this$1");
                // The option is read from the adapter's current list at the holder's absolute
                // position when tapped; checkNotNull fails if that entry is null.
                CommentOption commentoption =
                    commentoptionsadapter
                        .getCurrentList().get(commentoptionviewholder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(commentoption);
                commentoptionsadapter.onOptionSelected.invoke(commentoption);
                break;

            default:
                // Default covers the profile tap on a timeline video-article row; every kind not
                // matched above lands here, so target must be a TimelineAdapter.
                TimelineAdapter timelineadapter = (TimelineAdapter)target;
                Intrinsics.checkNotNullParameter(timelineadapter, "this$0");
                TimelineAdapter.VideoArticleViewHolder videoarticleviewholder = (TimelineAdapter.VideoArticleViewHolder)data;
                Intrinsics.checkNotNullParameter(videoarticleviewholder, "this$1");

                TimelineResponseDataModel item3 =
                    timelineadapter.getItem(
                        videoarticleviewholder.getAbsoluteAdapterPosition());
                Intrinsics.checkNotNull(item3);

                // The item is wrapped as a ProfileClicked event before it goes to eventListener,
                // which is invoked through a raw Function1 cast.
                TimelineEvent.ProfileClicked profileclicked =
                    new TimelineEvent.ProfileClicked(item3);

                ((Function1) timelineadapter.eventListener).invoke(profileclicked);
                break;
        }
    }
}

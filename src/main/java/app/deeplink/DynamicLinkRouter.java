/*
 * Resolves a dynamic link with Firebase Dynamic Links and turns the result into an in-app screen
 * or a browser tab. fetchDynamicLink shows a loading dialog and starts the lookup. The listener it
 * registers closes the dialog and then calls openDeepLink with the resolved URI, or
 * openInCustomTab when nothing usable came back. openDeepLink reads query parameters and starts
 * one detail or listing activity with extras built from them. openInCustomTab always opens the
 * router's own unresolved link string, never the resolved URI.
 */
package app.deeplink;

import app.callbacks2.BaseActivity;

import app.support.CommonUtilsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import androidx.browser.customtabs.CustomTabsIntent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.ktx.Firebase;
import com.ixrevio.entities.DoctorsResponse;
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia;
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity;
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse;
import com.ixrevio.ui.discussionForum.post.PostListingActivity;
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity;
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity;
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity;
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity;
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity;

public final class DynamicLinkRouter {
    /**
     * This context is read only by openInCustomTab; openDeepLink starts activities from the
     * context passed to it, which shadows this field.
     */
    public final Context context;
    /**
     * This unresolved link string is what Firebase resolves, what the custom tab fallback opens,
     * and what the listeners log as "Original".
     */
    public final String link;

    /**
     * Both arguments are checked for null, so a null context or link throws here rather than later
     * during routing.
     */
    public DynamicLinkRouter(Context context, String link) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(link, "link");
        this.context = context;
        this.link = link;
    }

    /**
     * The lookup is asynchronous, so this returns before any screen opens. The listener receives
     * both the activity and this router, so on completion it can close that activity's dialog and
     * route through this same instance.
     */
    public final void fetchDynamicLink(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        CommonUtilsKt.showActivityLoading(baseActivity, null, 0.0f, 3);
        FirebaseDynamicLinksKt.getDynamicLinks(Firebase.INSTANCE).getDynamicLink(Uri.parse(this.link)).addOnCompleteListener(new ActivityLinkListener(baseActivity, this));
    }

    /**
     * Picks one screen using the first non-empty ID, in this order: groupId, topicId, articleId,
     * postId, doctorId, insuranceProductId, solbeTiaId. A link with topicId=5 and postId=9
     * opens the topic listing. A link with none of these IDs opens the custom tab.
     */
    public final void openDeepLink(Context context, Uri uri) {
        // uri is not null-checked; a null uri throws NullPointerException on the first
        // getQueryParameter call.
        Intrinsics.checkNotNullParameter(context, "context");
        // All parameters are read up front. getQueryParameter returns the first decoded value, or
        // null when the key is absent. An empty value such as "articleId=" reads as "" and is
        // treated like a missing one by the length checks below.
        String articleId = uri.getQueryParameter("articleId");
        String postId = uri.getQueryParameter("postId");
        String postTitle = uri.getQueryParameter("postTitle");
        String topicId = uri.getQueryParameter("topicId");
        String topicName = uri.getQueryParameter("topicName");
        String memberCount = uri.getQueryParameter("memberCount");
        String bannerImage = uri.getQueryParameter("bannerImage");
        String description = uri.getQueryParameter("description");
        String totalPosts = uri.getQueryParameter("totalPosts");
        // Query keys are matched case-sensitively, so only the exact key ISFOLLOWING is read, not
        // a lowercase spelling.
        String isFollowing = uri.getQueryParameter("ISFOLLOWING");
        String groupId = uri.getQueryParameter("groupId");
        String groupName = uri.getQueryParameter("groupName");
        String groupMemberCount = uri.getQueryParameter("groupMemberCount");
        String groupPostCount = uri.getQueryParameter("groupPostCount");
        String groupBannerImage = uri.getQueryParameter("groupBannerImage");
        String groupDescription = uri.getQueryParameter("groupDescription");
        String doctorId = uri.getQueryParameter("doctorId");
        String insuranceProductId = uri.getQueryParameter("insuranceProductId");
        String solbeTiaId = uri.getQueryParameter("solbeTiaId");
        // Each check is nested inside the previous one's empty case, so the first non-empty ID in
        // the listed order wins. Each branch's body sits after its closing brace, which is why the
        // innermost case, solbeTiaId, comes first and the groupId case comes last.
        if (groupId == null || groupId.length() == 0) {
            if (topicId == null || topicId.length() == 0) {
                if (articleId == null || articleId.length() == 0) {
                    if (postId == null || postId.length() == 0) {
                        if (doctorId == null || doctorId.length() == 0) {
                            if (insuranceProductId == null || insuranceProductId.length() == 0) {
                                if (solbeTiaId == null || solbeTiaId.length() == 0) {
                                    openInCustomTab();
                                    return;
                                }
                                // When StringsKt.toIntOrNull returns null, the method returns without opening
                                // anything, and the custom tab fallback is not used. The doctor
                                // and insurance branches behave the same way.
                                Integer packageIdValue = StringsKt.toIntOrNull(solbeTiaId);
                                if (packageIdValue != null) {
                                    int packageId = packageIdValue.intValue();
                                    Intent packageIntent = new Intent(context, NewPackageDetailActivity.class);
                                    // Only the id is set; the other fields keep SolbeTia's defaults.
                                    SolbeTia solbeTia = new SolbeTia();
                                    solbeTia.setId(packageId);
                                    packageIntent.putExtra("model", solbeTia);
                                    context.startActivity(packageIntent);
                                    return;
                                }
                                return;
                            }
                            // For example, insuranceProductId=7 opens the product detail with
                            // extra_product_id set to the int 7.
                            Integer productIdValue = StringsKt.toIntOrNull(insuranceProductId);
                            if (productIdValue != null) {
                                int productId = productIdValue.intValue();
                                Intent productIntent = new Intent(context, InsuranceProductDetailActivity.class);
                                productIntent.putExtra("extra_product_id", productId);
                                context.startActivity(productIntent);
                                return;
                            }
                            return;
                        }
                        // For example, doctorId=42 passes 42 as the third DoctorData argument;
                        // every other argument is an empty string, a zero or an empty list.
                        Integer doctorIdValue = StringsKt.toIntOrNull(doctorId);
                        if (doctorIdValue != null) {
                            int doctor = doctorIdValue.intValue();
                            Intent doctorIntent = new Intent(context, DoctorDetailActivity.class);
                            doctorIntent.putExtra("doctor", new DoctorsResponse.Paging.DoctorData(0, 0, doctor, "", "", "", 0, "", "", 0, new java.util.ArrayList<String>(), "", ""));
                            context.startActivity(doctorIntent);
                            return;
                        }
                        return;
                    }
                    // postId is passed as the raw string and is never parsed, so any non-empty
                    // value opens the post screen. ISFOLLOWING is fixed at 1 on this path, and the
                    // link's own ISFOLLOWING parameter is not read. groupName and postTitle go in
                    // as null extras when absent.
                    Intent postIntent = new Intent(context, PostDetailActivity.class);
                    postIntent.putExtra("PostId", postId);
                    postIntent.putExtra("groupTitle", groupName);
                    postIntent.putExtra("TopicTitle", postTitle);
                    postIntent.putExtra("ISFOLLOWING", 1);
                    context.startActivity(postIntent);
                    return;
                }
                // articleId is passed as an unparsed string, so any non-empty value opens the
                // article screen.
                Intent articleIntent = new Intent(context, ArticleDetailActivity.class);
                articleIntent.putExtra("articleId", articleId);
                context.startActivity(articleIntent);
                return;
            }
            Intent topicIntent = new Intent(context, PostListingActivity.class);
            topicIntent.putExtra("groupTitle", groupName);
            // A non-numeric topicId makes the method return without opening anything; a
            // non-numeric memberCount or ISFOLLOWING value is treated like a missing one.
            Integer topicIdValue = StringsKt.toIntOrNull(topicId);
            if (topicIdValue == null) {
                return;
            }
            // TopicId goes in as a boxed Integer, for example 5 for topicId=5.
            topicIntent.putExtra("TopicId", topicIdValue);
            topicIntent.putExtra("TopicName", topicName);
            // The MemberCount extra may be a null Integer. For example, memberCount=30 gives 30,
            // while memberCount=abc or an absent key gives null.
            topicIntent.putExtra("MemberCount", memberCount != null ? StringsKt.toIntOrNull(memberCount) : null);
            topicIntent.putExtra("bannerImage", bannerImage);
            topicIntent.putExtra("description", description);
            // totalPosts stays a string and is passed without parsing.
            topicIntent.putExtra("totalPosts", totalPosts);
            topicIntent.putExtra("ISFOLLOWING", isFollowing != null ? StringsKt.toIntOrNull(isFollowing) : null);
            context.startActivity(topicIntent);
            return;
        }
        Intent groupIntent = new Intent(context, TopicListingActivity.class);
        // A non-numeric groupId makes the method return without opening anything; a non-numeric
        // groupMemberCount is treated as missing. Missing text fields become
        // "" and a missing member count becomes 0, so groupId=12 alone yields an empty title and 0
        // members.
        Integer groupIdParsed = StringsKt.toIntOrNull(groupId);
        if (groupIdParsed == null) {
            return;
        }
        int groupIdValue = groupIdParsed.intValue();
        String groupTitle = groupName == null ? "" : groupName;
        Integer groupMembersParsed = groupMemberCount != null ? StringsKt.toIntOrNull(groupMemberCount) : null;
        int groupMembers = groupMembersParsed != null ? groupMembersParsed.intValue() : 0;
        String groupPosts = groupPostCount == null ? "" : groupPostCount;
        String groupBanner = groupBannerImage == null ? "" : groupBannerImage;
        String groupText = groupDescription == null ? "" : groupDescription;
        // The group carries what the link gives; the other fields keep their defaults.
        GroupTopicListResponse.Paging.GroupTopicListData group = new GroupTopicListResponse.Paging.GroupTopicListData();
        group.setBannerImage(groupBanner);
        group.setId(groupIdValue);
        group.setMembersCount(groupMembers);
        group.setName(groupTitle);
        group.setPostsCount(groupPosts);
        group.setDescription(groupText);
        groupIntent.putExtra("GroupItem", group);
        context.startActivity(groupIntent);
    }

    /**
     * Any exception while building or starting the tab is caught and printed, for example when no
     * activity can handle the intent. The caller therefore sees no failure and nothing opens.
     */
    public final void openInCustomTab() {
        try {
            CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
            Integer toolbarColor = Color.parseColor("#2FA829") | -16777216;
            customTabsIntentBuilder.setToolbarColor(toolbarColor);
            CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
            Context context = this.context;
            String url = this.link;
            Uri uri = Uri.parse(url);
            Intent intent = customTabsIntent.intent;
            // The URL is set on the builder's intent before launch, and startAnimationBundle is
            // passed as the launch options.
            intent.setData(uri);
            ContextCompat.startActivity(context, intent, customTabsIntent.startAnimationBundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

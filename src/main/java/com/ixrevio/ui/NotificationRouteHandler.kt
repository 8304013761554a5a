/*
 * Acts as the callback that receives the switched-profile header and turns the splash screen's
 * launch intent into one navigation step. The launch intent's action string selects a branch, and
 * each branch builds an Intent for its target screen from string extras of the launch intent,
 * converting numeric ones with toInt. Most branches hand that intent to the splash activity's
 * openActivityAfterHomeActivity. Code "15" and the fallback instead start NotificationActivity
 * directly and finish the splash task's activities. Code "56" only logs, and many branches attach
 * the profileData given at construction under "me".
 */
package com.ixrevio.ui

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.ixrevio.entities.OpenConsultationResponse
import com.ixrevio.entities.PrescriptionResponse
import com.ixrevio.entities.SwitchProfileResponse
import com.ixrevio.entities.articlecomments.ArticleComment
import com.ixrevio.entities.articlecomments.ArticleCommentAuthor
import com.ixrevio.entities.drugsPrescription.PatientPharmacy
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.post.postDetail.CommentRepliesActivity
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity
import com.ixrevio.ui.notificationHistory.NotificationActivity
import com.ixrevio.ui.payment.PaymentHistoryActivity
import logging.Logger2
import app.text.orDefault

/**
 * Routes the [launchIntent] of the [splashActivity] to the screen that matches its action,
 * once the profile header data is available. With `null` header data, or when the intent
 * carries no known action, the splash activity continues to its home destination.
 */
class NotificationRouteHandler(
    private val splashActivity: SplashActivity,
    private val launchIntent: Intent?,
    private val profileData: ProfileResponse.ProfileResponseData
) : (SwitchProfileResponse.HeaderData?) -> Unit {

    /**
     * The header is checked before the intent, so a null header sends the splash home even when
     * the launch intent carries a routable action.
     */
    override fun invoke(familyMemberData: SwitchProfileResponse.HeaderData?) {
        if (familyMemberData == null) {
            splashActivity.splashToDestination = SplashActivity.SplashDestination.HomeDestination
            splashActivity.navigateToDestination()
        } else {
            // A null launch intent ends the call here, and this handler performs no navigation and
            // no home fallback.
            val notificationIntent = launchIntent ?: return

            // Actions are matched as strings, so a code must arrive exactly as, for example, "7"
            // and not as an integer extra; an action that matches no case falls through to the
            // else branch.
            when (notificationIntent.action.orDefault("")) {
                "3", "4" -> {
                    // Codes "3" and "4" share one target. The post id and the titles are forwarded
                    // as strings with an empty-string fallback, together with the profile and the
                    // family-member header.
                    val intent = Intent(splashActivity, PostDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra("PostId", notificationIntent.getStringExtra("postId").orDefault(""))
                        putExtra("TopicTitle", notificationIntent.getStringExtra("topicName").orDefault(""))
                        putExtra("groupTitle", notificationIntent.getStringExtra("groupName").orDefault(""))
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "5",
                "6" -> {
                    // Codes "5" and "6" rebuild the comment screen's inputs purely from extras.
                    // Counts and flags arrive as strings and are parsed with toInt, so any value
                    // that is not a plain integer throws NumberFormatException out of invoke,
                    // because nothing here catches it.
                    val intent = Intent(splashActivity, CommentRepliesActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        // The fallback "0" keeps a missing id parseable, so an absent "commentId"
                        // becomes 0.
                        putExtra("CommentId", notificationIntent.getStringExtra("commentId").orDefault("0").toInt())
                        putExtra("Comment", notificationIntent.getStringExtra("comment").orDefault(""))
                        putExtra("likeCount", notificationIntent.getStringExtra("likeCount").orDefault("0").toInt())
                        putExtra(
                            "commentCount",
                            notificationIntent.getStringExtra("replyCount").orDefault("0").toInt(),
                        )
                        // The launch extra "isJoin" is stored under the target key "ISFOLLOWING"
                        // as an Int.
                        putExtra("ISFOLLOWING", notificationIntent.getStringExtra("isJoin").orDefault("0").toInt())
                        putExtra("isLiked", notificationIntent.getStringExtra("isLiked").orDefault("0").toInt())
                        // The lookup key is the camel-case "userName" here, while codes "18" and
                        // "19" read lower-case "username".
                        putExtra("UserName", notificationIntent.getStringExtra("userName").orDefault(""))
                        putExtra("isDoctor", notificationIntent.getStringExtra("isDoctor").orDefault("0").toInt())
                        putExtra("createdAt", notificationIntent.getStringExtra("createdAt").orDefault(""))
                        putExtra("postId", notificationIntent.getStringExtra("postId").orDefault(""))
                        putExtra("userId", notificationIntent.getStringExtra("userId").orDefault(""))
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "7" -> {
                    // Code "7" opens consultation detail with flag 2 and no "me" or "familyMember"
                    // extras. It passes a prescription record and a consultation stub whose only
                    // field set is the parsed consultation id.
                    val intent = Intent(splashActivity, ConsultationDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("consultationId", notificationIntent.getStringExtra("consultationId").orDefault(""))
                        putExtra("flag", 2)
                        // This copies the notification code onto the outgoing intent's action, so
                        // the target receives "7" both there and through the flag.
                        action = "7"
                        putExtra(
                            "data",
                            PrescriptionResponse.Paging.PrescriptionData(
                                createDateTime = notificationIntent.getStringExtra("createDateTime").orDefault(""),
                                fileLink = notificationIntent.getStringExtra("fileLink").orDefault(""),
                                id = notificationIntent.getStringExtra("id").orDefault("0").toInt(),
                                uniqueId = notificationIntent.getStringExtra("uniqueId").orDefault(""),
                            ),
                        )

                        // "consultationId" is read twice: once as a raw string for the
                        // "consultationId" extra, and once parsed to Int for this stub. A missing
                        // id gives "" in the first and 0 in the second.
                        putExtra(
                            "consultation",
                            OpenConsultationResponse.Paging.ConsultationData(
                                id = notificationIntent.getStringExtra("consultationId").orDefault("0").toInt(),
                            ),
                        )
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "8" -> {
                    // Code "8" mirrors "7" with flag 3 and action "8", but it sends a lab-order
                    // record as "data" instead of a prescription.
                    val intent = Intent(splashActivity, ConsultationDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("consultationId", notificationIntent.getStringExtra("consultationId").orDefault(""))
                        putExtra("flag", 3)
                        action = "8"
                        // orderSubmitted parses the string with toBoolean, so "true" in any letter
                        // case gives true and anything else, including a missing extra, gives
                        // false. has_results, unlike the other fields, is read as a real boolean
                        // extra.
                        putExtra(
                            "data",
                            LabOrderInfoData(
                                createDateTime = notificationIntent.getStringExtra("createDateTime").orDefault(""),
                                fileLink = notificationIntent.getStringExtra("fileLink").orDefault(""),
                                id = notificationIntent.getStringExtra("id").orDefault("0").toInt(),
                                orderSubmitted = notificationIntent.getStringExtra("orderSubmitted").orDefault("false").toBoolean(),
                                patientLaboratoryList = notificationIntent.getParcelableArrayListExtra(
                                    "patientLaboratoryList",
                                )
                                    ?: ArrayList(),
                                uniqueId = notificationIntent.getStringExtra("uniqueId").orDefault(""),
                                labResultsApiKey = notificationIntent.getStringExtra("lab_results_api_key").orDefault(""),
                                resultsStatus = notificationIntent.getStringExtra("results_status").orDefault(""),
                                hasResults = notificationIntent.getBooleanExtra("has_results", false),
                            ),
                        )
                        // As in code "7", this stub carries only the consultation id, parsed with
                        // 0 as the fallback.
                        putExtra(
                            "consultation",
                            OpenConsultationResponse.Paging.ConsultationData(
                                id = notificationIntent.getStringExtra("consultationId").orDefault("0").toInt(),
                            ),
                        )
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "9" -> {
                    // Code "9" uses flag 1 and takes the consultation id from
                    // "consultationPrimaryId" rather than "consultationId".
                    val intent = Intent(splashActivity, ConsultationDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra(
                            "consultationId",
                            notificationIntent.getStringExtra("consultationPrimaryId").orDefault(""),
                        )
                        // This branch sets no custom action on the outgoing intent, unlike codes
                        // "7" and "8".
                        putExtra("flag", 1)
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "15" -> {
                    // Code "15" bypasses openActivityAfterHomeActivity and starts the notification
                    // list directly, with clear flags and the "from_splash" marker.
                    val intent = Intent(splashActivity, NotificationActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("from_splash", true)
                    }
                    splashActivity.startActivity(intent)
                    // finishAffinity finishes the splash and the activities below it in its task
                    // that share its affinity, so the notification list is left as the visible
                    // screen.
                    splashActivity.finishAffinity()
                }

                "16" -> {
                    // Code "16" forwards only the article id as a string and does not include the
                    // family-member header.
                    val intent = Intent(splashActivity, ArticleDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("articleId", notificationIntent.getStringExtra("articleId").orDefault(""))
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "17" -> {
                    // Code "17" builds a group record from extras, with isJoin fixed at 1.
                    // postsCount stays a String while membersCount is parsed to Int, so only the
                    // member count can throw on non-numeric input.
                    val intent = Intent(splashActivity, TopicListingActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra(
                            "GroupItem",
                            GroupTopicListResponse.Paging.GroupTopicListData(
                                id = notificationIntent.getStringExtra("groupId").orDefault("0").toInt(),
                                name = notificationIntent.getStringExtra("groupName").orDefault(""),
                                postsCount = notificationIntent.getStringExtra("groupPostCount").orDefault("0"),
                                isJoin = 1,
                                membersCount = notificationIntent.getStringExtra("groupMemberCount")
                                    .orDefault("0")
                                    .toInt(),
                            ),
                        )
                    }
                    // Like the other delegated branches, the built intent is passed on instead of
                    // being started here.
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "18",
                "19" -> {
                    // Codes "18" and "19" rebuild one article comment and its author from flat
                    // extras. The nested objects are assembled field by field because the launch
                    // intent carries only strings.
                    val intent = Intent(splashActivity, ArticleReplyActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra(
                            "articleComments",
                            ArticleComment(
                                articleId = notificationIntent.getStringExtra("articleId").orDefault("0").toInt(),
                                author =
                                ArticleCommentAuthor(
                                    id = notificationIntent.getStringExtra("userId").orDefault("0").toInt(),
                                    isDoctor = notificationIntent.getStringExtra("isDoctor").orDefault("0").toInt(),
                                    name = notificationIntent.getStringExtra("username").orDefault(""),
                                    profileImage = notificationIntent.getStringExtra("userImage").orDefault(""),
                                ),
                                comment = notificationIntent.getStringExtra("comment").orDefault(""),
                                id =
                                    notificationIntent.getStringExtra("commentId")
                                        .orDefault("0")
                                        .toInt(),
                                createdAt = notificationIntent.getStringExtra("createdAt").orDefault(""),
                                isLiked = notificationIntent.getStringExtra("isLiked").orDefault("0").toInt(),
                                likesCount = notificationIntent.getStringExtra("likeCount").orDefault("0").toInt(),
                                repliesCount =
                                    notificationIntent.getStringExtra("replyCount")
                                        .orDefault("0")
                                        .toInt(),
                            ),
                        )
                        // The article id is sent twice: parsed to Int inside the comment above,
                        // and here as the raw string with an empty fallback.
                        putExtra(
                            "articleId",
                            notificationIntent.getStringExtra("articleId").orDefault(""),
                        )
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "10" -> {
                    // Code "10" opens consultation detail with "isClosed" set to true and no flag
                    // extra.
                    val intent = Intent(splashActivity, ConsultationDetailActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra(
                            "consultationId",
                            notificationIntent.getStringExtra("consultationId").orDefault(""),
                        )
                        putExtra("isClosed", true)
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "12" -> {
                    // Code "12" opens payment history and always sets "language_switch" to true.
                    val intent = Intent(splashActivity, PaymentHistoryActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra("language_switch", true)
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "28" -> {
                    // Code "28" targets HomeActivity with labRejected false, and it carries the
                    // lab-order screen as a nested intent under "launchActivity" rather than
                    // opening it here.
                    val intent = Intent(splashActivity, HomeActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra("labRejected", false)
                    }

                    // This intent is never started in this method; it only rides as an extra on
                    // the home intent.
                    val launchActivity = Intent(splashActivity, LabOrderDetailActivity::class.java).apply {
                        // The lab record reads different keys than code "8": "createdAt",
                        // "pdfImage" and "labsList" in place of "createDateTime", "fileLink" and
                        // "patientLaboratoryList". It also sets consultationId directly.
                        putExtra(
                            "data",
                            LabOrderInfoData(
                                createDateTime = notificationIntent.getStringExtra("createdAt").orDefault(""),
                                fileLink = notificationIntent.getStringExtra("pdfImage").orDefault(""),
                                id = notificationIntent.getStringExtra("id").orDefault("0").toInt(),
                                patientLaboratoryList = notificationIntent.getParcelableArrayListExtra("labsList") ?: ArrayList(),
                                orderSubmitted = notificationIntent.getStringExtra("paymentStatus").orDefault("0").toInt() == 1,
                                uniqueId = notificationIntent.getStringExtra("uniqueId").orDefault(""),
                                consultationId = notificationIntent.getStringExtra("consultationId").orDefault("0").toInt(),
                                labResultsApiKey = notificationIntent.getStringExtra("lab_results_api_key").orDefault(""),
                                resultsStatus = notificationIntent.getStringExtra("results_status").orDefault(""),
                                hasResults = notificationIntent.getBooleanExtra("has_results", false),
                            ),
                        )
                        putExtra(
                            "consultation",
                            OpenConsultationResponse.Paging.ConsultationData(
                                id = notificationIntent.getStringExtra("consultationId").orDefault("0").toInt(),
                            ),
                        )
                    }
                    // Intent is Parcelable, so the whole lab-order intent can be stored as an
                    // extra of the home intent.
                    intent.putExtra("launchActivity", launchActivity)
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "29" -> {
                    // Code "29" goes to HomeActivity with labRejected true and carries no nested
                    // intent.
                    val intent = Intent(splashActivity, HomeActivity::class.java).apply {
                        putExtra("fromFcm", true)
                        putExtra("me", profileData)
                        putExtra("familyMember", familyMemberData)
                        putExtra("labRejected", true)
                    }
                    splashActivity.openActivityAfterHomeActivity(intent)
                }

                "56" -> {
                    // On API 33 and above the typed getParcelableExtra overload is used; older
                    // releases use the deprecated untyped call, which infers the type from the
                    // declared Parcelable? variable.
                    val parcelable: Parcelable? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            notificationIntent.getParcelableExtra("prescription", PatientPharmacy::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            notificationIntent.getParcelableExtra("prescription")
                        }
                    val pharmacy = parcelable as PatientPharmacy
                    // This branch only logs the prescription and does not call any navigation
                    // method on the splash activity.
                    Logger2.tree.info("prescription: $pharmacy")
                }

                else -> {
                    // This checks a string extra named "action", which is separate from the
                    // intent's own action used in the when above. Its presence alone, whatever its
                    // value, selects the notification list.
                    if (notificationIntent.getStringExtra("action") != null) {
                        val intent = Intent(splashActivity, NotificationActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            putExtra("from_splash", true)
                        }
                        splashActivity.startActivity(intent)
                        splashActivity.finishAffinity()
                    } else {
                        // With no known code and no "action" extra, the splash continues to its
                        // home destination, just as it does for a null header.
                        splashActivity.splashToDestination =
                            SplashActivity.SplashDestination.HomeDestination
                        splashActivity.navigateToDestination()
                    }
                }
            }
        }
    }
}

/*
 * Holds one decoded timeline entry, a flat record whose many defaulted fields serve several card
 * kinds such as articles, doctors, groups, topics and insurance products. Computed properties
 * repackage subsets of those fields into helper models, building a new model on every read, so
 * adapters can read one record but receive typed views. A DiffUtil callback in the companion
 * matches list items by id and type and compares their contents by data-class equality. ago turns
 * createdAt into a relative time string that depends on a Context.
 */
package com.ixrevio.entities.timelineResponse

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import app.contenttranslation.ContentTranslation
import app.support.formatTimeAgo
import app.support.parseUtcDate

import com.ixrevio.entities.articleDetailResponse.HashTagItem
import com.ixrevio.entities.timelineResponse.helperModels.ArticleModel
import com.ixrevio.entities.timelineResponse.helperModels.DoctorModel
import com.ixrevio.entities.timelineResponse.helperModels.SolbeTiaModel
import com.ixrevio.entities.timelineResponse.helperModels.GroupModel
import com.ixrevio.entities.timelineResponse.helperModels.InsuranceProductModel
import com.ixrevio.entities.timelineResponse.helperModels.TopicModel
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so a JSON object missing a key still decodes. The
 * nullable fields such as description, pvtImage and pvtLink also accept an explicit null, and the
 * image, link and topicModel getters turn that null into an empty string.
 */
@Serializable
@Parcelize
data class TimelineResponseDataModel(
    @SerialName("admin_id") var adminId: Int=0,
    var author: Author=Author(),
    @SerialName("banner_image") var bannerImage: String = "",
    @SerialName("banner_images") var bannerImages: ArrayList<String> = arrayListOf(),
    @SerialName("comments_count") var commentsCount: Int=0,
    var content: String = "",
    @SerialName("created_at") var createdAt: String= "",
    @SerialName("data") var doctors: ArrayList<Doctor> = arrayListOf(),
    @SerialName("products") var insuranceProducts: ArrayList<InsuranceProduct> = arrayListOf(),
    var description: String? = "",
    var id: Int=0,
    @SerialName("insurance_partner_id") var insurancePartnerId: Int=0,
    @SerialName("forum_id") var forumId: Int=0,
    @SerialName("image") var pvtImage: String? = "",
    @SerialName("insurance_partner_logo") var insurancePartnerLogo: String?="",
    @SerialName("insurance_partner_name") var insurancePartnerName: String?="",
    @SerialName("is_active") var isActive: Int=0,
    @SerialName("is_followed") var isFollowed: Int=0,
    @SerialName("is_draft") var isDraft: Int=0,
    @SerialName("is_liked") var isLiked: Int=0,
    @SerialName("is_read") var isRead: Int=0,
    @SerialName("is_join") var isJoin: Int=0,
    @SerialName("likes_count") var likesCount: Int=0,
    @SerialName("link") var pvtLink: String? = "",
    @SerialName("members_count") var membersCount: Int=0,
    @SerialName("reads_count") var readsCount: Int=0,
    @SerialName("is_sensitive") var isSensitive: Int?=null,
    var name: String = "",
    var topics: ArrayList<Topic> = arrayListOf(),
    @SerialName("posts_count") var postsCount: Int=0,
    @SerialName("priority_no") var priorityNo: Int=0,
    @SerialName("thumb_images") var thumbImages: String = "",
    @SerialName("thumb_image") var thumbImage: ArrayList<String> = arrayListOf(),
    var reactions: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var type: String = "",
    @SerialName("updated_at") var updatedAt: String="",
    @SerialName("group_name") var groupName: String="",
    var reaction:String?="unlike",
    @SerialName("hashtags") val hashTags:ArrayList<HashTagItem> = arrayListOf(),
    var currentImagePosition:Int=0,
    @SerialName("profile_images") var profileImage:String="",
    var currency:String="",
    var details:String="",
    @SerialName("generalist_consultations") var generalistConsultations:Int?=0,
    @SerialName("no_of_labs") var noOfLabs:Int?=0,
    var price:String="",
    var validity:String="",
    @SerialName("specialist_consultations") var specialistConsultations:Int?=0,
    @SerialName("actions") var quickAction:ArrayList<QuickAction> = arrayListOf(),
    var count:Int=0,
    @SerialName("consultations") var recentConsultations:List<RecentConsultationItem> = listOf(),
    var announcements:ArrayList<Announcement> = arrayListOf(),
    @SerialName("with_partnership_name") var hasPartnershipName:String="",
    var label:String="",
    @SerialName("profile_image") var solbeTiaProfileImage:String="",
    var color: Int=0,
    @SerialName("is_reported") var isReported:Int=0,
    @SerialName("topic_name") var topicName:String="",
    @SerialName("subforum_id") var subForumId:Int=0,
    @SerialName("topic_banner") var topicBanner:String="",

    ):Parcelable{
    // Built once at construction from description, so a later change to the mutable description is
    // not reflected here.
    val contentTranslation: ContentTranslation = ContentTranslation(description.orEmpty(), false)
    // Fixed at construction, for example count 120 gives "99+" and count 99 gives "99".
    // Reassigning count afterwards leaves this value unchanged.
    val minifyCount:String= if(count>99) "99+" else count.toString()
    // The same instance goes into every ArticleModel that articleModel builds, so translation
    // state set through one of those models is shared by the others.
    val titleTranslation: ContentTranslation = ContentTranslation()

    // Takes the null-safe link getter rather than pvtLink, so the article model never receives a
    // null link.
    val articleModel:ArticleModel
        get() = ArticleModel(author,bannerImages,commentsCount,content,createdAt,id,
            isLiked,likesCount,link,thumbImages,title,currentImagePosition,
            hashTags,readsCount,isSensitive,reaction,reactions,titleTranslation)


    companion object{
        val diffUtil=object : DiffUtil.ItemCallback<TimelineResponseDataModel>(){
            override fun areItemsTheSame(
                oldItem: TimelineResponseDataModel,
                newItem: TimelineResponseDataModel
            ): Boolean {
                // Identity needs both id and type, so two entries of different kinds that share an
                // id count as separate items.
                return oldItem.id == newItem.id && oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: TimelineResponseDataModel,
                newItem: TimelineResponseDataModel
            ): Boolean {
                // Data-class equality covers only primary-constructor properties. The body values
                // contentTranslation, minifyCount and titleTranslation are ignored, so a change
                // limited to them does not trigger a rebind.
                return oldItem==newItem
            }

        }
    }

    // Passes type along with the doctor list so the model can tell which variant of the entry it
    // came from.
    val doctorModel:DoctorModel
        get() = DoctorModel(doctors,type)


    // Reads profileImage, which maps to "profile_images", not solbeTiaProfileImage, which maps to
    // "profile_image".
    val solbeTiaModel:SolbeTiaModel
        get() = SolbeTiaModel(profileImage,currency,details,generalistConsultations,
            id,name,noOfLabs,price,validity,specialistConsultations)


    // Uses the image getter, so a null pvtImage reaches the group model as an empty string.
    val groupModel: GroupModel
        get() = GroupModel(adminId,bannerImage,createdAt,id,image,isActive,isFollowed,membersCount,name,postsCount,topics,type,updatedAt)

    val image:String
        get() = pvtImage.orEmpty()


    val insuranceProduct: InsuranceProductModel
        get() = InsuranceProductModel(type,insuranceProducts)



    val link:String
        get() = pvtLink.orEmpty()

    // A null description becomes an empty string here. Unlike groupModel, this model also receives
    // forumId and groupName but no topics list.
    val topicModel: TopicModel
        get() = TopicModel(adminId,bannerImage,createdAt, description ?: "",forumId,id,image,isActive,isFollowed,membersCount,name,postsCount,type,updatedAt,groupName)

    fun ago(context: Context):String{
        // Parses createdAt against a pattern that expects the literal suffix ".000000Z" after the
        // seconds, then formats the result relative to now using the Context.
        return createdAt?.let { parseUtcDate(2, it, "yyyy-MM-dd'T'HH:mm:ss'.000000Z'").formatTimeAgo(context) } ?: ""
    }


}

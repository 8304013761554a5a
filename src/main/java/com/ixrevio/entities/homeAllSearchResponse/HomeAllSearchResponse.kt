/*
 * Decodes a search response that covers several categories at once and flattens it into a single
 * list for display. kotlinx.serialization fills HomeAllSearchResponseData from the "data" key,
 * along with message and status. getCombinedList then walks six categories in a fixed order:
 * articles, groups, topics, doctors, laboratory, pharmacy. Each non-empty category adds one
 * heading HomeSearchItem followed by up to three of its own items. The result mixes headings and
 * entries in one HomeSearchItem list, so a consumer tells them apart by isHeading.
 */
package com.ixrevio.entities.homeAllSearchResponse

import com.ixrevio.entities.homeSearchResponse.HomeSearchItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "data" is renamed to homeAllSearchResponseData, while message and status are
 * decoded under their own names.
 */
@Serializable
data class HomeAllSearchResponse(
    @SerialName("data") val homeAllSearchResponseData: HomeAllSearchResponseData,
    val message: String,
    val status: Int
){
    /**
     * Builds a new list on every call. An empty category adds nothing, not even a heading, so if
     * all six are empty the result is an empty list.
     */
    fun getCombinedList():ArrayList<HomeSearchItem>{

        val homeSearchItems:ArrayList<HomeSearchItem> = ArrayList()

        //articles data
        if (homeAllSearchResponseData.article.data.isNotEmpty()){
            // The heading reuses HomeSearchItem with filler values. isMoreItems is true only when
            // the category holds more than three items, for example 5 articles give
            // isMoreItems=true.
            val articleHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.article.data.size>3,
                headingText = "articles",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0,
                "", ""
            )
            // The heading is added before its items so that it sits directly above them in the
            // flat list.
            homeSearchItems.add(articleHeadingItem)

            if (homeAllSearchResponseData.article.data.size>3){
                // With 5 articles only indices 0 to 2 are added, so the list gets three articles.
                // addAll copies these element references into homeSearchItems.
                homeSearchItems.addAll(homeAllSearchResponseData.article.data.subList(0,3))
            }else{
                // With 1 to 3 articles every one is added and the heading's isMoreItems stays
                // false.
                homeSearchItems.addAll(homeAllSearchResponseData.article.data)
            }

        }

        //group data
        if (homeAllSearchResponseData.group.data.isNotEmpty()){
            // Groups follow the same rule as articles: a heading with isMoreItems when there are
            // more than three, then at most three items.
            val groupHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.group.data.size>3,
                headingText = "groups",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0
            )
            homeSearchItems.add(groupHeadingItem)

            if (homeAllSearchResponseData.group.data.size>3){
                homeSearchItems.addAll(homeAllSearchResponseData.group.data.subList(0,3))
            }else{
                homeSearchItems.addAll(homeAllSearchResponseData.group.data)
            }
        }

        //Topics data
        if (homeAllSearchResponseData.topic.data.isNotEmpty()){
            // The topics section comes after groups and uses the same three-item cap.
            val topicsHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.topic.data.size>3,
                headingText = "topics",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0
            )
            homeSearchItems.add(topicsHeadingItem)

            if (homeAllSearchResponseData.topic.data.size>3){
                homeSearchItems.addAll(homeAllSearchResponseData.topic.data.subList(0,3))
            }else{
                homeSearchItems.addAll(homeAllSearchResponseData.topic.data)
            }
        }

        //doctors data
        if (homeAllSearchResponseData.doctor.data.isNotEmpty()){
            // The doctors section is built in the same way, after topics.
            val doctorHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.doctor.data.size>3,
                headingText = "doctors",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0
            )
            homeSearchItems.add(doctorHeadingItem)

            if (homeAllSearchResponseData.doctor.data.size>3){
                homeSearchItems.addAll(homeAllSearchResponseData.doctor.data.subList(0,3))
            }else{
                homeSearchItems.addAll(homeAllSearchResponseData.doctor.data)
            }
        }

        //laboratory data
        if (homeAllSearchResponseData.laboratories.data.isNotEmpty()){
            // The laboratory section is built from the laboratories list with the same cap.
            val laboratoryHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.laboratories.data.size>3,
                headingText = "laboratory",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0
            )
            homeSearchItems.add(laboratoryHeadingItem)

            if (homeAllSearchResponseData.laboratories.data.size>3){
                homeSearchItems.addAll(homeAllSearchResponseData.laboratories.data.subList(0,3))
            }else{
                homeSearchItems.addAll(homeAllSearchResponseData.laboratories.data)
            }
        }

        //pharmacy data
        if (homeAllSearchResponseData.pharmacies.data.isNotEmpty()){
            // This is the pharmacy heading, despite the variable name, and pharmacies form the
            // last section of the list when they are present.
            val laboratoryHeadingItem = HomeSearchItem(
                isHeading = true,
                isMoreItems = homeAllSearchResponseData.pharmacies.data.size>3,
                headingText = "pharmacy",
                null, ArrayList(), "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", 0, 0, 0,
                "", "", "", "", 0, "", "", 0, 0, "", "", ArrayList(), 0, 0, "", "", 0, "", 0
            )
            homeSearchItems.add(laboratoryHeadingItem)

            if (homeAllSearchResponseData.pharmacies.data.size>3){
                homeSearchItems.addAll(homeAllSearchResponseData.pharmacies.data.subList(0,3))
            }else{
                homeSearchItems.addAll(homeAllSearchResponseData.pharmacies.data)
            }
        }

        // A full result holds at most 24 entries: six headings plus six times three items.
        return homeSearchItems
    }
}

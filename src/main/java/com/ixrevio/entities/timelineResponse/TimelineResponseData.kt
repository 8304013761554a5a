/*
 * Holds one page of a paginated timeline response decoded with kotlinx.serialization, mapping
 * snake_case JSON keys onto properties, plus dashboard menus and a display-ready quick-action
 * count.
 */
package com.ixrevio.entities.timelineResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON decode to zero, empty strings or
 * empty lists.
 */
@Serializable
data class TimelineResponseData(

    @SerialName("current_page")
    var currentPage : Int = 0,

    @SerialName("data")
    var timelineResponseDataModels : ArrayList<TimelineResponseDataModel> = arrayListOf(),

    @SerialName("first_page_url")
    var firstPageUrl : String = "",

    @SerialName("last_page")
    var lastPage : Int = 0,

    @SerialName("last_page_url")
    var lastPageUrl : String = "",

    @SerialName("next_page_url")
    var nextPageUrl : String = "",

    var path : String = "",

    @SerialName("per_page")
    var perPage : Int = 0,

    @SerialName("prev_page_url")
    var prevPageUrl : String = "",

    var total : Int = 0,

    @SerialName("quick_actions_count")
    val quickActionsCount: Int = 0,

    @SerialName("menus")
    var menuList: ArrayList<DashboardMenu> = arrayListOf(),

    ) {
    /**
     * Set once at construction: 42 gives "42", 99 gives "99", 100 gives "99+".
     */
    val minifyCount = if(quickActionsCount>99) "99+" else quickActionsCount.toString()

}

/*
 * Models a subscribed-plans reply: the "data" array fills allSubscribedPlans, and any key absent
 * from the JSON keeps its default.
 */
package com.ixrevio.entities.solbeTia.myPackages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionPlanResponse(
    @SerialName("data")
    var allSubscribedPlans: ArrayList<SubscribedPlan> = arrayListOf(),
    var message: String = "",
    var status : Int = 0
)

package com.ixrevio.firebasedb.models

import xa.o_2
import xa.s_2

/**
 * Every field has a default, so a no-argument constructor exists. senderId, receiverId and type
 * default to 1, but doctorId and paitentId default to 0.
 */
data class FirebaseNotificationMessageModel (
    @get:o_2("message") @set:o_2("message") var message:String = "",
    @get:o_2("type") @set:o_2("type") var type:Int = 1,
    @get:o_2("senderId") @set:o_2("senderId") var senderId:Int = 1,
    @get:o_2("receiverId") @set:o_2("receiverId") var receiverId:Int = 1,
    @get:o_2("imageUrl") @set:o_2("imageUrl") var imageUrl: String = "",
    @get:o_2("isGroup") @set:o_2("isGroup") var isGroup:Boolean = false,
    @get:o_2("groupMembers") @set:o_2("groupMembers") var groupMembers:String = "",
    @get:o_2("timestamp") @set:o_2("timestamp") var timestamp:Any = s_2.a,
    @get:o_2("doctorId") @set:o_2("doctorId") var doctorId:Int = 0,
    @get:o_2("paitentId") @set:o_2("paitentId") var paitentId:Int = 0,
    @get:o_2("consultationId") @set:o_2("consultationId") var consultationId :String = ""
)

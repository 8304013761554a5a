/*
 * Describes one notification message stored in Firebase Realtime Database, with sender, receiver,
 * group and consultation fields; every property has a default, so Kotlin generates the no-argument
 * constructor the database mapper needs.
 */
package com.ixrevio.firebasedb.models

import com.google.firebase.database.PropertyName
import com.google.firebase.database.ServerValue

/**
 * The timestamp is typed Any so it can carry the ServerValue.TIMESTAMP placeholder on write and
 * the server's numeric value when read back.
 */
data class FirebaseNotificationMessageModel (
    @get:PropertyName("message") @set:PropertyName("message") var message:String = "",
    @get:PropertyName("type") @set:PropertyName("type") var type:Int = 1,
    @get:PropertyName("senderId") @set:PropertyName("senderId") var senderId:Int = 1,
    @get:PropertyName("receiverId") @set:PropertyName("receiverId") var receiverId:Int = 1,
    @get:PropertyName("imageUrl") @set:PropertyName("imageUrl") var imageUrl: String = "",
    @get:PropertyName("isGroup") @set:PropertyName("isGroup") var isGroup:Boolean = false,
    @get:PropertyName("groupMembers") @set:PropertyName("groupMembers") var groupMembers:String = "",
    @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp:Any = ServerValue.TIMESTAMP,
    @get:PropertyName("doctorId") @set:PropertyName("doctorId") var doctorId:Int = 0,
    @get:PropertyName("paitentId") @set:PropertyName("paitentId") var paitentId:Int = 0,
    @get:PropertyName("consultationId") @set:PropertyName("consultationId") var consultationId :String = ""
)

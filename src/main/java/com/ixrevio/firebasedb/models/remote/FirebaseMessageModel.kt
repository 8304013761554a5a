/*
 * Describes one message record that Firebase Realtime Database maps to and from JSON. Each stored
 * property has PropertyName on both getter and setter, so the Kotlin name and the database key can
 * differ, as with audioTime stored under audio_time. Every property has a default, which gives the
 * class the no-argument constructor that the database mapper needs.
 */
package com.ixrevio.firebasedb.models.remote

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * messageId is excluded from serialization, so it is never written to the database and stays empty
 * after a read unless the caller sets it. timestamp takes the current time at construction and is
 * replaced only when the stored record has that key.
 */
data class FirebaseMessageModel (
    @Exclude
    @set:Exclude
    @get:Exclude
    var messageId: String? = "",
    @get:PropertyName("message")
    @set:PropertyName("message")
    var message:String = "",
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type:Int = 1,
    @get:PropertyName("senderId")
    @set:PropertyName("senderId")
    var senderId:Int = 1,
    @get:PropertyName("receiverId")
    @set:PropertyName("receiverId")
    var receiverId:Int = 1,
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url:String = "",
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Long = System.currentTimeMillis(),
    @get:PropertyName("doctorId")
    @set:PropertyName("doctorId")
    var doctorId:Int = 0,
    @get:PropertyName("paitentId")
    @set:PropertyName("paitentId")
    var paitentId:Int = 0,
    @get:PropertyName("consultationId")
    @set:PropertyName("consultationId")
    var consultationId:String = "",
    @get:PropertyName("audio_time")
    @set:PropertyName("audio_time")
    var audioTime:String = "00:00",
    @get:PropertyName("isDeleted")
    @set:PropertyName("isDeleted")
    var isDeleted:Int = 0,
    @get:PropertyName("receiver_device_id")
    @set:PropertyName("receiver_device_id")
    var receiver_device_id:String = "",
    @get:PropertyName("sender_name")
    @set:PropertyName("sender_name")
    var sender_name:String = "",
    @get:PropertyName("receiver_locale")
    @set:PropertyName("receiver_locale")
    var receiver_locale:String = "",
    @get:PropertyName("consultationPrimaryID")
    @set:PropertyName("consultationPrimaryID")
    var consultationPrimaryID:String = "",
    @get:PropertyName("family")
    @set:PropertyName("family")
    var family: Boolean = false
)

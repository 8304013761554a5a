/*
 * Holds one recent-chat record as stored in the Firebase Realtime Database, with each persisted
 * property mapped to an explicit key so that the SDK's object mapper and the hand-written readers
 * use the same names. The companion's two getValue overloads rebuild a model from a read snapshot
 * or from transaction data by the same field-by-field parse, falling back to a default for any
 * missing or unparsable key. Fields marked Exclude are skipped by the mapper, but consultationId
 * is still read back manually.
 */
package com.ixrevio.firebasedb.models.remote

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Exclude
import com.google.firebase.database.MutableData
import com.google.firebase.database.PropertyName
import com.google.firebase.database.ServerValue

/**
 * The property defaults give the mapper a no-argument constructor; timestamp defaults to the
 * server-timestamp placeholder, which the database replaces with its own time on write, so it is
 * typed Any to hold either that placeholder or the stored number.
 */
data class FirebaseRecentChatModel(

    @get:PropertyName("message")
    @set:PropertyName("message")
    var message: String = "",

    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: Int = 1,

    @get:PropertyName("senderId")
    @set:PropertyName("senderId")
    var senderId: Int = 0,

    @get:PropertyName("receiverId")
    @set:PropertyName("receiverId")
    var receiverId: Int = 0,

    @get:PropertyName("unreadCount")
    @set:PropertyName("unreadCount")
    var unreadCount: Int = 0,

    @get:PropertyName("imageUrl")
    @set:PropertyName("imageUrl")
    var imageUrl: String = "",

    @get:PropertyName("doctorId")
    @set:PropertyName("doctorId")
    var doctorId: Int = 0,

    @get:PropertyName("paitentId")
    @set:PropertyName("paitentId")
    var paitentId: Int = 0,

    @field:Exclude
    @get:Exclude
    @set:Exclude
    var consultationId: String = "",

    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String = "",

    @field:Exclude
    @get:Exclude
    @set:Exclude
    var name: String? = "",

    @field:Exclude
    @get:Exclude
    @set:Exclude
    var providerId: String? = "",

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Any = ServerValue.TIMESTAMP,

    ) {
    companion object {

        /**
         * Parses by hand rather than through the mapper, so a wrongly typed value falls back to a
         * default instead of throwing.
         */
        fun getValue(dataSnapShot: DataSnapshot): FirebaseRecentChatModel {
            val firebaseRecentChatModel = FirebaseRecentChatModel()
            // A null or non-map value becomes an empty map, which leaves every field at its
            // default.
            val dataObject =
                (dataSnapShot.value as? Map<String, Any?> ?: hashMapOf<String, Any?>())
            firebaseRecentChatModel.message = dataObject["message"]?.toString() ?: ""
            // Numbers go through toString and then toIntOrNull, so a stored 5L gives 5 and "abc"
            // gives 0. The fallback here is 0, not the constructor's default of 1.
            firebaseRecentChatModel.type = dataObject["type"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.senderId =
                dataObject["senderId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.receiverId =
                dataObject["receiverId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.unreadCount =
                dataObject["unreadCount"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.imageUrl = dataObject["imageUrl"]?.toString() ?: ""
            firebaseRecentChatModel.doctorId =
                dataObject["doctorId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.paitentId =
                dataObject["paitentId"]?.toString()?.toIntOrNull() ?: 0
            // name and providerId are never read and stay "".
            firebaseRecentChatModel.consultationId =
                dataObject["consultationId"]?.toString() ?: ""
            firebaseRecentChatModel.url =
                dataObject["url"]?.toString() ?: ""
            // A missing timestamp becomes the server placeholder again, so writing this model back
            // asks the server for a fresh time.
            firebaseRecentChatModel.timestamp =
                dataObject["timestamp"] ?: ServerValue.TIMESTAMP
            return firebaseRecentChatModel
        }

        /**
         * Same parse as the snapshot overload, for data handed to a transaction; keep the two in
         * step when adding a field.
         */
        fun getValue(mutableData: MutableData): FirebaseRecentChatModel {
            val firebaseRecentChatModel = FirebaseRecentChatModel()
            // The value is null when nothing is stored at the location, which gives a model made
            // entirely of defaults.
            val dataObject = mutableData.value as? Map<String, Any?> ?: hashMapOf<String, Any?>()
            firebaseRecentChatModel.message = dataObject["message"]?.toString() ?: ""
            firebaseRecentChatModel.type = dataObject["type"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.senderId =
                dataObject["senderId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.receiverId =
                dataObject["receiverId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.unreadCount =
                dataObject["unreadCount"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.imageUrl = dataObject["imageUrl"]?.toString() ?: ""
            firebaseRecentChatModel.doctorId =
                dataObject["doctorId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.paitentId =
                dataObject["paitentId"]?.toString()?.toIntOrNull() ?: 0
            firebaseRecentChatModel.consultationId =
                dataObject["consultationId"]?.toString() ?: ""
            firebaseRecentChatModel.url =
                dataObject["url"]?.toString() ?: ""
            firebaseRecentChatModel.timestamp =
                dataObject["timestamp"] ?: ServerValue.TIMESTAMP
            return firebaseRecentChatModel
        }
    }
}

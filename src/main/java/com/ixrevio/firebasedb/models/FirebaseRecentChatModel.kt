/*
 * Holds one recent-chat entry stored in Firebase Realtime Database and rebuilds it by hand from
 * raw node data. The annotated properties let Firebase's automatic mapper read and write the
 * listed keys. The two companion parsers, one for a read snapshot and one for a transaction's
 * mutable data, instead walk the node's raw map key by key and fill a default instance. The two
 * parsers hold the same logic, so a change to a field must be made in both.
 */
package com.ixrevio.firebasedb.models

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Exclude
import com.google.firebase.database.MutableData
import com.google.firebase.database.PropertyName
import com.google.firebase.database.ServerValue
import java.util.HashMap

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
    @Exclude
    @get:Exclude
    @set:Exclude
    var consultationId: String = "",
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String = "",
    @Exclude
    @get:Exclude
    @set:Exclude
    var name: String? = "",
    @Exclude
    @get:Exclude
    @set:Exclude
    var providerId: String? = "",
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Any = ServerValue.TIMESTAMP

) {
    /**
     * Callers use these parsers instead of the automatic mapper, so odd stored types become
     * defaults rather than failing conversion.
     */
    companion object {

        // Missing or non-numeric values fall back to defaults instead of failing.
        fun getValue(dataSnapShot: DataSnapshot): FirebaseRecentChatModel {
            // name and providerId are never assigned below, so parsed instances always keep "" for
            // them.
            val firebaseRecentChatModel = FirebaseRecentChatModel()
            // A node that is absent or holds a single primitive fails the cast and becomes an
            // empty map, so every field then takes its fallback.
            val messageHashMap: Map<*, *> = dataSnapShot.value as? Map<*, *> ?: HashMap<Any?, Any?>()
            messageHashMap["message"]?.let {
                firebaseRecentChatModel.message = it.toString()
            } ?: run {
                firebaseRecentChatModel.message = ""
            }
            // When the key is missing, type becomes 0 here, while the constructor default is 1.
            messageHashMap["type"]?.let {
                firebaseRecentChatModel.type = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.type = 0
            }
            messageHashMap["senderId"]?.let {
                // Firebase returns whole numbers as Long, so 42L becomes "42" and then 42; a
                // stored 3.5 gives "3.5", which does not parse, so the result is 0.
                firebaseRecentChatModel.senderId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.senderId = 0
            }
            messageHashMap["receiverId"]?.let {
                firebaseRecentChatModel.receiverId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.receiverId = 0
            }
            messageHashMap["unreadCount"]?.let {
                // A Long above Int.MAX_VALUE also fails toIntOrNull and yields 0, not a truncated
                // value.
                firebaseRecentChatModel.unreadCount = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.unreadCount = 0
            }
            messageHashMap["imageUrl"]?.let {
                firebaseRecentChatModel.imageUrl = it.toString()
            } ?: run {
                firebaseRecentChatModel.imageUrl = ""
            }
            messageHashMap["doctorId"]?.let {
                firebaseRecentChatModel.doctorId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.doctorId = 0
            }
            messageHashMap["paitentId"]?.let {
                firebaseRecentChatModel.paitentId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.paitentId = 0
            }
            // consultationId is excluded from the automatic mapping but is still read here
            // whenever the stored node contains the key.
            messageHashMap["consultationId"]?.let {
                firebaseRecentChatModel.consultationId = it.toString()
            } ?: run {
                firebaseRecentChatModel.consultationId = ""
            }
            messageHashMap["url"]?.let {
                firebaseRecentChatModel.url = it.toString()
            } ?: run {
                firebaseRecentChatModel.url = ""
            }
            // The raw object is kept as is, usually a Long from the server. If the key is missing,
            // the ServerValue.TIMESTAMP placeholder is restored, so writing this instance back
            // asks the server to fill in its own time.
            firebaseRecentChatModel.timestamp = messageHashMap["timestamp"] ?: ServerValue.TIMESTAMP
            return firebaseRecentChatModel
        }

        /**
         * This is the transaction counterpart of the snapshot parser above. A node with no data
         * comes out as a default instance rather than null.
         */
        fun getValue(mutableData: MutableData): FirebaseRecentChatModel {
            val firebaseRecentChatModel = FirebaseRecentChatModel()
            val messageHashMap: Map<*, *> = mutableData.value as? Map<*, *> ?: HashMap<Any?, Any?>()
            messageHashMap["message"]?.let {
                firebaseRecentChatModel.message = it.toString()
            } ?: run {
                firebaseRecentChatModel.message = ""
            }
            // Same fallback to 0 as in the snapshot parser, not the constructor's 1.
            messageHashMap["type"]?.let {
                firebaseRecentChatModel.type = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.type = 0
            }
            messageHashMap["senderId"]?.let {
                firebaseRecentChatModel.senderId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.senderId = 0
            }
            messageHashMap["receiverId"]?.let {
                firebaseRecentChatModel.receiverId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.receiverId = 0
            }
            messageHashMap["unreadCount"]?.let {
                firebaseRecentChatModel.unreadCount = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.unreadCount = 0
            }
            messageHashMap["imageUrl"]?.let {
                firebaseRecentChatModel.imageUrl = it.toString()
            } ?: run {
                firebaseRecentChatModel.imageUrl = ""
            }
            messageHashMap["doctorId"]?.let {
                firebaseRecentChatModel.doctorId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.doctorId = 0
            }
            messageHashMap["paitentId"]?.let {
                firebaseRecentChatModel.paitentId = it.toString().toIntOrNull() ?: 0
            } ?: run {
                firebaseRecentChatModel.paitentId = 0
            }
            // Read here even though the mapper ignores this field, matching the snapshot parser.
            messageHashMap["consultationId"]?.let {
                firebaseRecentChatModel.consultationId = it.toString()
            } ?: run {
                firebaseRecentChatModel.consultationId = ""
            }
            messageHashMap["url"]?.let {
                firebaseRecentChatModel.url = it.toString()
            } ?: run {
                firebaseRecentChatModel.url = ""
            }
            // Same timestamp rule as the snapshot parser: a missing value is replaced by the
            // server placeholder.
            firebaseRecentChatModel.timestamp = messageHashMap["timestamp"] ?: ServerValue.TIMESTAMP
            return firebaseRecentChatModel
        }
    }
}

/*
 * Models a chat message stored as a Firebase Realtime Database node, with each property mapped to
 * its child key through PropertyName and messageId excluded so it is never written as a child. The
 * companion getValue functions build an instance from the raw map of a DataSnapshot or
 * MutableData, filling only a subset of fields and leaving the rest at constructor defaults. The
 * lazy excluded properties derive display values on first access and keep them, so later changes
 * to timestamp or url do not change them. Decryption of the message body is cached per instance.
 */
package com.ixrevio.firebasedb.models.locale

import app.support.extractUrlPath
import app.support.presignUrl
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Exclude
import com.google.firebase.database.MutableData
import com.google.firebase.database.PropertyName
import com.ixrevio.firebasedb.FirebaseUtils
import crypto.StringUtils
import android.content.Context

/**
 * Every parameter has a default, so on the JVM the data class also gets the no-argument
 * constructor that Firebase's reflective mapping needs.
 */
data class FirebaseMessageModel(
    @get:Exclude
    @set:Exclude
    var messageId: String? = "",
    @get:PropertyName("message")
    @set:PropertyName("message")
    var message: String = "",
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: Int = 1,
    @get:PropertyName("senderId")
    @set:PropertyName("senderId")
    var senderId: Int = 1,
    @get:PropertyName("receiverId")
    @set:PropertyName("receiverId")
    var receiverId: Int = 1,
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String = "",
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Long = System.currentTimeMillis(),
    @get:PropertyName("doctorId")
    @set:PropertyName("doctorId")
    var doctorId: Int = 0,
    @get:PropertyName("paitentId")
    @set:PropertyName("paitentId")
    var paitentId: Int = 0,
    @get:PropertyName("consultationId")
    @set:PropertyName("consultationId")
    var consultationId: String = "",
    @get:PropertyName("audio_time")
    @set:PropertyName("audio_time")
    var audioTime: String = "00:00",
    @get:PropertyName("isDeleted")
    @set:PropertyName("isDeleted")
    var isDeleted: Int = 0,          //if deleted
    @get:PropertyName("receiver_device_id")
    @set:PropertyName("receiver_device_id")
    var receiver_device_id: String = "",
    @get:PropertyName("sender_name")
    @set:PropertyName("sender_name")
    var sender_name: String = "",
    @get:PropertyName("receiver_locale")
    @set:PropertyName("receiver_locale")
    var receiver_locale: String = "",

    @get:PropertyName("consultationPrimaryID")
    @set:PropertyName("consultationPrimaryID")
    var consultationPrimaryID: String = "",
    @get:PropertyName("family")
    @set:PropertyName("family")
    var family: Boolean = false,


    @get:PropertyName("prescriptionId")
    @set:PropertyName("prescriptionId")
    var prescriptionId: String = "",
    @get:PropertyName("prescriptionPrimaryID")
    @set:PropertyName("prescriptionPrimaryID")
    var prescriptionPrimaryID: Int = 0,

    @get:PropertyName("laboratoryId")
    @set:PropertyName("laboratoryId")
    var laboratoryId: String = "",
    @get:PropertyName("laboratoryPrimaryID")
    @set:PropertyName("laboratoryPrimaryID")
    var laboratoryPrimaryID: Int = 0,

    @get:PropertyName("has_results")
    @set:PropertyName("has_results")
    var has_results: Long = 0,

) {

    // Read once on first access, so it keeps the timestamp value from that moment.
    @get:Exclude
    val timeStampLong: Long by lazy { timestamp.toString().toLongOrNull() ?: 0 }


    // Presigning runs once from url on first access, and documentName below reads this value, so
    // reading documentName also triggers the presigning.
    @get:Exclude
    val preSignedUrl: String by lazy { url.presignUrl() }

    // Formatted from timeStampLong rather than from timestamp, so it shares that cached value.
    @get:Exclude
    val messageTime by lazy { com.ixrevio.firebasedb.FirebaseHelper.messageTime(timeStampLong) }

    // Empty means not yet decrypted, and decryptedMessage() fills it.
    private var decryptedMessage: String = ""

    @get:Exclude
    val documentName by lazy { preSignedUrl.extractUrlPath() }

    // Not cached, so it is recomputed with the given context on every call.
    fun dateDiff(context: Context) = FirebaseUtils.checkDateDiffForMessages(timeStampLong, context)

    // Decrypts once and caches the result
    fun decryptedMessage(aesKey: String):String{
        // An empty decryption result leaves the cache empty, so the next call decrypts again. Once
        // the cache is filled, any aesKey passed later is ignored.
        if (decryptedMessage.isEmpty())
            decryptedMessage = StringUtils.getDecryptedString(message, aesKey)

        return decryptedMessage
    }

    companion object {
        /**
         * A null or non-map value becomes an empty map, so every field takes its fallback. These
         * fallbacks differ from the constructor defaults: for {"type":"2"}, type becomes 2 but
         * senderId and receiverId become 0, not 1.
         */
        fun getValue(dataSnapShot: DataSnapshot):FirebaseMessageModel{
            return FirebaseMessageModel().apply {
                val data = (dataSnapShot.value as? Map<String,Any?>) ?: HashMap()
                message = data["message"]?.toString() ?: ""
                receiver_device_id = data["receiver_device_id"]?.toString() ?: ""
                type = data["type"]?.toString()?.toIntOrNull() ?: 0
                senderId = data["senderId"]?.toString()?.toIntOrNull() ?: 0
                receiverId = data["receiverId"]?.toString()?.toIntOrNull() ?: 0
                url = data["url"]?.toString() ?: ""
                // Without a safe call, a missing key gives null.toString(), which is "null". That
                // fails toLongOrNull and falls back to the current time, the same result as the
                // MutableData version.
                timestamp = data["timestamp"].toString().toLongOrNull() ?: System.currentTimeMillis()
                doctorId = data["doctorId"]?.toString()?.toIntOrNull() ?: 0
                paitentId = data["paitentId"]?.toString()?.toIntOrNull() ?: 0
                consultationId = data["consultationId"]?.toString() ?: ""
                isDeleted = data["isDeleted"]?.toString()?.toIntOrNull() ?: 0
            }
        }

        /**
         * This is the same mapping for MutableData, as used in transactions. Fields it does not
         * read, such as audioTime or sender_name, stay at their defaults.
         */
        fun getValue(mutableData: MutableData):FirebaseMessageModel{
            return FirebaseMessageModel().apply {
                val data = (mutableData.value as? Map<String,Any?>) ?: HashMap()
                message = data["message"]?.toString() ?: ""
                receiver_device_id = data["receiver_device_id"]?.toString() ?: ""
                type = data["type"]?.toString()?.toIntOrNull() ?: 0
                senderId = data["senderId"]?.toString()?.toIntOrNull() ?: 0
                receiverId = data["receiverId"]?.toString()?.toIntOrNull() ?: 0
                url = data["url"]?.toString() ?: ""
                timestamp = data["timestamp"]?.toString()?.toLongOrNull() ?: System.currentTimeMillis()
                doctorId = data["doctorId"]?.toString()?.toIntOrNull() ?: 0
                paitentId = data["paitentId"]?.toString()?.toIntOrNull() ?: 0
                consultationId = data["consultationId"]?.toString() ?: ""
                isDeleted = data["isDeleted"]?.toString()?.toIntOrNull() ?: 0
            }
        }
    }


}

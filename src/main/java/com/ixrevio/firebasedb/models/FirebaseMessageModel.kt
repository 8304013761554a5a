/*
 * Holds one chat message stored in Firebase Realtime Database, with each field tied to a database
 * key through PropertyName and messageId kept out of serialization. The stored message text is
 * Base64 JSON that is decrypted on demand with a caller-supplied key, and the first non-empty
 * result is cached. The companion builds instances from a DataSnapshot or a MutableData by reading
 * the raw value map and coercing each entry, falling back to a default when a key is missing or
 * cannot be parsed. Lazy properties derive the display time, signed URL and document name once,
 * from timestamp and url.
 */
package com.ixrevio.firebasedb.models

import android.content.Context
import android.util.Base64
import bi.UrlUtils
import com.ixrevio.firebasedb.FirebaseHelper
import com.ixrevio.firebasedb.FirebaseUtils
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName
import com.google.firebase.database.MutableData
import app.support.extractUrlPath
import z4.CryptoUtils
import zf.EncryptedPayload
import com.google.gson.Gson

data class FirebaseMessageModel(
    @field:Exclude @get:Exclude @set:Exclude
    var messageId: String? = "",
    @get:PropertyName("message") @set:PropertyName("message") var message: String = "",
    @get:PropertyName("type") @set:PropertyName("type") var type: Int = 1,
    @get:PropertyName("senderId") @set:PropertyName("senderId") var senderId: Int = 1,
    @get:PropertyName("receiverId") @set:PropertyName("receiverId") var receiverId: Int = 1,
    @get:PropertyName("url") @set:PropertyName("url") var url: String = "",
    @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp: Long = System.currentTimeMillis(),
    @get:PropertyName("doctorId") @set:PropertyName("doctorId") var doctorId: Int = 0,
    @get:PropertyName("paitentId") @set:PropertyName("paitentId") var paitentId: Int = 0,
    @get:PropertyName("consultationId") @set:PropertyName("consultationId") var consultationId: String = "",
    @get:PropertyName("audio_time") @set:PropertyName("audio_time") var audioTime: String = "00:00",
    @get:PropertyName("isDeleted") @set:PropertyName("isDeleted") var isDeleted: Int = 0,
    @get:PropertyName("receiver_device_id") @set:PropertyName("receiver_device_id") var receiver_device_id: String = "",
    @get:PropertyName("sender_name") @set:PropertyName("sender_name") var sender_name: String = "",
    @get:PropertyName("receiver_locale") @set:PropertyName("receiver_locale") var receiver_locale: String = "",
    @get:PropertyName("consultationPrimaryID") @set:PropertyName("consultationPrimaryID") var consultationPrimaryID: String = "",
    @get:PropertyName("family") @set:PropertyName("family") var family: Boolean = false
) {

    // This cache is declared in the class body, so Kotlin leaves it out of equals, hashCode,
    // toString and copy.
    private var decryptedMessage: String = ""

    // The message is Base64-encoded JSON holding the encrypted parts; the result is cached.
    fun decryptedMessage(aesKey: String): String {
        // The cache is checked only for emptiness, not for which key was used, so a later call
        // with a different aesKey still returns the first decrypted text.
        if (decryptedMessage.isEmpty()) {
            val decrypted: String? = try {
                val aesKeyBytes = Base64.decode(aesKey.toByteArray(), Base64.DEFAULT)
                val messageBytes = Base64.decode(message.toByteArray(), Base64.DEFAULT)
                // The decoded bytes are read with the platform default charset.
                val messageJson = String(messageBytes)

                val encryptedPayload = Gson().fromJson(messageJson, EncryptedPayload::class.java)

                CryptoUtils.getDecryptedString(
                    encryptedPayload.part1,
                    encryptedPayload.part2,
                    encryptedPayload.part3,
                    aesKeyBytes
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A message that is empty, malformed or fails decryption is logged above and gives
            // empty text here, so nothing is cached and
            // the next call tries again.
            decryptedMessage = decrypted ?: ""
        }
        return decryptedMessage
    }

    companion object {

        fun getValue(dataSnapShot: DataSnapshot): FirebaseMessageModel {

            // Fields not read below keep their constructor defaults: messageId, audioTime,
            // sender_name, receiver_locale, consultationPrimaryID and family.
            val firebaseMessageModel = FirebaseMessageModel()

            // A value that is null or not a map becomes an empty map, so every field falls back to
            // its default.
            @Suppress("UNCHECKED_CAST")
            val map = dataSnapShot.value as? Map<String, Any?> ?: hashMapOf()

            firebaseMessageModel.apply {
                this.message = map["message"]?.toString() ?: ""
                this.receiver_device_id = map["receiver_device_id"]?.toString() ?: ""
                // Values go through toString before parsing, so a stored Long 3 becomes "3" and
                // then 3, while a Double 3.0 becomes "3.0", fails toIntOrNull and gives 0. Missing
                // numeric fields give 0 here, not the constructor default of 1.
                this.type = map["type"]?.toString()?.toIntOrNull() ?: 0
                this.senderId = map["senderId"]?.toString()?.toIntOrNull() ?: 0
                this.receiverId = map["receiverId"]?.toString()?.toIntOrNull() ?: 0
                this.url = map["url"]?.toString() ?: ""
                // A missing key gives null, whose toString is "null"; that fails to parse, so the
                // current time is used.
                this.timestamp = map["timestamp"].toString().toLongOrNull() ?: System.currentTimeMillis()
                this.doctorId = map["doctorId"]?.toString()?.toIntOrNull() ?: 0
                this.paitentId = map["paitentId"]?.toString()?.toIntOrNull() ?: 0
                this.consultationId = map["consultationId"]?.toString() ?: ""
                this.isDeleted = map["isDeleted"]?.toString()?.toIntOrNull() ?: 0
            }

            return firebaseMessageModel
        }

        /**
         * Uses the same field mapping as the DataSnapshot overload for transaction data, so both
         * overloads must be changed together.
         */
        fun getValue(mutableData: MutableData): FirebaseMessageModel {

            val firebaseMessageModel = FirebaseMessageModel()

            @Suppress("UNCHECKED_CAST")
            val map = mutableData.value as? Map<String, Any?> ?: hashMapOf()

            firebaseMessageModel.apply {
                this.message = map["message"]?.toString() ?: ""
                this.receiver_device_id = map["receiver_device_id"]?.toString() ?: ""
                this.type = map["type"]?.toString()?.toIntOrNull() ?: 0
                this.senderId = map["senderId"]?.toString()?.toIntOrNull() ?: 0
                this.receiverId = map["receiverId"]?.toString()?.toIntOrNull() ?: 0
                this.url = map["url"]?.toString() ?: ""
                this.timestamp = map["timestamp"]?.toString()?.toLongOrNull() ?: System.currentTimeMillis()
                this.doctorId = map["doctorId"]?.toString()?.toIntOrNull() ?: 0
                this.paitentId = map["paitentId"]?.toString()?.toIntOrNull() ?: 0
                this.consultationId = map["consultationId"]?.toString() ?: ""
                this.isDeleted = map["isDeleted"]?.toString()?.toIntOrNull() ?: 0
            }

            return firebaseMessageModel
        }

    }


    // Each lazy value below is computed on first access and kept; later changes to timestamp or
    // url do not update it. Because timestamp is already a Long, this always equals timestamp as
    // it was at first access.
    @get:Exclude
    val timeStampLong: Long by lazy {
        timestamp.toString().toLongOrNull() ?: 0L
    }

    @get:Exclude
    val preSignedUrl: String by lazy {
        // The URL is signed only once, when this is first read.
        UrlUtils.signUrl(url)
    }

    @get:Exclude
    val messageTime by lazy {
        FirebaseHelper.messageTime(timeStampLong)
    }

    @get:Exclude
    val documentName by lazy {
        // Takes the path from the signed URL rather than from the raw url.
        preSignedUrl.extractUrlPath()
    }

    // Unlike the lazy values, this result is not cached; it is worked out again from timeStampLong
    // and the context on every call.
    fun dateDiff(context: Context): String {
        return FirebaseUtils.checkDateDiffForMessages(
            this.timeStampLong,
            context
        )
    }

}

/*
 * Sends one call notification as a multipart form request and returns whatever the shared API
 * service's suspend call yields. The constructor only stores the values. send() turns each string
 * field into a form-data text body and leaves absent optional fields as null instead of empty
 * bodies. It wraps the optional avatar file as a file part and then hands everything to
 * sendCallNotificationMultipart in a single call. The integer fields callType, notificationId and
 * color go to the service unwrapped.
 */
package app.insurance2

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

class SendCallNotification(
    private val callerName: String,
    private val callerNumber: String,
    private val callerAvatar: String,
    private val callType: Int,
    private val notificationId: Int,
    private val message: String?,
    private val color: Int?,
    private val channelId: String?,
    private val channelName: String?,
    private val sound: String?,
    private val ringtone: String?,
    private val thumbnailUrl: String?,
    private val avatarFile: File?
) {

    suspend fun send(): Any? {

        val callerNameBody = callerName.toRequestBody(MultipartBody.FORM)
        val callerNumberBody = callerNumber.toRequestBody(MultipartBody.FORM)
        val callerAvatarBody = callerAvatar.toRequestBody(MultipartBody.FORM)
        // Optional strings stay null here, so the service receives null for them rather than an
        // empty text body.
        val messageBody = message?.toRequestBody(MultipartBody.FORM)

        val channelIdBody = channelId?.toRequestBody(MultipartBody.FORM)
        val channelNameBody = channelName?.toRequestBody(MultipartBody.FORM)

        val soundBody = sound?.toRequestBody(MultipartBody.FORM)
        val ringtoneBody = ringtone?.toRequestBody(MultipartBody.FORM)

        val thumbnailUrlBody = thumbnailUrl?.toRequestBody(MultipartBody.FORM)

        // The content type comes from the file's extension via the JDK file name map, so
        // "photo.png" gives "image/png". An unknown extension yields null, and the body is then
        // built with no media type.
        val avatarPart = avatarFile?.let { file ->
            val requestBody = file.asRequestBody(
                URLConnection.getFileNameMap()
                    .getContentTypeFor("file://" + file.absolutePath)
                    ?.toMediaTypeOrNull()
            )
            // The file part goes under the form field "signature", with the file's own name as the
            // filename.
            MultipartBody.Part.createFormData("signature", file.name, requestBody)
        }

        return ApiClient.getApiService().sendCallNotificationMultipart(
            callerName = callerNameBody,
            callerNumber = callerNumberBody,
            callerAvatar = callerAvatarBody,
            callType = callType,
            notificationId = notificationId,
            message = messageBody,
            color = color,
            channelId = channelIdBody,
            channelName = channelNameBody,
            sound = soundBody,
            ringtone = ringtoneBody,
            thumbnailUrl = thumbnailUrlBody,
            avatarFile = avatarPart
        )
    }

}

/*
 * Uploads a media file to a chat as multipart, with the chat and sender ids sent as form text.
 */
package app.auth

import app.network.ApiClient
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The file part is named "fileObj", keeps the file's name and has no media type.
 */
suspend fun chatMedia(
    chatId: String,
    senderId: String,
    mediaFile: File
) = ApiClient.getApiService().uploadChatMedia(
    chatId.toRequestBody(MultipartBody.FORM),
    senderId.toRequestBody(MultipartBody.FORM),

    MultipartBody.Part.createFormData("fileObj", mediaFile.name,
        mediaFile.asRequestBody(null)
    )
)

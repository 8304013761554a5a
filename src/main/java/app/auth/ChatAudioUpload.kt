/*
 * Uploads an audio file to a chat as one multipart request, with the chat and sender ids sent as
 * form text.
 */
package app.auth

import app.network.ApiClient
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The file goes under the "audio" part with its own name, and asRequestBody(null) gives it no
 * media type.
 */
suspend fun chatMediaAudio(
    chatId: String,
    senderId: String,
    audioFile: File
) = ApiClient.getApiService().uploadAudioMessage(
    chatId.toRequestBody(MultipartBody.FORM),
    senderId.toRequestBody(MultipartBody.FORM),
    MultipartBody.Part.createFormData(
        "audio", audioFile.name,
        audioFile.asRequestBody(null)
    )
)

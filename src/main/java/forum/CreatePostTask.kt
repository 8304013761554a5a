/*
 * Sends one create-post request each time execute() runs, using the values fixed at construction;
 * the optional file becomes the image part and the other values become form bodies, with topicId
 * passed as it is.
 */
package forum

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Builds one multipart create-post request per execute() call, the create-side twin of
 * app.comment.ui.EditPostTask: the post goes to topicId for patientId.
 */
class CreatePostTask(
    private val file: File?,
    private val patientId: Int,
    private val topicId: Int?,
    private val title: String,
    private val description: String,
    private val anonymous: Boolean,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()

        val imagePart = file?.let {
            // The type is guessed from the file name through the JDK's file name map; an
            // unrecognised extension gives null, and the part is then sent without a content type.
            val mediaType = URLConnection.getFileNameMap()
                .getContentTypeFor("file://" + it.absolutePath)?.toMediaTypeOrNull()
            MultipartBody.Part.createFormData(
                "profile_image", it.name, it.asRequestBody(mediaType)
            )
        }

        apiClient.createPost(
            imagePart,
            patientId.toString().toRequestBody(MultipartBody.FORM),
            topicId,
            title.toRequestBody(MultipartBody.FORM),
            description.toRequestBody(MultipartBody.FORM),
            (if (anonymous) 1 else 0).toString().toRequestBody(MultipartBody.FORM)
        )
    }
}

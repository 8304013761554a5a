/*
 * Builds a multipart request to edit a post and sends it in one suspend call through the API
 * service from ApiClient. An optional file becomes an image part. The post id, title, description
 * and anonymous flag each become a plain form body and are passed to editPost in that order after
 * the image part. The result of editPost is returned as it is.
 */
package app.comment.ui

import app.network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

class EditPostTask(
    private val file: File?,
    private val postId: Int,
    private val title: String,
    private val description: String,
    private val anonymous: Boolean,
) {
    suspend fun execute() = run {
        val apiClient = ApiClient.getApiService()

        // With a null file, null is passed to editPost as the image part.
        val imagePart = file?.let {
            // The part's content type is guessed from the file name
            val mediaType = URLConnection.getFileNameMap()
                .getContentTypeFor("file://" + it.absolutePath)?.toMediaTypeOrNull()
            MultipartBody.Part.createFormData(
                "profile_image", it.name, it.asRequestBody(mediaType)
            )
        }

        val topicIdBody = postId.toString().toRequestBody(MultipartBody.FORM)
        val topicTypeBody = title.toRequestBody(MultipartBody.FORM)
        val titleBody = description.toRequestBody(MultipartBody.FORM)
        // The anonymous flag is sent as 1 when true and 0 when false.
        val mentionsBody =
            (if (anonymous) 1 else 0).toString().toRequestBody(MultipartBody.FORM)

        apiClient.editPost(
            imagePart, topicIdBody, topicTypeBody, titleBody, mentionsBody
        )
    }
}

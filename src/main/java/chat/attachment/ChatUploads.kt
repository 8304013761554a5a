@file:JvmName("ChatUploads")

package chat.attachment

import androidx.lifecycle.LiveData
import app.auth.chatMedia
import app.auth.chatMediaAudio
import app.ssl.ApiResult
import app.support.launchAsLiveData
import app.support.toApiResult
import com.ixrevio.firebasedb.ChatMediaResponse
import java.io.File

/** Uploads a recorded voice message of the consultation [chatKey] for [patientId]. */
fun uploadChatAudio(chatKey: String, patientId: String, file: File): LiveData<ApiResult<ChatMediaResponse>> =
    launchAsLiveData { chatMediaAudio(chatKey, patientId, file).toApiResult() }

/** Uploads an image or a document of the consultation [chatKey] for [patientId]. */
fun uploadChatMedia(chatKey: String, patientId: String, file: File): LiveData<ApiResult<ChatMediaResponse>> =
    launchAsLiveData { chatMedia(chatKey, patientId, file).toApiResult() }

/*
 * Downloads a remote file with a fresh OkHttp client that carries UserAgentInterceptor. It saves
 * the response stream through saveStreamToFile and emits the result into the LiveData scope.
 */
package app.family.data

import androidx.lifecycle.LiveDataScope
import app.network.mtn.UserAgentInterceptor
import app.support.logException
import app.support.saveStreamToFile
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

// Downloads the given address into filePath and emits the saved file, or null on failure.
suspend fun LiveDataScope<File?>.getImage(
    file: String,
    filePath: String,
) {
    try {
        val builder = OkHttpClient().newBuilder()
        builder.addInterceptor(UserAgentInterceptor())
        val client = builder.build()

        val request = Request.Builder()
        request.url(file)
        // execute runs the call synchronously, blocking the thread this coroutine is on until the
        // response arrives.
        val response = client.newCall(request.build()).execute()

        // A null body or a non-2xx status falls through to emitting null.
        response.body?.takeIf { response.isSuccessful }?.source()?.inputStream()?.run {
            val imagePath = saveStreamToFile(filePath, this)
            emit(imagePath)
        } ?: run {
            emit(null)
        }
    } catch (e: java.lang.Exception) {
        e.logException()
        emit(null)
    }
}

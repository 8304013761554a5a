/*
 * Copies the content behind a URI into a named file via saveStreamToFile and emits that File to
 * the LiveData scope; a null stream or an IOException emits null.
 */
package app.callbacks2

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveDataScope
import app.support.saveStreamToFile
import java.io.File
import java.io.IOException

internal suspend fun ContentToFileCollector(
    collector: LiveDataScope<File?>,
    contentResolver: ContentResolver,
    uri: Uri,
    fileName: String,
) {
    try {
        val file = contentResolver.openInputStream(uri)?.let { saveStreamToFile(fileName, it) }
        collector.emit(file)
    } catch (e: IOException) {
        e.printStackTrace()
        collector.emit(null)
    }
}

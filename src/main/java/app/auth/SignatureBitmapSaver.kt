/*
 * Writes the bitmap held by a DoodleCanvas view to a PNG at a given path, creating the file if
 * needed, then emits that File.
 */
package app.auth

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.LiveDataScope
import com.ixrevio.ui.signature.pad.DoodleCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Saves the signature drawn on a DoodleCanvas as a PNG file at the given path and emits the file.
 */
class SignatureBitmapSaver(
    private val canvas: View,
    private val path: String
) {
    suspend operator fun invoke(FlowCollector: LiveDataScope<File>) {
        // Throws ClassCastException if the view is not a DoodleCanvas, before any file work.
        val signatureCanvas = canvas as DoodleCanvas
        val bitmap = signatureCanvas.signature
        val width = bitmap?.width
        val height = bitmap?.height
        Timber.d("Signature dimension: width: $width and height: $height")

        val file = File(path)
        if (!file.exists()) {
            withContext(Dispatchers.IO) {
                file.createNewFile()
            }
        }
        // With a null bitmap nothing is written, yet the possibly empty file is still emitted
        // below.
        bitmap?.let { b -> FileOutputStream(file).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        FlowCollector.emit(file)
    }
}

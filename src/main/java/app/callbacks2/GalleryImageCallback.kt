/*
 * Takes a picked image file and hands it to the fragment's onImagePicked as a file Uri.
 */
package app.callbacks2

import android.net.Uri
import app.support.showFragmentMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrevio.R
import java.io.File

class GalleryImageCallback(private val fragment: BaseFragment) : (File?) -> Unit {
    override fun invoke(pickedFile: File?) {
        // On null, shows an error message, logs a Crashlytics breadcrumb and returns without
        // calling onImagePicked.
        val imageFile = pickedFile ?: run {
            fragment.showFragmentMessage(fragment.getString(R.string.error_parse_image), false, false)
            FirebaseCrashlytics.getInstance().log("error_parse_gallery_image")
            return
        }

        imageFile.let { file ->
            val imageUri = Uri.fromFile(file)
            fragment.onImagePicked(imageUri = imageUri)
        }
    }
}

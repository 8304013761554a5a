/*
 * Base fragment that lazily caches a Glide request manager, a lenient Json instance, the host
 * BaseActivity and its App, and registers activity-result launchers in onCreate. Image results
 * reach onImagePicked, while camera and permission results go to three replaceable Boolean
 * handlers that subclasses assign before launching. onCreate reads the cached getters once so they
 * are filled while the fragment is attached. motionLogFile2 creates the empty cache file for a
 * camera capture and records its path on App.
 */
package app.callbacks2

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.auth.AuthViewModel
import app.contenttranslation.ContentTranslationViewModel
import app.contenttranslation.translateText2
import app.faq.binding.GlideRequests
import app.ssl.ApiResult
import app.support.LocaleHelper
import com.bumptech.glide.Glide
import com.ixrevio.App
import com.ixrevio.entities.translation.TranslationResponse
import java.io.File
import java.io.IOException
import kotlinx.serialization.json.Json
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("PrivatePropertyName")
abstract class BaseFragment : Fragment() {

    /**
     * Observes whatever translateText2 returns, with this fragment as lifecycle owner, passing
     * each emitted result to onResult; the target language comes from the current locale via
     * LocaleHelper.
     */
    fun translateContent(content: String, onResult: (ApiResult<TranslationResponse>) -> Unit) {
        translationViewModel.translateText2(
            content = content,
            targetLanguages = LocaleHelper.getLanguage(requireContext())
        ).observe(this) {
            onResult(it)
        }
    }

    /**
     * Does nothing by default; subclasses override it to receive URIs from the photo picker, the
     * StartActivityForResult launcher or GalleryImageCallback.
     */
    open fun onImagePicked(imageUri: Uri) {

    }

    var imageRequestManager: GlideRequests? = null
    /**
     * Made on first read and reused until onDestroyView clears it; the cast requires Glide.with to
     * return a GlideRequests.
     */
    val imageLoader: GlideRequests
        get() {
            if (imageRequestManager == null) {
                imageRequestManager = Glide.with(this@BaseFragment) as GlideRequests
            }
            return imageRequestManager!!
        }

    private val primaryViewModel by viewModels<AuthViewModel>()

    private val secondaryViewModel by viewModels<ScreenViewModel>()

    private val translationViewModel by viewModels<ContentTranslationViewModel>()
    var jsonConfig: Json? = null
    /**
     * Built once per fragment; it encodes default values, skips unknown keys and accepts lenient
     * input.
     */
    val json: Json
        get() {
            if (jsonConfig == null) {
                jsonConfig = Json {
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                    isLenient = true
                }
            }
            return jsonConfig!!
        }

    var app: App? = null

    val appInstance: App
        get() {
            if (app == null) {
                app = hostActivity.app
            }
            return app!!
        }

    /** The application, as the screens written in Java and the timeline read it. */
    fun getApp2(): App = appInstance

    lateinit var pickImageLauncher: ActivityResultLauncher<Uri>
    lateinit var captureImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    var baseActivity: BaseActivity? = null

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * not a BaseActivity.
     */
    val hostActivity: BaseActivity
        get() {
            if (baseActivity == null) {
                baseActivity = requireActivity() as BaseActivity
            }
            return baseActivity!!
        }

    /**
     * Each result is delivered to whichever handler is assigned at that moment, so set it before
     * launching.
     */
    var onFirstBoolean: (Boolean) -> Unit = {}
    var onSecondBoolean: (Boolean) -> Unit = {}
    var onThirdBoolean: (Boolean) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading these here fills the caches while the fragment is attached.
        imageLoader
        json
        hostActivity
        appInstance

        // Launchers must be registered in onCreate, before the fragment starts; a null URI from a
        // cancelled picker is ignored.
        captureImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { onImagePicked(it) }
        }

        // Reports whether the camera saved a picture to the Uri given at launch.
        pickImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
            onFirstBoolean(it)
        }

        // Forwards the data URI of a returned Intent to onImagePicked; results without data are
        // dropped.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { imageuri ->
                onImagePicked(imageuri)
            }
        }

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onSecondBoolean(it)
        }

        // The granted flag for the requested permission goes to onThirdBoolean.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onThirdBoolean(it)
        }

        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    override fun onDestroyView() {
        // After the view is recreated, the next imageLoader read builds a new manager.
        imageRequestManager = null
        super.onDestroyView()
    }

    /**
     * Each read creates a new empty file named IMG_ plus the current milliseconds and .jpg in the
     * cache directory, and overwrites App.cameraImagePath, so read it once per capture. Throws
     * IOException when the cache path is null.
     */
    val motionLogFile2: File
        get() {
            val cacheDir = requireContext().cacheDir?.absolutePath
            val absolutePath = cacheDir
                ?: throw IOException("Failed to get Picture Directory Access")
            val photoFile =
                "${absolutePath}${File.separator}IMG_${System.currentTimeMillis()}.jpg"

            appInstance.cameraImagePath = photoFile
            val dir = File(absolutePath)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val image = File(photoFile)
            if (!image.exists()) {
                image.createNewFile()
            }
            return image
        }

    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
}

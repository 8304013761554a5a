/*
 * Serves as the abstract base for the app's screens. Its onCreate applies the saved language and
 * night mode, secures the window and registers the media, document and permission result
 * launchers, which must exist before any picker or request runs; setContentView then wraps the
 * screen in a layout with a no-internet banner driven by connectivity. Picked, captured and
 * cropped images and copied documents end in open hooks such as onImageResult and
 * onDocumentResult. Permission requests park a callback that the result handler runs once and
 * resets. Network helpers observe AuthViewModel LiveData on this activity and turn answers into
 * callbacks, snackbars or dialogs.
 */
package app.callbacks2

import app.ui.binding.TextPairHolder
import app.ui.binding.CallTimerBinding
import app.ui.binding.DialogOptionalUpdateBinding
import app.connectivity.ConnectivityLiveData

import android.Manifest
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.agora.AgoraCallManager
import com.ixrevio.call.videoCall.IxrevioCallActivity
import com.ixrevio.entities.BaseResponse
import com.ixrevio.entities.CallEndedResponse
import com.ixrevio.entities.InvitationParams
import com.ixrevio.entities.IpResponse
import com.ixrevio.entities.StaticPageResponse
import com.ixrevio.entities.SwitchProfileResponse
import com.ixrevio.entities.anonymous.AddAnonymousResponse
import com.ixrevio.entities.anonymous.AnonymousNode
import com.ixrevio.entities.anonymous.AnonymousResponse
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.entities.support.SupportData
import com.ixrevio.entities.support.SupportResponse
import com.ixrevio.entities.translation.TranslationResponse
import com.ixrevio.ui.AudioCallActivity
import com.ixrevio.ui.auth.login.LoginActivity
import com.ixrevio.ui.consultationHistory.consultationDetail.ConsultationDetailActivity
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity
import com.ixrevio.ui.platformChat.chat.ConsultationChatActivity
import com.ixrevio.ui.prescription.PrescriptionDetailActivity
import com.ixrevio.workManager.InactivityCheckWorker
import com.yalantis.ucrop.UCrop

import io.agora.rtm.RtmClient

import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import app.auth.AuthViewModel
import app.contenttranslation.ContentTranslationViewModel
import app.contenttranslation.translate
import app.faq.binding.GlideRequests
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.LocaleHelper
import app.support.AuthStorage
import app.support.hideLoading
import app.support.setVisible
import app.support.showApiError
import app.support.showLoading
import app.support.showMessageDialog
import app.support.showPermissionDialog
import app.support.showSnackBar
import androidx.lifecycle.Observer
import app.support.showMessage
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.serialization.json.JsonBuilder

abstract class BaseActivity : AppCompatActivity() {
    /** The scope a screen's search runs in, off the main thread. */
    val searchScope = CoroutineScope(Dispatchers.IO)

    /** The running search; a new one cancels it first. */
    var searchingJob: Job = Job()

    companion object {
        // Request code given to the store intent in openPlayStore; onActivityResult only logs when
        // it comes back with this code.
        const val RcUpdateAvailable = 600

        // The screens' shared click and result dispatchers reach this class's handlers through
        // these.

        @JvmStatic
        fun handleCameraPermissionResult(activity: BaseActivity, granted: Boolean) {
            // Runs the pending camera callback with the answer, then swaps in a no-op so a later
            // or repeated result cannot run the same callback twice.
            activity.cameraPermission(granted)
            activity.cameraPermission = { }
        }

        @JvmStatic
        fun handleMicPermissionResult(activity: BaseActivity, granted: Boolean) {
            // Same run-once-then-reset pattern for the pending microphone callback.
            activity.micPermission(granted)
            activity.micPermission = { }
        }

        @JvmStatic
        fun handlePermissionResults(activity: BaseActivity, results: Map<String, Boolean>) {
            // Both camera and audio must be present and true in the map; a missing key counts as
            // denied, so a map holding only CAMERA=true yields false.
            activity.cameraAndMicPermission(
                results[Manifest.permission.CAMERA] == true && results[Manifest.permission.RECORD_AUDIO] == true
            )
            activity.cameraAndMicPermission = { }
        }

        /** The camera's answer: a taken picture is at app.emptyUri. */
        @JvmStatic
        fun handleResult(activity: BaseActivity, isSuccess: Boolean) {
            if (isSuccess) activity.onImageResult(activity.app.emptyUri)
        }

        @JvmStatic
        fun onUriPicked(activity: BaseActivity, uri: Uri?) = activity.onPickedImageUri(uri)

        @JvmStatic
        fun handleUcropResult(activity: BaseActivity, result: ActivityResult) = activity.onCropResult(result)

        @JvmStatic
        fun handleActivityResult(activity: BaseActivity, result: ActivityResult) = activity.onDocumentPickResult(result)

        @JvmStatic
        fun onDocumentPicked(activity: BaseActivity, fileName: String, file: File?) {
            // A null file only logs; nothing reaches onDocumentResult in that case.
            if (file == null) {
                Timber.e("onActivityResult: uri toFile() returns null")
            } else {
                activity.onDocumentResult(file.absolutePath, fileName)
            }
        }

        // Both this and onUpdateIgnoreClick route to the same handler, which dismisses the dialog
        // and records the time of dismissal.
        @JvmStatic
        fun onIgnoreUpdateClick(activity: BaseActivity, view: View) = activity.onIgnoreUpdateClick(view)

        @JvmStatic
        fun onUpdateIgnoreClick(activity: BaseActivity, view: View) = activity.onIgnoreUpdateClick(view)

        // Routes to onUpdateNowClick, which dismisses the dialog before opening the store.
        @JvmStatic
        fun dismissUpdateThenOpenStore(activity: BaseActivity, view: View) = activity.onUpdateNowClick(view)

        @JvmStatic
        fun openOngoingCall(activity: BaseActivity, view: View) = activity.openOngoingCall()

        // Does nothing with the click.
        @JvmStatic
        fun noOpClick(view: View) {
        }

        // Passes result straight to callback; the activity argument is not used.
        @JvmStatic
        fun <T> handleResponse(activity: BaseActivity, callback: (ApiResult<T>) -> Unit, result: ApiResult<T>) = callback(result)

        /** The answer of api/me, handled as [me] handles it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onProfileResult(
            activity: BaseActivity,
            updateFcm: Boolean,
            callback: (ProfileResponse.ProfileResponseData) -> Unit,
            response: Response<*>?
        ) = activity.onProfileResponse(updateFcm, callback, response as Response<ProfileResponse>?)
    }


    /**
     * Backing caches for the getters below; each stays null until its getter first runs and is
     * then reused.
     */
    private var pvtApp: App? = null
    private var pvtGlideRequests: GlideRequests? = null
    private var pvtJson: Json? = null
    private var pvtRtmClient: RtmClient? = null

    /**
     * Casts the application to App once and keeps it; the cast throws if the application class is
     * anything else.
     */
    val app: App
        get() {
            if (pvtApp == null) {
                pvtApp = application as App
            }
            return pvtApp!!
        }

    val glideRequests: GlideRequests
        get() {
            if (pvtGlideRequests == null) {
                pvtGlideRequests = Glide.with(this) as GlideRequests
            }
            return pvtGlideRequests!!
        }

    /**
     * ignoreUnknownKeys lets responses carry fields the serializers do not declare without failing
     * the decode.
     */
    val json: Json
        get() {
            if (pvtJson == null) {
                pvtJson = Json { ignoreUnknownKeys = true }
            }
            return pvtJson!!
        }

    /**
     * Takes the client from app.rtmClient2 on first use and keeps that reference for this
     * activity's lifetime.
     */
    val rtmClient: RtmClient
        get() {
            if (pvtRtmClient == null) {
                pvtRtmClient = app.rtmClient2
            }
            return pvtRtmClient!!
        }

    /**
     * Created in onCreate; until then they are null and the ?.launch calls below do nothing.
     */
    private var requestMicPermissionLauncher: ActivityResultLauncher<String>? = null
    private var requestCameraPermissionLauncher: ActivityResultLauncher<String>? = null
    private var requestCameraAndMicPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Pending callbacks: a permission request stores its caller's callback here, and the result
     * handler runs it once and resets it to a no-op.
     */
    private var cameraPermission: (Boolean) -> Unit = {}
    private var micPermission: (Boolean) -> Unit = {}
    private var cameraAndMicPermission: (Boolean) -> Unit = {}

    /**
     * Also created in onCreate; results are routed to onPickedImageUri, the camera success
     * handler, onCropResult and onDocumentPickResult respectively.
     */
    private var getImageFromGallery: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var getImageFromCamera: ActivityResultLauncher<Uri>? = null
    private var getCroppedImage: ActivityResultLauncher<Intent>? = null
    private var getDocumentFromDevice: ActivityResultLauncher<Intent>? = null

    /**
     * Activity-scoped view model behind the profile, call, support, settings and file-copy
     * requests made below.
     */
    val authViewModel: AuthViewModel by viewModels()
    //Force Update Code
    private var dialogUpdate: AlertDialog? = null
    /**
     * Created on the first setContentView and reused on later calls.
     */
    private var connectivityLiveData: ConnectivityLiveData? = null
    /**
     * Holds the banner text view that is shown while connectivity is lost.
     */
    private var noInternetBinding: TextPairHolder? = null
    /**
     * Vertical wrapper that setContentView places around the screen's own view.
     */
    private var screenRootView: LinearLayout? = null
    /**
     * Used only by translateContent.
     */
    private val contentTranslationViewMode: ContentTranslationViewModel by viewModels()

    /**
     * Stores the callback and answers true at once; being open, a subclass can replace this with a
     * real check.
     */
    open fun isMicrophoneAvailable(callback: (Boolean) -> Unit) {
        Timber.d("isMicrophoneAvailable called:")
        microphoneCallback = callback
        callback(true)

    }

    /**
     * Last callback handed to isMicrophoneAvailable; nothing in this class reads it back.
     */
    private var microphoneCallback: ((Boolean) -> Unit)? = null

    override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            // Wraps the base context with LocaleHelper before the activity builds its resources,
            // so strings load in the chosen language; a null context is passed through unchanged.
            super.attachBaseContext(LocaleHelper.wrap(newBase))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    /**
     * Creates an empty file cacheDir/IMG_<millis>.jpg for the camera to write into and records its
     * path in app.cameraImagePath; millis 1234 gives .../IMG_1234.jpg. Throws IOException when
     * cacheDir is null or the file cannot be created.
     */
    @Throws(IOException::class)
    private fun createImageFileForCameraResult(): File {
        val photoFileNamePrefix = "IMG_"
        val photoFileNameSuffix = ".jpg"
        val directory =
            this.cacheDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")
        val path =
            "$directory${File.separator}$photoFileNamePrefix${System.currentTimeMillis()}$photoFileNameSuffix"
        app.cameraImagePath = path
        val dir = File(directory)
        // mkdirs and createNewFile only run when needed; a file already at that path is reused as
        // it is.
        if (!dir.exists()) dir.mkdirs()
        val file = File(path)
        if (!file.exists()) file.createNewFile()
        return file
    }


    /**
     * Hook for a document copied into the cache by onDocumentPickResult; it does nothing unless a
     * subclass overrides it.
     */
    open fun onDocumentResult(absolutePath: String, fileName: String) {

    }

    /**
     * Images from camera capture, gallery picks, crops and GalleryFileHandler all arrive here; the
     * base version ignores them.
     */
    open fun onImageResult(uri: Uri) {

    }

    /**
     * Called by the onGoingCallLiveData observer registered in onCreate with each new call state.
     */
    internal open fun onGoingCallStatusChange(onGoingCall: App.OngoingCall) {

    }

    /**
     * Empty call hooks that subclasses override.
     */
    open fun autoRefuse() {}

    open fun acceptCall() {}

    /**
     * Receives the PNG written by View.toImageUri.
     */
    internal open fun onViewToImageFile(uri: Uri) {

    }

    internal fun takeDocumentFromDevice() {
        val openGalleryIntent =
            Intent(
                Intent.ACTION_GET_CONTENT,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        openGalleryIntent.type = "application/*"
        openGalleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openGalleryIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (openGalleryIntent.resolveActivity(packageManager) != null) {
            getDocumentFromDevice?.let { launcher ->
                val pickImageIntent =
                    Intent.createChooser(openGalleryIntent, getString(R.string.text_dialog_select_media))
                launcher.launch(pickImageIntent)
            }
        } else Timber.e("Failed to find gallery application")
    }

    internal fun takeImageFromCamera() {
        // Asks for the camera permission first; on a grant it creates the output file, turns it
        // into a content URI under the <package>.fileprovider authority and launches TakePicture,
        // whose success handler then reads app.emptyUri.
        getCameraPermission { allow ->
            if (allow) {
                // A storage failure shows a snackbar and stops here without launching the camera.
                val cameraOutputFile: File? = try {
                    createImageFileForCameraResult()
                } catch (e: IOException) {
                    showSnackBar(getString(R.string.error_failed_temporary_storage), false, false)
                    e.printStackTrace()
                    null
                }
                if (cameraOutputFile != null) {
                    val cameraOutputUri = try {
                        FileProvider.getUriForFile(
                            this,
                            "$packageName.fileprovider",
                            cameraOutputFile
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Uri.EMPTY
                    }
                    // The camera app receives the content URI, while app.emptyUri keeps the file
                    // URI for the result handler. If FileProvider fails, imageUri is still updated
                    // but the camera is not launched.
                    app.emptyUri = Uri.fromFile(cameraOutputFile)
                    if (cameraOutputUri != Uri.EMPTY) {
                        getImageFromCamera?.launch(cameraOutputUri)
                    }
                }
            } else {
                // A denied permission ends in a snackbar and the camera is never opened.
                showSnackBar(getString(R.string.error_camera_permission_declined), false, false)
            }
        }
    }

    /**
     * Opens the system photo picker limited to images; the chosen URI goes to onPickedImageUri.
     */
    internal fun takeImageFromGallery() {
        getImageFromGallery?.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * Crops the image at [sourceUri] into a square file in the cache directory;
     * the cropped image is delivered to [onImageResult].
     */
    @Throws(IOException::class)
    internal fun cropImage(sourceUri: Uri) {
        val directory =
            this.cacheDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")
        // Output goes to cacheDir/CROPPED_IMG_<millis>.jpg, a fresh name per call, so earlier
        // crops are not overwritten.
        val path =
            "$directory${File.separator}${"CROPPED_IMG_"}${System.currentTimeMillis()}${".jpg"}"
        val destinationUri = Uri.fromFile(File(path))
        if (destinationUri == Uri.EMPTY) {
            return
        }
        val uCrop = UCrop.of(sourceUri, destinationUri)
        val options = UCrop.Options()
        val iconColor = ContextCompat.getColor(this, R.color.white)
        val iconBackGroundColor = ContextCompat.getColor(this, R.color.black)
        // White controls and logo on a black frame, toolbar and background, with a grey crop grid.
        with(options) {
            setActiveControlsWidgetColor(iconColor)
            setLogoColor(iconColor)
            setToolbarWidgetColor(iconColor)
            setCropGridColor(ContextCompat.getColor(this@BaseActivity, R.color.grey85))
            setCropFrameColor(iconBackGroundColor)
            setToolbarColor(iconBackGroundColor)
            setRootViewBackgroundColor(iconBackGroundColor)
        }
        // Locks the crop to a square and caps the result at 300 by 300 pixels, so a 1200 by 900
        // source comes back no larger than 300 by 300.
        val intent = uCrop
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(300, 300)
            .getIntent(this)
        // These flags let the crop screen read the source URI and write the destination URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // Null until onCreate registers it, in which case nothing is launched.
        getCroppedImage?.launch(intent)
    }

    /** uCrop's answer: the cropped picture goes to onImageResult. */
    private fun onCropResult(result: ActivityResult) {
        val data = result.data
        // The intent is checked before the result code, so any result without data, cancelled or
        // not, only logs.
        if (data == null) {
            Timber.e("onActivityResult: intent uCrop data is null")
            return
        }
        when (result.resultCode) {
            RESULT_OK -> {
                val cropUri = UCrop.getOutput(data)
                // A missing or empty output URI is logged and onImageResult is not called.
                if (cropUri == null || cropUri == Uri.EMPTY) {
                    Timber.e("onActivityResult: uCrop uri is null or Uri.EMPTY")
                    return
                }
                Timber.d("onActivityResult: Crop uri is $cropUri")
                onImageResult(cropUri)
            }

            // In this branch UCrop.getError reads the throwable from the intent and its stack
            // trace is printed; onImageResult is not called.
            96 -> {
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }

            else -> Timber.e("onActivityResult: uCrop weird resultCode found: ${result.resultCode}")
        }
    }

    /** The picked document is copied into the cache and handed to onDocumentResult. */
    private fun onDocumentPickResult(result: ActivityResult) {
        // Cancelled or failed picks stop here with a log line.
        if (result.resultCode != RESULT_OK) {
            Timber.e("onActivityResult: Failed to get Gallery picture")
            return
        }
        val data = result.data
        if (data == null) {
            Timber.e("onActivityResult: intent Gallery data is null")
            return
        }
        val uri = data.data
        if (uri == null || uri == Uri.EMPTY) {
            Timber.e("onActivityResult: uri is null or Uri.EMPTY")
            return
        }
        Timber.d("onActivityResult: Gallery picture Uri $uri")
        // toFileName resolves the display name through the content resolver; the copy only starts
        // after that name arrives.
        authViewModel.toFileName(uri, contentResolver).observe(
            this
        ) { fileName ->
            Timber.d("fileName is %s", fileName)
            if (fileName == null) {
                Timber.e("onActivityResult: uri toFileName() returns null")
                return@observe
            }
            // The copy goes to a documents subfolder of the cache, named after the original file.
            val directoryOutputPath =
                "${this.cacheDir?.absolutePath}${File.separator}${Environment.DIRECTORY_DOCUMENTS}"
            val documentOutputPath =
                "$directoryOutputPath${File.separator}$fileName"
            val directory = File(directoryOutputPath)
            val documentFile = File(documentOutputPath)
            // Canonical paths resolve any .. parts, so a name like ../x.pdf lands outside the
            // folder and is dropped, while report.pdf stays inside and continues.
            if (!documentFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                Timber.e("onActivityResult: document file name resolves outside the documents directory")
                return@observe
            }
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // createNewFile leaves an existing file of that name in place; toFile is given the
            // same path either way.
            documentFile.createNewFile()
            Timber.i("DirectoryOutputPath: $directoryOutputPath, DocumentOutputPath: $documentOutputPath")
            // The copied file reaches onDocumentResult together with the original display name.
            authViewModel.toFile(contentResolver, uri, documentOutputPath)
                .observe(this) {
                    if (it == null) {
                        Timber.e("onActivityResult: uri toFile() returns null")
                    } else {
                        Timber.d("onActivityResult: uri toFile() path ${it.absolutePath}")
                        onDocumentResult(it.absolutePath, fileName)
                    }
                }
        }
    }

    /**
     * Gallery picks are copied to cacheDir/IMG_<millis>.jpg before reaching onImageResult, so the
     * hook gets a file URI rather than the picker's content URI.
     */
    private fun onPickedImageUri(uri: Uri?) {
        // A cancelled pick arrives as null and is reported in a snackbar and to Crashlytics.
        if (uri == null || uri == Uri.EMPTY) {
            showSnackBar(getString(R.string.error_pick_gallery_image), true, true)
            FirebaseCrashlytics.getInstance().log("error_pick_gallery_image")
            Timber.e("onActivityResult: uri is null or Uri.EMPTY")
            return
        }
        val photoFileNamePrefix = "IMG_"
        val photoFileNameSuffix = ".jpg"
        val output =
            this.cacheDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")
        val path =
            "$output${File.separator}$photoFileNamePrefix${System.currentTimeMillis()}$photoFileNameSuffix"
        // A null copy result is ignored and onImageResult is not called.
        authViewModel.toFile(contentResolver, uri, path).observe(this) {
            if (it != null) onImageResult(Uri.fromFile(it))
        }
    }

    /**
     * Calls result(true) at once when the permission is held. Otherwise, if the system wants a
     * rationale, a dialog comes first and the request starts only from its positive button, so
     * dismissing it never calls result; without a rationale the request starts straight away. The
     * callback waits in cameraPermission until the launcher answers.
     */
    fun getCameraPermission(result: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showPermissionDialog(
                    getString(R.string.permission_required),
                    resources.getString(R.string.permission_camera_rational),
                    positiveButtonClick = { _, _ ->
                        cameraPermission = result
                        requestCameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
                    },
                    isCancelable = true
                )
                return
            }
            cameraPermission = result
            requestCameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
            return
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            cameraPermission = result
            requestCameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
            return
        }
    }

    /**
     * Same flow as getCameraPermission for RECORD_AUDIO, with the callback parked in
     * micPermission.
     */
    fun getMicPermission(result: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                showPermissionDialog(
                    getString(R.string.permission_required),
                    resources.getString(R.string.permission_mic_rational),
                    positiveButtonClick = { _, _ ->
                        micPermission = result
                        requestMicPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
                    },
                    isCancelable = true
                )
                return
            }
            micPermission = result
            requestMicPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
            return
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            micPermission = result
            requestMicPermissionLauncher?.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
    }

    /**
     * Succeeds at once only when both permissions are held; a rationale for either one shows the
     * dialog first. One request covers both, and the answer is true only when both are granted.
     */
    fun getCameraAndMicPermission(result: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) ||
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
            ) {
                showPermissionDialog(
                    getString(R.string.permission_required),
                    resources.getString(R.string.permission_camera_and_mic_rational),
                    positiveButtonClick = { _, _ ->
                        cameraAndMicPermission = result
                        requestCameraAndMicPermissionLauncher?.launch(
                            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        )
                    },
                    isCancelable = true
                )
                return
            }
            cameraAndMicPermission = result
            requestCameraAndMicPermissionLauncher?.launch(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            )
            return
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result(true)
                return
            }
            cameraAndMicPermission = result
            requestCameraAndMicPermissionLauncher?.launch(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            )
            return
        }
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording of the window; from API 33 the recents
     * thumbnail is withheld as well.
     */
    fun makeScreenPrivate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) setRecentsScreenshotEnabled(false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Clears only FLAG_SECURE; the recents screenshot setting is left disabled.
     */
    fun makeScreenPublic() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Language comes from LocalePrefs, falling back to the system's first locale; with
        // Language=de and a default country of US the locale becomes de_US.
        val localePrefs = getSharedPreferences("LocalePrefs", MODE_PRIVATE)
        val systemLanguage = ConfigurationCompat.getLocales(resources.configuration)[0]!!.language
        val language = localePrefs.getString("Language", systemLanguage) ?: systemLanguage
        val locale = Locale(language, Locale.getDefault().country)
        Locale.setDefault(locale)
        val configuration = resources.configuration
        Locale.setDefault(locale)
        // From API 24 the locale list is set too, and from API 33 the language is also handed to
        // AppCompat as the per-app locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.language))
            }
        } else {
            configuration.setLocale(locale)
        }
        // Applies the locale to this activity's resources before any view is inflated.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // Night mode is applied from the saved preferences before any content is set.
        applyTheme()
        // The window starts secured; onResume later decides per screen whether to keep it that
        // way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) setRecentsScreenshotEnabled(false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Records this activity as current so app-wide code such as openPlayStore can start
        // activities from it.
        app.currentActivity = this
        // Reading the cached getters builds the Glide requests, Json instance and RTM client now
        // instead of on first use.
        glideRequests
        json
        rtmClient

        // Screens opened from a push notification carry fromFcm; for them the session is checked
        // and restored from the intent extras.
        if (intent?.getBooleanExtra("fromFcm", false) == true) {
            val accessToken = this.getSharedPreferences("AuthPrefs", MODE_PRIVATE).getString(
                "access_token",
                ""
            )
            // With no stored access token, app state is cleared, notifications are cancelled and
            // the task restarts at login. Returning here skips everything below, including the
            // result-launcher registrations.
            if ((accessToken ?: "").isBlank()) {
                app.clear()
                app.disconnect()
                NotificationManagerCompat.from(this).cancelAll()
                TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, LoginActivity::class.java))
                    .startActivities()
                return
            }
            // Kept to detect whether the extras below switch the active patient.
            val oldPatientId = app.patientId2
            // The profile extra is only used when no profile is loaded; a missing extra installs
            // an empty profile.
            if (app.profile.id.isEmpty()) {
                val profileIntent = intent
                val profile = profileIntent?.let {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableExtra("me", ProfileResponse.ProfileResponseData::class.java)
                    else it.getParcelableExtra("me")) as ProfileResponse.ProfileResponseData?
                }
                app.setProfile(profile ?: ProfileResponse.ProfileResponseData())
            }
            val familyIntent = intent
            val familyMember = familyIntent?.let {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelableExtra("familyMember", SwitchProfileResponse.HeaderData::class.java)
                else it.getParcelableExtra("familyMember")) as SwitchProfileResponse.HeaderData?
            } ?: SwitchProfileResponse.HeaderData()
            // Only a family member with a positive id replaces the switched header; an id of 0 or
            // less leaves it unchanged.
            if (familyMember.data.id > 0) {
                app.switchedHeader = familyMember
            }
            // Only when the id changed is onPatientSwitched called, with syncPatientSession passed
            // along to run.
            if (oldPatientId != app.patientId2) {
                app.onPatientSwitched { app.syncPatientSession() }
            }
        }

        // Cancels the unique work named DoctorListWorkManager on each activity creation.
        WorkManager.getInstance(this).cancelUniqueWork("DoctorListWorkManager")

        // Result launchers must be registered before the activity reaches STARTED, which is why
        // they are all created here rather than when first needed.
        getImageFromGallery =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                onPickedImageUri(uri)
            }
        // TakePicture reports only success; the image itself is read from app.emptyUri, set by
        // takeImageFromCamera.
        getImageFromCamera =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
                if (isSuccess) onImageResult(app.emptyUri)
            }
        getCroppedImage =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onCropResult(result) }
        getDocumentFromDevice =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onDocumentPickResult(result) }

        /**
         * Mic permission request; the result goes to the pending [micPermission] callback.
         */
        requestMicPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                micPermission(it)
                micPermission = { }
            }
        requestCameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                cameraPermission(it)
                cameraPermission = { }
            }

        requestCameraAndMicPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Mirrors handlePermissionResults: true only when both entries are present and
                // granted.
                cameraAndMicPermission(it[Manifest.permission.CAMERA] == true && it[Manifest.permission.RECORD_AUDIO] == true)
                cameraAndMicPermission = { }
            }

        // Each change of the app-wide call state reaches onGoingCallStatusChange while this
        // activity is at least started.
        app.onGoingCallLiveData.observe(this) { onGoingCallStatusChanged ->
            onGoingCallStatusChange(onGoingCallStatusChanged)
        }
    }

    /**
     * The screen's view is wrapped in a vertical LinearLayout with the no-internet banner on top
     * and the screen below at weight 1, so the screen fills whatever height the banner leaves.
     */
    override fun setContentView(view: View?) {
        screenRootView = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
        }
        screenRootView!!.orientation = LinearLayout.VERTICAL
        // The banner is inflated and added only on the first call; the same text view backs both
        // fields of TextPairHolder.
        if (noInternetBinding == null) {
            val rootView = layoutInflater.inflate(R.layout.toast_no_internet, null, false)
                ?: throw NullPointerException("rootView")
            val textView = rootView as MaterialTextView
            noInternetBinding = TextPairHolder(textView, textView)
            screenRootView!!.addView(textView)
        }

        screenRootView!!.addView(
            view?.apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        weight = 1f
                    }
            }
        )
        // The wrapper, not the original view, becomes the window content.
        super.setContentView(screenRootView!!)
        if (connectivityLiveData == null) {
            connectivityLiveData = ConnectivityLiveData(this)
        }
        // Banner visibility follows connectivity: hidden while online, shown while offline.
        connectivityLiveData!!.observe(this) { isInternetAvailable ->
            if (isInternetAvailable) hideNoInternet()
            else showNoInternet()
        }
    }

    private fun hideNoInternet() {
        noInternetBinding?.let { it.textView.setVisible(false) }
    }

    private fun showNoInternet() {
        noInternetBinding?.let { it.textView.setVisible(true) }
    }


    override fun onResume() {
        // Screens for consultations, chats, lab orders, prescriptions and calls keep FLAG_SECURE;
        // all others clear it on resume.
        if (this is ConsultationDetailActivity || this is ConsultationChatActivity ||
            this is LabOrderDetailActivity || this is PrescriptionDetailActivity || this is AudioCallActivity ||
            this is IxrevioCallActivity
        ) {
            makeScreenPrivate()
        } else makeScreenPublic()

        // From API 33 a per-app language chosen in system settings is picked up here. If a patient
        // is signed in and the stored Language differs, the new one is sent to the server and
        // stored locally only after a 200 answer; stored en with a system choice of fr sends
        // language=fr, then saves fr.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val manager = getSystemService(LocaleManager::class.java)
            val appLocales = manager?.applicationLocales ?: LocaleList.getEmptyLocaleList()
            if (!appLocales.isEmpty) {
                val id = app.patientId2
                if (!id.isNullOrEmpty()) {
                    val systemLanguage =
                        ConfigurationCompat.getLocales(resources.configuration)[0]!!.language
                    val language = getSharedPreferences(
                        "LocalePrefs",
                        MODE_PRIVATE
                    ).getString("Language", systemLanguage) ?: systemLanguage
                    if (language != appLocales[0].language) {
                        val locale = appLocales[0].language
                        patientSettings("language", locale) {
                            val mLocale = appLocales[0].language
                            this.getSharedPreferences("LocalePrefs", MODE_PRIVATE)
                                .edit().putString("Language", mLocale).apply()
                        }
                    }
                }
            }
        }
        // super.onResume runs after the secure flag has been decided.
        super.onResume()
    }

    override fun onPause() {
        // The window is secured on every pause, so task-switcher previews are withheld until
        // onResume decides again.
        makeScreenPrivate()
        super.onPause()
    }

    /**
     * Contexts created with a configuration override are wrapped in the chosen locale as well.
     */
    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        return LocaleHelper.wrap(context)
    }

    override fun onStart() {
        super.onStart()
        // Marks this activity current again whenever it returns to the foreground.
        app.currentActivity = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from an activity started for a result also marks this one current;
        // RcUpdateAvailable is only logged.
        app.currentActivity = this
        if (requestCode == RcUpdateAvailable) {
            Timber.d("RcUpdateAvailable: ")
        }
    }


    /**
     * Renders the view into cacheDir/SIGNATURE_<millis>.png through viewToFile; a null or absent
     * file only logs, otherwise onViewToImageFile gets its file URI. Throws IOException when
     * cacheDir is null.
     */
    fun View.toImageUri() {
        val pdfOutputFileNamePrefix = "SIGNATURE_"
        val pdfOutputFileNameSuffix = ".png"
        val pdfOutputDirectory =
            cacheDir?.absolutePath
                ?: throw IOException("Failed to get Picture Directory Access")
        val pdfPath =
            "$pdfOutputDirectory${File.separator}$pdfOutputFileNamePrefix${System.currentTimeMillis()}$pdfOutputFileNameSuffix"
        authViewModel.viewToFile(this, pdfPath).observe(this@BaseActivity) {
            if (it == null) {
                Timber.i("File null")
            } else if (!it.exists()) {
                Timber.i("File is not exist")
            } else onViewToImageFile(Uri.fromFile(it))
        }
    }


    fun handleUpdate(isForceUpdate: Boolean = false, changeLog: String? = null) {
        // The changelog is saved first, even while a dialog is showing, because
        // requestOptionalUpdate reads it from AuthPrefs rather than taking it as an argument; null
        // is saved as an empty string.
        getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            .edit()
            .putString("changelog", changeLog ?: "")
            .apply()
        if (dialogUpdate?.isShowing == true) return
        // Force Update.
        if (isForceUpdate) {
            // Forced update: a non-cancelable full-screen dialog with the back button hidden, so
            // only Update now leads out.
            val binding = DialogOptionalUpdateBinding.inflate(layoutInflater)
            dialogUpdate =
                AlertDialog.Builder(this, R.style.DialogFullScreenTheme)
                    .setView(binding.root)
                    .setCancelable(false)
                    .create()
            binding.ivBack.visibility = View.GONE
            // The changelog is shown as HTML in legacy mode; without one a default message
            // appears.
            binding.tvDescription.text =
                if (changeLog != null) HtmlCompat.fromHtml(changeLog, HtmlCompat.FROM_HTML_MODE_LEGACY)
                else app.getString(R.string.the_is_a_new_version_of_the_app_avaliable_please_update_to_continue_using_the_app)
            binding.ivBack.setOnClickListener {
                onIgnoreUpdateClick(it)
            }
            binding.btnUpdateNow.setOnClickListener {
                onUpdateNowClick(it)
            }
            dialogUpdate?.show()
        }
        //Optional Update.
        else {
            val sharedPreferences = this.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            // ignore_update holds the time of the last Ignore tap, or 0 if there never was one.
            val ignoreTime = sharedPreferences.getLong("ignore_update", 0L)

            if (ignoreTime == 0L) {
                // Ignore time not set — show alert
                requestOptionalUpdate()
            } else {
                val currentTime = System.currentTimeMillis()
                val oneDayMillis = TimeUnit.DAYS.toMillis(1)

                // Shown again only after more than one day: ignored at time t, the prompt returns
                // at t plus 25 hours but not at t plus 23 hours.
                if (currentTime - ignoreTime > oneDayMillis) {
                    // More than 24 hours passed — show alert
                    requestOptionalUpdate()
                }
            }

        }
    }

    /**
     * The optional dialog is also non-cancelable, so it closes only through its two buttons; an
     * empty saved changelog falls back to the default message.
     */
    private fun requestOptionalUpdate() {
        if (dialogUpdate?.isShowing == true) return
        val binding = DialogOptionalUpdateBinding.inflate(layoutInflater)
        dialogUpdate =
            AlertDialog.Builder(this, R.style.DialogFullScreenTheme)
                .setView(binding.root)
                .setCancelable(false)
                .create()
        val sharedPreferences = this.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val changeLog = sharedPreferences.getString("changelog", "") ?: ""
        binding.tvDescription.text =
            if (changeLog.isNotEmpty()) HtmlCompat.fromHtml(changeLog, HtmlCompat.FROM_HTML_MODE_LEGACY)
            else app.getString(R.string.the_is_a_new_version_of_the_app_avaliable_please_update_to_continue_using_the_app)
        binding.ivBack.setOnClickListener {
            onIgnoreUpdateClick(it)
        }
        binding.btnUpdateNow.setOnClickListener {
            onUpdateNowClick(it)

        }
        dialogUpdate?.show()
    }

    /**
     * Dismisses the dialog and stamps ignore_update with the current time, which handleUpdate
     * later compares against one day.
     */
    private fun onIgnoreUpdateClick(view: View) {
        dialogUpdate?.dismiss()
        val currentTimeMillis = System.currentTimeMillis()

        getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            .edit()
            .putLong("ignore_update", currentTimeMillis)
            .apply()

    }

    /**
     * Dismisses first, then opens the store 200 ms later on the main looper.
     */
    private fun onUpdateNowClick(view: View) {
        dialogUpdate?.dismiss()
        Handler(Looper.getMainLooper()).postDelayed({
            openPlayStore()
        }, 200)
    }

    /**
     * Tries the store app's market URI first and falls back to the web listing; either is started
     * from app.currentActivity with RcUpdateAvailable, and nothing happens if neither resolves.
     */
    private fun openPlayStore() {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.healthapp"))
        if (intent.resolveActivity(app.packageManager) != null) {
            app.currentActivity?.startActivityForResult(intent, RcUpdateAvailable)
        } else {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.healthapp")
            )
            if (webIntent.resolveActivity(app.packageManager) != null) {
                app.currentActivity?.startActivityForResult(webIntent, RcUpdateAvailable)
            }
        }
    }

    /**
     * The is_activa_user flag forces light mode. Otherwise Theme in LocalePrefs picks the mode: 0
     * follows the system, 1 is dark, 2 is light, and any other value leaves the current default
     * untouched.
     */
    private fun applyTheme() {
        val prefs = this.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isActivaUser = prefs.getBoolean("is_activa_user", false)
        if (isActivaUser) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        } else {
            val savedTheme = this.getSharedPreferences(
                "LocalePrefs",
                MODE_PRIVATE
            ).getInt("Theme", 0)


            when (savedTheme) {
                0 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }

                1 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

                }

                2 -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

                }

            }
        }
    }

    /**
     * Recolours the toolbar, back icon and status bar only when is_activa_user is set; for other
     * users it changes nothing.
     */
    fun changeStatusBar(
        toolbar: View,
        backIcon: AppCompatImageButton,
    ) {
        val sharedPreferences =
            getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isActivaUser = sharedPreferences.getBoolean("is_activa_user", false)
        if (isActivaUser) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purple1))
            backIcon.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Set status bar color
            window.statusBarColor = ContextCompat.getColor(this, R.color.purple1)

            // Light status bar icons on the colored background
            val decorView = window.decorView
            // Turning light status bars off gives light icons, readable on the coloured bar.
            ViewCompat.getWindowInsetsController(decorView)
                ?.isAppearanceLightStatusBars = false
        }

    }

    /**
     * Looks up the platform dimen status_bar_height; returns 0 and logs a warning when it cannot
     * be found.
     */
    fun getStatusBarHeight(): Int {
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
        if (dimensionPixelSize == 0) {
            Timber.w("Can not get height of status bar")
        }
        return dimensionPixelSize
    }

    /**
     * API 30 and later hide the bar through the insets controller and let a swipe show it briefly;
     * older versions use the fullscreen system UI flag.
     */
    fun hideStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    fun showStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            // Older versions reset all system UI flags, not just fullscreen.
            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Slides the view down by its own height over 300 ms and hides it at the end. Moves are
     * relative, so hideView and showView must alternate to bring the view back; two hides in a row
     * push it two heights down.
     */
    fun hideView(view: View) {
        view.animate().translationYBy(view.height.toFloat()).setDuration(300L)
            .withEndAction { view.visibility = View.GONE }.start()
    }

    fun showView(view: View) {
        // Made visible before sliding up by its height, so the movement can be seen.
        view.visibility = View.VISIBLE
        view.animate().translationYBy(-view.height.toFloat()).setDuration(300L).start()
    }

    /**
     * queryParam is appended unencoded right after the number, so it must start with &; number 123
     * and &text=hi give send?phone=123&text=hi.
     */
    fun launchWaSupport(number: String, queryParam: String = "") {
        val url = "https://api.whatsapp.com/send?phone=$number$queryParam"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * Anonymous and named calls show the caller and, once connected, a running timer counting from
     * startTime; an unconnected call hides and resets the timer. NoOngoingCall hides the banner,
     * clears its text and swaps its click listener for an empty one.
     */
    internal fun setOnGoingCallInfo(onGoingCall: App.OngoingCall, view: CallTimerBinding) {
        val tvCallTitle = view.label
        val chronometer = view.timer
        val startTime = onGoingCall.startTime
        val isConnected = onGoingCall.isConnected
        val name = onGoingCall.name
        val layoutCall = view.container
        if (onGoingCall is App.OngoingCall.AnonymousOngoingCall) {
            Timber.i("Ongoing Call FAQItem Received: $name | $isConnected | $startTime Setting New FAQItem | Audio")
            if (isConnected) {
                // A Chronometer shows elapsedRealtime minus base, so setting base to startTime
                // displays the time since the call started on that clock.
                chronometer.base = startTime
                chronometer.start()
                chronometer.visibility = View.VISIBLE
            } else {
                chronometer.visibility = View.GONE
                chronometer.stop()
                // Resetting base to now makes the timer read zero when it is next shown.
                chronometer.base = SystemClock.elapsedRealtime()
            }
            tvCallTitle.text = getString(R.string.ongoing_call_with, name)
            layoutCall.visibility = View.VISIBLE
            layoutCall.setOnClickListener { openOngoingCall() }
        } else if (onGoingCall == App.OngoingCall.NoOngoingCall) {
            layoutCall.setOnClickListener { }
            layoutCall.visibility = View.GONE
            tvCallTitle.text = ""
            chronometer.stop()
            chronometer.base = SystemClock.elapsedRealtime()
        } else if (onGoingCall is App.OngoingCall.NamedOngoingCall) {
            Timber.i("Ongoing Call FAQItem Received: $name | $isConnected | $startTime Setting New FAQItem | Video")
            if (isConnected) {
                chronometer.visibility = View.VISIBLE
                chronometer.base = startTime
                chronometer.start()
            } else {
                chronometer.visibility = View.GONE
                chronometer.stop()
                chronometer.base = SystemClock.elapsedRealtime()
            }
            tvCallTitle.text = getString(R.string.ongoing_call_with, name)
            layoutCall.visibility = View.VISIBLE
            layoutCall.setOnClickListener { openOngoingCall() }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing call screen in the task forward, clearing
     * screens above it, and delivers OPEN_CALL to it instead of stacking a new one.
     */
    private fun openOngoingCall() {
        val intent = Intent(this, IxrevioCallActivity::class.java)
        intent.action = "OPEN_CALL"
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Blanks the session id on params, then starts AgoraCallManager as a foreground service with
     * the params as an extra.
     */
    private fun showRingingScreenAndNotification(params: InvitationParams) {
        params.sessionId = ""
        val intent = Intent(this, AgoraCallManager::class.java)
        intent.putExtra("invitationParams", params)
        ContextCompat.startForegroundService(this, intent)
    }

    /**
     * Fetches the profile and hands each response to onProfileResponse; callback runs only for a
     * 200 status.
     */
    fun me(updateFcm: Boolean = true, callback: (ProfileResponse.ProfileResponseData) -> Unit) {
        authViewModel.me().observe(this) { response -> onProfileResponse(updateFcm, callback, response) }
    }

    private fun onProfileResponse(
        updateFcm: Boolean,
        callback: (ProfileResponse.ProfileResponseData) -> Unit,
        response: Response<ProfileResponse>?
    ) {
        Timber.i("logout::Observer response is $response")
        // A null response hides loading and shows a generic error; callback is skipped.
        if (response == null) {
            hideLoading()
            showSnackBar(getString(R.string.something_went_wrong), true, true)
            return
        }
        if (response.isSuccessful) {
            // A missing body becomes a default ProfileResponse, whose status decides what follows.
            val profileResponse = response.body() ?: ProfileResponse()
            Timber.i("Response: $profileResponse")
            // Status 400 is dropped: loading stays as it is and nothing is shown.
            if (profileResponse.status != 400) {
                if (profileResponse.status == 200) {
                    // The data is encoded and decoded again with this activity's Json before it is
                    // used.
                    val cleanedJson = json.encodeToString(
                        ProfileResponse.ProfileResponseData.serializer(),
                        profileResponse.data
                    ).replace(".*\": null(,)?\\r\\n", "")
                    profileResponse.data = json.decodeFromString(
                        ProfileResponse.ProfileResponseData.serializer(),
                        cleanedJson
                    )
                    // mobileLabCharges is carried over from the profile already in App, so the
                    // server copy does not replace it.
                    profileResponse.data.mobileLabCharges = app.profile.mobileLabCharges
                    app.setProfile(profileResponse.data)
                    AuthStorage.saveProfile(this, profileResponse.data)
                    // With updateFcm the push token is sent and the patient session resynced
                    // before callback runs.
                    if (updateFcm) {
                        updateFCM()
                        app.syncPatientSession()
                    }
                    callback(profileResponse.data)
                } else {
                    hideLoading()
                    showSnackBar(profileResponse.message, true, true)
                }
            }
        } else if (response.code() == 403) {
            // HTTP 403 signs the user out: AuthPrefs is wiped, the shared API client is set to
            // null, and login opens while this screen finishes.
            getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit().clear().apply()
            ApiClient.client = null
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            hideLoading()
            showApiError(response)
        }
    }

    /**
     * Sends the FcmPrefs token, or an empty string when none is saved; both outcomes of the call
     * are ignored, and a null call from updateFcmToken sends nothing.
     */
    fun updateFCM() {
        val apiService = ApiClient.getApiService()
        val token = getSharedPreferences("FcmPrefs", MODE_PRIVATE).getString("Token", "")
        apiService.updateFcmToken(token ?: "")?.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}
        })
    }

    open fun callEnded(
        doctorId: String,
        sessionId: String,
        startDatetime: String = "",
        endDatetime: String = "",
        callDuration: Int? = null,
        uniqueId: String,
        callType: Int,
        appointmentId: Int?,
        note: String?,
        errorCallback: () -> Unit = {},
        callback: (CallEndedResponse.CallEndedData) -> Unit = {},
    ) {
        // The patient id comes from App rather than from the caller; on a 200 answer the data goes
        // to callback.
        val patientId = app.patientId2
        authViewModel.callEnded(
            doctorId, patientId, sessionId, startDatetime, endDatetime, callDuration,
            uniqueId, callType, appointmentId, note
        ).observe(this) { response ->
            hideLoading()
            // A null response shows a snackbar and runs errorCallback. A non-200 status or an
            // HTTP error also finishes the activity.
            if (response == null) {
                showSnackBar(getString(R.string.something_went_wrong), false, false)
                errorCallback()
                return@observe
            }
            if (response.isSuccessful) {
                val callEndedResponse = response.body() ?: CallEndedResponse()
                if (callEndedResponse.status == 200) {
                    callback(callEndedResponse.data)
                } else {
                    showSnackBar(callEndedResponse.message, false, false)
                    errorCallback()
                    finish()
                }
            } else {
                showApiError(response)
                errorCallback()
                finish()
            }
        }
    }

    open fun callFailure(
        status: String,
        sessionId: String,
        requestType: String,
        doctorId: String,
        callback: () -> Unit,
    ) {
        // A failure shows the no-internet dialog, a 200 runs callback and any other status shows
        // its message; loading is not touched here.
        authViewModel.callFailure(status, sessionId, requestType, doctorId).observe(this) { result ->
            if (result is ApiResult.Failure) {
                showMessageDialog(
                    getString(R.string.no_internet_connection),
                    getString(R.string.please_check_your_internet_connection),
                    positiveButtonText = getString(R.string.ok)
                )
            } else if (result is ApiResult.Success) {
                // Success data is cast to BaseResponse, so a payload of another type would throw
                // here.
                val baseResponse = result.data as BaseResponse
                if (baseResponse.status == 200) {
                    callback()
                } else {
                    showSnackBar(baseResponse.message, false, false)
                }
            }
        }
    }

    fun addAnonymous(
        file: File?,
        name: String,
        callback: (Response<AddAnonymousResponse>?) -> Unit,
    ) {
        // Uploads the optional file and name under the current patient id and hands the raw
        // response, null included, straight to callback.
        val memberId = app.patientId2
        authViewModel.addAnonymous(file, name, memberId).observe(this) {
            callback(it)
        }
    }

    fun anonymous(callback: (ArrayList<AnonymousNode>) -> Unit) {
        // Loading is shown for the request and hidden on any answer before the result is checked.
        showLoading()
        authViewModel.anonymous().observe(this) { result ->
            hideLoading()
            if (result is ApiResult.Failure) {
                showMessageDialog(
                    getString(R.string.no_internet_connection),
                    getString(R.string.please_check_your_internet_connection),
                    positiveButtonText = getString(R.string.ok)
                )
            } else if (result is ApiResult.Success) {
                val anonymousResponse = result.data as AnonymousResponse
                if (anonymousResponse.status == 200) {
                    callback(anonymousResponse.data)
                } else {
                    showSnackBar(anonymousResponse.message, false, false)
                }
            }
        }
    }

    fun ipApi(callback: (IpResponse) -> Unit) {
        // Only a Success reaches callback; failures are dropped without any message.
        authViewModel.ipApi().observe(this) { result ->
            if (result is ApiResult.Success) {
                callback(result.data as IpResponse)
            }
        }
    }

    fun patientSettings(field: String, value: String, callback: () -> Unit) {
        // Saves one setting field for the current patient; onResume uses it to store the language.
        val id = app.patientId2
        authViewModel.patientSettings(field, value, id).observe(this) { result ->
            hideLoading()
            if (result is ApiResult.Failure) {
                showMessageDialog(
                    getString(R.string.no_internet_connection),
                    getString(R.string.please_check_your_internet_connection),
                    positiveButtonText = getString(R.string.ok)
                )
            } else if (result is ApiResult.Success) {
                val baseResponse = result.data as BaseResponse
                if (baseResponse.status == 200) {
                    callback()
                } else {
                    showSnackBar(baseResponse.message, true, true)
                }
            }
        }
    }

    fun staticPage(slug: String, callback: (StaticPageResponse.Data) -> Unit) {
        // Loading is neither shown nor hidden here; a failure shows the no-internet dialog.
        authViewModel.staticPage(slug).observe(this) { result ->
            if (result is ApiResult.Failure) {
                showMessageDialog(
                    getString(R.string.no_internet_connection),
                    getString(R.string.please_check_your_internet_connection),
                    positiveButtonText = getString(R.string.ok)
                )
            } else if (result is ApiResult.Success) {
                val staticPageResponse = result.data as StaticPageResponse
                if (staticPageResponse.status == 200) {
                    callback(staticPageResponse.data)
                } else {
                    showSnackBar(staticPageResponse.message, false, false)
                }
            }
        }
    }

    fun support(callback: (SupportData) -> Unit) {
        authViewModel.support().observe(this) { result ->
            hideLoading()
            if (result is ApiResult.Failure) {
                showMessageDialog(
                    getString(R.string.no_internet_connection),
                    getString(R.string.please_check_your_internet_connection),
                    positiveButtonText = getString(R.string.ok)
                )
            } else if (result is ApiResult.Success) {
                val supportResponse = result.data as SupportResponse
                // Status 400 is dropped silently; any other non-200 status shows its message.
                if (supportResponse.status != 400) {
                    if (supportResponse.status == 200) {
                        callback(supportResponse.data)
                    } else {
                        hideLoading()
                        showSnackBar(supportResponse.message, false, false)
                    }
                }
            }
        }
    }

    fun translateContent(content: String, onResponse: (ApiResult<TranslationResponse>) -> Unit) {
        // Translates into the language LocaleHelper reports and forwards each result unchanged.
        val language = LocaleHelper.getLanguage(this)
        contentTranslationViewMode.translate(content, language).observe(this) {
            onResponse(it)
        }
    }

    fun scheduleInactivityCheck() {
        // Stamps last_active_timestamp, then schedules InactivityCheckWorker every 7 days. REPLACE
        // cancels any existing schedule of that name, so each call restarts the 7-day cycle.
        Timber.i("InactivityCheckWorker Successfully scheduled")
        applicationContext.getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            .edit()
            .putLong("last_active_timestamp", System.currentTimeMillis())
            .apply()
        val request = PeriodicWorkRequest.Builder(
            InactivityCheckWorker::class.java,
            7,
            TimeUnit.DAYS
        ).build()
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "InactivityCheckWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }


     /**
      * Function object that forwards each translation result to the wrapped callback.
      */
     class TranslationResultHandler(private val callback: (ApiResult<TranslationResponse>) -> Unit) : Function1<ApiResult<TranslationResponse>, Unit> {
        override fun invoke(result: ApiResult<TranslationResponse>) = callback(result)
    }

     /**
      * Retrofit callback that ignores both success and failure.
      */
     class NoOpCallback : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
        override fun onFailure(call: Call<Void>, t: Throwable?) {}
    }

     /**
      * Forwards the add-anonymous response, null included, to the wrapped callback.
      */
     class AddAnonymousHandler(private val callback: (Response<AddAnonymousResponse>?) -> Unit) : Function1<Response<AddAnonymousResponse>?, Unit> {
        override fun invoke(result: Response<AddAnonymousResponse>?) = callback(result)
    }

     /**
      * Function objects that ignore their input; the Boolean ones fit wherever a (Boolean) -> Unit
      * permission callback is expected.
      */
     object NoOpAction : Function0<Unit> { override fun invoke() {} }
     object IgnoreCallEnded : Function1<CallEndedResponse.CallEndedData, Unit> { override fun invoke(p1: CallEndedResponse.CallEndedData) {} }
     object IgnoreBoolean1 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }
     object IgnoreBoolean2 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }

     /**
      * Passes data on only when the result is a Success whose status field equals "success";
      * anything else, null included, is dropped.
      */
     class SuccessIpHandler(private val callback: (IpResponse) -> Unit) : Function1<ApiResult<IpResponse>?, Unit> {
        override fun invoke(result: ApiResult<IpResponse>?) {
            if (result is ApiResult.Success && result.data.status == "success") {
                callback(result.data)
            }
        }
    }

     /**
      * Configures a Json builder to accept lenient input, skip unknown keys and replace nulls for
      * non-null fields or unknown enum values with defaults.
      */
     object JsonSettings : Function1<JsonBuilder, Unit> {
        override fun invoke(builder: JsonBuilder) {
            builder.isLenient = true
            builder.ignoreUnknownKeys = true
            builder.coerceInputValues = true
        }
    }

     object IgnoreBoolean3 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }

     /**
      * A null file shows a no-image message and logs to Crashlytics; otherwise the file URI goes
      * to onImageResult.
      */
     class GalleryFileHandler(private val activity: BaseActivity) : Function1<File?, Unit> {
        override fun invoke(file: File?) {
            if (file == null) {
                showMessage(activity, activity.getString(R.string.no_image_found), true, true)
                FirebaseCrashlytics.getInstance().log("error_parse_gallery_image")
            } else {
                val imageUri = Uri.fromFile(file)
                activity.onImageResult(imageUri)
            }
        }
    }

     object IgnoreBoolean4 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }
     object IgnoreBoolean5 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }
     object IgnoreBoolean6 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }

     /**
      * LiveData observer wrapping a lambda. equals and hashCode follow the wrapped lambda, so two
      * wrappers around the same lambda compare equal and collections matching by equality treat
      * them as one observer.
      */
     class LambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = callback
        override fun onChanged(value: T) { callback(value) }
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        override fun hashCode() = callback.hashCode()
    }
}

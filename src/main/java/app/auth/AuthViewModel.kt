package app.auth

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.lifecycle.LiveData
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.ApiClient
import app.network.mtn.UserAgentInterceptor
import com.ixrevio.entities.loginResponse.LoginResponse
import okhttp3.RequestBody
import app.ssl.ApiResult
import app.support.toApiResult
import app.support.launchAsLiveData
import app.support.saveStreamToFile
import com.google.android.libraries.places.api.model.Place
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import timber.log.Timber

class AuthViewModel : ViewModel() {
    @JvmField
    var selectedPlace = MutableLiveData<Place>()
    @JvmField
    var imageFile = MutableLiveData<File>()

    /** Signs in with a password (api/login); [ip] is the language sent with it. */
    fun register(
        email: String,
        password: String,
        deviceToken: String,
        dialCode: String,
        countryCode: String,
        ip: String?
    ) = request {
        loginCoroutine(
            email, password, deviceToken,
            dialCode, countryCode, ip
        )
    }

    /** Whether the e-mail or phone number has an account and a finished sign-up (api/check_user). */
    fun checkUser(email: String?, phone: String?, dialCode: String?) = request {
        ApiClient.apiService().checkUser(email, phone, dialCode)
    }

    /** Whether the e-mail and phone number are still free for a new account (api/is_available). */
    fun isAvailable(email: String?, phone: String?, dialCode: String?) = request {
        ApiClient.apiService().checkAvailability(email, phone, dialCode)
    }

    /** Whether the account asks for a second factor before the password login (api/check_2fa). */
    fun check2fa(email: String, password: String, dialCode: String, countryCode: String, phoneNumber: String) = request {
        ApiClient.apiService().checkTwoFactorAuth(email, password, dialCode, countryCode, phoneNumber)
    }

    /** Signs in with a Google ("2") or Facebook ("1") account id (api/social_auth). */
    fun socialLogin(socialId: String, socialType: String, deviceToken: String, language: String) = request {
        ApiClient.apiService().socialAuth(
            socialId.toRequestBody(MultipartBody.FORM), socialType.toRequestBody(MultipartBody.FORM),
            deviceToken.toRequestBody(MultipartBody.FORM), "2".toRequestBody(MultipartBody.FORM),
            language.toRequestBody(MultipartBody.FORM)
        )
    }

    /** Saves the picture at [imageUrl] to [outputPath]. */
    fun downloadImage(imageUrl: String, outputPath: String) = getImage(imageUrl, outputPath)

    /**
     * Creates the account (api/signup): with a password, or for a social account with its id and
     * type. The answer carries the session, as login's does.
     */
    fun signUp(
        name: String? = null,
        email: String? = null,
        password: String? = null,
        dialCode: String? = null,
        countryCode: String? = null,
        phoneNumber: String? = null,
        image: File? = null,
        deviceToken: String? = null,
        language: String? = null,
        referralCode: String? = null,
        socialId: String? = null,
        socialType: String? = null,
        birthDate: String? = null,
        gender: String? = null,
        address: String? = null,
        city: String? = null,
    ) = request<LoginResponse> {
        fun part(value: String?): RequestBody? = value?.toRequestBody(MultipartBody.FORM)
        ApiClient.apiService().signUp(
            part(socialId), part(socialType), part(deviceToken), part("2"),
            image?.let { MultipartBody.Part.createFormData("profile_image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull())) },
            part(name), part(email), part(dialCode), part(countryCode), part(phoneNumber), part(birthDate),
            part(address), part(city), part(password), part(gender), part(language), part(referralCode)
        )
    }

    /**
     * 5000L is how long the block keeps running after observers go inactive; each run emits once.
     */
    fun pollEveryFiveSeconds() = liveData<Response<*>>(Dispatchers.IO, 5000L) {
        meCoroutine(this)
    }

    fun startPolling() = pollEveryFiveSeconds()

    /** Sets a new password with the code sent to the e-mail or phone number (api/reset-password). */
    fun resetPassword(
        email: String?,
        dialCode: String?,
        phoneNumber: String?,
        type: String?,
        code: String?,
        password: String,
        passwordConfirmation: String
    ) = request {
        ApiClient.apiService().resetPassword(email, dialCode, phoneNumber, type, code, password, passwordConfirmation)
    }

    /** Asks the backend to send a code to the phone number (api/send/otp-verification-code). */
    fun sendOtp(dialCode: String, mobile: String) = request {
        sentMobileOtp(dialCode, mobile)
    }

    /** Checks the code the phone number was sent (api/verify/otp-code). */
    fun verifyOtp(dialCode: String, mobile: String, otp: String) = request {
        ApiClient.apiService().verifyPhoneOtp(dialCode, mobile, otp, "phone")
    }

    fun updateProfile(
        userName: String? = null,
        email: String? = null,
        password: String? = null,
        mobile: String? = null,
        image: File? = null,
        dob: String? = null,
        gender: String? = null,
        nationality: String? = null,
        maritalStatus: String? = null,
        religion: String? = null,
        country: String? = null,
        state: String? = null,
        city: String? = null,
        localCity: String? = null,
        address: String? = null,
        zipCode: String? = null,
        note: String? = null,
    ) = request {
        // Every field defaults to null, so a call names only the fields it supplies; the sign-up
        // form (app.auth.signUp) takes those it has a part for.
        app.auth.signUp(
            name = userName,
            email = email,
            password = password,
            phone = mobile,
            profileImage = image,
            dateOfBirth = dob,
            gender = gender,
            country = country,
            city = city ?: localCity,
            address = address,
            zipCode = zipCode,
            role = null,
            specialty = null,
            clinic = null,
            age = null,
            referralCode = null,
            deviceToken = null
        )
    }

    fun contentToFile(
        resolver: ContentResolver,
        contentUrl: Uri,
        filePath: String
    ) = liveData(Dispatchers.IO, 5000L) {
        // Free space left on the data partition
        val stat = StatFs(Environment.getDataDirectory().path)
        // Bytes free to this app, e.g. 4096-byte blocks × 1,000,000 free = 4,096,000,000.
        val totalSize = stat.blockSizeLong * stat.availableBlocksLong
        // A null descriptor gives -1, so an unknown size always passes the space check below.
        val fileSize = try {
            resolver.openFileDescriptor(contentUrl, "r").use {
                it?.statSize
            } ?: -1L
        } catch (e: Exception) {
            emit(null)
            return@liveData
        }
        val logger = Timber.Forest
        logger.d("File size: $fileSize | Available space: $totalSize")
        // A file exactly as large as the free space is also refused.
        if (fileSize >= totalSize) {
            logger.d("Storage not available. | File size: $fileSize | Available space: $totalSize")
            emit(null)
            return@liveData
        }
        try {
            val inputStream = resolver.openInputStream(contentUrl)
            // With no input stream, null is emitted instead of a file.
            val file = inputStream?.let { saveStreamToFile(filePath, it) }
            inputStream?.close()
            emit(file)
        } catch (e: Exception) {
            emit(null)
        }
    }

    fun getImage(imageUrl: String, outputPath: String) =
        liveData(Dispatchers.IO, 5000L) {
            // Builds a new client on every call, so each request goes through
            // UserAgentInterceptor.
            val client = OkHttpClient().newBuilder().apply {
                addInterceptor(UserAgentInterceptor())
            }.build()
            val file = try {
                val request = Request.Builder().url(imageUrl).build()
                // Blocking call; the IO dispatcher keeps it off the main thread.
                val response = client.newCall(request).execute()
                val inputStream = response.body?.takeIf { response.isSuccessful }?.byteStream()
                inputStream?.let { saveStreamToFile(outputPath, it) }
            } catch (e: Exception) {
                null
            }
            emit(file)
        }

    /** Copies the content at [contentUrl] to [filePath]; null when it cannot be read or stored. */
    fun toFile(resolver: ContentResolver, contentUrl: Uri, filePath: String) =
        contentToFile(resolver, contentUrl, filePath)

    /** Draws [view] as it is now into a PNG at [filePath]; null when the file cannot be written. */
    fun viewToFile(view: View, filePath: String): LiveData<File?> {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return liveData(Dispatchers.IO, 5000L) {
            val file = try {
                File(filePath).also { file ->
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            } catch (e: IOException) {
                null
            }
            emit(file)
        }
    }

    /** The display name the content provider gives [uri], or null when it has none. */
    fun toFileName(uri: Uri, resolver: ContentResolver) = liveData(Dispatchers.IO, 5000L) {
        val name = try {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
        emit(name ?: uri.lastPathSegment)
    }

    /** The signed-in user's profile (api/me); null when the request fails. */
    fun me() = liveData(Dispatchers.IO, 5000L) {
        emit(
            try {
                ApiClient.apiService().fetchMyProfile().execute()
            } catch (e: Exception) {
                null
            }
        )
    }

    fun callEnded(
        doctorId: String,
        patientId: String,
        sessionId: String,
        startDatetime: String,
        endDatetime: String,
        callDuration: Int?,
        uniqueId: String,
        callType: Int,
        appointmentId: Int?,
        note: String?
    ) = liveData(Dispatchers.IO, 5000L) {
        emit(
            try {
                ApiClient.apiService().reportCallEnded(
                    doctorId, patientId, sessionId, startDatetime, endDatetime, callDuration,
                    uniqueId, callType, appointmentId, note
                )
            } catch (e: Exception) {
                null
            }
        )
    }

    fun callFailure(status: String, sessionId: String, requestType: String, doctorId: String) = request {
        ApiClient.apiService().reportCallFailure(status, sessionId, requestType, doctorId)
    }

    /** Adds an anonymous profile for [memberId]; the image is optional. Null when the request fails. */
    fun addAnonymous(file: File?, name: String, memberId: String) = liveData(Dispatchers.IO, 5000L) {
        val image = file?.let {
            MultipartBody.Part.createFormData("profile_image", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        val text = "text/plain".toMediaTypeOrNull()
        emit(
            try {
                ApiClient.apiService().addAnonymousMember(image, name.toRequestBody(text), memberId.toRequestBody(text))
            } catch (e: Exception) {
                null
            }
        )
    }

    fun anonymous() = request { ApiClient.apiService().getAnonymousProfiles() }

    fun ipApi() = request { ApiClient.apiService().getIpLocation() }

    fun patientSettings(field: String, value: String, memberId: String) = request {
        ApiClient.apiService().updatePatientSetting(field, value, memberId)
    }

    fun staticPage(slug: String) = request { ApiClient.apiService().getStaticPage(slug) }

    fun support() = request { ApiClient.apiService().getSupport() }

    /**
     * Runs [call] and emits its result: Failure when the server cannot be reached, Error for a
     * failed response or any other exception.
     */
    private fun <T : Any> request(call: suspend () -> Response<T>?) = liveData<ApiResult<T>>(Dispatchers.IO, 5000L) {
        try {
            emit(call().toApiResult())
        } catch (e: IOException) {
            emit(ApiResult.Failure)
        } catch (e: Exception) {
            emit(ApiResult.Error(e.message ?: "Something went wrong", e))
        }
    }
}

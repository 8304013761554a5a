package app.auth

import android.content.ContentResolver
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.network.UserAgentInterceptor
import app.support.launchAsLiveData
import app.support.saveStreamToFile
import com.google.android.libraries.places.api.model.Place
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class AuthViewModel : ViewModel() {
    val selectedPlace = MutableLiveData<Place>()
    val imageFile = MutableLiveData<File>()

    fun register(
        email: String,
        password: String,
        deviceToken: String,
        dialCode: String,
        countryCode: String,
        ip: String?
    ) = launchAsLiveData {
        LoginCoroutine(
            email, password, deviceToken,
            dialCode, countryCode, ip
        ).invoke()
    }

    /**
     * 5000L is how long the block keeps running after observers go inactive; each run emits once.
     */
    fun pollEveryFiveSeconds() = liveData(Dispatchers.IO, 5000L) {
        val result = MeCoroutine().invoke()
        emit(result)
    }

    fun sendOtp(dialCode: String, mobile: String) = launchAsLiveData {
        SentMobileOtpContinuation(dialCode, mobile).invoke()
    }

    fun verifyOtp(dialCode: String, mobile: String, otp: String) = launchAsLiveData {
        MobileOtpVerifier(dialCode, mobile, otp).invoke()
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
    ) = launchAsLiveData {
        // Every field defaults to null, so a call names only the fields it supplies.
        SignUpContinuation(
            userName = userName,
            email = email,
            password = password,
            mobile = mobile,
            profileImage = image,
            dob = dob,
            gender = gender,
            nationality = nationality,
            maritalStatus = maritalStatus,
            religion = religion,
            country = country,
            state = state,
            city = city,
            localCity = localCity,
            address = address,
            zipCode = zipCode,
            note = note
        ).invoke()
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
        val fileSize = resolver.openFileDescriptor(contentUrl, "r").use {
            it?.statSize
        } ?: -1L
        val logger = Timber.Forest
        logger.b("File size: $fileSize | Available space: $totalSize")
        // A file exactly as large as the free space is also refused.
        if (fileSize >= totalSize) {
            logger.b("Storage not available. | File size: $fileSize | Available space: $totalSize")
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
            val request = Request.Builder().url(imageUrl).build()
            // Blocking call; the IO dispatcher keeps it off the main thread.
            val response = client.newCall(request).execute()
            val inputStream = response.body?.byteStream()
            val file = inputStream?.let { saveStreamToFile(outputPath, it) }
            emit(file)
        }
}

package app.callbacks2

import android.net.Uri
import androidx.lifecycle.Observer
import app.ssl.ApiResult
import app.support.showMessage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixrevio.R
import com.ixrevio.entities.CallEndedResponse
import com.ixrevio.entities.IpResponse
import com.ixrevio.entities.anonymous.AddAnonymousResponse
import com.ixrevio.entities.translation.TranslationResponse
import java.io.File
import kotlin.jvm.internal.FunctionAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlinx.serialization.json.JsonBuilder

open class BaseActivity {

     class TranslationResultHandler(private val callback: (ApiResult<TranslationResponse>) -> Unit) : Function1<ApiResult<TranslationResponse>, Unit> {
        override fun invoke(result: ApiResult<TranslationResponse>) = callback(result)
    }

     /**
      * Both the response and the failure are ignored, so it suits Void calls whose outcome nobody
      * checks.
      */
     class NoOpCallback : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
        override fun onFailure(call: Call<Void>, t: Throwable?) {}
    }

     class AddAnonymousHandler(private val callback: (Response<AddAnonymousResponse>?) -> Unit) : Function1<Response<AddAnonymousResponse>?, Unit> {
        override fun invoke(result: Response<AddAnonymousResponse>?) = callback(result)
    }

     /**
      * Stateless singletons: each of these ignores its argument and does nothing.
      */
     object NoOpAction : Function0<Unit> { override fun invoke() {} }
     object IgnoreCallEnded : Function1<CallEndedResponse.CallEndedData, Unit> { override fun invoke(p1: CallEndedResponse.CallEndedData) {} }
     object IgnoreBoolean1 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }
     object IgnoreBoolean2 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }

     class SuccessIpHandler(private val callback: (IpResponse) -> Unit) : Function1<ApiResult<IpResponse>?, Unit> {
        override fun invoke(result: ApiResult<IpResponse>?) {
            // Only a Success whose body status is exactly "success" reaches the callback; null
            // results, failures and any other status are dropped without notice.
            if (result is ApiResult.Success && result.data.status == "success") {
                callback(result.data)
            }
        }
    }

     object JsonSettings : Function1<JsonBuilder, Unit> {
        override fun invoke(builder: JsonBuilder) {
            builder.isLenient = true
            builder.ignoreUnknownKeys = true
            builder.coerceInputValues = true
        }
    }

     object IgnoreBoolean3 : Function1<Boolean, Unit> { override fun invoke(p1: Boolean) {} }

     class GalleryFileHandler(private val activity: BaseActivity) : Function1<File?, Unit> {
        override fun invoke(file: File?) {
            // A null file shows the no-image message and leaves a Crashlytics breadcrumb, and
            // onImageResult is never called.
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

     class LambdaObserver<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override val functionDelegate: Function<*> get() = callback
        override fun onChanged(value: T) { callback(value) }
        /**
         * Equality follows the wrapped lambda, so two wrappers around the same lambda are equal
         * and either one matches the other when an observer is looked up or removed.
         */
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
        /**
         * Kept consistent with equals by hashing the same lambda.
         */
        override fun hashCode() = callback.hashCode()
    }
}

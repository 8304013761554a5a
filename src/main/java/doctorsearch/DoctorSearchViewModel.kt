package doctorsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.consultation3.doctorAbout
import app.consultation3.likeArticle
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.toApiResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

/**
 * The doctor detail screen's requests: the doctor's details, the doctor's articles and a reaction
 * to one of them. Each call runs once and its result arrives as one ApiResult.
 */
class DoctorSearchViewModel : ViewModel() {

    fun doctorsDetail(doctorId: String, patientId: String) = request { doctorAbout(doctorId, patientId) }

    /** The first page of the doctor's articles. */
    fun doctorsArticle(doctorId: Int, patientId: String) =
        request { ApiClient.apiService().getArticles(1, doctorId, patientId) }

    fun registerArticleLike(articleId: String, patientId: String, reaction: String?) =
        request { likeArticle(articleId, patientId, reaction) }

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

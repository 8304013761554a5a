package app.translation

import com.ixrevio.entities.translation.TranslationResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * TranslationApi - translation service endpoints
 */
interface TranslationApi {

    /**
     * Translate text
     * @param text The text to translate
     * @param targetLang Target language code
     * @param sourceLang Source language code
     * @param format Format of the text
     */
    @FormUrlEncoded
    @POST("translate")
    suspend fun translate(
        @Field("q") text: String?,
        @Field("target") targetLang: String?,
        @Field("source") sourceLang: String?,
        @Field("format") format: String?
    ): Response<TranslationResponse>
}

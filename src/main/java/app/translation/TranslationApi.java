package app.translation;

import com.ixrevio.entities.translation.TranslationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * TranslationApi - translation service endpoints
 */
public interface TranslationApi {
    
    /**
     * Translate text
     * @param text The text to translate
     * @param targetLang Target language code
     * @param sourceLang Source language code
     * @param format Format of the text
     */
    @FormUrlEncoded
    @POST("translate")
    Object translate(
        @Field("q") String text,
        @Field("target") String targetLang,
        @Field("source") String sourceLang,
        @Field("format") String format,
        Continuation<? super Response<TranslationResponse>> continuation
    );
}

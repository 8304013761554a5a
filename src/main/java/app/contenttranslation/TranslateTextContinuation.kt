/*
 * Translates text through the shared TranslationService API and delivers the outcome to
 * ContentTranslationViewModel as LiveData. The suspend call converts the response with
 * toApiResult; the view-model extension runs it on the IO dispatcher and emits exactly one value.
 */
package app.contenttranslation

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ssl.ApiResult
import app.support.toApiResult
import app.translation.TranslationService
import com.ixrevio.entities.translation.TranslationResponse
import kotlinx.coroutines.Dispatchers

suspend fun translateTextContinuation(textToTranslate: String, languageCode:String): ApiResult<TranslationResponse> {
    // Positional arguments are the text, the target language, an auto source and the html format.
    return TranslationService.instance.api.translate(
        textToTranslate,
        languageCode,
        //source Languageは自動設定
        "auto",
        "html"
    ).toApiResult()
}

/** [content] translated into [language]; a failed request is an Error with its message. */
fun ContentTranslationViewModel.translate(content: String, language: String): LiveData<ApiResult<TranslationResponse>> =
    liveData(Dispatchers.IO) {
        emit(
            try {
                translateTextContinuation(content, language)
            } catch (e: Exception) {
                ApiResult.Error(e.message ?: "Something went wrong", e)
            }
        )
    }

/**
 * Returns the same LiveData as translate; the plural-named parameter is still one language string.
 */
fun ContentTranslationViewModel.translateText2(content: String, targetLanguages: String) = translate(content, targetLanguages)

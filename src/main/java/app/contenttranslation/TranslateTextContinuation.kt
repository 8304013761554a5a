package app.contenttranslation

import app.translation.TranslationService
import com.ixrevio.entities.translation.TranslationResponse
import retrofit2.Response

suspend fun translateTextContinuation(textToTranslate: String, languageCode:String): Response<TranslationResponse> {
    // Suspends for the remote call; the text is sent as html, not plain text.
    return TranslationService.instance.api.translate(
        text = textToTranslate,
        targetLang = languageCode,
        //source Languageは自動設定
        sourceLang = "auto",
        format = "html"
    )
}

package app.contenttranslation

import app.translation.TranslationService

suspend fun translateTextContinuation(textToTranslate: String, languageCode:String): TranslatedTextResponse {
    // Suspends for the remote call; the text is sent as html, not plain text.
    return TranslationService.instance.api.translate(
        text = textToTranslate,
        targetLang = languageCode,
        //source Languageは自動設定
        sourceLang = "auto",
        format = "html"
    )
}

/*
 * Pairs translated text with detected-language data, and defaults let either JSON key be absent.
 */
package com.ixrevio.entities.translation

import kotlinx.serialization.Serializable

@Serializable
data class TranslationResponse (
    var detectedLanguage: DetectedLanguageData = DetectedLanguageData(),
    var translatedText: String = ""
)

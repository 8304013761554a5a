package com.ixrevio.fcm

import kotlinx.serialization.json.Json

/** Settings the stored "user_data" profile (AuthPrefs) is written and read with. */
val storedJson = Json {
    isLenient = true
    ignoreUnknownKeys = true
    coerceInputValues = true
}

/** Decodes this JSON text, as stored in the app's preferences, into [T]. */
inline fun <reified T> String.decodeFromString(): T = storedJson.decodeFromString(this)

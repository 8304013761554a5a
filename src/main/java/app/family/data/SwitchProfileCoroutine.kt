package app.family.data

import app.network.ApiClient

// SWITCH API
suspend fun switchProfile(templateId: String) =
    ApiClient.service().switchProfile(templateId)

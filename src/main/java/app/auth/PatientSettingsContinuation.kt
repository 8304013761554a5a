/*
 * Sends a patient setting change, passing name and value before the patient id.
 */
package app.auth

import app.network.ApiClient

suspend fun patientSettings(
        patientId: String,
        settingName: String,
        settingValue: String
) =
        ApiClient.api().updatePatientSetting(settingName, settingValue, patientId)

/*
 * Calls loadLabFiles with both strings and the fixed string "application/json" as the third
 * argument.
 */
package app.lab.results

import app.api.lab.LabApiService

suspend fun LabResultsCoroutine(
    first: String,
    second: String,
) = LabApiService.INSTANCE.api.loadLabFiles(
    first,
    second,
    "application/json",
)

/*
 * Suspending wrapper fetching the family list for a login id from the API service.
 */
package app.family.data

import app.network.ApiClient

suspend fun familyList(loginId: Int) =
    ApiClient.service().getFamilyList(loginId, "")

/*
 * Suspending wrapper fetching one family member's details from the API service by id.
 */
package app.family.data

import app.network.ApiClient

suspend fun viewFamily(familyId: String) =
    ApiClient.service().getFamilyMember(familyId)

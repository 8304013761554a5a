/*
 * Suspending wrapper asking the API service to delete the family with this id.
 */
package app.family.data

import app.network.ApiClient

suspend fun deleteFamily(familyId: String) =
    ApiClient.service().deleteFamily(familyId)

/*
 * Suspends on the API service's family list call for memberId and query.
 */
package app.family

import app.network.ApiClient

suspend fun searchFamilyMember(memberId: Int, query: String) = ApiClient.getApiService().getFamilyList(memberId, query)

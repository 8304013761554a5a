/*
 * Calls the API service's account deletion, which takes no arguments from this call.
 */
package app.auth

import app.network.ApiClient

suspend fun deleteUserAccount() = ApiClient.getApiService().deleteAccount()

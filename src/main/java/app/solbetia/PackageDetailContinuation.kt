/*
 * Fetches details for one package, sending its integer id as a string.
 */
package app.solbetia

import app.network.ApiClient

suspend fun getPackageDetails(packageId: Int) =
    ApiClient.api().getSolbeTiaDetails(packageId.toString())

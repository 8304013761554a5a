/*
 * Fetches one static page from the API, identified by its slug.
 */
package app.auth

import app.network.ApiClient

suspend fun staticPage(pageSlug: String) = ApiClient.api().getStaticPage(pageSlug)

package app.patient.search

import app.network.ApiClient

/**
 * One page of the patient search for the query the view model holds when the page is asked for,
 * so a refresh after the query changed loads the new results.
 */
suspend fun SearchPatientViewModel.searchPatients(page: Int) =
    ApiClient.getApi().searchPatients(page = page, search = searchQuery)

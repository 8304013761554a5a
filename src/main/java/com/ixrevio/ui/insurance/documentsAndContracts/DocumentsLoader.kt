package com.ixrevio.ui.insurance.documentsAndContracts

import app.network.ApiClient
import app.ui.screens.StringStateViewModel

/** One page of the insurance documents, filtered by the search text the view model holds. */
suspend fun StringStateViewModel.loadDocuments(page: Int) =
    ApiClient.apiService().getInsuranceDocuments(page, text)

package com.ixrevio.ui.quickActions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.callbacks2.BaseActivity
import app.listeners.DelegatingListener
import app.network.ApiClient
import app.ssl.ApiResult
import app.support.dismissActivityDialog
import app.support.showActivityLoading
import app.support.showMessage
import app.timeline.TimelineViewModel
import app.ui.handlers.MultiClickListener
import app.ui.handlers.ScreenClickListener
import com.ixrevio.entities.OpenConsultationResponse
import com.ixrevio.entities.PrescriptionResponse
import com.ixrevio.entities.allLabs.labOrderDetail.LabOrderDetailResponse
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData
import com.ixrevio.entities.timelineResponse.quickAction.QuickAction
import com.ixrevio.ui.lab.brivaLix.labOrderDetail.LabOrderDetailActivity
import prescription.PrescriptionInfoObserver
import quickactions.adapter.QuickActionAdapter

/**
 * The patient's quick actions: a paged list (api/quick-actions) of the requests waiting on them,
 * such as insurance claims, lab orders and results, prescriptions, family invitations and
 * consultation outcomes. A tap goes to ClickEventHandler, which opens the matching screen or sheet.
 * Opened from a notification ("from_notify") for a prescription, it opens that prescription first.
 */
class QuickActionActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** Quick actions asked for per page. */
        private const val PAGE_SIZE = 10
    }

    lateinit var binding: ActivityQuickActionBinding

    /** Runs the prescription, outcome and lab order requests of the quick actions. */
    @JvmField
    val prescriptionViewModel: Lazy<TimelineViewModel> = viewModels()

    val adapter: QuickActionAdapter by lazy { QuickActionAdapter(ClickEventHandler(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuickActionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener(MultiClickListener(this, 1))
        binding.retryButton.setOnClickListener(ScreenClickListener(this, 1))
        binding.swipeRefresh.setOnRefreshListener(DelegatingListener(this, 0))
        binding.recyclerView.adapter = adapter
        adapter.addLoadStateListener(::showLoadStates)

        val patientId = app.userId
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { QuickActionPagingSource(patientId) }
            .flow
            .asLiveData()
            .cachedIn(lifecycleScope)
            .observe(this) { adapter.submitData(lifecycle, it) }

        if (savedInstanceState == null && intent.getBooleanExtra("from_notify", false)) {
            val item = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("item", PrescriptionResponse.Paging.PrescriptionData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("item")
            }
            // The notification names the prescription's patient, who may be a family member.
            @Suppress("DEPRECATION")
            val patientId = intent.getSerializableExtra("userId")?.toString()?.takeIf { it.isNotBlank() } ?: app.userId
            if (item != null) openPrescription(intent.getIntExtra("id", item.id), item, false, patientId)
        }
    }

    /** The list, its loading, empty and error states, and the pull-to-refresh spinner. */
    private fun showLoadStates(states: CombinedLoadStates) {
        val refresh = states.refresh
        binding.progressBar.isVisible = refresh is LoadState.Loading && !binding.swipeRefresh.isRefreshing
        if (refresh !is LoadState.Loading) binding.swipeRefresh.isRefreshing = false
        val isEmpty = refresh !is LoadState.Loading && adapter.itemCount == 0
        binding.emptyView.isVisible = isEmpty
        binding.recyclerView.isVisible = !isEmpty
        if (refresh is LoadState.Error) {
            showMessage(refresh.error.message.orEmpty(), isFailure = true)
        }
    }

    /**
     * Fetches the patient's drug prescription by id and opens it in the prescription screen with
     * prescriptionData; isClosed says whether its consultation is closed.
     */
    @JvmOverloads
    fun openPrescription(
        prescriptionId: Int,
        prescriptionData: PrescriptionResponse.Paging.PrescriptionData,
        isClosed: Boolean,
        patientId: String = app.userId,
    ) {
        showActivityLoading()
        prescriptionViewModel.value.getPrescriptionInfo(prescriptionId, patientId)
            .observe(this, LiveDataObserver(PrescriptionInfoObserver(this, prescriptionData, isClosed)))
    }

    /**
     * Fetches the lab order and opens its detail screen. id is the insurance claim's id when the
     * order comes from a claim; isApproved opens it at the payment, isReport at the results.
     */
    fun showLabOrder(labOrderId: String, id: Int? = null, isApproved: Boolean = false, isReport: Boolean = false) {
        showActivityLoading()
        prescriptionViewModel.value.getLabOrderDetail(labOrderId, app.getPatientId()).observe(this) { result ->
            dismissActivityDialog(this)
            when (result) {
                is ApiResult.Error -> showMessage(result.message, isFailure = true)
                is ApiResult.Success -> openLabOrder(result.data, id, isApproved, isReport)
                else -> Unit
            }
        }
    }

    private fun openLabOrder(response: LabOrderDetailResponse, claimId: Int?, isApproved: Boolean, isReport: Boolean) {
        if (response.status != 200) {
            showMessage(response.message, isFailure = true)
            return
        }
        val lab = response.labOrderDetail
        val intent = Intent(this, LabOrderDetailActivity::class.java)
        intent.putExtra(
            "data",
            LabOrderInfoData(
                createDateTime = lab.createdAt.orEmpty(),
                fileLink = lab.pdfImage,
                id = lab.labOrderId,
                orderSubmitted = !lab.isPaymentPending(),
                patientLaboratoryList = lab.laboratory,
                uniqueId = lab.uniqueId,
                consultationId = lab.consultationId,
                labResultsApiKey = lab.labResultsApiKey,
                resultsStatus = lab.resultsStatus,
                hasResults = lab.hasResults,
                isInsuranceClaim = lab.isInsuranceClaim,
                insuranceClaimId = claimId ?: 0,
                paymentStatus = lab.paymentStatus ?: 0,
            ),
        )
        intent.putExtra("consultation", OpenConsultationResponse.Paging.ConsultationData(id = lab.consultationId))
        intent.putExtra("show_result", isReport)
        intent.putExtra("payment_clicked", isApproved)
        startActivity(intent)
    }

    /** Hands each value a LiveData emits to a handler such as ActionResultObserver. */
    class LiveDataObserver(private val handler: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            handler(value)
        }
    }

    /** The patient's quick actions by page number, from 1 until the last page the server names. */
    private class QuickActionPagingSource(private val patientId: String) : PagingSource<Int, QuickAction>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QuickAction> {
            val page = params.key ?: 1
            return try {
                val response = ApiClient.getApiService().getQuickActions(page, patientId)
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    LoadResult.Error(IllegalStateException(response.message()))
                } else {
                    val data = body.data
                    val items = data?.items.orEmpty()
                    val lastPage = data?.lastPage ?: page
                    LoadResult.Page(
                        data = items,
                        prevKey = if (page == 1) null else page - 1,
                        nextKey = if (page < lastPage && items.isNotEmpty()) page + 1 else null,
                    )
                }
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, QuickAction>): Int? = null
    }
}

package com.ixrevio.ui.lab.brivaLix.labOrderDetail.labOrderResult

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks2.BaseActivity
import app.lab.results.ActionLambda
import app.lab.results.DownloadListener
import app.lab.results.LabResultsAdapter
import app.lab.results.LabResultsCoroutine
import app.lab.results.LabResultsStateHandler
import app.lab.results.ResultsRetryAction
import app.ssl.ApiResult
import app.support.ixrevioApiCall
import app.support.showActivityLoading
import app.support.showMessage
import app.ui.binding.ActivityLabResultsBinding
import app.ui.callbacks.ActionClickListener
import com.downloader.PRDownloader
import com.ixrevio.R
import com.ixrevio.entities.labOrderResponse.LabOrderInfoData
import com.ixrevio.entities.labResult.LabResult
import java.io.File

/**
 * The results of one lab order (the "data" extra, its LabOrderInfoData), loaded from the lab
 * results API (LabResultsApi at the setting lab_results_base_url) with the order's results key and
 * unique id: how far the lab has got, and the result files. LabResultsStateHandler shows the
 * answer. A tapped file is downloaded into the order's folder and opened; a file already there
 * opens without a download.
 */
class LabResultsActivity : BaseActivity() {
    lateinit var screen: ActivityLabResultsBinding

    @JvmField
    val resultsAdapter = LabResultsAdapter { result -> openResult(result) }

    private var labOrder = LabOrderInfoData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screen = ActivityLabResultsBinding.inflate(layoutInflater)
        setContentView(screen.root)
        labOrder = orderExtra() ?: labOrder

        screen.backButton.setOnClickListener(ActionClickListener(this, 6))
        screen.resultsList.layoutManager = LinearLayoutManager(this)
        screen.resultsList.adapter = resultsAdapter
        loadResults()
    }

    private fun orderExtra(): LabOrderInfoData? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", LabOrderInfoData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("data")
        }

    private fun loadResults() {
        screen.loadingView.visibility = View.VISIBLE
        val handler = LabResultsStateHandler(this)
        liveData {
            ixrevioApiCall(this) { LabResultsCoroutine(labOrder.labResultsApiKey, labOrder.uniqueId) }
        }.observe(this) { result: ApiResult<*> -> handler.invoke(result) }
    }

    /** The file is kept under the order's unique id by the name its link ends with. */
    private fun openResult(result: LabResult) {
        val dir = File(cacheDir, "Ixrevio${File.separator}LabResults${File.separator}${labOrder.uniqueId}")
        val fileName = Uri.parse(result.filename).lastPathSegment ?: result.name
        val file = File(dir, fileName)
        if (file.exists()) {
            openDownloadedResult(result, file)
            return
        }
        showActivityLoading()
        PRDownloader.download(result.filename, dir.absolutePath, fileName)
            .build()
            .start(DownloadListener(ResultsRetryAction(this, result, file), ActionLambda(this, 0)))
    }

    /** Hands the file, with the result's type, to an app that shows it. */
    fun openDownloadedResult(result: LabResult, file: File) {
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, result.type.ifBlank { null })
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            showMessage(getString(R.string.lab_results_no_viewer, result.name), true)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

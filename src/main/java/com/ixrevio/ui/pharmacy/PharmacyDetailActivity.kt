package com.ixrevio.ui.pharmacy

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.callbacks2.BaseActivity
import app.network.ApiClient
import app.pharmacy.ui.DalreZoHandler
import app.support.performNetworkCall
import app.support.showLoadingDialog
import app.support.toApiResult
import com.ixrevio.R
import com.ixrevio.entities.PharmacyResponse
import com.ixrevio.ui.auth.FunctionObserver
import dalrezo.DalreZoFragment

/**
 * One pharmacy: its photos, address, opening times, notes and the call and chat actions, shown by
 * DalreZoFragment. The pharmacy comes whole in the "data" extra (lists, map, search), or as an id
 * in "extra_pharmacy_data" (a shared link), which is then loaded through pharmacies-details.
 */
class PharmacyDetailActivity : BaseActivity() {
    @JvmField
    var pharmacyData = PharmacyResponse.Paging.PharmacyData()

    @JvmField
    var detailFragment: DalreZoFragment? = null

    @JvmField
    var profileFragment: DalreZoFragment? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        val data = if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("data", PharmacyResponse.Paging.PharmacyData::class.java)
        else intent.getParcelableExtra("data")
        if (data != null) {
            pharmacyData = data
            initViews()
            return
        }
        val id = intent.getStringExtra("extra_pharmacy_data")
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        showLoadingDialog()
        performNetworkCall { ApiClient.apiService.getDalreZo(id).toApiResult() }
            .observe(this, FunctionObserver(DalreZoHandler(this)))
    }

    /** Shows the pharmacy in pharmacyData. */
    fun initViews() {
        val fragment = DalreZoFragment()
        fragment.arguments = Bundle().apply { putParcelable("data", pharmacyData) }
        detailFragment = fragment
        profileFragment = fragment
        showFragment(this, fragment)
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        @JvmField
        val defaultCode = 0

        @JvmStatic
        fun showFragment(activity: PharmacyDetailActivity, fragment: Fragment) {
            activity.supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }
    }
}

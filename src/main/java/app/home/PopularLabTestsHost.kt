package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.audio.player.VisibilityListener
import app.callback.DispatchCallbacks
import app.callbacks2.BaseFragment
import app.lab.pin.PopularLabTestsFragment
import app.listeners.ViewClickDispatcher
import app.ui.binding.HomeTabsBinding
import app.ui.callbacks3.BrivaLixFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrevio.App
import com.ixrevio.R
import extras.CallbackDispatcher

/**
 * The medicine tab of HomeActivity's bottom navigation: the popular lab tests and the patient's
 * lab orders as two pages under a tab bar, and the add button that uploads a new prescription.
 * The pages call back to hide the tab bar and the add button while they scroll down, and to show
 * them again.
 */
class PopularLabTestsHost() : BaseFragment() {
    private var listener: VisibilityListener? = null

    lateinit var binding: HomeTabsBinding

    /** Opens UploadNewPrescriptionActivity; its result asks for the exact address when it is missing. */
    @JvmField
    var uploadPrescriptionLauncher: ActivityResultLauncher<Intent>? = null

    constructor(listener: VisibilityListener) : this() {
        this.listener = listener
    }

    /** Holds the name, phone, e-mail and address that a lab order is delivered to. */
    fun getSessionManager(): App = appInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        uploadPrescriptionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 19) as ActivityResultCallback<ActivityResult>
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lab_order_draft, container, false)
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) PopularLabTestsFragment(this@PopularLabTestsHost) else BrivaLixFragment(this@PopularLabTestsHost)
        }
        TabLayoutMediator(binding.tabs, binding.pager, DispatchCallbacks(this, 0)).attach()
        binding.addButton.setOnClickListener(ViewClickDispatcher(this, 27))
        return binding.root
    }

    fun showTabBar() {
        binding.tabs.visibility = View.VISIBLE
    }

    fun hideTabBar() {
        binding.tabs.visibility = View.GONE
    }

    fun showControls() {
        showTabBar()
        binding.addButton.show()
        listener?.onShow()
    }

    fun hideControls() {
        hideTabBar()
        binding.addButton.hide()
        listener?.onHide()
    }
}

/*
 * Runs the app's main bottom-navigation screen. It chooses which fragment fills the nav host:
 * HomeFragment for nurses, otherwise DashboardFragment or TimelineFragment depending on the
 * "is_activa_user" flag in "AuthPrefs". It also wires the centre FAB sheet of seven service
 * shortcuts and reacts to launch extras, deep-link query parameters and local broadcasts. State
 * shared across callbacks includes backPressedOnce for the two-press exit, the lazily built
 * fragments reused on every tab switch, and a main-thread handler whose posts are dropped on pause
 * and destroy. onCreate registers receivers, result launchers and observers. onResume re-registers
 * the renew receiver that onPause removes, reapplies theme and avatar, and handles a deep link
 * once. A profile switch flows from onFamilyMemberPicked through SwitchProfileResultHandler to
 * onProfileSwitched.
 */
package com.ixrevio.ui.home

import android.Manifest
import app.misc.CallbackDispatcher as FirstTabHandler
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks2.BaseActivity
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.AppLifeCycleService
import com.ixrevio.R
import com.ixrevio.entities.FamilyListResponse
import com.ixrevio.entities.SpecialityMainResponse
import com.ixrevio.entities.SwitchProfileResponse
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.consultation.ChooseDocActivity
import com.ixrevio.ui.consultationHistory.ConsultationHistoryActivity
import com.ixrevio.ui.lab.brivaLix.addLabOrder.UploadNewPrescriptionActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.solbeTia.allPackages.AllPackagesNewActivity
import com.ixrevio.ui.homeSearch.HomeSearchActivity
import com.ixrevio.ui.notificationHistory.NotificationActivity
import com.ixrevio.ui.ixrevioPusher.IxrevioPusherWithLifecycle
import app.ui.handlers.DashboardFragment
import app.ui.handlers.HomeFragment
import app.ui.binding.MainNavigationBinding
import app.ui.callbacks2.ClickDispatcher
import fab.FabBottomSheet
import fab.FabMenuItem
import app.family.data.InitialMembersHandler
import app.family.data.FamilySwitchDialog
import app.family.data.FamilyMemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.audio.player.VisibilityListener
import app.home.PopularLabTestsHost
import app.home.SettingsFragment
import app.home.PusherEventListener
import app.home.HomeLaunchHandler
import app.home.SwitchProfileResultHandler
import androidx.activity.result.ActivityResult
import app.family.data.switchProfile
import app.support.fetchResult
import app.support.launchAsLiveData
import app.support.showActivityLoading
import com.ixrevio.entities.solbeTia.searchPatient.Patient
import app.support.requestPermissionsCompat
import app.support.shouldShowNotificationRationale
import app.timeline.TimelineFragment
import app.timeline.TimelineViewModel
import showcase.ShowcaseBuilder
import showcase.ShowcaseDialog
import showcase.ShowcaseItem
import app.subscription.RenewSubscriptionDialog
import timber.log.Timber
import app.support.showAlertDialog
import utils.showAppointmentTypeSheet
import app.support.showSwitchDialog
import java.util.Calendar
import java.util.Date

/**
 * onShow and onHide from VisibilityListener are implemented below with empty bodies.
 */
class HomeActivity : BaseActivity(), VisibilityListener {
    /**
     * The viewModels() delegate scopes this TimelineViewModel to the activity, so it outlives
     * configuration changes. The two follow receivers push doctor and topic follow changes into
     * it.
     */
    private val subscriptionViewModel: TimelineViewModel by viewModels()
    private val familyViewModel: FamilyMemberViewModel by viewModels()

    @JvmField
    var pendingOpenAction: Runnable = Runnable { }
    /**
     * onCreate assigns it an empty Runnable again, so running it has no effect.
     */
    @JvmField
    var pendingCloseAction: Runnable = Runnable { }
    /**
     * onPause and onDestroy clear every callback posted here. The 5-second delayed app tour from
     * onCreate is therefore cancelled if the activity pauses first.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered in onResume and unregistered in onPause, so the renew dialog can appear only
     * while the screen is in the foreground. Each accepted broadcast builds a fresh
     * RenewSubscriptionDialog and shows it under the "subscription" tag.
     */
    private val renewSubscriptionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (isFinishing && isDestroyed) return
                // While the previous dialog is still visible, further broadcasts are ignored
                // instead of stacking a second dialog.
                if (subscriptionFragment?.isVisible == true) return
                subscriptionFragment = RenewSubscriptionDialog().apply {
                    arguments = Bundle()
                }
                subscriptionFragment?.show(supportFragmentManager, "subscription")
            }
        }
    }

    /**
     * Invoked by permissionLauncher for every returned result, whatever its result code. Whoever
     * starts that launcher stores the follow-up work here first; the default does nothing.
     */
    var pendingCallback: () -> Unit = {}

    /**
     * Both extras default to -1 when absent. Only a positive doctor id with a follow value of 0 or
     * 1 reaches the view model. For example, doctorId 15 with follow 1 updates, while follow 2 or
     * a missing doctorId is dropped.
     */
    private val doctorFollowReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val doctorId = it.getIntExtra("doctorId", -1)
                val follow = it.getIntExtra("follow", -1)
                if (doctorId <= 0 || follow < 0 || follow >= 2) return
                subscriptionViewModel.updateDoctorFollow(doctorId, follow)
            }
        }
    }

    /**
     * Uses the same filter as the doctor receiver, but reads "topicId". The local keeps the name
     * doctorId while holding the topic id.
     */
    private val topicFollowReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val doctorId = it.getIntExtra("topicId", -1)
                val follow = it.getIntExtra("follow", -1)
                if (doctorId <= 0 || follow < 0 || follow >= 2) return
                subscriptionViewModel.updateTopicFollow(doctorId, follow)
            }
        }
    }

    /**
     * Runs during construction, before onCreate. The object gets this activity's lifecycle and a
     * new PusherEventListener, and no field keeps a reference to it.
     */
    init {
        IxrevioPusherWithLifecycle(
            lifecycle,
            PusherEventListener()
        )
    }

    /**
     * Built on first access and then reused. Every replace on the home tab puts back the same
     * TimelineFragment instance rather than a new one.
     */
    private val profileListener = lazy {
        TimelineFragment(
            this
        )
    }
    /**
     * The home-tab fragment for non-nurse users whose "is_activa_user" flag is true. onResume also
     * reinstalls it for them.
     */
    private val moreFragment = lazy {
        DashboardFragment().apply {
            arguments = Bundle()
        }
    }
    /**
     * Used as the home tab for nurse profiles. It receives a SwitchFamilyMemberAction bound to
     * this activity.
     */
    private val homeFragment = lazy {
        HomeFragment(
            SwitchFamilyMemberAction(this)
        )
    }
    /**
     * Created together with the activity, unlike the lazy fragments above, and shown by the
     * profile tab.
     */
    @JvmField
    val profileFragment = SettingsFragment()
    /**
     * Shown by the medicine tab, which the "requestLabShortcut" deep link selects after a short
     * delay.
     */
    @JvmField
    val medicineFragment = PopularLabTestsHost(this).apply {
        arguments = Bundle()
    }

    /**
     * Stays null until onCreate registers it. Its result is passed to onFamilyMemberPicked.
     */
    @JvmField
    var profileLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set on the first onResume, so the notification-permission prompt runs at most once per
     * activity instance.
     */
    @JvmField var notificationPermissionRequested = false
    /**
     * Registered in onCreate with an empty result callback, so whatever the launched screen
     * returns is not used here.
     */
    @JvmField
    var chooseDoctorLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The first back press on the home tab sets this flag and shows a toast. A 2000 ms post clears
     * it again. A second press inside that window exits.
     */
    var backPressedOnce = false
    /**
     * Assigned in onCreate. finish, onBackPressed and the lifecycle callbacks read it, so they
     * depend on onCreate having run.
     */
    internal lateinit var binding: MainNavigationBinding
    /**
     * Taken from the "from_login" extra. Combined with a blank referral code, it delays the app
     * tour by 5 seconds.
     */
    private var fromLogin = false
    /**
     * Assigned only when showAppTourIfNeeded actually starts a tour.
     */
    lateinit var tooltip: ShowcaseDialog
    private var subscriptionFragment: RenewSubscriptionDialog? = null
    @JvmField
    var familyMemberFragment: FamilySwitchDialog? = null
    var permissionLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * These three getters create their fragment on the first call and return that same instance on
     * every later call.
     */
    fun getMoreFragment(): DashboardFragment {
        return moreFragment.value
    }

    fun getHomeFragment(): HomeFragment {
        return homeFragment.value
    }

    fun getProfileFragmentHolder(): TimelineFragment {
        return profileListener.value
    }

    /**
     * The transaction is never added to the back stack, so system back never pops fragments. Back
     * handling instead selects the home tab and replaces the fragment directly.
     */
    fun replaceFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /**
     * Off the home tab, any finish() call only switches to home and keeps the activity alive. On
     * home, the first call arms the two-press window; a second call within 2 seconds logs out and
     * really finishes.
     */
    override fun finish() {
        if (binding.bottomNav.selectedItemId != R.id.nav_home) {
            binding.bottomNav.selectedItemId = R.id.nav_home
            return
        }
        if (backPressedOnce) {
            // Stopping AppLifeCycleService is handed to logoutAndCancelTimers as its callback
            // rather than run directly here.
            app.logoutAndCancelTimers {
                stopService(Intent(this, AppLifeCycleService::class.java))
            }
            super.finish()
            return
        }

        backPressedOnce = true
        val toast = Toast.makeText(this, getString(2131951770), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
        toast.show()

        // The reset uses a new Handler, not the handler field, so onPause clearing that field's
        // posts does not cancel it.
        Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
    }

    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult")
        val dialog = familyMemberFragment ?: return
        Timber.i("onActivityResult: requestCode $requestCode, resultCode $resultCode")
        if (requestCode == 1250) {
            if (resultCode == RESULT_OK) {
                // The avatar is loaded through the dialog's host activity, its glideRequests and
                // its app.profile.
                val hostActivity = dialog.activity
                val glideRequests = hostActivity.glideRequests
                val profile = hostActivity.app.profile
                // Avatar and name are read back from app.profile, so it must already hold the
                // edited profile when this result arrives.
                glideRequests.load(profile.profileImage).circleCrop().dontAnimate().into(dialog.ivHomeUserAvatar)
                dialog.tvHomeUserName.text = profile.name
                dialog.profileUpdateCallback.run()
            } else {
                Timber.w("onActivityResult: RcEditProfile failed")
            }
        } else if (requestCode == 1586) {
            if (resultCode == RESULT_OK) {
                // Paging goes back to page 1 with zeroed counters, so the reload below starts from
                // the first page.
                dialog.currentPage = 1
                dialog.lastPage = 0
                dialog.totalItemCount = 0
                dialog.visibleItemCount = 0
                val adapter = dialog.adapter
                // Existing rows are cleared before the single placeholder row is inserted at
                // position 0.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                // The list stays hidden and the progress bar visible until the first page arrives.
                dialog.rvFamilyMember.visibility = View.GONE
                dialog.pbFamilyMember.visibility = View.VISIBLE
                // Placeholder row shown while the family list reloads
                val member = FamilyListResponse.Paging.FamilyMember()
                member.hasData = false
                adapter.items.add(member)
                adapter.notifyItemInserted(0)
                // Loads the current page (1 after the reset), and InitialMembersHandler processes
                // the response.
                dialog.loadFamilyMembers(dialog.currentPage) { InitialMembersHandler(dialog).invoke2(it) }
            } else {
                Timber.w("onActivityResult: HomeActivity.RcAddFamily failed")
            }
        }
    }

    /**
     * When off the home tab, the home tab is selected and the home-tab fragment is also put in
     * directly. That is HomeFragment for nurses, DashboardFragment for active users, and
     * TimelineFragment otherwise. On home, it uses the same 2-second two-press exit as finish.
     */
    override fun onBackPressed() {
        if (binding.bottomNav.selectedItemId != R.id.nav_home) {

            binding.bottomNav.selectedItemId = R.id.nav_home
            if (app.profile.isNurse) {
                replaceFragment(getHomeFragment(), binding.navHost.id)
            } else {
                val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                val isActiveUser = sharedPref.getBoolean("is_activa_user", false)
                if (isActiveUser) {
                    replaceFragment(getMoreFragment(), binding.navHost.id)
                } else {
                    replaceFragment(getProfileFragmentHolder(), binding.navHost.id)
                }
            }
            return
        }
        if (backPressedOnce) {
            app.logoutAndCancelTimers {
                stopService(Intent(this, AppLifeCycleService::class.java))
            }
            super.onBackPressed()
            return
        }

        backPressedOnce = true
        val toast = Toast.makeText(this, getString(2131951770), Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
        toast.show()

        Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
    }


    @SuppressLint("UseCompatLoadingForDrawables", "ShowToast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dispatcher callback mirrors the back logic. Off home it selects the home tab and
        // installs DashboardFragment only for active users. On home, a second press within 2
        // seconds logs out and closes the whole task with finishAffinity.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.bottomNav.selectedItemId != R.id.nav_home) {
                binding.bottomNav.selectedItemId = R.id.nav_home
                val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                val isActiveUser = sharedPref.getBoolean("is_activa_user", false)
                if (isActiveUser) replaceFragment(getMoreFragment(), binding.navHost.id)
            } else {
                if (backPressedOnce) {
                    app.logoutAndCancelTimers {
                        stopService(Intent(this@HomeActivity, AppLifeCycleService::class.java))
                    }
                    finishAffinity()
                } else {
                    backPressedOnce = true
                    val toast = Toast.makeText(this@HomeActivity, getString(2131951770), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 200)
                    toast.show()
                    Handler(Looper.getMainLooper()).postDelayed({ backPressedOnce = false }, 2000)
                }
            }
        }

        // The callback above reads binding only when it is invoked, which is after this
        // assignment.
        binding = MainNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Both local receivers are registered here and unregistered in onDestroy. They stay active
        // while the activity is paused, unlike the renew receiver.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(doctorFollowReceiver, IntentFilter("doctor-follow"))

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(topicFollowReceiver, IntentFilter("topic-follow"))

        // Defaults to false when the intent or the extra is missing.
        fromLogin = intent?.getBooleanExtra("from_login", false) ?: false


        // Default Fragment
        if (app.profile.isNurse) {
            replaceFragment(getHomeFragment(), binding.navHost.id)
        } else {
            // The same nurse / active-user / other choice is repeated in the home-tab listener,
            // onBackPressed and the profile observer. All of them must be kept in step.
            val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            val isActiveUser = sharedPref.getBoolean("is_activa_user", false)
            if (isActiveUser) {
                replaceFragment(getMoreFragment(), binding.navHost.id)
            } else {
                replaceFragment(getProfileFragmentHolder(), binding.navHost.id)
            }
        }

        // An empty reselect listener makes tapping the current tab a no-op. Without it, the
        // selected listener would run again and replace the fragment.
        binding.bottomNav.setOnItemReselectedListener { }

            // Setting selectedItemId in code also runs this listener, which is how the launch
            // extras and deep links below switch fragments.
            binding.bottomNav.setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.nav_home -> {
                        if (app.profile.isNurse) {
                            replaceFragment(getHomeFragment(), binding.navHost.id)
                        } else {
                            val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                            val isActiveUser = sharedPref.getBoolean("is_activa_user", false)
                            if (isActiveUser) {
                                replaceFragment(getMoreFragment(), binding.navHost.id)
                            } else {
                                replaceFragment(getProfileFragmentHolder(), binding.navHost.id)
                            }
                        }
                    }

                    R.id.nav_medicine -> {
                        replaceFragment(medicineFragment, binding.navHost.id)
                    }

                    R.id.nav_profile -> {
                        replaceFragment(profileFragment, binding.navHost.id)
                    }

                    // The first commit's handler of these two tabs (app.misc.CallbackDispatcher, whose
                    // navigation callback reads no kind) opens their screens and keeps the current tab.
                    R.id.nav_dashboard, R.id.nav_forum ->
                        return@setOnItemSelectedListener FirstTabHandler(this, 6).onNavigationItemSelected(it)
                }
                // Returning true marks the tapped item as selected. Item ids not listed above also
                // end here and become selected without a fragment change.
                true
            }

        // Red center FAB
        val item1 = FabMenuItem(
            iconRes = 2131231735,
            label = getString(2131951975),
            onClick = { runOnUiThread { openDoctorSearch() } }
        )
        val item2 = FabMenuItem(
            iconRes = 2131230864,
            label = getString(2131951999),
            onClick = { runOnUiThread { startAnonymousFlow() } }
        )
        val item3 = FabMenuItem(
            iconRes = 2131231466,
            label = getString(2131952260),
            onClick = { runOnUiThread { openLabTests() } }
        )
        val item4 = FabMenuItem(
            iconRes = 2131231892,
            label = getString(2131953263),
            onClick = { runOnUiThread { startMedicineFlow() }},
        )
        val item5 = FabMenuItem(
            iconRes = 2131231311,
            label = getString(2131951688),
            onClick = { runOnUiThread { openChatWithDoctor() }},
        )
        val item6 = FabMenuItem(
            iconRes = 2131231625,
            label = getString(2131953036),
            onClick = { runOnUiThread { startHomeNursingFlow() }},
        )
        val item7 = FabMenuItem(
            iconRes = 2131231693,
            label = getString(2131951619),
            onClick = { runOnUiThread { startPhysioTherapyFlow() }},
        )


        // The sheet lists the seven items in this order. Each click posts its action through
        // runOnUiThread.
        val bottomSheet = FabBottomSheet(
            context = this,
            items = listOf(item1, item2, item3, item4, item5, item6, item7),
        )
        // The sheet opens fully expanded and cannot be dragged. It closes only by dismissal, and
        // the dismiss listener then shows the FAB again.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.behavior.isDraggable = false

        bottomSheet.setOnDismissListener {
            binding.fab.visibility = View.VISIBLE
        }

        binding.fab.setOnClickListener {
            bottomSheet.show()
        }

        // Whoever runs pendingOpenAction hides the FAB while the sheet is up. The sheet's dismiss
        // listener restores it.
        pendingOpenAction = Runnable {
            binding.fab.visibility = View.GONE
        }
        pendingCloseAction = Runnable { }

        // A tap on the container is forwarded to the FAB, so it opens the same sheet.
        binding.container.setOnClickListener {
            binding.fab.performClick()
        }

        binding.searchButton.setOnClickListener {
            val intent = Intent(this, HomeSearchActivity::class.java)
            startActivity(intent)
        }
        // The bell opens the notification history (ClickDispatcher kind 24).
        binding.loadingContainer.setOnClickListener(ClickDispatcher(this, 24))

        // Launch extras are checked in a fixed order. An unknown notification opens
        // NotificationActivity. A language switch or the settings flag selects the profile tab.
        // nav "close" opens ChooseDocActivity. Anything else selects the home tab.
        val isUnknownNotification = intent?.getBooleanExtra("isUnknownNotification", false) ?: false
        val languageSwitch = intent.getBooleanExtra("language_switch", false)
        val nav = intent.getStringExtra("nav") ?: ""
        val isRedirectToProfileSettings = intent.getBooleanExtra("settings", false)

        if (isUnknownNotification) {
            // When kill app and open from notification
            val intent = Intent(this, NotificationActivity::class.java)
            startActivity(intent)
        } else if (languageSwitch) {
            // Selecting the profile tab runs the selected listener, which replaces the nav host
            // with profileFragment.
            binding.bottomNav.selectedItemId = R.id.nav_profile
        } else if (isRedirectToProfileSettings) {
            binding.bottomNav.selectedItemId = R.id.nav_profile
        } else {
            if (nav == "close") {
                // If starting ChooseDocActivity throws, the stack trace is printed and onCreate
                // continues.
                try {
                    startActivity(Intent(this, ChooseDocActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.bottomNav.selectedItemId = R.id.nav_home
            }
        }

        // setupBadges runs before the forum observer is attached. Its Firebase read sets
        // app.forumCount later, and that value reaches the observer.
        setupBadges()
        // The badge sits on the third menu item (index 2). A count of 0 hides it, while 5 shows
        // the badge with the number 5.
        app.forumCount.observe(this) { notificationCount->
            val bottomNav = binding.bottomNav
            bottomNav.getOrCreateBadge(bottomNav.menu.getItem(2).itemId).also { badge ->
                badge.isVisible = notificationCount > 0
                badge.number = notificationCount
                badge.backgroundColor= ContextCompat.getColor(this, 2131099682)
            }
        }

        if (intent.getBooleanExtra("fromFcm", false)) {
            // Once the profile is loaded, the notification's own screen ("launchActivity") opens
            // over home, and a rejected lab order shows the profile tab.
            me { HomeLaunchHandler(this).invoke(it) }
        }
        // Tapping the logo opens ConsultationHistoryActivity.
        binding.logo.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ConsultationHistoryActivity::class.java
                )
            )
        }

        // A "launch" extra equal to that string resource shows the switch dialog for active users,
        // and opens ChooseDocActivity for everyone else.
        intent?.let {
            when (it.getStringExtra("launch") ?: "") {
                getString(2131951982) -> {
                    val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                    val isActiveUser = sharedPref.getBoolean("is_activa_user", false)

                    if (isActiveUser) {
                        showSwitchDialog(this, "redirect to family doctor", true, true)
                    } else {
                        startActivity(Intent(this, ChooseDocActivity::class.java))
                    }
                }
            }
        }


        // The analytics user id is set from app.userId here, and again in onProfileSwitched after
        // a switch.
        FirebaseAnalytics.getInstance(this).setUserId(app.userId)
        // Anonymous sign-in runs only when no Firebase user is signed in yet.
        if(FirebaseAuth.getInstance().currentUser == null){
            FirebaseAuth.getInstance().signInAnonymously()
                .addOnFailureListener{

                }
        }

        if (!app.tokenRefreshing) {
            // The flag lives on app and is set before the fetch starts, so recreating this activity
            // does not fetch the FCM token again while one fetch is under way.
            app.tokenRefreshing = true
            app.fetchFcmToken(0)
        }

        // Ids that fail to parse or are below 1 are ignored: "" and "abc" become 0, while "42"
        // passes. The fragment is replaced only while the home tab is selected. The nurse check
        // uses the emitted data, not app.profile.
        app.profileLiveData.observe(
            this
        ) { data: ProfileResponse.ProfileResponseData ->
            val id = data.id.toIntOrNull() ?: 0
            if (id < 1) return@observe

            val f = if (binding.bottomNav.selectedItemId == R.id.nav_home) {
                if (data.isNurse) {
                    getHomeFragment()
                } else {
                    val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                    val isActiveUser = sharedPref.getBoolean("is_activa_user", false)
                    if (isActiveUser) {
                        getMoreFragment()
                    } else {
                        getProfileFragmentHolder()
                    }
                }
            } else {
                return@observe
            }
            replaceFragment(f, binding.navHost.id)
        }

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why all three launchers are registered inside onCreate.
        profileLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onFamilyMemberPicked(result) }

        chooseDoctorLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }


        // "app_review_validation_time" holds three kinds of value. 0 means not yet set, and the
        // current time is stored. -1 stops review prompts. A positive value is when counting
        // started.
        val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val appReviewValidationTime = sharedPref.getLong("app_review_validation_time", 0L)

        if (appReviewValidationTime >= 0) {
            // 3 days 259200000L
            if (appReviewValidationTime == 0L) {
                sharedPref.edit().putLong("app_review_validation_time", Date().time).apply()
            } else {
                val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                val timeFroRating = sharedPref.getLong("app_review_validation_time", 0L)
                val nowTime = Date().time
                // The threshold is 259,200,000 ms, or 3 days. For example, with a stored 1,000,000
                // and a current 260,300,000, the difference of 259,300,000 is larger, so the
                // review flow is requested.
                if ((nowTime - timeFroRating) > 259200000L) {
                    // Show review popup
                    val manager = ReviewManagerFactory.create((applicationContext ?: this))
                    // The review request runs asynchronously. Its result arrives in the complete
                    // listener below, after onCreate has returned.
                    val request = manager.requestReviewFlow()

                    request.addOnCompleteListener { task ->

                        if (task.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo = task.result
                            manager.launchReviewFlow(this, reviewInfo)
                        } else {
                            // Update review time
                            val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                            // Storing -1 makes the outer >= 0 check false from then on, so no
                            // later onCreate requests a review again.
                            sharedPref.edit().putLong("app_review_validation_time", -1).apply()
                        }
                    }


                }
            }
        }

        // The delayed call goes through the handler field, so pausing within 5 seconds cancels the
        // tour for this run without setting "is_toured".
        if (app.profile.referralCode.isBlank() && fromLogin) {
            handler.postDelayed({
                showAppTourIfNeeded()
            }, 5000)
        } else {
            showAppTourIfNeeded()
        }

        // Back from the settings screen LauncherClickListener opened: run the callback it stored.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { pendingCallback() }
    }

    /**
     * Unregisters the two local receivers registered in onCreate and drops any handler posts still
     * pending.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(doctorFollowReceiver)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(topicFollowReceiver)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The ongoing-call info is drawn only when the header binding exists.
     */
    override fun onGoingCallStatusChange(onGoingCall: App.OngoingCall) {
        super.onGoingCallStatusChange(onGoingCall)
        binding.headerBinding?.let { setOnGoingCallInfo(onGoingCall, it) }
    }

    /**
     * The renew receiver is registered in onResume. Unregistering a receiver that is not
     * registered throws IllegalArgumentException, which the catch absorbs.
     */
    override fun onPause() {
        super.onPause()
        try {
            unregisterReceiver(renewSubscriptionReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only request code 1002 is handled, and only when the notification permission is still not
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1002) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // When shouldShowNotificationRationale returns false, the denial is treated as
                // final (the log says Never Ask Again). A dialog is shown whose positive button
                // only dismisses it.
                if(shouldShowNotificationRationale(this)) {
                    Timber.i("Post notification permission denied")
                }else{
                    Timber.i("Post notification permission Never Ask Again")
                    val message = this.getString(2131952846, this.getString(2131952913))

                    showAlertDialog(
                        this,
                        message = message,
                        cancelable = true,
                        positiveText = this.getString(2131953111),
                        positiveListener = { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        },
                        negativeText = this.getString(2131951834)
                    )
                }
            }
        }

    }

    /**
     * For active users on the home tab, DashboardFragment is reinstalled on every resume.
     */
    override fun onResume() {
        super.onResume()
        val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isActiveUser = sharedPref.getBoolean("is_activa_user", false)

        if (isActiveUser) {
            if (binding.bottomNav.selectedItemId == R.id.nav_home) replaceFragment(getMoreFragment(), binding.navHost.id)
            setTheme(2132017174)
        } else {
            setTheme(2132017173)
        }
        // RECEIVER_NOT_EXPORTED exists from API 33 (TIRAMISU) and keeps broadcasts from other apps
        // out. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(renewSubscriptionReceiver, IntentFilter("renew-subscription"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(renewSubscriptionReceiver, IntentFilter("renew-subscription"))
        }

        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so the +1 makes December 11 + 1 = 12.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        val isDecember = currentMonth == 12

        // In December a different avatar drawable is shown and menuIcon appears. In other months
        // the avatar depends on the active-user flag and menuIcon is hidden.
        if (isDecember) {
            glideRequests
                .load(2131231900)
                .into(binding.avatar)
            binding.menuIcon.visibility = View.VISIBLE
        } else {
            glideRequests
                .load(
                    if (isActiveUser) {
                        2131231335
                    } else {
                        2131231863
                    }
                ).into(binding.avatar)
            binding.menuIcon.visibility = View.GONE
        }


        // Runs after onStart's bar colors are set, so for active users its status bar color is the
        // one that shows.
        applyActiveUserTheme()

        // Both listener methods hide the progress view and return true. Returning true tells Glide
        // the request is handled, so on success the drawable is set by hand, and on failure only
        // the placeholder stays.
        glideRequests
            .load(app.getProfileImage2())
            .circleCrop()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.visibility = View.GONE
                    binding.notificationIcon.setImageDrawable(resource)
                    return true
                }
            })
            .placeholder(2131231607)
            .into(binding.notificationIcon)

        // A deep link's "from" query parameter picks a shortcut action. Unknown values and links
        // without it do nothing.
        val intent = intent

        if (intent != null) {
            val data = intent.data

            if (data != null) {

                val commandType = data.getQueryParameter("from")
                if(commandType != null) {
                    when (commandType) {
                        "consultShortcut" -> {
                            val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
                            val isActiveUser = sharedPref.getBoolean("is_activa_user", false)

                            if (isActiveUser) {
                                val intent = Intent(this, SearchDoctorActivity::class.java)
                                // The category extra is a fixed SpecialityMainCategory built in
                                // place with the values shown, including the family-doctor filter
                                // string.
                                intent.putExtra(
                                    "category",
                                    SpecialityMainResponse.Paging.SpecialityMainCategory(
                                        63,
                                        "My Family Doctor",
                                        "12",
                                        null,
                                        false,
                                        false,
                                        "intl_doctors=0&family_doctors=1&company_doctors=0",
                                        null,
                                        false,
                                        false,
                                        false
                                    )
                                )
                                startActivity(intent)
                            } else {
                                startActivity(Intent(this, ChooseDocActivity::class.java))
                            }
                        }

                        "searchShortcut" -> {
                            val intent = Intent(this, HomeSearchActivity::class.java)
                            startActivity(intent)
                        }
                        "requestLabShortcut" -> {
                            // A 200 ms wait in lifecycleScope comes before the medicine tab is
                            // selected. The coroutine is cancelled if the activity is destroyed
                            // first.
                            lifecycleScope.launch {
                                delay(200)
                                withContext(Dispatchers.Main) {
                                    binding.bottomNav.selectedItemId = R.id.nav_medicine
                                }
                            }
                        }
                        "solbeTiaShortcut" -> {
                            val intent = Intent(this, AllPackagesNewActivity::class.java)
                            startActivity(intent)

                        }
                    }
                }
            }
        }


        // Clearing the data keeps the same deep link from firing again on the next onResume.
        intent?.data = null

        // Update View as per previous state
        updateNotificationBadge()


        // To check session expired or not
        authViewModel.pollEveryFiveSeconds()
            .observe(this) { _ ->
                Handler(Looper.getMainLooper()).postDelayed({ }, 300)
            }


        // Ask for the post-notification permission once
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Checked before any permission work, so later resumes skip the prompt even when the
            // permission is still missing.
            if(!notificationPermissionRequested) {
                notificationPermissionRequested = true

                // When a rationale is due, a dialog comes first and its positive button makes the
                // request. Otherwise the request is made directly.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    if(shouldShowNotificationRationale(this)){
                        showAlertDialog(
                                this,
                                title = getString(2131951746),
                                message = resources.getString(2131951729),
                                cancelable = true,
                                positiveText = getString(2131951722),
                                positiveListener = { _: DialogInterface, _: Int ->
                                    requestPermissionsCompat(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                                },
                                negativeText = getString(2131951834)
                        )
                    }else{
                        requestPermissionsCompat(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    }
                }
            }
        }
    }


    /**
     * A count above 99 shows "99+", so 150 gives "99+". A count of 1 to 99 shows the number
     * itself. A count of 0 clears the text and hides emptyContainer. A positive count never makes
     * emptyContainer visible here; setupBadges does that.
     */
    fun updateNotificationBadge() {
        if(app.profile.unReadNotificationCount > 0){
            if (app.profile.unReadNotificationCount > 99) {
                binding.titleText.text = "99+"
            } else {
                binding.titleText.text = app.profile.unReadNotificationCount.toString()
            }
        } else {
            binding.titleText.text = ""
            binding.emptyContainer.visibility = View.GONE
        }
    }

    @Suppress("DEPRECATION")
    // Applies the active user theme and UI configurations
    fun applyActiveUserTheme() {
        val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isActiveUser = sharedPref.getBoolean("is_activa_user", false)

        if (isActiveUser) {
            val navStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            val navColors = intArrayOf(
                ContextCompat.getColor(this, 2131099852),
                ContextCompat.getColor(this, 2131099676)
            )

            val navColorStateList = ColorStateList(navStates, navColors)


            binding.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    2131099676
                )
            )

            binding.bottomNav.itemTextColor = navColorStateList
            binding.bottomNav.itemIconTintList = navColorStateList

            val window = window
            // The window must draw system bar backgrounds for statusBarColor to apply. Light
            // status bars are then turned off, which gives light status icons.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, 2131099676)
            ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = false
        }
    }

    /**
     * onShow and onHide are both empty, so visibility changes from VisibilityListener have no
     * effect here.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }


    /**
     * onStart runs before onResume, so for active users applyActiveUserTheme later replaces the
     * status bar color set here.
     */
    override fun onStart() {
        super.onStart()

        window.statusBarColor = ContextCompat.getColor(this, 2131099688)
        window.navigationBarColor = ContextCompat.getColor(this, 2131099688)

        // Fade animations are requested for the transition into this screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        // Both branches queue updateNotificationBadge on the two views' message queues. It
        // therefore runs after work already posted to them, such as pending layout.
        if(app.profile.unReadNotificationCount > 0){
            binding.emptyContainer.post {
                updateNotificationBadge()
            }
            binding.titleText.post {
                updateNotificationBadge()
            }
        } else {
            binding.titleText.post {
                updateNotificationBadge()
            }
            binding.emptyContainer.post {
                updateNotificationBadge()
            }
        }
        val sharedPref = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isActiveUser = sharedPref.getBoolean("is_activa_user", false)

        if (isActiveUser) {
            setTheme(2132017174)
        } else {
            setTheme(2132017173)
        }
    }

    // Setup badge listeners for message and forum counts
    private fun setupBadges() {
        Firebase.database.reference.child("badge_count").child(app.userId).apply {
            child("forum_count").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    Timber.i(databaseError.toException(), "badge_count->${app.userId}->forum_count onCancelled: ${databaseError.toException().message}")
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val forumCount = dataSnapshot.getValue(object : GenericTypeIndicator<Any>() {})?.toString() ?: ""
                    app.forumCount.value = forumCount.toIntOrNull() ?: 0
                }
            })

        }

        // With unread notifications, emptyContainer is made visible before the badge is refreshed.
        if(app.profile.unReadNotificationCount > 0){
            binding.emptyContainer.visibility = View.VISIBLE
            if(app.profile.unReadNotificationCount > 0){

                binding.emptyContainer.post {
                    updateNotificationBadge()
                }
                binding.titleText.post {
                    updateNotificationBadge()
                }

            } else {
                binding.titleText.post {
                    updateNotificationBadge()
                }
                binding.emptyContainer.post {
                    updateNotificationBadge()
                }
            }
            // This extra refresh after 300 ms uses a new Handler, so onPause does not cancel it.
            Handler(Looper.getMainLooper()).postDelayed({
                updateNotificationBadge()
            }, 300)
        }
    }

    /**
     * The member picked in SwitchFamilyMemberActivity (its "model" extra) becomes the active
     * patient: the switch request runs with the member's id, and a 200 answer goes to
     * onProfileSwitched. A cancelled pick or a missing model does nothing.
     */
    fun onFamilyMemberPicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val data = result.data ?: return
        // From API 33 the typed getParcelableExtra overload is used, and the untyped one before
        // that. A missing extra becomes null, and the elvis then returns.
        val patient = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            data.getParcelableExtra("model", Patient::class.java)
        else @Suppress("DEPRECATION") data.getParcelableExtra("model")) as Patient? ?: return
        showActivityLoading(this)
        // The switch request runs as LiveData observed with this activity as owner. Its result
        // goes to SwitchProfileResultHandler together with a ProfileSwitchHandler for success.
        launchAsLiveData { fetchResult { switchProfile(patient.id.toString()) } }
            .observe(this) { SwitchProfileResultHandler(this, ProfileSwitchHandler(this)).invoke(it) }
    }

    /** Hands the switched member's header to onProfileSwitched (app.home.SwitchProfileResultHandler's success). */
    class ProfileSwitchHandler(private val activity: HomeActivity) : (SwitchProfileResponse.HeaderData) -> Unit {
        override fun invoke(header: SwitchProfileResponse.HeaderData) = activity.onProfileSwitched(header)
    }

    // Applies a switched profile to the header and refreshes the home screen
    fun onProfileSwitched(response: SwitchProfileResponse.HeaderData) {
        // Any isFamily value other than 1 stores an empty HeaderData instead of the response. This
        // assignment comes first, before the reloads below run.
        app.switchedHeader = if (response.data.isFamily != 1) SwitchProfileResponse.HeaderData() else response
        // This repeats onResume's Glide load of the header image, with the same listener.
        glideRequests
            .load(app.getProfileImage2())
            .circleCrop()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.visibility = View.GONE
                    binding.notificationIcon.setImageDrawable(resource)
                    return true
                }
            })
            .placeholder(2131231607)
            .into(binding.notificationIcon)
        // The session, fragment and badge updates are skipped while the activity is finishing or
        // destroyed.
        if (!isFinishing && !isDestroyed) {
            // The previous patient's RTM session ends and the switched one signs in.
            app.onPatientSwitched {
                app.syncPatientSession()
                Handler(Looper.getMainLooper()).postDelayed({ updateNotificationBadge() }, 300)
            }
            // For any non-nurse, the TimelineFragment is refreshed, even for active users who are
            // shown the dashboard. If that fragment was never used, it is created first.
            if (!app.profile.isNurse) {
                getProfileFragmentHolder().refresh()
            } else {
                getHomeFragment().updateTexts()
            }
            // The forum count is read again under the new app.userId, and that id is set for
            // analytics.
            setupBadges()
            FirebaseAnalytics.getInstance(this).setUserId(app.userId)
        }
    }

    companion object {
        /** Read by the screen's callbacks (written in Java) before they act; no tab depends on it. */
        @JvmField
        val DEFAULT_TAB = 0

        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val initMarker = 0
    }




    // Opens the doctor search screen
    private fun openDoctorSearch() {
        startActivity(
            Intent(this, SearchDoctorActivity::class.java)
                .apply {
                    // "Home Product" is the same launch_from value used by the medicine and
                    // nursing shortcuts.
                    putExtra("launch_from", "Home Product")
                }
        )
    }

    /**
     * Shows the appointment type sheet with the SPEAK_PRIVATELY_TITLE source. openChatWithDoctor
     * uses the same sheet with CHAT_WITH_DOCTOR.
     */
    private fun startAnonymousFlow() {
        showAppointmentTypeSheet(this, source = AppoinmentTypeListBottomSheetDialog.SPEAK_PRIVATELY_TITLE)
    }

    // Opens the lab request screen
    private fun openLabTests() {
        this.startActivity(Intent(this, UploadNewPrescriptionActivity::class.java))
    }

    /**
     * Opens the pharmacy list with an empty subscriptionType and the same launch_from tag.
     */
    private fun startMedicineFlow() {
        startActivity(
            Intent(this, PharmacyListActivity::class.java)
                .apply {
                    putExtra("subscriptionType", "")
                    putExtra("launch_from", "Home Product")
                }
        )
    }

    private fun openChatWithDoctor() {
        showAppointmentTypeSheet(this, source = AppoinmentTypeListBottomSheetDialog.CHAT_WITH_DOCTOR)
    }

    /**
     * Opens the nurse service screen with ID_HOME_NURSE preselected. startPhysioTherapyFlow opens
     * the same screen with ID_PHYSIOTHERAPY_SERVICE.
     */
    private fun startHomeNursingFlow() {
        startActivity(
            Intent(this, NurseServiceActivity::class.java)
                .apply {
                    putExtra("SELECTED_SERVICE", NurseServiceActivity.ID_HOME_NURSE)
                    putExtra("subscriptionType", "")
                    putExtra("launch_from", "Home Product")
                }
        )
    }

    /**
     * Differs from startHomeNursingFlow only in the SELECTED_SERVICE value.
     */
    private fun startPhysioTherapyFlow() {
        startActivity(
            Intent(this, NurseServiceActivity::class.java)
                .apply {
                    putExtra("SELECTED_SERVICE", NurseServiceActivity.ID_PHYSIOTHERAPY_SERVICE)
                    putExtra("subscriptionType", "")
                    putExtra("launch_from", "Home Product")
                }
        )
    }



    // Initializes and displays the app tour
    @SuppressLint("ShowToast")
    private fun showAppTourIfNeeded() {
        val prefs = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val shouldStartTour = !prefs.getBoolean("is_toured", false)
        if (!shouldStartTour) return
        // "is_toured" is stored before the dialog is built, so every later call returns at the
        // check above, even if this tour is dismissed at once.
        prefs.edit().putBoolean("is_toured", true).apply()

        // Most fields are resource ids rather than resolved values. The whole builder goes to the
        // dialog as the parcelable "BUILDER" argument.
        val builder = ShowcaseBuilder().apply {
            packageName = this@HomeActivity.packageName
            backgroundColor = 2131099700
            titleTextColor = 2131099772
            titleTextSize = 2131166830
            descriptionTextSize = 2131166791
            buttonTextSize = 2131166790
            descriptionTextColor = 2131099853
            buttonBackground = 2131230905
            nextButtonTextRes = 2131953184
            nextButtonText = ""
            overlayColor = 2131100972
            doneButtonTextRes = 0
            doneButtonText = ""
            skipButtonTextRes = 2131952097
            skipButtonText = ""
            showSkipButton = true
            showNextButton = true
            showDoneButton = true
            dismissOnTouchOutside = true
            indicatorColor = 2131099747
            indicatorSize = 2131166882
            showIndicator = true
            highlightPadding = 2131166829
            highlightEnabled = true
        }
        tooltip = ShowcaseDialog().also {
            it.arguments = Bundle().apply {
                putParcelable("BUILDER", builder)
            }
        }
        // Five targets are added in this order: the FAB container, the search button, two
        // bottom-nav views found by raw id, and the medicine tab.
        val items = ArrayList<ShowcaseItem>().apply {
            add(
                ShowcaseItem(
                    binding.container,
                    getString(2131953169),
                    getString(2131953170)
                )
            )

            add(
                ShowcaseItem(
                    binding.searchButton,
                    getString(2131952767),
                    getString(2131952772)
                )
            )

            // Bottom nav items
            add(
                ShowcaseItem(
                    binding.bottomNav.findViewById<View>(2131362036),
                    getString(2131951982),
                    getString(2131951990)
                )
            )
            add(
                ShowcaseItem(
                    binding.bottomNav.findViewById<View>(2131362037),
                    getString(2131952067),
                    getString(2131952059)
                )
            )

            add(
                ShowcaseItem(
                    binding.bottomNav.findViewById<View>(R.id.nav_medicine),
                    getString(2131952441),
                    getString(2131952442)
                )
            )
        }

        // The host fragment manager is set on the dialog before showTour shows it with the
        // collected items under "SHOWCASE_TAG".
        tooltip.hostFragmentManager = supportFragmentManager
        ShowcaseDialog.showTour(tooltip, this, supportFragmentManager, "SHOWCASE_TAG", items, 0)
    }
}

/*
 * Launch screen that shows a loading animation, picks the first screen from stored flags and sends
 * the user there, sometimes through a deep link. onCreate builds the binding. onPostCreate then
 * sets splashToDestination and reads the Firebase dynamic link. Destinations other than home go
 * straight to navigateToDestination. Home first hands the profile result to ProfileDataHandler,
 * the caller of routeAfterLocaleCheck. That path syncs the app language, reads the dynamic link
 * again in handleDynamicLink, and then either opens a detail screen on top of HomeActivity in
 * handleDeepLink or falls back to continueWithUser, which may switch to a family profile first.
 * The helpers that open HomeActivity hand off to a biometric check when "biometric_lock" is true.
 */
package com.ixrevio.ui

import app.callbacks2.ProfileDataHandler
import androidx.viewbinding.ViewBindings
import android.app.LocaleManager
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.callbacks2.AvailabilityHandler
import app.callbacks2.BaseActivity
import app.callbacks2.SwitchProfileCallback
import com.bumptech.glide.Glide
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.ixrevio.App
import com.ixrevio.R
import com.ixrevio.entities.DoctorsResponse
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia
import com.ixrevio.entities.profileResponse.ProfileResponse
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.auth.ConsentActivity
import com.ixrevio.ui.auth.login.LoginActivity
import com.ixrevio.ui.discussionForum.models.GroupTopicListResponse
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.discussionForum.post.postDetail.PostDetailActivity
import com.ixrevio.ui.discussionForum.topic.TopicListingActivity
import com.ixrevio.ui.doctorDetail.DoctorDetailActivity
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity
import com.ixrevio.ui.home.HomeActivity
import com.ixrevio.ui.insuranceProduct.detail.InsuranceProductDetailActivity
import com.ixrevio.ui.insuranceProduct.partner.InsuranceProfileActivity
import com.ixrevio.ui.lab.LabDetailActivity
import com.ixrevio.ui.pharmacy.PharmacyDetailActivity
import com.ixrevio.ui.walkThrough.WalkThroughActivity
import app.faq.binding.GlideRequests
import app.ui.binding.MatrixDetector
import logging.Logger2
import app.network.ApiClient
import app.support.BiometricHelper
import app.support.showMessage
import viewmodels.IosParametersBlock
import androidx.activity.result.contract.ActivityResultContracts

class SplashActivity : BaseActivity() {
    companion object {
        /** The form app.callbacks2.ProfileDataHandler calls it in. */
        @JvmStatic
        fun routeAfterLocaleCheck(activity: SplashActivity, data: ProfileResponse.ProfileResponseData) =
            activity.routeAfterLocaleCheck(data)
    }

    /**
     * Set in onCreate, before onPostCreate reads binding.secondary; its primary view becomes the
     * content view.
     */
    lateinit var binding: MatrixDetector
    private val viewModel: IosParametersBlock by viewModels()
    /**
     * Assigned in onPostCreate before either dynamic-link listener can fire; navigateToDestination
     * reads it, so calling that method before onPostCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashToDestination: SplashDestination
    /**
     * Stays empty unless the dynamic link read in onPostCreate is a referral link; only the
     * walkthrough and login intents carry it on, as "referral_code".
     */
    @JvmField
    var referralCode: String = ""

    /**
     * Sealed class to manage different destinations from the splash screen.
     */
    sealed class SplashDestination {
        object WalkThroughDestination : SplashDestination()
        object LoginDestination : SplashDestination()
        object ConsentDestination : SplashDestination()
        object HomeDestination : SplashDestination()
    }

    /**
     * HomeActivity receives the same URI as this activity along with the notification flag;
     * finishAffinity then finishes the splash and the activities below it with the same affinity,
     * so Back cannot return here.
     */
    private fun openHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.data = this.intent?.data
        // Pass the unknownNotification flag from the SplashActivity's intent to the HomeActivity
        intent.putExtra("isUnknownNotification", this.intent?.getBooleanExtra("isUnknownNotification", false) ?: false)
        startActivity(intent)
        finishAffinity()
    }

/**
 * On Android 13 and up, the per-app locale from LocaleManager is compared with the language stored
 * under LocalePrefs "Language". An empty locale list, a match or an older Android version
 * continues straight to handleDynamicLink. A mismatch goes to patientSettings first, and only its
 * callback stores the new language and continues. Example: stored "en", app locale "fr" →
 * patientSettings("language", "fr"), then "fr" is stored and routing goes on.
 */
internal fun routeAfterLocaleCheck(data: ProfileResponse.ProfileResponseData) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val localeManager = getSystemService(LocaleManager::class.java)
        val systemLocale = localeManager!!.applicationLocales

        // Check if user has manually selected a locale
        if (systemLocale.isEmpty) {
            handleDynamicLink(data)
        } else {
            val pref = getSharedPreferences("LocalePrefs", MODE_PRIVATE)
            val deviceLanguage = ConfigurationCompat.getLocales(resources.configuration)[0]!!.language
            // With nothing stored, the device's first configured language is the default, so an
            // app locale equal to it counts as already in sync and no settings call is made.
            val savedLang = pref.getString("Language", deviceLanguage) ?: deviceLanguage
            if (savedLang == systemLocale[0].language) {
                handleDynamicLink(data)
            } else {
                // Both the preference write and the routing happen only when patientSettings runs
                // this block; until it runs, "Language" keeps its old value and the next launch
                // compares against that old value again.
                patientSettings("language", systemLocale[0].language) {
                    getSharedPreferences("LocalePrefs", MODE_PRIVATE).edit().putString("Language", systemLocale[0].language).apply()
                    handleDynamicLink(data)
                }
            }
        }
    } else {
        handleDynamicLink(data)
    }
}

/**
 * A failed lookup and a lookup that finds no link both fall back to continueWithUser, so only a
 * resolved link reaches handleDeepLink.
 */
private fun handleDynamicLink(data: ProfileResponse.ProfileResponseData) {
    Firebase.dynamicLinks
        .getDynamicLink(intent)
        .addOnCompleteListener { task ->
                if (task.isSuccessful && task.result?.link != null) {
                    handleDeepLink(task.result!!.link!!, data)
                } else {
                    continueWithUser(data)
                }
            }
}
    /**
     * Runs after onCreate, so binding is already assigned when the GIF is loaded into
     * binding.secondary.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Retrieve the intent that triggered this activity
        val receivedIntent: Intent = intent
        val receivedAction: String? = receivedIntent.action

        // A link's URI is resolved below (dynamic link, referral code) and travels on to home
        val receivedData: Uri? = receivedIntent.data
        if (receivedData != null) {
            receivedData.getQueryParameter("target")
            receivedData.getQueryParameter("action")
            receivedData.getQueryParameter("code")
        }

        (Glide.with(this) as GlideRequests)
            .asGif()
            // The loading GIF (raw resource 2131886134).
            .load(R.raw.raw_glide_request_builder)
            .into(binding.secondary as android.widget.ImageView)

        // Check and fetch FCM token
        if (!app.tokenRefreshing) {
            // The flag is set before fetchFcmToken, so later passes through here skip the fetch
            // for as long as the flag stays true.
            app.tokenRefreshing = true
            app.fetchFcmToken(0)
        }

        // The destination comes from what is stored: the walkthrough until it has been seen, login
        // without a session, consent while it is pending, else home.
        splashToDestination = when {
            // Missing keys decide the result. A fresh install has no FirstLaunch value, so the
            // default true sends it to the walkthrough. A missing consent value also defaults to
            // true, so only an explicit false leads to consent. Example: FirstLaunch false, a
            // stored token and no consent key → HomeDestination.
            getSharedPreferences("FirstLaunchPrefs", MODE_PRIVATE).getBoolean("FirstLaunch", true) -> SplashDestination.WalkThroughDestination
            getSharedPreferences("AuthPrefs", MODE_PRIVATE).getString("access_token", "").isNullOrBlank() -> SplashDestination.LoginDestination
            !getSharedPreferences("ConsentPrefs", MODE_PRIVATE).getBoolean("consent", true) -> SplashDestination.ConsentDestination
            else -> SplashDestination.HomeDestination
        }

        // Fetch and handle dynamic link data
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnCompleteListener { task ->
                    // A referral link (last path segment "referral-codes") carries its code on.
                    val link = if (task.isSuccessful) task.result?.link else null
                    // The code is read before navigating so that walkthrough and login receive it.
                    // A referral link without a "code" parameter sets referralCode to an empty
                    // string; a failed lookup or any other link leaves it as it was.
                    if (link?.lastPathSegment == "referral-codes") referralCode = link.getQueryParameter("code").orEmpty()
                    // A signed-in user's profile is refreshed first; home then goes through the
                    // language, link and family checks.
                    if (splashToDestination == SplashDestination.HomeDestination) me { ProfileDataHandler(this).invoke(it) }
                    else navigateToDestination()
                }
    }

    /**
     * Resolves the dynamic link (if any) from the incoming intent.
     */
    internal fun resolveDynamicLink() {
        // Navigates once the lookup finishes, whether or not it succeeded; the link itself is
        // ignored, so no referral code is read on this path.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnCompleteListener { navigateToDestination() }
    }

    /**
     * Navigates to the appropriate next screen based on the current app state.
     */
    fun navigateToDestination() {
        // Home goes through openHomeActivityOnly and skips the language, deep-link and family
        // steps that the profile path in onPostCreate runs. The other three open their screen
        // directly, without the biometric check.
        when (splashToDestination) {
            SplashDestination.WalkThroughDestination -> {
                val walkThroughIntent = Intent(this, WalkThroughActivity::class.java).apply {
                    putExtra("referral_code", referralCode)
                }
                startActivity(walkThroughIntent)
                finishAffinity()
            }
            SplashDestination.LoginDestination -> {
                val loginIntent = Intent(this, LoginActivity::class.java).apply {
                    putExtra("referral_code", referralCode)
                }
                startActivity(loginIntent)
                finishAffinity()
            }
            SplashDestination.ConsentDestination -> {
                startActivity(Intent(this, ConsentActivity::class.java))
                finishAffinity()
            }
            SplashDestination.HomeDestination -> {
                openHomeActivityOnly()
            }
        }
    }

    /**
     * Opens HomeActivity and then launches the provided next intent (deep link destination).
     * Accounts for Biometric Authn if enabled.
     */
    fun openActivityAfterHomeActivity(nextIntent: Intent) {
        // Declared as a local function so the same navigation can be handed to AvailabilityHandler
        // as a callback; the non-biometric branch below repeats its body inline.
        fun operation() {
            // HomeActivity is placed under nextIntent in the new back stack, so pressing Back on
            // the detail screen lands on home.
            startActivities(
                arrayOf(
                    Intent(this, HomeActivity::class.java),
                    nextIntent
                )
            )
            finishAffinity()
        }

        val sharedPreferences: SharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isBiometricLoggedIn: Boolean = sharedPreferences.getBoolean("biometric_lock", false)
        // With "biometric_lock" true, opening the screens is passed to BiometricHelper through
        // AvailabilityHandler instead of happening here; a missing key defaults to false.
        if (isBiometricLoggedIn) {
                BiometricHelper.checkBiometricStatus(this, AvailabilityHandler(this, ::operation))
        } else {
            startActivities(
                arrayOf(
                    Intent(this, HomeActivity::class.java),
                    nextIntent
                )
            )
            finishAffinity()
        }
    }

    /**
     * Opens HomeActivity with optional Biometric Authn check.
     */
    private fun openHomeActivityOnly() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
        val isBiometricLoggedIn: Boolean = sharedPreferences.getBoolean("biometric_lock", false)
        if (isBiometricLoggedIn) {
                // Same biometric gate as openActivityAfterHomeActivity, with openHomeActivity as
                // the callback.
                BiometricHelper.checkBiometricStatus(this, AvailabilityHandler(this, ::openHomeActivity))
        } else {
            openHomeActivity()
        }
    }

    /**
     * Handles deep links and navigates to the appropriate destination based on URI parameters.
     */
    fun handleDeepLink(deepLink: Uri, data: ProfileResponse.ProfileResponseData) {
        // Parse query parameters from deep link
        val articleId = deepLink.getQueryParameter("articleId")
        val postId = deepLink.getQueryParameter("postId")
        val postTitle = deepLink.getQueryParameter("postTitle")
        val topicId = deepLink.getQueryParameter("topicId")
        val topicName = deepLink.getQueryParameter("topicName")
        val memberCount = deepLink.getQueryParameter("memberCount")
        val bannerImage = deepLink.getQueryParameter("bannerImage")
        val description = deepLink.getQueryParameter("description")
        val totalPosts = deepLink.getQueryParameter("totalPosts")
        val isFollowing = deepLink.getQueryParameter("ISFOLLOWING")
        val groupId = deepLink.getQueryParameter("groupId")
        val groupName = deepLink.getQueryParameter("groupName")
        val groupMemberCount = deepLink.getQueryParameter("groupMemberCount")
        val groupPostCount = deepLink.getQueryParameter("groupPostCount")
        val groupBannerImage = deepLink.getQueryParameter("groupBannerImage")
        val groupDescription = deepLink.getQueryParameter("groupDescription")
        val doctorId = deepLink.getQueryParameter("doctorId")
        val insuranceProductId = deepLink.getQueryParameter("insuranceProductId")
        val solbeTiaId = deepLink.getQueryParameter("solbeTiaId")
        val labId = deepLink.getQueryParameter("labId")
        val pharmacyId = deepLink.getQueryParameter("pharmacyId")
        val insuranceProfileId = deepLink.getQueryParameter("insuranceId")
        val action = deepLink.getQueryParameter("action")

        // Navigate based on the deep link parameters
        when {
            // Branches are tried in order, and only the first non-empty parameter counts. A link
            // carrying both topicId and postId opens the topic listing, and one with groupId opens
            // the group whatever else it carries.
            !groupId.isNullOrEmpty() -> {
                // groupId, groupMemberCount, topicId, memberCount and isFollowing use toIntOrNull().
                // A non-numeric groupId or topicId shows a message and opens home without a detail screen.
                val groupIdAsInt = groupId.toIntOrNull()
                if (groupIdAsInt == null) {
                    showMessage("Unknown URL", true, true)
                    openHomeActivityOnly()
                    return
                }
                // Missing group fields become empty strings, and a missing or non-numeric member
                // count becomes 0; the post count stays a string. Example:
                // groupId=12&groupMemberCount=abc → id 12, membersCount 0.
                val group = GroupTopicListResponse.Paging.GroupTopicListData(
                    id = groupIdAsInt,
                    name = groupName ?: "",
                    membersCount = groupMemberCount?.toIntOrNull() ?: 0,
                    postsCount = groupPostCount ?: "",
                    bannerImage = groupBannerImage ?: "",
                    description = groupDescription ?: ""
                )
                val groupIntent = Intent(this, TopicListingActivity::class.java)
                groupIntent.putExtra("GroupItem", group)
                openActivityAfterHomeActivity(groupIntent)
            }

            !topicId.isNullOrEmpty() -> {
                val topicIdAsInt = topicId.toIntOrNull()
                if (topicIdAsInt == null) {
                    showMessage("Unknown URL", true, true)
                    openHomeActivityOnly()
                    return
                }
                // MemberCount and ISFOLLOWING are put as nullable Ints, so a missing or
                // non-numeric value is stored as null; the remaining extras are the raw strings,
                // null when absent.
                val intent = Intent(this, PostListingActivity::class.java).apply {
                    putExtra("groupTitle", groupName)
                    putExtra("TopicId", topicIdAsInt)
                    putExtra("TopicName", topicName)
                    putExtra("MemberCount", memberCount?.toIntOrNull())
                    putExtra("bannerImage", bannerImage)
                    putExtra("description", description)
                    putExtra("totalPosts", totalPosts)
                    putExtra("ISFOLLOWING", isFollowing?.toIntOrNull())
                }
                openActivityAfterHomeActivity(intent)
            }

            // The article id is passed as the raw string, with no numeric check.
            !articleId.isNullOrEmpty() -> {
                val articleIntent = Intent(this, ArticleDetailActivity::class.java)
                articleIntent.putExtra("articleId", articleId)
                openActivityAfterHomeActivity(articleIntent)
            }

            !postId.isNullOrEmpty() -> {
                // postId is passed without a numeric check, and ISFOLLOWING is fixed at 1 for this
                // screen.
                val postIntent = Intent(this, PostDetailActivity::class.java).apply {
                    putExtra("PostId", postId)
                    putExtra("groupTitle", groupName)
                    putExtra("TopicTitle", postTitle)
                    putExtra("ISFOLLOWING", 1)
                }
                openActivityAfterHomeActivity(postIntent)
            }

            !doctorId.isNullOrEmpty() -> {
            val doctorIdAsInt = doctorId.toIntOrNull()
            if (doctorIdAsInt == null) {
            showMessage("Unknown URL", true, true)
            openHomeActivityOnly()
            return
        }
            val doctorIntent = Intent(this, DoctorDetailActivity::class.java)
            // The detail screen gets a DoctorData built from the id alone, with every other field
            // left at its constructor default.
            val doctor = DoctorsResponse.Paging.DoctorData(
            id = doctorIdAsInt
            )
            doctorIntent.putExtra("doctor", doctor)
            openActivityAfterHomeActivity(doctorIntent)
        }

            !insuranceProductId.isNullOrEmpty() -> {
            val productId = insuranceProductId.toIntOrNull()
            if (productId == null) {
            showMessage("Unknown URL", true, true)
            openHomeActivityOnly()
            return
        }
            val insuranceIntent = Intent(this, InsuranceProductDetailActivity::class.java)
            insuranceIntent.putExtra("extra_product_id", productId)
            openActivityAfterHomeActivity(insuranceIntent)
        }

            !solbeTiaId.isNullOrEmpty() -> {
            val packageId = solbeTiaId.toIntOrNull()
            if (packageId == null) {
            showMessage("Unknown URL", true, true)
            openHomeActivityOnly()
            return
        }
            val packageIntent = Intent(this, NewPackageDetailActivity::class.java)
            // Built from the id alone, like the doctor branch.
            val solbeTia = SolbeTia(
            id = packageId
        )
            packageIntent.putExtra("model", solbeTia)
            openActivityAfterHomeActivity(packageIntent)
        }

            !labId.isNullOrEmpty() -> {
            val labIdAsInt = labId.toIntOrNull()
            if (labIdAsInt == null) {
            showMessage("Unknown URL", true, true)
            openHomeActivityOnly()
            return
        }
            val labIntent = Intent(this, LabDetailActivity::class.java)
            // The parsed Int only decides whether the branch proceeds; the extra carries the
            // original string, so "007" is passed as "007", not 7.
            labIntent.putExtra("extra_data_id", labId)
            openActivityAfterHomeActivity(labIntent)
        }

            !pharmacyId.isNullOrEmpty() -> {
            val pharmacyIdAsInt = pharmacyId.toIntOrNull()
            if (pharmacyIdAsInt == null) {
            showMessage("Unknown URL", true, true)
            openHomeActivityOnly()
            return
        }
            val pharmacyIntent = Intent(this, PharmacyDetailActivity::class.java)
            // As with labs, the numeric check gates the branch but the extra is the original
            // string.
            pharmacyIntent.putExtra("extra_pharmacy_data", pharmacyId)
            openActivityAfterHomeActivity(pharmacyIntent)
        }

            !insuranceProfileId.isNullOrEmpty() -> {
                val insuranceProfileIdAsInt = insuranceProfileId.toIntOrNull()
                if (insuranceProfileIdAsInt != null) {
                    // The partner id is also put as the original string, not as
                    // insuranceProfileIdAsInt.
                    val insuranceProfileIntent = Intent(this, InsuranceProfileActivity::class.java).putExtra(
                        "extra_partner_id", insuranceProfileId)
                    openActivityAfterHomeActivity(insuranceProfileIntent)
                } else {
                    // Like the other invalid-id branches, this one shows the message and opens
                    // home without a detail screen.
                    showMessage("Unknown URL", true, true)
                    openHomeActivityOnly()
                }
            }

            else -> {
                // A link whose parameters match no branch carries on with the normal user flow
                // instead of showing "Unknown URL".
                Logger2.tree.info("dynamic link uri: no matching parameter found")
                continueWithUser(data)
            }
        }
    }
    
    /**
     * Continues with the current user, switching to the family member's profile first
     * when the intent asks for one that is not active yet.
     */
    fun continueWithUser(data: ProfileResponse.ProfileResponseData) {
        val intent = intent
        // Only "1" or "true" count as a family request; any other value, including a missing
        // extra, keeps the active profile.
        val isFamily = intent?.getStringExtra("isFamily").orEmpty()
        val userId = intent?.getStringExtra("userId").orEmpty()
        // The launch intent's action (a notification type) picks the screen once the header is
        // known; without one, home opens.
        val cb = NotificationRouteHandler(this, intent, data)

        if (isFamily == "1" || isFamily == "true") {
            // A switch is requested only when the requested user is not the active one; userId
            // "42" while 42 is already active goes straight to cb. When a switch is needed, cb is
            // given to SwitchProfileCallback and this method returns without invoking it.
            if ((application as App).userId != userId) {
                val call = ApiClient.apiService.switchProfileCall(userId)
                call.enqueue(SwitchProfileCallback(this, cb))
                return
            }
        }

        // No switch is needed, so routing uses the header already stored on App.
        cb.invoke((application as App).switchedHeader)
    }

    /**
     * The layout is inflated by hand, and a missing R.id.secondary throws a NullPointerException
     * naming that resource before any binding is built.
     */
    override fun onCreate(p0: Bundle?) {
        super.onCreate(p0)
        val layoutInflater1 = getLayoutInflater()
        val root = layoutInflater1.inflate(R.layout.activity_splash, null as ViewGroup?, false)
        val secondaryId = R.id.secondary
        val secondary = ViewBindings.findChildViewById(root, secondaryId) as AppCompatImageView?
        if (secondary == null) {
            val resourceName = root.resources.getResourceName(secondaryId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        val binding = MatrixDetector(root, secondary, 0)
        this.binding = binding

        installSplashScreen()
        setContentView(binding.primary as android.view.View)

        registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
        ) { }

    }

    /**
     * On first run the interval key reads 0, so it is set to 7, the check is scheduled, and the
     * method returns without touching the timestamp. After that, a timestamp still at 0 schedules
     * the check again on every resume, while a stored one is moved to the current time.
     */
    override fun onResume() {
        super.onResume()

        val lastActive = getSharedPreferences("AuthPrefs", MODE_PRIVATE)
            .getLong("last_active_timestamp", 0L)
        if(getSharedPreferences("AuthPrefs", MODE_PRIVATE).getInt("inactivityCheckInterval", 0)!=7){
            getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit().putInt("inactivityCheckInterval",7).apply()
            scheduleInactivityCheck()

            return
        }
        if (lastActive == 0L) {
            scheduleInactivityCheck()
            Logger2.tree.info("scheduled")
        } else {
            applicationContext.getSharedPreferences("AuthPrefs", MODE_PRIVATE).edit()
                .putLong("last_active_timestamp", System.currentTimeMillis()).apply()
        }
    }
}

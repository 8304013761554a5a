package com.ixrevio.ui.walkThrough

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.callbacks2.BaseActivity
import app.countries.CountryPickerDialog
import app.listeners.ViewClickDispatcher as CountryClickDispatcher
import app.network.ApiClient
import app.support.LocaleHelper
import app.ui.listeners.ViewClickDispatcher
import com.github.angads25.toggle.widget.LabeledSwitch
import com.ixrevio.R
import com.ixrevio.entities.WalkThroughItem
import com.ixrevio.entities.country.CountryItem
import kotlinx.coroutines.launch

/**
 * First-run screen: pages through what the app offers, takes the language and the country, then
 * opens login with the country and the referral code (app.ui.listeners.ViewClickDispatcher kind 1,
 * which also marks the walkthrough as seen).
 */
class WalkThroughActivity : BaseActivity() {
    /** The countries the country sheet offers, from api/countries. */
    @JvmField
    var countries = ArrayList<CountryItem>()
    var selectedCountry: CountryItem? = null
    /** The country sheet last shown (app.listeners.ViewClickDispatcher kind 0 keeps it here). */
    @JvmField
    var adapter: CountryPickerDialog? = null
    private lateinit var countryView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk_through)
        ActivityCompat.requireViewById<ViewPager2>(this, R.id.walk_through_pager).adapter = PageAdapter(
            listOf(
                WalkThroughItem(getString(R.string.walk_through_doctors_title), getString(R.string.walk_through_doctors_desc)),
                WalkThroughItem(getString(R.string.walk_through_consult_title), getString(R.string.walk_through_consult_desc)),
                WalkThroughItem(getString(R.string.walk_through_labs_title), getString(R.string.walk_through_labs_desc))
            )
        )
        countryView = ActivityCompat.requireViewById(this, R.id.tv_select_country)
        countryView.setOnClickListener(CountryClickDispatcher(this, 0))
        ActivityCompat.requireViewById<LabeledSwitch>(this, R.id.switch_language).apply {
            setOn(LocaleHelper.getLanguage(this@WalkThroughActivity) == "fr")
            setOnToggledListener { _, isOn -> onLanguageToggled(isOn) }
        }
        ActivityCompat.requireViewById<View>(this, R.id.btn_get_started).setOnClickListener(ViewClickDispatcher(this, 1))
        lifecycleScope.launch {
            // Without an answer the list stays empty and the country sheet does not open.
            runCatching { ApiClient.apiService.getCountries().body() }.getOrNull()?.let { countries = it.countries }
        }
    }

    /**
     * The language switch: true stores "fr", false "en" under "Language" in "LocalePrefs", then this
     * screen starts again as a new task (keeping the referral code) so it shows in that language.
     */
    fun onLanguageToggled(french: Boolean) {
        getSharedPreferences("LocalePrefs", MODE_PRIVATE).edit().putString("Language", if (french) "fr" else "en").apply()
        val restart = Intent(this, WalkThroughActivity::class.java)
        // The referral code becomes "" when the intent or the extra is missing.
        restart.putExtra("referral_code", intent?.getStringExtra("referral_code") ?: "")
        val stack = arrayOf(Intent(restart).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME))
        // Only when the stack could not be started is the screen started alone.
        if (!ContextCompat.startActivities(this, stack, null)) {
            startActivity(Intent(restart).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /** Takes the country picked in the sheet. */
    class CountrySelectedHandler(private val activity: WalkThroughActivity) : kotlin.jvm.internal.Lambda<Unit>(1), (CountryItem) -> Unit {
        override fun invoke(country: CountryItem) {
            activity.selectedCountry = country
            activity.countryView.text = country.name
        }
    }

    private class PageAdapter(private val pages: List<WalkThroughItem>) : RecyclerView.Adapter<PageAdapter.Page>() {
        class Page(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = ViewCompat.requireViewById(view, R.id.tv_walk_through_title)
            val desc: TextView = ViewCompat.requireViewById(view, R.id.tv_walk_through_desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(LayoutInflater.from(parent.context).inflate(R.layout.item_walk_through, parent, false))

        override fun getItemCount() = pages.size

        override fun onBindViewHolder(holder: Page, position: Int) {
            holder.title.text = pages[position].title
            holder.desc.text = pages[position].desc
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

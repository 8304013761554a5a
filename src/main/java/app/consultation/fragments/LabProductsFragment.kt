/*
 * Shows a laboratory's packages in a list with a debounced search box, and opens a detail screen
 * when a package is tapped. The laboratory id read from the arguments in onCreate feeds every
 * fetchPackagesOffers call made in onViewCreated, by the search watcher and by the clear button.
 * Unfiltered fetches are observed with JalmeNoResultHandler, and searches with
 * JalmeNoMessageHandler given the query. A pending search is held in searchJob, which each text
 * change and onDestroyView cancel.
 */
package app.consultation.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixrevio.R
import com.ixrevio.entities.solbeTia.allJalmeNo.SolbeTia
import com.ixrevio.ui.solbeTia.packageDetails.NewPackageDetailActivity
import app.callbacks2.BaseFragment
import app.audio.player.AudioPlayer
import app.ui.binding.MarketplaceItemBinding
import app.ui.binding.JalmeNoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LabProductsFragment : BaseFragment() {

    /**
     * Stays -1 when the fragment has no arguments; a bundle without the "laboratory" key gives 0
     * instead.
     */
    private var laboratoryId: Int = -1
    lateinit var binding: JalmeNoBinding
    private val viewModel: LabDetailViewModel by viewModels()
    /**
     * Runs the debounce delay off the main thread; it is not tied to the view lifecycle, so only
     * cancelling searchJob stops a pending search.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var searchJob: Job? = null

    /** The host screen (LabDetailActivity); back brings its profile page back, else closes it. */
    @JvmField
    var audioPlayer: AudioPlayer? = null


    inner class PackagesAdapter(val clickHandler: (SolbeTia) -> Unit) :
        RecyclerView.Adapter<PackagesAdapter.PackageViewHolder>() {

        /**
         * Must be assigned before the RecyclerView asks for the item count, or reading it throws.
         */
        lateinit var packages: ArrayList<SolbeTia>

        inner class PackageViewHolder(val binding: MarketplaceItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = packages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
            return PackageViewHolder(
                MarketplaceItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.layout_marketplace_item, parent, false)
                )
            )
        }

        override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
            holder.binding.apply {
                val pkg = packages[position]
                card.setOnClickListener { clickHandler(pkg) }

                name.text = pkg.name
                // For currency "USD" and price 12 the label reads "USD 12".
                price.text = pkg.currency + " " + pkg.price

                Glide.with(card)
                    .load(pkg.profileImage)
                    .placeholder(R.drawable.bg_circle_category)
                    .into(image)
            }
        }
    }

    @JvmField
    val adapter = PackagesAdapter { fp ->
        val intent = Intent(requireActivity(), NewPackageDetailActivity::class.java)
        // The tapped package is passed as the "model" extra for NewPackageDetailActivity to read.
        intent.putExtra("model", fp)
        this.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            laboratoryId = it.getInt("laboratory")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JalmeNoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finishes the activity when audioPlayer is null, otherwise calls openProfile on it.
        binding.backButton.setOnClickListener { audioPlayer?.openProfile() ?: requireActivity().finish() }

        // Made visible before the first, unfiltered fetch starts.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchPackagesOffers(laboratoryId, "")
            .observe(viewLifecycleOwner, JalmeNoResultHandler(this)::invoke)

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Cancelling first means only the last edit within 700 ms reaches the search;
                // typing "abc" quickly starts three jobs, but only the one for "abc" outlives the
                // delay.
                searchJob?.cancel()
                val query = s.toString().trim()
                // An emptied box reloads the full list at once, without the debounce wait.
                if (query.isEmpty()) {
                    viewModel.fetchPackagesOffers(laboratoryId, "")
                        .observe(viewLifecycleOwner, JalmeNoResultHandler(this@LabProductsFragment)::invoke)
                } else {
                    // Debounce typing before searching
                    searchJob = scope.launch {
                        delay(700)
                        // The binding, the views and observe with viewLifecycleOwner are used on
                        // the main thread, so the work after the delay switches back to it.
                        withContext(Dispatchers.Main) {
                            binding.progressBar.visibility = View.VISIBLE
                            binding.searchLayout.visibility = View.GONE
                            viewModel.fetchPackagesOffers(laboratoryId, query)
                                .observe(viewLifecycleOwner, JalmeNoMessageHandler(this@LabProductsFragment, query)::invoke)
                        }
                    }
                }
            }
        })

        binding.clearButton.setOnClickListener {
            binding.searchLayout.visibility = View.GONE
            // Setting null fires afterTextChanged with an empty query, which cancels any pending
            // search before the full list is fetched here.
            binding.searchInput.text = null
            viewModel.fetchPackagesOffers(laboratoryId, "")
                .observe(viewLifecycleOwner, JalmeNoResultHandler(this@LabProductsFragment)::invoke)
        }
    }

    override fun onDestroyView() {
        // Keeps a delayed search from touching binding and viewLifecycleOwner after the view is
        // gone.
        searchJob?.cancel()
        super.onDestroyView()
    }
}

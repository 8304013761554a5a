/*
 * Fills a RecyclerView from a flat list of home search items, where each item is either a section
 * heading or a result row. getItemViewType picks view type 0 for headings and 1 for results,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. A result row is
 * filled according to its type string, and its banner or profile image is loaded through Glide.
 * Callers own the items list, and the two click callbacks given to the constructor are the
 * adapter's only outputs.
 */
package app.picker

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LabReportItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.ixrevio.R
import com.ixrevio.entities.homeSearchResponse.HomeSearchItem
import app.text.StringUtils
import app.ui.binding.HomeSearchHeaderBinding
import homesearch.SearchResult
import homesearch.StringCallback
import app.support.htmlToLinkifiedText
import androidx.viewbinding.ViewBindings

/**
 * Shows home search results as one list mixing header rows and result rows. Tapping a header's
 * "show more" reports its heading to headerClickCallback; tapping a result reports it, wrapped in
 * the SearchResult kind for its type, to onResultClick.
 */
class HomeSearchAdapter(@JvmField val headerClickCallback: StringCallback?,
@JvmField val onResultClick: (SearchResult) -> Unit)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {




    /**
     * Filled by callers; the adapter only reads it. Because RecyclerView caches rows, callers must
     * notify the adapter after changing this list, or the shown rows and positions get out of step
     * with it.
     */
    @JvmField
    val items : ArrayList<HomeSearchItem> = ArrayList()

    inner class HeaderViewHolder(@JvmField val binding: HomeSearchHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Wraps one result row, reused for every result type. loadBanner hides this row's progressView
     * once loading ends, whether it succeeded or failed.
     */
    inner class ItemViewHolder(@JvmField val binding: LabReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Shows the default image while the URL loads. The progress view is hidden in both the
        // failure and the success callback, so it never stays visible after a load has finished.
        fun loadBanner(imageView: ImageView, imageUrl: String){

            Glide.with(binding.root.context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_image)
                .listener(object : RequestListener<Drawable> {
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target. The placeholder therefore stays in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressView.visibility = View.GONE
                        return true
                    }

                    // The drawable is set here directly. Returning false still lets Glide hand the
                    // same drawable to the target given to into().
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressView.visibility = View.GONE
                        imageView.setImageDrawable(resource)
                        return false
                    }

                })

                .into(imageView)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The 0 and 1 returned here must match the cases in onCreateViewHolder. Any other value would
     * reach its IllegalArgumentException branch.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHeading) {
            0
        } else {
            1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val headerBinding = holder.binding
            // Maps the six known heading keys to localized titles. Any other key, including the
            // singular forms used for result types, leaves the title empty.
            headerBinding.title.text = when (items[position].headingText) {
                "pharmacy" -> headerBinding.root.context.getString(R.string.pharmacy)
                "laboratory" -> headerBinding.root.context.getString(R.string.laboratory)
                "doctors" -> headerBinding.root.context.getString(R.string.doctors)
                "articles" -> headerBinding.root.context.getString(R.string.articles)
                "groups" -> headerBinding.root.context.getString(R.string.groups)
                "topics" -> headerBinding.root.context.getString(R.string.topics)
                else -> ""
            }

            // Passes this row's header name to the header callback; with none set, nothing happens.
            headerBinding.showMore.setOnClickListener {
                headerClickCallback?.onResult(items[position].headingText)
            }

            // The show-more control appears only when the section has more results than it lists.
            headerBinding.showMore.visibility = if (items[position].isMoreItems) View.VISIBLE else View.GONE

        } else if (holder is ItemViewHolder) {
            val currentItem = items[position]
            val itemBinding = holder.binding
            // Holders are recycled, so elevation, bottom margin and view visibility are reset on
            // every bind. Otherwise a row would keep settings from the item it showed before.
            itemBinding.root.elevation = 0f

// Set margin bottom
            val params = itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            itemBinding.root.requestLayout()
            // Only doctor rows show the icon. Every other type depends on this reset to hide it.
            itemBinding.iconImage.visibility = View.GONE
            itemBinding.titleView.visibility = View.VISIBLE


            // A type string matching none of these branches sets no text, image or click listener
            // for the row.
            when(currentItem.type) {
                "pharmacy" -> {
                    itemBinding.subtitleText.text = currentItem.name
                    (itemBinding.titleView as TextView).text = StringBuilder(currentItem.location).append(", ").append(currentItem.city)

                    // When there is no banner, clearing the ImageView cancels any pending load on
                    // it and removes the old image left over from recycling.
                    if (currentItem.bannerImages.isNotEmpty()) {
                        holder.loadBanner(itemBinding.imageView as ImageView, currentItem.bannerImages[0])
                    } else {
                        Glide.with(itemBinding.root.context).clear(itemBinding.imageView as ImageView)
                    }

                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Pharmacy(currentItem))
                    }
                }
                "laboratory" -> {
                    itemBinding.subtitleText.text = currentItem.name
                    (itemBinding.titleView as TextView).text = StringBuilder(currentItem.location).append(",").append(currentItem.city)

                    holder.loadBanner(itemBinding.imageView as ImageView, currentItem.logo)

                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Lab(currentItem))
                    }
                }
                "doctor" -> {
                    itemBinding.iconImage.visibility = View.VISIBLE

                    // A blank status color becomes fully transparent "#00000000", which hides the
                    // tint. A value such as "#FF0000" tints the icon red. Color.parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    val imgColor = currentItem.statusColor
                    itemBinding.iconImage.imageTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            if (StringUtils.isNullOrEmpty(imgColor)) "#00000000" else imgColor
                        )
                    )

                    itemBinding.subtitleText.text = currentItem.name
                    // Only the first speciality is shown. With none, the second line is hidden
                    // rather than left with stale text.
                    if (currentItem.specialities.isEmpty()) {
                        itemBinding.titleView.visibility = View.GONE
                    } else {
                        itemBinding.titleView.visibility = View.VISIBLE
                        (itemBinding.titleView as TextView).text = currentItem.specialities[0]
                    }
                    holder.loadBanner(itemBinding.imageView as ImageView, currentItem.profileImage)


                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Doctor(currentItem))
                    }
                }
                "article" -> {
                    itemBinding.subtitleText.text = currentItem.title

                    // A link inside the HTML content opens on its own, separately from a tap on the
                    // whole row.
                    (itemBinding.titleView as TextView).text = currentItem.content.htmlToLinkifiedText(ArticleUrlClickAction(holder))
                    if (currentItem.bannerImages.isNotEmpty()) {
                        holder.loadBanner(itemBinding.imageView as ImageView, currentItem.bannerImages[0])
                    } else {
                        Glide.with(itemBinding.root.context).clear(itemBinding.imageView as ImageView)
                    }

                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Article(currentItem))
                    }
                }
                "group" -> {
                    // With membersCount 12 and postsCount 3, the second line reads "( 12 "
                    // followed by the members string, then ", 3 ", the post string and " )".
                    itemBinding.subtitleText.text = currentItem.name
                    (itemBinding.titleView as TextView).text = StringBuilder("( ")
                        .append(currentItem.membersCount)
                        .append(" ").append(itemBinding.root.context.getString(R.string.members))
                        .append(", ").append(currentItem.postsCount).append(" ").append(itemBinding.root.context.getString(R.string.post))
                        .append(" )").toString()
                    holder.loadBanner(itemBinding.imageView as ImageView, currentItem.bannerImage)

                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Group(currentItem))
                    }
                }
                "topic" -> {
                    itemBinding.subtitleText.text = currentItem.name
                    (itemBinding.titleView as TextView).text = currentItem.description
                    holder.loadBanner(itemBinding.imageView as ImageView, currentItem.bannerImage)
                    itemBinding.root.setOnClickListener {
                        onResultClick(SearchResult.Topic(currentItem))
                    }
                }
            }
        }
    }


    /**
     * Type 0 builds the header binding by hand and checks each required child. Type 1 uses the
     * generated inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_search_header, parent, false)
                // Id reported when a required child view is missing
                var missingId = 2131362591
                // The title is found under the home_search_view id. If it is missing, missingId
                // keeps its first value and the error reports that view.
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.home_search_view)
                if (title != null) {
                    // This is updated before show_more is looked up, so an error raised after this
                    // point names the show-more view instead.
                    missingId = 2131363558
                    val showMore: TextView? = ViewBindings.findChildViewById(view, R.id.show_more)
                    if (showMore != null) {
                        val binding = HomeSearchHeaderBinding(view as MaterialCardView, title, showMore)
                        return HeaderViewHolder(binding)
                    }
                }
                // getResourceName turns the numeric id into a readable name for the exception
                // message. The numeric id itself would mean little there.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            1 -> {
                val binding = LabReportItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ItemViewHolder(binding)
            }
            else -> {
                // Reached only if getItemViewType returns a value other than 0 or 1.
                throw IllegalArgumentException("No View Type Found")
            }
        }
    }

}

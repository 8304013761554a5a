/*
 * Feeds a ViewPager with one page per URL in imageUrls, each page an inflated item whose image
 * Glide loads with a placeholder while a listener watches the load. A page is added to the
 * container when created and removed when destroyed, and the page's root view doubles as the key
 * object the pager compares in isViewFromObject.
 */
package app.activation

import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.databinding.MultiPurposeItemBinding
import com.bumptech.glide.Glide
import com.ixrevio.R

class ImagePagerAdapter : PagerAdapter() {

    /**
     * Must be assigned before the pager first asks for getCount, or reading this lateinit property
     * throws.
     */
    lateinit var imageUrls: ArrayList<String>

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }


    override fun getCount(): Int {
        return imageUrls.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = container.context.getSystemService(LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        val binding = MultiPurposeItemBinding.inflate(layoutInflater, container, false)

        // Loads the image; the listener hides the progress bar once loading ends
        Glide.with(binding.root)
            .load(imageUrls[position])
            .optionalCenterCrop()
            .placeholder(R.drawable.ic_user)
            .addListener(ImageLoadProgressListener(binding))
            .into(binding.msgImage)

        // The adapter adds the page itself; the pager expects it in the container when
        // instantiateItem returns.
        container.addView(binding.root)

        return binding.root
    }
}

/*
 * Runs one small UI action that is picked by an integer code, so a single Runnable type can be
 * posted for many screens. The constructor pairs a target object with a kind, and run() casts the
 * target to the type that kind expects before acting on it. A kind given the wrong target fails
 * with a ClassCastException when run() executes, not when the Runnable is built. Most branches
 * show or hide a view; others invalidate a drawable, show the keyboard, write the baseline
 * profile, reload a page, click a button or poll a payment.
 */
package app.ui.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView
import app.consultation.ConsultationListFragment
import app.consultation.list.OpenConsultationFragment
import app.sharing.TimelineFragment
import app.ui.binding.DrawableTransformer
import app.ui.binding.ScreenState
import com.ixrevio.ui.article.articleDetail.ArticleDetailActivity
import com.ixrevio.ui.article.articleDetail.ArticleReplyActivity
import com.ixrevio.ui.auth.ProfileActivity
import com.ixrevio.ui.consultation.ChooseDocActivity
import com.ixrevio.ui.consultation.ChooseSpecialistActivity
import com.ixrevio.ui.consultation.PayViaActivity
import com.ixrevio.ui.consultation.searchDoctor.SearchDoctorActivity
import com.ixrevio.ui.discussionForum.post.PostListingActivity
import com.ixrevio.ui.insuranceProduct.consent.InsuranceProductConsentActivity
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity
import com.ixrevio.ui.pharmacy.PharmacyListActivity

/**
 * Both fields are final and exposed as plain Java fields, so the pairing of target and kind cannot
 * change after construction.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        // Only the listed codes have their own branch; 5, 9, 10, 11, 18 and every value outside
        // the list fall to the else branch and need a PayViaActivity target.
        when (kind) {
            0 -> {
                // The first page arrived: the search's loader hides.
                val activity = target as SearchDoctorActivity
                activity.screen.fl2.visibility = View.GONE
            }

            1 -> {
                val drawable = target as Drawable
                // The safe call makes this a no-op when no callback is attached, so a detached
                // drawable is skipped instead of throwing.
                drawable.callback?.invalidateDrawable(drawable)
            }

            2 -> {
                val imageView = target as ImageView
                imageView.visibility = View.GONE
            }

            3 -> {
                val context = target as Context
                // Writes the app's baseline profile, with no diagnostics reported.
                ProfileInstaller.writeProfile(context)
            }

            4 -> {
                val fragment = target as OpenConsultationFragment
                (fragment.binding.loadingView as RecyclerView).visibility = View.VISIBLE
            }

            6 -> {
                val fragment = target as ConsultationListFragment
                fragment.binding.viewPagerArticles.visibility = View.GONE
            }

            7 -> {
                val activity = target as PostListingActivity
                activity.binding.swipeRefresh.isRefreshing = false
            }

            8 -> {
                val activity = target as PharmacyListActivity
                activity.screen.flLoader.visibility = View.VISIBLE
            }

            12 -> {
                val editText = target as EditText
                // The looked-up service is cast without a null check, so a context without this
                // service fails here rather than skipping the keyboard.
                val imm: InputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(editText, 1)
            }

            13 -> {
                val activity = target as ArticleDetailActivity
                activity.binding.loadingB.visibility = View.GONE
            }

            14 -> {
                val activity = target as ArticleReplyActivity
                activity.screen.inc.root.visibility = View.GONE
            }

            15 -> {
                val fragment = target as TimelineFragment
                // currentPage is read when the Runnable runs, not when it is created, so any page
                // change made in between is what gets reloaded.
                fragment.loadPage(fragment.currentPage)
            }

            16 -> {
                val screen = target as ScreenState
                (screen.progressView as ProgressBar).visibility = View.VISIBLE
            }

            17 -> {
                val activity = target as ProfileActivity
                // The Int overload of setText treats the argument as a string resource id and
                // replaces whatever the field held.
                activity.binding.cityInput.setText(2131952271)
            }

            19 -> {
                val activity = target as InsuranceProductConsentActivity
                activity.binding.progressBar.visibility = View.GONE
            }

            20 -> {
                val transformer = target as DrawableTransformer
                (transformer.delegate as ProgressBar).visibility = View.VISIBLE
            }

            21 -> {
                val activity = target as InsuranceProductFormActivity

                // performClick runs the button's click listener directly, as if the user had
                // tapped it.
                activity.binding.submitButton.performClick()
            }

            22 -> {
                val activity = target as ChooseDocActivity
                (activity.binding.viewHelper.pool as LinearLayout).visibility = View.VISIBLE
            }

            23 -> {
                val activity = target as ChooseSpecialistActivity
                activity.screenBinding.flContent.visibility = View.GONE
            }

            else -> {
                // Polls the Orange payment again, as PayViaOrangePayRetryCallback asks while it
                // is pending.
                val activity = target as PayViaActivity
                // The activity is passed to a static method rather than having a method called on
                // it.
                PayViaActivity.pollOrangePaymentStatus(activity)
            }
        }
    }

}

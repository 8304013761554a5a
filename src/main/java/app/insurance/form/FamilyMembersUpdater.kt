/*
 * Observer callback that reveals the insurance form's content on every API result and, on success,
 * stores the returned family members on the activity.
 */
package app.insurance.form

import android.view.View
import app.ssl.ApiResult
import com.ixrevio.entities.FamilyListResponse
import com.ixrevio.ui.insuranceProduct.insuranceProductForm.InsuranceProductFormActivity

/** A Lambda, as LiveDataObserverWrapper takes only lambdas. */
class FamilyMembersUpdater(private val activity: InsuranceProductFormActivity) :
    kotlin.jvm.internal.Lambda<Unit>(1), (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        val screen = activity.binding

        with(screen) {
            // Runs before the branch, so error and other results also show the form.
            contentContainer.visibility = View.VISIBLE

            when (result) {
                is ApiResult.Error -> {
                }

                is ApiResult.Success -> {
                    // Assumes success carries a FamilyListResponse; another payload makes this
                    // cast throw.
                    val response = result.data as FamilyListResponse
                    activity.familyMembers =
                        response.data.data as ArrayList<FamilyListResponse.Paging.FamilyMember>
                }

                else -> {}
            }
        }
    }
}

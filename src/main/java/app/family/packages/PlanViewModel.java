/*
 * View model with no state or methods beyond those of ViewModel.
 */
package app.family.packages;

import androidx.lifecycle.ViewModel;

public final class PlanViewModel extends ViewModel {
}

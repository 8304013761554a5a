/*
 * ViewModel with no state or members; QuickActionSheet obtains it through its lazy viewModel
 * field.
 */
package app.quickaction.sheet;

import androidx.lifecycle.ViewModel;

public final class QuickActionViewModel extends ViewModel {}

package app.calllog;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; all of its behavior comes from ViewModel.
 */
public final class CallLogViewModel extends ViewModel {
}

package app.codeinput;

import androidx.lifecycle.ViewModel;

/**
 * The code entry screen's view model. The screen resolves it before each check; the check itself is
 * the CodeRequestBlock that the submit click builds, so it holds no state of its own.
 */
public final class CodeInputViewModel extends ViewModel {
}

package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel; all behaviour comes from the base class.
 */
public final class ChatViewModel extends ViewModel {
}

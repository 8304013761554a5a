package app.consultation.chat;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own. Everything it has comes from ViewModel.
 */
public final class ChatViewModel extends ViewModel {}

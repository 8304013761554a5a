package app.consultation.chat;

import androidx.lifecycle.c0_2;

/**
 * Declares no members of its own. Everything it has comes from c0_2.
 */
public final class ChatViewModel extends c0_2 {}

package app.topics;

import androidx.lifecycle.c0_2;

/**
 * Declares no members, so every behaviour comes from the superclass.
 */
public final class TopicViewModel extends c0_2 {
}

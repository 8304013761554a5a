/*
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
package app.topics;

import androidx.lifecycle.ViewModel;

public final class TopicViewModel extends ViewModel {
}

/*
 * Empty ViewModel; MentionController takes one as a parameter but keeps no reference to it.
 */
package app.comment.doctorTagging;

import androidx.lifecycle.ViewModel;

public final class MentionViewModel extends ViewModel {
}

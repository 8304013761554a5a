package sheet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DependencyBinder;

/**
 * The views of a consultation's notes page (layout fragment_consultation_notes), written from its one
 * caller, ConsultationNotesFragment: the root, the empty state include and the notes list.
 */
public final class FragmentConsultationNotesBinding {
    public final ConstraintLayout root;
    public final DependencyBinder emptyState;
    public final RecyclerView list;

    public FragmentConsultationNotesBinding(ConstraintLayout root, DependencyBinder emptyState, RecyclerView list) {
        this.root = root;
        this.emptyState = emptyState;
        this.list = list;
    }
}

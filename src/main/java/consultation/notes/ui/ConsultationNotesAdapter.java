/*
 * RecyclerView ListAdapter that shows consultation notes and diffs them with the ConsultationNote
 * companion's DiffUtil. onCreateViewHolder inflates item_view_consultation_note through
 * DataBindingUtil and wraps the binding in a NoteViewHolder. onBindViewHolder sets the note on
 * that binding and tags the title with its position. Only for notes whose subject, lowercased,
 * equals "additional_notes", it shows a "Created On:" line in bodyText. For every other note it
 * hides bodyText.
 */
package consultation.notes.ui;

import com.ixrevio.R;

import kotlin.jvm.internal.Intrinsics;

import app.support.CommonUtilsKt;

import app.ui.binding.ConsultationNoteBaseBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;

import java.util.Locale;

public final class ConsultationNotesAdapter extends ListAdapter {
    public ConsultationNotesAdapter() {
        super(OpenConsultationResponse.Paging.ConsultationData.ConsultationNote.Companion.getDiffUtil());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(noteViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        OpenConsultationResponse.Paging.ConsultationData.ConsultationNote consultationNote = (OpenConsultationResponse.Paging.ConsultationData.ConsultationNote) item;
        ConsultationNoteBaseBinding consultationNoteBaseBinding = noteViewHolder.binding;
        consultationNoteBaseBinding.setNote(consultationNote);
        // The tag is the position as of this bind, boxed as an Integer.
        consultationNoteBaseBinding.titleText.setTag(Integer.valueOf(position));
        // Locale.ROOT keeps lowercasing the same on every device locale, so "ADDITIONAL_NOTES" and
        // "Additional_Notes" both match.
        String lowerCase = ((OpenConsultationResponse.Paging.ConsultationData.ConsultationNote)getItem(position)).getSubject().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        MaterialTextView materialTextView = consultationNoteBaseBinding.bodyText;
        if (lowerCase.equals("additional_notes")) {
            materialTextView.setVisibility(View.VISIBLE);
            // createdAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss a" and printed as "dd MMM
            // yyyy" in the local zone. The time of day is dropped and only day, short month and
            // year remain.
            materialTextView.setText("Created On: ".concat(CommonUtilsKt.formatDateInLocalZone("dd MMM yyyy", CommonUtilsKt.parseDate(((OpenConsultationResponse.Paging.ConsultationData.ConsultationNote)getItem(position)).getCreatedAt(), "yyyy-MM-dd HH:mm:ss a"))));
            return;
        }
            // Needed because holders are recycled. A holder that showed a date for an additional
            // note must be hidden again when it is bound to another note. GONE also frees the
            // view's space.
            materialTextView.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int flag = ConsultationNoteBaseBinding.FLAG_NONE;
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only for layout params.
        ConsultationNoteBaseBinding binding = (ConsultationNoteBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_view_consultation_note, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new NoteViewHolder(binding);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final ConsultationNoteBaseBinding binding;
        public NoteViewHolder(ConsultationNoteBaseBinding consultationNoteBaseBinding) {
            super(consultationNoteBaseBinding.getRoot());
            this.binding = consultationNoteBaseBinding;
        }
    }
}

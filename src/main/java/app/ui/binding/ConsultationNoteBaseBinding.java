/*
 * Abstract binding base for a layout showing one consultation note in a title and a body text
 * view. It holds the two views as final fields and the note in a mutable field, with setNote left
 * abstract for a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;

public abstract class ConsultationNoteBaseBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView bodyText;
    public OpenConsultationResponse.Paging.ConsultationData.ConsultationNote note;

    public ConsultationNoteBaseBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleText,
                                       MaterialTextView bodyText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public static final int FLAG_NONE = 0;

    public abstract void setNote(OpenConsultationResponse.Paging.ConsultationData.ConsultationNote note);

}

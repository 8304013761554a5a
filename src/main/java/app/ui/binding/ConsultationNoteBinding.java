package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.entities.OpenConsultationResponse;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConsultationNoteBinding
  extends ConsultationNoteBaseBinding
{
  /**
   * Only slot 3 is found by id. Slots 1 and 2 are found by view tag, and the constructor clears
   * those tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * invalidateAll in the constructor overwrites this with 2.
   */
  public long dirtyFlags = -1L;
  public final MaterialTextView subjectView;
  
  static
  {
    viewIdMap.put(2131363995, 3);
  }
  
  public ConsultationNoteBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }
  
  // Takes the views found by mapBindings so they are looked up only once
  private ConsultationNoteBinding(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    super(bindingComponent, root, (MaterialTextView)views[2], (MaterialTextView)views[3]);
    // titleText is set by the superclass constructor, so its tag can only be cleared after super
    // returns.
    titleText.setTag(null);
    ((LinearLayout)views[0]).setTag(null);
    subjectView = ((MaterialTextView)views[1]);
    subjectView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    OpenConsultationResponse.Paging.ConsultationData.ConsultationNote consultationNote = note;
    // Value 1 marks a new note from setNote and value 2 a full refresh from invalidateAll. Either one rebinds
    // both texts. After construction flags is 2, and 2 & 3 = 2.
    long changed = flags & 3L;
    String localizedSubject;
    String notes;
    // A null note still clears both texts, because the adapter then gets null values.
    if ((changed != 0L) && (consultationNote != null))
    {
      localizedSubject = consultationNote.getLocalizedSubject();
      notes = consultationNote.getNotes();
    }
    else
    {
      localizedSubject = null;
      notes = null;
    }
    if (changed != 0L)
    {
      TextViewBindingAdapter.setText(titleText, notes);
      TextViewBindingAdapter.setText(subjectView, localizedSubject);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void setNote(OpenConsultationResponse.Paging.ConsultationData.ConsultationNote note)
  {
    this.note = note;
    synchronized (this)
    {
      // OR keeps a pending invalidateAll bit instead of replacing it.
      dirtyFlags |= 1L;
    }
    notifyChange();
    requestRebind();
  }
}

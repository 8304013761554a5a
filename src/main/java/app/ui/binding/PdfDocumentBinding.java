/*
 * Concrete binding for a detail screen layout with a PDF view, Lottie animations, cards and
 * buttons. mapBindings collects the views into an indexed array that the private constructor hands
 * to FragmentDetailBinding. dirtyFlags, guarded by the object lock, records whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ixrevio.R;

/**
 * Data-binding implementation of {@link FragmentDetailBinding}.
 */
public final class PdfDocumentBinding extends FragmentDetailBinding {

  /**
   * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is the root
   * RelativeLayout and is not listed, so the ids here use slots 1 to 27.
   */
  public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();

  static {
    ID_TO_INDEX.put(R.id.linearLayout, 1);
    ID_TO_INDEX.put(R.id.secondaryActionTextView, 2);
    ID_TO_INDEX.put(R.id.primaryActionTextView, 3);
    ID_TO_INDEX.put(R.id.subActionTextView, 4);
    ID_TO_INDEX.put(R.id.networkErrorView, 5);
    ID_TO_INDEX.put(R.id.promotionCardView, 6);
    ID_TO_INDEX.put(R.id.backArrowImageView, 7);
    ID_TO_INDEX.put(R.id.actionMessageCardView, 8);
    ID_TO_INDEX.put(R.id.promotionRoundHolder, 9);
    ID_TO_INDEX.put(R.id.promotionRound, 10);
    ID_TO_INDEX.put(R.id.messageCountTextView, 11);
    ID_TO_INDEX.put(R.id.messageTextView, 12);
    ID_TO_INDEX.put(R.id.actionButton, 13);
    ID_TO_INDEX.put(R.id.bgHolder, 14);
    ID_TO_INDEX.put(R.id.bgCard, 15);
    ID_TO_INDEX.put(R.id.actionCard, 16);
    ID_TO_INDEX.put(R.id.rightSideHolder, 17);
    ID_TO_INDEX.put(R.id.typeImageView, 18);
    ID_TO_INDEX.put(R.id.imageTextView, 19);
    ID_TO_INDEX.put(R.id.leftSideHolder, 20);
    ID_TO_INDEX.put(R.id.downArrow, 21);
    ID_TO_INDEX.put(R.id.labelTextView, 22);
    ID_TO_INDEX.put(R.id.descriptionTextView, 23);
    ID_TO_INDEX.put(R.id.typingLottie, 24);
    ID_TO_INDEX.put(R.id.chatBtn, 25);
    ID_TO_INDEX.put(R.id.sendBtn, 26);
    ID_TO_INDEX.put(R.id.descriptionTextView2, 27);
  }


  /**
   * All bits start set, until the constructor's invalidateAll call narrows them to 0x1.
   */
  public long dirtyFlags = -1L;

  public PdfDocumentBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the slot count, one more than the highest index in ID_TO_INDEX; a smaller count would
    // leave listed views out of range.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, null, ID_TO_INDEX));
  }

  private PdfDocumentBinding(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      @NonNull Object[] bindings) {

    // Each slot is cast to the type the superclass constructor expects for that argument. If a
    // view in the layout changes type, this cast throws ClassCastException.
    super(bindingComponent, root,
        ((LinearLayout) bindings[1]),
        ((MaterialButton) bindings[26]),
        ((AppCompatButton) bindings[3]),
        ((AppCompatButton) bindings[4]),
        ((MaterialCardView) bindings[8]),
        ((TextView) bindings[20]),
        ((TextView) bindings[18]),
        ((LottieAnimationView) bindings[25]),
        ((LottieAnimationView) bindings[5]),
        ((AppCompatImageButton) bindings[2]),
        ((AppCompatImageView) bindings[10]),
        ((AppCompatImageView) bindings[9]),
        ((AppCompatImageView) bindings[6]),
        ((RecyclerView) bindings[21]),
        ((LinearLayout) bindings[16]),
        ((MaterialCardView) bindings[22]),
        ((ImageView) bindings[24]),
        ((PDFView) bindings[23]),
        ((AppCompatTextView) bindings[7]),
        ((MaterialTextView) bindings[12]),
        ((MaterialTextView) bindings[11]),
        ((TextView) bindings[13]));
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so the binding can later be found from the view.
    setRootTag(root);
    // Comes last, after every view is wired, so the rebind it requests sees a fully built binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // dirtyFlags is only touched under this lock, so invalidateAll, W and Z see a consistent value.
    synchronized (this) {
      // A single dirty bit replaces the starting -1, so hasPendingBindings stays true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released; ViewDataBinding schedules the rebind instead of running
    // it inline.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears every pending bit, so hasPendingBindings returns false until the next
      // invalidateAll.
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the starting -1, counts as pending.
      return dirtyFlags != 0;
    }
  }
}

/*
 * Holds the prescription screen's views in a data binding whose one bound value is the back
 * arrow's click listener. Impl maps ids to binding slots, stores the views and marks itself dirty;
 * setHandler stores the listener and asks for a rebind, and executeBindings later copies it onto
 * the arrow. The dirty flags are read and cleared under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixrevio.R;

/**
 * Data binding of one prescription's PDF screen (layout activity_prescription; PrescriptionActivity):
 * the id, date and time texts, the loader and progress views, the action button, the PDF view, and
 * the back arrow that the handler variable is bound to.
 */
public abstract class ActivityPrescriptionBinding extends ViewDataBinding {
    public final View ivBackArrow;
    public final TextView prescriptionIdText;
    public final TextView dateText;
    public final TextView timeText;
    public final View loaderView;
    public final View progressView;
    public final View actionButton;
    public final PDFView pdfView;
    public View.OnClickListener mHandler;

    public ActivityPrescriptionBinding(DataBindingComponent bindingComponent, View root, View ivBackArrow, TextView prescriptionIdText, TextView dateText, TextView timeText, View loaderView, View progressView, View actionButton, PDFView pdfView) {
        super(bindingComponent, root, 0);
        this.ivBackArrow = ivBackArrow;
        this.prescriptionIdText = prescriptionIdText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.loaderView = loaderView;
        this.progressView = progressView;
        this.actionButton = actionButton;
        this.pdfView = pdfView;
    }

    public abstract void setHandler(View.OnClickListener handler);

    /** The binding the mapper builds: the handler is the back arrow's click listener. */
    public static final class Impl extends ActivityPrescriptionBinding {
        /**
         * Maps each view id to its slot in the array mapBindings fills; slot 0 is left for the
         * root, which the constructor reads as bindings[0], so the ids take slots 1 to 8 and the
         * array has 9 entries.
         */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();
        /** 1: the handler changed; 2: a full rebind was asked for. */
        public long dirtyFlags;

        static {
            sViewsWithIds.put(R.id.ivBackArrow, 1);
            sViewsWithIds.put(R.id.prescriptionIdText, 2);
            sViewsWithIds.put(R.id.dateText, 3);
            sViewsWithIds.put(R.id.timeText, 4);
            sViewsWithIds.put(R.id.loaderView, 5);
            sViewsWithIds.put(R.id.progressView, 6);
            sViewsWithIds.put(R.id.actionButton, 7);
            sViewsWithIds.put(R.id.pdfView, 8);
        }

        public Impl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
        }

        private Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (PDFView) bindings[8]);
            ((View) bindings[0]).setTag(null);
            // The layout's tag on the root is cleared first, then setRootTag stores this binding
            // on the root view.
            setRootTag(root);
            // Marks a full rebind so the first pass applies the handler, even while it is still
            // null.
            invalidateAll();
        }

        @Override
        public void setHandler(View.OnClickListener handler) {
            this.mHandler = handler;
            synchronized (this) {
                // ORs in bit 1 so a pending full rebind (bit 2) is kept; from a freshly built
                // binding the flags become 2 | 1 = 3.
                this.dirtyFlags |= 1L;
            }
            notifyChange();
            requestRebind();
        }

        @Override
        protected void executeBindings() {
            long flags;
            synchronized (this) {
                // Takes a snapshot and clears the flags in one locked step, so a setHandler call
                // arriving during the rebind sets a new bit and schedules another pass.
                flags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            // Mask 3 covers both bits: flags of 1 (handler set), 2 (invalidateAll) or 3 all set
            // the listener, so the arrow always receives the current mHandler, null included.
            if ((flags & 3L) != 0L) {
                this.ivBackArrow.setOnClickListener(this.mHandler);
            }
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return this.dirtyFlags != 0L;
            }
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                this.dirtyFlags = 2L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Accepts no variable by id, so the handler can be set only through setHandler.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}

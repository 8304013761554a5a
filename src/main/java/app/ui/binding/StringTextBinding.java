package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

public final class StringTextBinding extends StringValueBaseBinding {

    public final MaterialTextView textView;
    public long dirtyFlags = -1L;

    public StringTextBinding(c_2 bindingComponent, View root) {
        // No id table is given, so one slot is mapped, and slot 0 is the text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        super(bindingComponent, root, 0);
        textView = (MaterialTextView) bindings[0];
        textView.setTag(null);
        setRootTag(root);
        // b0 runs last so the first W pushes the current value, even while it is still null.
        b0();
    }

    @Override
    public void W() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String valueText = this.value;
        // setText raises 0x1 and b0 raises 0x2. Either one writes value to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.textView, valueText);
        }
    }

    @Override
    public boolean Z() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void b0() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        e0();
    }

    @Override
    public void setText(String value) {
        // The value is stored before its flag is raised, so a W that sees the flag also sees the
        // new string.
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        L();
        e0();
    }
}

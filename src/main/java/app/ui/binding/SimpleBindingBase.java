/*
 * Thin ViewDataBinding subclass that passes its binding component, root view and observable-field
 * count straight through; the bindings here that have no variables extend it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(final Object o, final View view, final int n) {
        super(o, view, n);
    }
}

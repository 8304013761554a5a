/*
 * Resolves views by id from two different layouts and stores them in four untyped fields, whose
 * meaning depends on which path built the object. bind works on an existing tree whose root must
 * be a FrameLayout. inflate builds a layout whose root must be a MaterialCardView. Each path
 * checks its children in a fixed order, throws a NullPointerException naming the first id not
 * found, and uses a different constructor. Callers must know which path produced a binding to cast
 * the fields correctly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;


/**
 * The four Object fields hold different things depending on the constructor. The view constructors
 * store views. The phone metadata loader role R8 merged in (its constructor and loadFile) is in
 * ResourceLoaderBindingLibraryCases.
 */
public final class ResourceLoaderBinding {
    public final Object cache;
    public final Object content;
    public final Object root;
    public final Object title;

    /**
     * Used by inflate: root is the card, title the text view, content the edit text and cache the
     * recycler view.
     */
    public ResourceLoaderBinding(ViewGroup rootView, TextView titleView, View contentView, View extraView) {
        this.root = rootView;
        this.title = titleView;
        this.content = contentView;
        this.cache = extraView;
    }

    public static ResourceLoaderBinding bind(View view) {
        // i holds the id of the lookup about to run, so the exception names the first view that
        // was not found.
        int i = 2131362310;
        View childView = ViewBindings.findChildViewById(view, 2131362310);
        if (childView != null) {
            i = 2131362881;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362881);
            if (textView != null) {
                i = 2131363301;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131363301);
                if (radioButton != null) {
                    // childView goes to content and textView to title, following the FrameLayout
                    // constructor's parameter order.
                    return new ResourceLoaderBinding((FrameLayout) view, childView, textView, radioButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ResourceLoaderBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout params from the layout file are not applied, so
        // the caller sizes the view when adding it.
        View inflate = layoutInflater.inflate(2131559021, (ViewGroup) null, false);
        int i = 2131363160;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363160);
        if (textView != null) {
            i = 2131363535;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131363535);
            if (editText != null) {
                i = 2131363770;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363770);
                if (recyclerView != null) {
                    return new ResourceLoaderBinding((MaterialCardView) inflate, textView, editText, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Used by bind. Here the second argument becomes content and the third becomes title, the
     * reverse of the ViewGroup constructor's order.
     */
    public ResourceLoaderBinding(FrameLayout frameLayout, View view, TextView textView, RadioButton radioButton) {
        this.root = frameLayout;
        this.content = view;
        this.title = textView;
        this.cache = radioButton;
    }
}

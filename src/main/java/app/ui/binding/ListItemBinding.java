/*
 * Inflates a list item layout and resolves its views by id without data binding, then wraps them
 * in an immutable holder. inflate looks up each required child in a fixed order, keeping some and
 * only checking that others exist. The first lookup that returns null ends the chain and throws a
 * NullPointerException naming that view's resource. Of the two constructors, inflate uses the one
 * that takes image views; the View-typed fields let either set of widget types be stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {
    public final MaterialCardView card;
    public final View contentView;
    /**
     * Typed as View so both constructors can store their different widget types here. Callers must
     * cast before using widget-specific methods.
     */
    public final View imageView;
    public final View badgeView;
    public final ProgressBar progressBar;
    public final MaterialTextView titleText;

    /**
     * Not called by inflate. It accepts a CircleImageView as contentView and a TextView as
     * badgeView, where the other constructor takes a MaterialTextView and an AppCompatImageView.
     */
    public ListItemBinding(MaterialCardView card, MaterialCardView imageView, TextView badgeView, CircleImageView contentView, ProgressBar progressBar, MaterialTextView titleText) {
        this.card = card;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.contentView = contentView;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false lets the parent supply layout params for the
        // root without adding it. The caller must add the view itself.
        View inflate = layoutInflater.inflate(2131558786, viewGroup, false);
        // i always holds the id of the lookup about to run, so when a check fails the exception
        // names exactly that view. Any new lookup must set i first.
        int i = 2131362794;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362794);
        if (imageView != null) {
            // The root itself must be a MaterialCardView. A different root type throws
            // ClassCastException here rather than the NullPointerException below.
            MaterialCardView card = (MaterialCardView) inflate;
            i = 2131362826;
            AppCompatImageView badgeView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362826);
            if (badgeView != null) {
                i = 2131363011;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131363011);
                if (progressBar != null) {
                    i = 2131363200;
                    // This check and those for 2131363201, 2131363716 and 2131364202 only confirm
                    // that the view exists. The views are not kept, but a layout without any of
                    // them still makes inflate throw.
                    if ((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363200) != null) {
                        i = 2131363201;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131363201) != null) {
                            i = 2131363716;
                            if ((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363716) != null) {
                                i = 2131364028;
                                MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131364028);
                                if (titleText != null) {
                                    i = 2131364039;
                                    MaterialTextView contentView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131364039);
                                    if (contentView != null) {
                                        i = 2131364202;
                                        if ((MaterialCardView) ViewBindings.findChildViewById(inflate, 2131364202) != null) {
                                            // Arguments follow the second constructor's order,
                                            // with progressBar before titleText and contentView
                                            // last.
                                            return new ListItemBinding(card, imageView, badgeView, progressBar, titleText, contentView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ListItemBinding(MaterialCardView card, AppCompatImageView imageView, AppCompatImageView badgeView, ProgressBar progressBar, MaterialTextView titleText, MaterialTextView contentView) {
        this.card = card;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentView = contentView;
    }
}

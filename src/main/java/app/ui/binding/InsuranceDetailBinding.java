/*
 * Base data-binding class for a layout with two image views, a linear container and two text
 * views, plus a nullable TopicAdapter item. The views arrive already found by the caller and are
 * kept in final fields. Writing the item into those views is left to a concrete subclass through
 * setItem.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.timeline.TopicAdapter;

import com.google.android.material.textview.MaterialTextView;

public abstract class InsuranceDetailBinding extends ViewDataBinding {
    /**
     * Number of observable local fields this binding tracks; zero means no property changes are
     * watched automatically.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView descriptionView;

    /**
     * Item field for the subclass to store and bind from; it starts null, so code reading it must
     * handle null.
     */
    @Nullable
    public TopicAdapter mItem;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public InsuranceDetailBinding(DataBindingComponent _bindingComponent, View _root,
                                  AppCompatImageView iconView,
                                  AppCompatImageView actionIcon,
                                  LinearLayoutCompat container, MaterialTextView titleView,
                                  MaterialTextView descriptionView) {
        // The last argument is the local field count, kept equal to LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.container = container;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * Each concrete subclass decides how a given item, or null, is shown in the views above.
     */
    public abstract void setItem(@Nullable TopicAdapter item);

}

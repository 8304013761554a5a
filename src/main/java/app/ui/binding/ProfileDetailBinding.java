/*
 * Abstract data-binding base that holds twenty-three views of one layout as final fields: two
 * cards, four frames, two images, three icons with text values, a progress bar, two labels,
 * further values and a container. The concrete subclass passes every view to the constructor,
 * which copies each into its field. It declares no LOCAL_FIELD_COUNT, and it passes 0 observable
 * fields to the parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final MaterialCardView innerCard;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    @NonNull
    public final FrameLayout frameFour;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    /**
     * Icons and values are declared in alternating pairs, such as iconOne then valueOne, whereas
     * the constructor takes all icons first and all values later.
     */
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final MaterialTextView valueOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final MaterialTextView valueTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final MaterialTextView valueThree;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final MaterialTextView valueFour;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final MaterialTextView valueFive;
    @NonNull
    public final MaterialTextView valueSix;
    @NonNull
    public final LinearLayout container;
    /**
     * rootView is an ordinary constructor argument, separate from _root; getRoot() on the binding
     * returns _root, not this field.
     */
    @NonNull
    public final View rootView;
    /**
     * Parameter order differs from field order: the four frames and both images come right after
     * cardRoot. valueOne, valueTwo and valueThree are adjacent MaterialTextView parameters, so a
     * swap compiles but binds the wrong views.
     */
    public ProfileDetailBinding(DataBindingComponent _bindingComponent, View _root,
        MaterialCardView cardRoot, FrameLayout frameOne, FrameLayout frameTwo,
        FrameLayout frameThree, FrameLayout frameFour, ImageView imageOne, ImageView imageTwo,
        AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
        ProgressBar progressBar, LinearLayout container, MaterialCardView innerCard,
        MaterialTextView headerText, AppCompatTextView labelText, MaterialTextView valueOne,
        MaterialTextView valueTwo, MaterialTextView valueThree, AppCompatTextView labelTwo,
        MaterialTextView valueFour, MaterialTextView valueFive, MaterialTextView valueSix,
        View rootView) {
        // The 0 means no observable local fields, so the parent registers no property listeners.
        super(_bindingComponent, _root, 0);
        this.cardRoot = cardRoot;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.progressBar = progressBar;
        this.container = container;
        this.innerCard = innerCard;
        this.headerText = headerText;
        this.labelText = labelText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.labelTwo = labelTwo;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.rootView = rootView;
    }
}

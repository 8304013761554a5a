package app.chat;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;

/**
 * A row binding of three views (the family switch row, the filter row: root, icon, title; the
 * status sheet: image, text, list). Readers cast to the types the constructor stored. The
 * library cases of the R8-merged class are in ResourceHolderLibraryCases.
 */
public final class ResourceHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ResourceHolder(ViewGroup viewGroup, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.first = viewGroup;
        this.second = appCompatImageView;
        this.third = appCompatTextView;
    }

    /**
     * The card view argument is not stored.
     */
    public ResourceHolder(MaterialCardView materialCardView, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        this.first = imageView;
        this.second = textView;
        this.third = recyclerView;
    }
}

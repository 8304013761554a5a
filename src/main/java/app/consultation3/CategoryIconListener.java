/*
 * Handles the outcome of a linear row's icon load. Either way it hides the row's progress bar and
 * puts a drawable on the row's image view itself: the loaded drawable on success, or on failure a
 * bundled icon chosen from keywords in the category name.
 */
package app.consultation3;

import com.ixrevio.R;
import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixrevio.entities.SpecialityMainResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

public final class CategoryIconListener implements RequestListener<Drawable> {
    /**
     * Holder captured at bind time; the listener writes into its views when the request finishes.
     */
    public final CategoriesAdapter.LinearViewHolder holder;
    public final SpecialityMainResponse.Paging.SpecialityMainCategory category;

    public CategoryIconListener(CategoriesAdapter.LinearViewHolder holder, SpecialityMainResponse.Paging.SpecialityMainCategory specialityMainCategory) {
        this.holder = holder;
        this.category = specialityMainCategory;
    }

    // When the remote icon fails to load, a bundled icon is picked from keywords in the category name
    @Override
    public boolean onLoadFailed(GlideException exception, Object failedModel, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        CategoriesAdapter.LinearViewHolder itemViewHolder = this.holder;
        // The spinner is hidden before the fallback search, so it stops whichever icon ends up
        // chosen.
        itemViewHolder.binding.progressBar.setVisibility(8);
        String categoryName = this.category.getName();
        boolean contains;
        // Keyword groups are checked in the order family, international, company, specialist,
        // generalist, each word as a case-insensitive substring of the name, and the first hit
        // wins. For example, "Occupational Health" matches no family or international word and
        // gets the company icon, while "Famille Internationale" gets the family icon.
        String family[] = {"family", "famille"};
        for (String item : CollectionsKt.listOf(family)) {
            CharSequence charSequence = categoryName;
            String other = item;
            boolean ignoreCase = true;
            contains = StringsKt.contains(charSequence, other, ignoreCase);
            if(contains) {
                ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_3));
                return true;
            }
        }
        String international[] = {"international", "internationaux"};
        for (String item : CollectionsKt.listOf(international)){
            CharSequence charSequence = categoryName;
            String other = item;
            boolean ignoreCase = true;
            contains = StringsKt.contains(charSequence, other, ignoreCase);
            if(contains){
                ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_2));
                return true;
            }
        }
        String company[] = {"company", "entreprise", "travail", "work", "occupational"};
        for (String item : CollectionsKt.listOf(company)) {
            CharSequence charSequence = categoryName;
            String other = item;
            boolean ignoreCase = true;
            contains = StringsKt.contains(charSequence, other, ignoreCase);
            if(contains){
                ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener));
                return true;
            }
        }
        // Both spellings are listed because the check compares characters; "specialiste" without
        // the accent still matches through "specialist".
        String specialist[] = {"spécialiste", "specialist"};
        for (String item : CollectionsKt.listOf(specialist)) {
            CharSequence charSequence = categoryName;
            String other = item;
            boolean ignoreCase = true;
            contains = StringsKt.contains(charSequence, other, ignoreCase);
            if(contains){
                ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_4));
                return true;
            }
        }
        // The generalist icon is the same drawable used below when nothing matches, so this last
        // group does not change the outcome.
        String generalist[] = {"generalist", "généraliste"};
        boolean contain;
        for (String item : CollectionsKt.listOf(generalist)) {
            CharSequence charSequence = categoryName;
            String other = item;
            boolean ignoreCase = true;
            contain = StringsKt.contains(charSequence, other, ignoreCase);
            if(contain){
                ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_category_icon_listener));
                return true;
            }
        }
        ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(AppCompatResources.getDrawable(itemViewHolder.itemView.getContext(), R.drawable.ic_category_icon_listener));
        // Returning true tells Glide the failure is handled, so the target's own error handling
        // does not run and the fallback drawable stays.
        return true;
    }

    /**
     * Returning true makes Glide skip setting the drawable on the target, which is why the
     * listener sets it on cardView itself.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable resource2 = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        CategoriesAdapter.LinearViewHolder itemViewHolder = this.holder;
        itemViewHolder.binding.progressBar.setVisibility(8);
        ((ImageView) itemViewHolder.binding.cardView).setImageDrawable(resource2);
        return true;
    }
}

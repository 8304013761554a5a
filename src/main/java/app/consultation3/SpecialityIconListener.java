/*
 * Glide request listener for a category icon in CategoriesAdapter's grid. On success it hides the
 * progress bar and shows the loaded drawable. On failure it hides the progress bar and picks a
 * bundled drawable by matching the category name against English and French keywords, with a
 * default image as the fallback. Both callbacks return true, so Glide does not also apply the
 * outcome to its target.
 */
package app.consultation3;

import com.ixrevio.R;
import android.graphics.drawable.Drawable;

import com.ixrevio.entities.SpecialityMainResponse;

import java.util.regex.Pattern;

import kotlin.text.RegexOption;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import androidx.appcompat.content.res.AppCompatResources;

public final class SpecialityIconListener implements RequestListener<Drawable> {
    public final CategoriesAdapter.GridViewHolder holder;
    public final SpecialityMainResponse.Paging.SpecialityMainCategory category;

    public SpecialityIconListener(CategoriesAdapter.GridViewHolder holder, SpecialityMainResponse.Paging.SpecialityMainCategory category) {
        this.holder = holder;
        this.category = category;
    }

    // Loading failed: hide the loader and show a local icon chosen from the category name.
    @Override
    public boolean onLoadFailed(GlideException e, Object failedModel, Target target, boolean isFirstResource) {
        CategoriesAdapter.GridViewHolder gridViewHolder = this.holder;
        gridViewHolder.binding.progressBar.setVisibility(8);
        // IGNORE_CASE has value 2, so the flags become 2 | 0x40 = 0x42; "SPÉCIALISTE" then matches
        // "Spécialiste".
        int value = RegexOption.IGNORE_CASE.getValue();
        // Case-insensitive matching also turns on Unicode case folding.
        int flags = (value & 2) != 0 ? value | 0x40 : value;
        // Checks run in order and the first match wins. find() matches anywhere in the name, so a
        // name containing both "Family" and "Specialist" gets the family icon.
        if (Pattern.compile("Family|Medecins de Famille", flags).matcher(category.getName()).find()) {
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_3));
        } else if (Pattern.compile("International|Medecins Internationaux", flags).matcher(this.category.getName()).find()) {
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_2));
        } else if (Pattern.compile("Company|Medecins de Travail", flags).matcher(this.category.getName()).find()) {
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener));
        } else if (Pattern.compile("Specialist|Spécialiste", flags).matcher(this.category.getName()).find()) {
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_speciality_icon_listener_4));
        } else if (Pattern.compile("Generalist|Généraliste", flags).matcher(this.category.getName()).find()) {
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_category_icon_listener));
        } else {
            // A name matching none of the keywords gets the general fallback drawable.
            gridViewHolder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(gridViewHolder.itemView.getContext(), R.drawable.ic_image_request));
        }
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        CategoriesAdapter.GridViewHolder gridViewHolder = this.holder;
        // The progress bar is hidden here as well as on failure, so it is hidden whichever way the
        // request ends.
        gridViewHolder.binding.progressBar.setVisibility(8);
        gridViewHolder.binding.icon.setImageDrawable(drawable);
        // Returning true means the drawable is set only by the line above, not again by Glide's
        // target.
        return true;
    }
}

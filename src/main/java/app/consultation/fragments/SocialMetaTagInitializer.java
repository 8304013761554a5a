/*
 * Fills the social preview of a shared lab link from the fragment's current state. The title comes
 * from the lab name, the description from the notes text on screen, and the image from the first
 * banner URL. Missing lab data, name or image becomes an empty string before being set.
 */
package app.consultation.fragments;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.LabResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagInitializer extends Lambda implements Function1 {
    public final LabDetailFragment2 fragment;

    public SocialMetaTagInitializer(LabDetailFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) o;
        LabDetailFragment2 fragment = this.fragment;
        LabResponse.Paging.LabData labData = fragment.labData;
        String imageUrl = "";
        String name;
        if (labData == null || (name = labData.getName()) == null) {
            name = "";
        }
        builder.setTitle(name);
        // Uses whatever notes text is displayed when the link is built; this needs the binding to
        // exist.
        builder.setDescription(fragment.binding.notesText.getText().toString());
        LabResponse.Paging.LabData labData1 = fragment.labData;
        if (labData1 != null) {
            List<String> bannerImages = labData1.getBannerImages();
            if (bannerImages != null && !bannerImages.isEmpty()) {
                String firstImage = bannerImages.get(0);
                // A null first entry is not replaced by a later one; [null, "b.jpg"] still leaves
                // the URL empty.
                if (firstImage != null) {
                    imageUrl = firstImage;
                }
            }
        }
        builder.setImageUrl(Uri.parse(imageUrl));
        return Unit.INSTANCE;
    }
}

/*
 * Sets the social preview of a shared link from the fragment's current state: the pharmacy name as
 * title, the text the notes view shows as description, and the first banner image URL as the
 * image.
 */
package dalrezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.DalreZoBinding;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;

public final class SocialMetaTagConfigurer extends Lambda implements Function1 {

    public final DalreZoFragment fragment;

    public SocialMetaTagConfigurer(DalreZoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder $this$socialMetaTagParameters = (DynamicLink.SocialMetaTagParameters.Builder)obj;
        Intrinsics.checkNotNullParameter($this$socialMetaTagParameters, "$this$socialMetaTagParameters");
        $this$socialMetaTagParameters.setTitle(this.fragment.pharmacyData.getName());
        // The binding must already exist, so this works only after the fragment's view is created;
        // the notes view is read at call time, so the description holds whatever the details
        // response has written there by then.
        DalreZoBinding binding = this.fragment.binding;

        if (binding != null) {
            $this$socialMetaTagParameters.setDescription(binding.notesText.getText().toString());

            $this$socialMetaTagParameters.setImageUrl(Uri.parse((String) this.fragment.pharmacyData.getBannerImages().get(0)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return Unit.INSTANCE;
    }

}

/*
 * Kotlin lambda that the dynamic-link builder applies to its social meta-tag builder. It fills the
 * link preview's title, description and image from the product detail fragment as it stands at
 * that moment.
 */
package app.audio;

import app.ui.binding.PartnerBinding;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.entities.insuranceProduct.insuranceProductDetailResponse.InsuranceProductDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagParams extends Lambda implements Function1 {
    public final InsuranceProductDetailFragment fragment;

    public SocialMetaTagParams(InsuranceProductDetailFragment insuranceProductDetailFragment) {
        super(1);
        this.fragment = insuranceProductDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        InsuranceProductDetail product = this.fragment.product;
        String noImage = null;
        if (product != null) {
            str = product.getName();
        } else {
            str = null;
        }
        // A null product or name makes checkNotNull throw, so the link cannot be built without a
        // named product.
        Intrinsics.checkNotNull(str);
        builder.setTitle(str);
        PartnerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The description is whatever text the description view shows now, not a product field.
        builder.setDescription(binding.descriptionText.getText().toString());
        InsuranceProductDetail product2 = this.fragment.product;
        // The image is the product's partner banner URL, parsed into a Uri.
        builder.setImageUrl(Uri.parse(product2 != null ? product2.getInsurancePartnerBannerImg() : noImage));
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin lambda that sets the social preview of a Firebase dynamic link. It copies the title,
 * description and image URL, which are captured at construction, onto the builder it receives. A
 * new instance is made for each link that is built.
 */
package app.insurance.detail;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SocialMetaTagParams extends Lambda implements Function1 {
    public final String title;
    public final String description;
    public final String imageUrl;

    public SocialMetaTagParams(
        String title,
        String description, String imageUrl) {
        super(1);
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        builder.setTitle(this.title);
        builder.setDescription(this.description);
        // The image URL is parsed only when the block runs; Uri.parse does not validate the text,
        // and a null imageUrl makes it throw NullPointerException.
        builder.setImageUrl(Uri.parse(this.imageUrl));
        return Unit.INSTANCE;
    }
}

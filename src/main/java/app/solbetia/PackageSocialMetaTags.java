/*
 * Sets the title, description and image URL on a dynamic link's social preview for
 * PackageDynamicLink, shortening long descriptions first.
 */
package app.solbetia;

import android.net.Uri;
import com.google.firebase.dynamiclinks.DynamicLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageSocialMetaTags extends Lambda implements Function1 {
    public final String description;
    public final String imageUrl;
    public final String title;

    /**
     * The arguments are the title, description and image URL, in that order.
     */
    public PackageSocialMetaTags(String str, String str2, String str3) {
        super(1);
        this.title = str;
        this.description = str2;
        this.imageUrl = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        DynamicLink.SocialMetaTagParameters.Builder builder = (DynamicLink.SocialMetaTagParameters.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$socialMetaTagParameters");
        builder.setTitle(this.title);
        String str = this.description;
        // The preview description is cut to its first 100 characters
        if (str.length() > 100) {
            str = str.substring(0, 100);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        builder.setDescription(str);
        // Uri.parse takes the string as is, without checking it.
        builder.setImageUrl(Uri.parse(this.imageUrl));
        return Unit.INSTANCE;
    }
}

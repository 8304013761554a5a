/*
 * Fills a Firebase dynamic-link builder to share a pharmacy. It sets the target link and a domain
 * prefix from a string resource, then attaches the Android, iOS and social meta-tag blocks. Last,
 * it requests a short link and hands completion to a CallbackDispatcher bound to the fragment.
 */
package dalrezo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import extras.CallbackDispatcher;

public final class ShareLinkConfigurer extends Lambda implements Function1 {
    public final Uri link;
    public final DalreZoFragment fragment;

    public ShareLinkConfigurer(Uri link, DalreZoFragment fragment) {
        super(1);
        this.link = link;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final DynamicLink.Builder $this$dynamicLink = (DynamicLink.Builder)obj;
        Intrinsics.checkNotNullParameter($this$dynamicLink, "$this$dynamicLink");

        $this$dynamicLink.setLink(link);

        // Fragment.getString needs the fragment attached to a context and throws
        // IllegalStateException otherwise.
        $this$dynamicLink.setDomainUriPrefix(this.fragment.getString(2131951745));

        FirebaseDynamicLinksKt.androidParameters($this$dynamicLink, AndroidParametersConfigurer.INSTANCE);

        FirebaseDynamicLinksKt.iosParameters($this$dynamicLink, "com.example.app", IosParametersConfigurer.INSTANCE);

        FirebaseDynamicLinksKt.socialMetaTagParameters($this$dynamicLink, new SocialMetaTagConfigurer(this.fragment));

        // The short link is requested only after every parameter is set; its result arrives
        // asynchronously through the listener.
        $this$dynamicLink.buildShortDynamicLink(2).addOnCompleteListener(new CallbackDispatcher(this.fragment, 7));
        return Unit.INSTANCE;
    }

}

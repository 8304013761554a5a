/*
 * Sets the social preview title of a dynamic link from a string resource of the settings fragment.
 * DynamicLinkBuilder creates one instance per link. The fragment must be attached when invoke
 * runs, because getString reads its resources.
 */
package app.home;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.ixrevio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SocialMetaTagParams extends Lambda implements Function1 {


    public final SettingsFragment fragment;

    public SocialMetaTagParams(SettingsFragment postItemTask) {
        super(1);
        this.fragment = postItemTask;
    }

    @Override
    public final Object invoke(Object obj) {


        DynamicLink.SocialMetaTagParameters.Builder $this$socialMetaTagParameters = (DynamicLink.SocialMetaTagParameters.Builder) obj;

        Intrinsics.checkNotNullParameter($this$socialMetaTagParameters, "$this$socialMetaTagParameters");


        $this$socialMetaTagParameters.setTitle(fragment.getString(R.string.social_title_video_call));

        return Unit.INSTANCE;
    }
}

/*
 * Fills in a dynamic link builder for one deep link and starts building the short form of the
 * link. invoke sets the link and a domain prefix read from the fragment's string resources. It
 * hands the Android, iOS and social meta-tag sections to their own lambdas. It then requests the
 * short link and attaches a completion listener that receives the same fragment and string holder.
 */
package app.home;

import app.callback.TaskCallbackAdapter;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.ixrevio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class DynamicLinkBuilder extends Lambda implements Function1 {


    public final Uri link;
    public final SettingsFragment fragment;
    /**
     * This holder is passed on to the completion listener; nothing in this class reads or writes
     * its value.
     */
    public final Ref.ObjectRef<String> callback;

    public DynamicLinkBuilder(Uri uri, SettingsFragment postItemTask, Ref.ObjectRef<String> objectRef) {
        super(1);
        this.link = uri;
        this.fragment = postItemTask;
        this.callback = objectRef;
    }

    @Override
    public final Object invoke(Object obj) {

        DynamicLink.Builder $this$dynamicLink = (DynamicLink.Builder) obj;

        Intrinsics.checkNotNullParameter($this$dynamicLink, "$this$dynamicLink");
        $this$dynamicLink.setLink(link);
        SettingsFragment postItemTask = fragment;
        // getString reads the fragment's resources, so the fragment must still be attached when
        // invoke runs.
        $this$dynamicLink.setDomainUriPrefix(postItemTask.getString(R.string.dynamic_link_domain));

        FirebaseDynamicLinksKt.androidParameters($this$dynamicLink, AndroidLinkParams.INSTANCE);
        FirebaseDynamicLinksKt.iosParameters($this$dynamicLink, "com.example.app", IosLinkParams.INSTANCE);
        FirebaseDynamicLinksKt.socialMetaTagParameters($this$dynamicLink, new SocialMetaTagParams(postItemTask));

        // The short link is built as a Task, so its outcome arrives only through the listener
        // attached below.
        Task<ShortDynamicLink> buildShortDynamicLink = $this$dynamicLink.buildShortDynamicLink(2);
        buildShortDynamicLink.addOnCompleteListener(new TaskCallbackAdapter(5, postItemTask, callback));


        // invoke returns before the task completes, so the short link cannot be taken from the
        // return value.
        return Unit.INSTANCE;
    }
}

package app.faq.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

/**
 * Request manager whose builders are all GlideRequestBuilder instances, because l creates them.
 * That is why every load method's cast back to GlideRequestBuilder holds.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, com.bumptech.glide.manager.g_2 lifecycle,
            com.bumptech.glide.manager.l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final GlideRequestBuilder<Drawable> loadFile(File file) {
        // Starts from n, a Drawable builder, and loads the file through Z.
        return (GlideRequestBuilder) ((GlideRequestBuilder) n()).Z(file);
    }

    public final GlideRequestBuilder<Drawable> loadResourceId(Integer num) {
        return (GlideRequestBuilder) super.s(num);
    }

    public final GlideRequestBuilder<Drawable> loadString(String str) {
        return (GlideRequestBuilder) super.u(str);
    }

    public final GlideRequestBuilder<Drawable> loadUri(Uri uri) {
        return (GlideRequestBuilder) super.r(uri);
    }

    @Override
    public final RequestBuilder l(Class cls) {
        // Every builder type requested by the base class is created here, so this is the only
        // place builders enter.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    public final RequestBuilder m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequestBuilder) l(Drawable.class);
    }

    @Override
    public final RequestBuilder q(Drawable drawable) {
        return (GlideRequestBuilder) super.q(drawable);
    }

    @Override
    public final RequestBuilder r(Uri uri) {
        return (GlideRequestBuilder) super.r(uri);
    }

    @Override
    public final RequestBuilder s(Integer num) {
        return (GlideRequestBuilder) super.s(num);
    }

    @Override
    public final RequestBuilder t(Object obj) {
        return (GlideRequestBuilder) super.t(obj);
    }

    @Override
    public final RequestBuilder u(String str) {
        return (GlideRequestBuilder) super.u(str);
    }

    @Override
    public final void x(RequestOptions options) {
        // Wrap foreign options so the builder always holds GlideRequestOptions
        if (options instanceof GlideRequestOptions) {
            super.x(options);
        } else {
            // Each foreign options object is merged into a new GlideRequestOptions; nothing is
            // reused between calls.
            super.x(new GlideRequestOptions().applyOptions(options));
        }
    }
}

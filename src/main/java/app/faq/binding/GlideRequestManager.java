package app.faq.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

/**
 * Request manager whose builders are all GlideRequestBuilder instances, because l creates them.
 * That is why every load method's cast back to GlideRequestBuilder holds.
 */
public final class GlideRequestManager extends com.bumptech.glide.n_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.g_2 lifecycle,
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
    public final com.bumptech.glide.m_2 l(Class cls) {
        // Every builder type requested by the base class is created here, so this is the only
        // place builders enter.
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    public final com.bumptech.glide.m_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.m_2 n() {
        return (GlideRequestBuilder) l(Drawable.class);
    }

    @Override
    public final com.bumptech.glide.m_2 q(Drawable drawable) {
        return (GlideRequestBuilder) super.q(drawable);
    }

    @Override
    public final com.bumptech.glide.m_2 r(Uri uri) {
        return (GlideRequestBuilder) super.r(uri);
    }

    @Override
    public final com.bumptech.glide.m_2 s(Integer num) {
        return (GlideRequestBuilder) super.s(num);
    }

    @Override
    public final com.bumptech.glide.m_2 t(Object obj) {
        return (GlideRequestBuilder) super.t(obj);
    }

    @Override
    public final com.bumptech.glide.m_2 u(String str) {
        return (GlideRequestBuilder) super.u(str);
    }

    @Override
    public final void x(r2.g_2 options) {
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

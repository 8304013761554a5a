/*
 * Hands out request builders typed as GlideRequest, so callers can chain the generated
 * GlideRequest methods without casting. A load(x) call goes to RequestManager, which starts a
 * Drawable builder through as(Class); the override here makes that builder a GlideRequest, and the
 * cast then narrows it back to that type. asBitmap, asDrawable and asGif reach the same override
 * with their own resource classes. setRequestOptions keeps the manager's stored options in
 * GlideOptions form whatever options object it is given.
 */
package app.faq.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated request manager: every builder is a GlideRequest, because as(Class) creates
 * them. That is why every load method's cast back to GlideRequest holds.
 */
public final class GlideRequests extends RequestManager {
    /**
     * Every argument goes straight to RequestManager; the lifecycle passed here is what starts,
     * pauses and clears the requests this manager creates.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * A file model ends up as a GlideRequest<Drawable> through asDrawable(), so the narrowing cast
     * holds.
     */
    @Override
    public final GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override
    public final GlideRequest<Drawable> load(Integer num) {
        return (GlideRequest<Drawable>) super.load(num);
    }

    @Override
    public final GlideRequest<Drawable> load(String str) {
        return (GlideRequest<Drawable>) super.load(str);
    }

    @Override
    public final GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    /**
     * Every builder is made here; if this override returned a plain RequestBuilder, each cast in
     * the other methods would throw ClassCastException.
     */
    @Override
    public final <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> cls) {
        return new GlideRequest<>(this.glide, this, cls, this.context);
    }

    @Override
    public final GlideRequest<android.graphics.Bitmap> asBitmap() {
        return (GlideRequest<android.graphics.Bitmap>) super.asBitmap();
    }

    @Override
    public final GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public final GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    @Override
    public final GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    /**
     * Covers models without a dedicated overload, such as a custom model class; it goes through
     * the same asDrawable path as the typed overloads.
     */
    @Override
    public final GlideRequest<Drawable> load(Object obj) {
        return (GlideRequest<Drawable>) super.load(obj);
    }

    /**
     * For example, a plain RequestOptions holding a placeholder is stored as a new GlideOptions
     * that carries the same placeholder.
     */
    @Override
    protected final void setRequestOptions(RequestOptions options) {
        // Wrap foreign options so the builder always holds GlideOptions
        if (options instanceof GlideOptions) {
            // Already a GlideOptions, so it is stored unchanged.
            super.setRequestOptions(options);
        } else {
            // Each foreign options object is merged into a new GlideOptions; nothing is
            // reused between calls.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }
}

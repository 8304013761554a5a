/*
 * Request options typed as GlideOptions, so a chain such as placeholder, error and override stays
 * a GlideOptions from start to end. Every method passes its arguments unchanged to RequestOptions,
 * and the class adds no fields, so all settings live in the base class.
 */
package app.faq.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;

/**
 * Glide's generated options. Each override returns the base result cast to this class so chained
 * calls keep the subtype. The base must return a GlideOptions, or the cast throws
 * ClassCastException.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public final <Y> GlideOptions set(Option<Y> option, Y value) {
        // Stores value under option; a later set with the same option replaces it.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public final GlideOptions signature(Key key) {
        // The key becomes part of the cache key, so a different key loads anew instead of reusing
        // a cached result.
        return (GlideOptions) super.signature(key);
    }

    @Override
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public final GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public final GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public final GlideOptions apply(BaseRequestOptions<?> options) {
        // Settings made in the given options replace the same settings here; settings it leaves
        // unset keep their current values.
        return (GlideOptions) super.apply(options);
    }

    @Override
    public final GlideOptions autoClone() {
        // With autoClone on, each later change is made on a copy, so a locked instance can still
        // be used as the start of new chains.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public final GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public final GlideOptions error(int i) {
        return (GlideOptions) super.error(i);
    }

    @Override
    public final GlideOptions lock() {
        // After lock, Glide rejects further changes with IllegalStateException unless autoClone is
        // on.
        return (GlideOptions) super.lock();
    }

    @Override
    public final GlideOptions optionalCenterCrop() {
        // The optional variants skip resource types that have no such transformation, where the
        // plain ones fail.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public final GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public final GlideOptions override(int width, int height) {
        // Loads at this width and height in pixels instead of the target's size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public final GlideOptions placeholder(int i) {
        // Drawable resource IDs: placeholder is shown while loading, and error after a failure.
        return (GlideOptions) super.placeholder(i);
    }

    @Override
    public final GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }
}

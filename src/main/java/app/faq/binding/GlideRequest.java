/*
 * A RequestBuilder typed as GlideRequest, so load, option and listener calls chain without losing
 * the type before the base class's calls, such as into, start the load. Each method passes its
 * arguments unchanged to the base and keeps no state of its own. The two constructors either start
 * from a Glide, RequestManager and Context, or carry over another builder's state under a new
 * transcode class.
 */
package app.faq.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import java.io.File;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.Glide;

/**
 * Glide's generated typed builder. Each override casts the base result back to this class, so the
 * base must return this class or the cast throws ClassCastException. GlideRequests.as creates
 * every instance, which keeps that true.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in app.faq.binding can build a request from another builder
     * this way.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        // Stores value under option; a later set with the same option replaces it.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so changing it makes Glide load again rather than
        // reuse a cached result.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // addListener keeps the listeners already set and adds this one.
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The clone can be changed without changing this builder, so one base request can start
        // several variants.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // listener drops every listener set earlier and keeps only this one, or none when given
        // null.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        // Each load sets the model, so only the last load in a chain takes effect.
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer num) {
        // The Integer is read as an Android resource ID.
        return (GlideRequest<TranscodeType>) super.load(num);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object obj) {
        return (GlideRequest<TranscodeType>) super.load(obj);
    }

    @Override
    public GlideRequest<TranscodeType> load(String str) {
        // The String may be a URL, a file path or a URI string.
        return (GlideRequest<TranscodeType>) super.load(str);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Scales as centerCrop would, then crops the result to a circle.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition shown when the image appears.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set earlier in the chain, crops included.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Loads at this width and height in pixels instead of the target's size.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int i) {
        // Drawable resource IDs: placeholder is shown while loading, and error after a failure.
        return (GlideRequest<TranscodeType>) super.placeholder(i);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        // Orders this request against others waiting to run; it cancels nothing.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    public GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        // Starts a fresh request whose result type is cls, for example Drawable or Bitmap.
        super(glide, requestManager, cls, context);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        // Sets the class the resource is decoded to before it is transcoded to TranscodeType.
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        // Sets how the decoded image is scaled down toward the requested size.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> error(int i) {
        return (GlideRequest<TranscodeType>) super.error(i);
    }

    @Override
    public GlideRequest<TranscodeType> lock() {
        // After lock, Glide rejects further changes with IllegalStateException unless autoClone is
        // on, in which case changes go to a copy.
        return (GlideRequest<TranscodeType>) super.lock();
    }
}

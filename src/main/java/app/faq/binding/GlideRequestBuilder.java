package app.faq.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
 * Typed builder. Each override casts the base result back to this class, so the base must return
 * this class or the cast throws ClassCastException. GlideRequestManager.l creates every instance,
 * which keeps that true.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    @Override
    public final BaseRequestOptions C(Option option, Object value) {
        return (GlideRequestBuilder) super.C(option, value);
    }

    @Override
    public final BaseRequestOptions D(Key key) {
        return (GlideRequestBuilder) super.D(key);
    }

    @Override
    public final BaseRequestOptions E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final BaseRequestOptions F(Resources.Theme theme) {
        return (GlideRequestBuilder) super.F(theme);
    }

    @Override
    public final BaseRequestOptions G(Transformation transformation) {
        return (GlideRequestBuilder) H(transformation, true);
    }

    @Override
    public final BaseRequestOptions L() {
        return (GlideRequestBuilder) super.L();
    }

    @Override
    public final RequestBuilder M(RequestListener requestListener) {
        // M and T return through different base methods; the named wrappers below choose between
        // them.
        return (GlideRequestBuilder) super.M(requestListener);
    }

    @Override
    public final RequestBuilder N_3(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.N_3(options);
    }

    @Override
    public final RequestBuilder Q_4() {
        return (GlideRequestBuilder) super.Q_4();
    }

    @Override
    public final RequestBuilder T(RequestListener requestListener) {
        return (GlideRequestBuilder) super.T(requestListener);
    }

    @Override
    public final RequestBuilder U(Drawable drawable) {
        return (GlideRequestBuilder) super.U(drawable);
    }

    @Override
    public final RequestBuilder V(Uri uri) {
        return (GlideRequestBuilder) super.V(uri);
    }

    @Override
    public final RequestBuilder W(Integer num) {
        return (GlideRequestBuilder) super.W(num);
    }

    @Override
    public final RequestBuilder X(Object obj) {
        // X and Y load through Z instead of super.X or super.Y. Base behaviour specific to those
        // two methods is bypassed.
        return (GlideRequestBuilder) Z(obj);
    }

    @Override
    public final RequestBuilder Y(String str) {
        return (GlideRequestBuilder) Z(str);
    }

    /**
     * Despite its name, this registers through M, the same path as the M override. listener() uses
     * T instead.
     */
    public final GlideRequestBuilder<TranscodeType> transitionWith(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.M(requestListener);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        // b, N_3 and applyOptions all end in super.N_3, so a change to one path affects all three.
        return (GlideRequestBuilder) super.N_3(options);
    }

    public final GlideRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.N_3(options);
    }

    public final GlideRequestBuilder<TranscodeType> centerCrop() {
        // centerCrop and the d override share super.d; fitCenter and e share super.e.
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final Object clone() {
        // clone and f_5 both return Q_4, so they cannot produce different results.
        return (GlideRequestBuilder) super.Q_4();
    }

    @Override
    public final BaseRequestOptions d() {
        return (GlideRequestBuilder) super.d();
    }

    public final GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final BaseRequestOptions e() {
        return (GlideRequestBuilder) super.e();
    }

    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Same path as the j override; both forward to super.j.
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public final BaseRequestOptions f_5() {
        return (GlideRequestBuilder) super.Q_4();
    }

    public final GlideRequestBuilder<TranscodeType> dontTransform() {
        // Same path as the k override.
        return (GlideRequestBuilder) super.k();
    }

    public final GlideRequestBuilder placeholderDefault() {
        // The id is fixed here for every caller; it must match an existing resource.
        return (GlideRequestBuilder) super.m(2131231607);
    }

    public final GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.T(requestListener);
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (GlideRequestBuilder) super.v(width, height);
    }

    @Override
    public final BaseRequestOptions x(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    @Override
    public final BaseRequestOptions y(Priority priority) {
        return (GlideRequestBuilder) super.y(priority);
    }

    /**
     * Takes a single int and forwards it to x, exactly as the x override does.
     */
    public final GlideRequestBuilder<TranscodeType> overrideSize(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    public final GlideRequestBuilder errorDefault() {
        // The fixed id is boxed and sent through W, the same path as the Integer overload.
        return (GlideRequestBuilder) super.W(Integer.valueOf(2131886134));
    }

    @Override
    public final BaseRequestOptions i(Class resourceClass) {
        return (GlideRequestBuilder) super.i(resourceClass);
    }

    @Override
    public final BaseRequestOptions j(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions l(j2.k_2 strategy) {
        return (GlideRequestBuilder) super.l(strategy);
    }

    @Override
    public final BaseRequestOptions m(int i) {
        return (GlideRequestBuilder) super.m(i);
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets w and returns this without calling the base p.
        this.w = true;
        return this;
    }
}

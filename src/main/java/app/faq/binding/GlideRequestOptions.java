package app.faq.binding;

import android.content.res.Resources;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;

/**
 * Each override returns the base result cast to this class so chained calls keep the subtype. The
 * base must return a GlideRequestOptions, or the cast throws ClassCastException.
 */
public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions C(Option option, Object value) {
        return (GlideRequestOptions) super.C(option, value);
    }

    @Override
    public final BaseRequestOptions D(Key key) {
        return (GlideRequestOptions) super.D(key);
    }

    @Override
    public final BaseRequestOptions E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public final BaseRequestOptions F(Resources.Theme theme) {
        return (GlideRequestOptions) super.F(theme);
    }

    @Override
    public final BaseRequestOptions G(Transformation transformation) {
        // Goes through H with true rather than super.G; a change to the base G does not reach this
        // class.
        return (GlideRequestOptions) H(transformation, true);
    }

    @Override
    @SafeVarargs
    public final BaseRequestOptions K(Transformation... transformations) {
        throw null;
    }

    @Override
    public final BaseRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    public final GlideRequestOptions applyOptions(RequestOptions options) {
        // Takes an RequestOptions where b takes an BaseRequestOptions; both end in super.b. GlideRequestManager.x
        // relies on this to wrap foreign options.
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions b(BaseRequestOptions options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone shares the f_5 path, so whatever f_5 returns is also what clone returns.
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final BaseRequestOptions f_5() {
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final BaseRequestOptions i(Class resourceClass) {
        return (GlideRequestOptions) super.i(resourceClass);
    }

    @Override
    public final BaseRequestOptions j(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public final BaseRequestOptions l(j2.k_2 strategy) {
        return (GlideRequestOptions) super.l(strategy);
    }

    @Override
    public final BaseRequestOptions m(int i) {
        return (GlideRequestOptions) super.m(i);
    }

    @Override
    public final BaseRequestOptions p() {
        // Sets w and returns this without calling the base p.
        this.w = true;
        return this;
    }

    @Override
    public final BaseRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final BaseRequestOptions v(int width, int height) {
        return (GlideRequestOptions) super.v(width, height);
    }

    @Override
    public final BaseRequestOptions x(int i) {
        return (GlideRequestOptions) super.x(i);
    }

    @Override
    public final BaseRequestOptions y(Priority priority) {
        return (GlideRequestOptions) super.y(priority);
    }
}

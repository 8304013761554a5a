package app.faq.binding;

import android.content.res.Resources;

/**
 * Each override returns the base result cast to this class so chained calls keep the subtype. The
 * base must return a GlideRequestOptions, or the cast throws ClassCastException.
 */
public final class GlideRequestOptions extends r2.g_2 {
    @Override
    public final r2.a_2 C(a2.h_2 option, Object value) {
        return (GlideRequestOptions) super.C(option, value);
    }

    @Override
    public final r2.a_2 D(a2.f_2 key) {
        return (GlideRequestOptions) super.D(key);
    }

    @Override
    public final r2.a_2 E() {
        return (GlideRequestOptions) super.E();
    }

    @Override
    public final r2.a_2 F(Resources.Theme theme) {
        return (GlideRequestOptions) super.F(theme);
    }

    @Override
    public final r2.a_2 G(a2.m_2 transformation) {
        // Goes through H with true rather than super.G; a change to the base G does not reach this
        // class.
        return (GlideRequestOptions) H(transformation, true);
    }

    @Override
    @SafeVarargs
    public final r2.a_2 K(a2.m_2... transformations) {
        throw null;
    }

    @Override
    public final r2.a_2 L() {
        return (GlideRequestOptions) super.L();
    }

    public final GlideRequestOptions applyOptions(r2.g_2 options) {
        // Takes an r2.g_2 where b takes an r2.a_2; both end in super.b. GlideRequestManager.x
        // relies on this to wrap foreign options.
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public final r2.a_2 b(r2.a_2 options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    public final r2.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        // clone shares the f_5 path, so whatever f_5 returns is also what clone returns.
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final r2.a_2 f_5() {
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public final r2.a_2 i(Class resourceClass) {
        return (GlideRequestOptions) super.i(resourceClass);
    }

    @Override
    public final r2.a_2 j(c2.j strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public final r2.a_2 l(j2.k_2 strategy) {
        return (GlideRequestOptions) super.l(strategy);
    }

    @Override
    public final r2.a_2 m(int i) {
        return (GlideRequestOptions) super.m(i);
    }

    @Override
    public final r2.a_2 p() {
        // Sets w and returns this without calling the base p.
        this.w = true;
        return this;
    }

    @Override
    public final r2.a_2 r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    public final r2.a_2 s() {
        return (GlideRequestOptions) super.s();
    }

    @Override
    public final r2.a_2 t() {
        return (GlideRequestOptions) super.t();
    }

    @Override
    public final r2.a_2 v(int width, int height) {
        return (GlideRequestOptions) super.v(width, height);
    }

    @Override
    public final r2.a_2 x(int i) {
        return (GlideRequestOptions) super.x(i);
    }

    @Override
    public final r2.a_2 y(com.bumptech.glide.i_2 priority) {
        return (GlideRequestOptions) super.y(priority);
    }
}

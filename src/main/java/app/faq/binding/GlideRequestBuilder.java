package app.faq.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Typed builder. Each override casts the base result back to this class, so the base must return
 * this class or the cast throws ClassCastException. GlideRequestManager.l creates every instance,
 * which keeps that true.
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.m_2 {
    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    @Override
    public final r2.a_2 C(a2.h_2 option, Object value) {
        return (GlideRequestBuilder) super.C(option, value);
    }

    @Override
    public final r2.a_2 D(a2.f_2 key) {
        return (GlideRequestBuilder) super.D(key);
    }

    @Override
    public final r2.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final r2.a_2 F(Resources.Theme theme) {
        return (GlideRequestBuilder) super.F(theme);
    }

    @Override
    public final r2.a_2 G(a2.m_2 transformation) {
        return (GlideRequestBuilder) H(transformation, true);
    }

    @Override
    public final r2.a_2 L() {
        return (GlideRequestBuilder) super.L();
    }

    @Override
    public final com.bumptech.glide.m_2 M(r2.f_2 requestListener) {
        // M and T return through different base methods; the named wrappers below choose between
        // them.
        return (GlideRequestBuilder) super.M(requestListener);
    }

    @Override
    public final com.bumptech.glide.m_2 N_3(r2.a_2 options) {
        return (GlideRequestBuilder) super.N_3(options);
    }

    @Override
    public final com.bumptech.glide.m_2 Q_4() {
        return (GlideRequestBuilder) super.Q_4();
    }

    @Override
    public final com.bumptech.glide.m_2 T(r2.f_2 requestListener) {
        return (GlideRequestBuilder) super.T(requestListener);
    }

    @Override
    public final com.bumptech.glide.m_2 U(Drawable drawable) {
        return (GlideRequestBuilder) super.U(drawable);
    }

    @Override
    public final com.bumptech.glide.m_2 V(Uri uri) {
        return (GlideRequestBuilder) super.V(uri);
    }

    @Override
    public final com.bumptech.glide.m_2 W(Integer num) {
        return (GlideRequestBuilder) super.W(num);
    }

    @Override
    public final com.bumptech.glide.m_2 X(Object obj) {
        // X and Y load through Z instead of super.X or super.Y. Base behaviour specific to those
        // two methods is bypassed.
        return (GlideRequestBuilder) Z(obj);
    }

    @Override
    public final com.bumptech.glide.m_2 Y(String str) {
        return (GlideRequestBuilder) Z(str);
    }

    /**
     * Despite its name, this registers through M, the same path as the M override. listener() uses
     * T instead.
     */
    public final GlideRequestBuilder<TranscodeType> transitionWith(r2.f_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.M(requestListener);
    }

    @Override
    public final r2.a_2 b(r2.a_2 options) {
        // b, N_3 and applyOptions all end in super.N_3, so a change to one path affects all three.
        return (GlideRequestBuilder) super.N_3(options);
    }

    public final GlideRequestBuilder<TranscodeType> applyOptions(r2.a_2<?> options) {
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
    public final r2.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    public final GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final r2.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    public final GlideRequestBuilder<TranscodeType> diskCacheStrategy(c2.j strategy) {
        // Same path as the j override; both forward to super.j.
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public final r2.a_2 f_5() {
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

    public final GlideRequestBuilder<TranscodeType> listener(r2.f_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.T(requestListener);
    }

    @Override
    public final r2.a_2 r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    public final r2.a_2 s() {
        return (GlideRequestBuilder) super.s();
    }

    @Override
    public final r2.a_2 t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final r2.a_2 v(int width, int height) {
        return (GlideRequestBuilder) super.v(width, height);
    }

    @Override
    public final r2.a_2 x(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    @Override
    public final r2.a_2 y(com.bumptech.glide.i_2 priority) {
        return (GlideRequestBuilder) super.y(priority);
    }

    /**
     * Takes a single int and forwards it to x, exactly as the x override does.
     */
    public final GlideRequestBuilder<TranscodeType> overrideSize(int i) {
        return (GlideRequestBuilder) super.x(i);
    }

    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.n_2 requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    public final GlideRequestBuilder errorDefault() {
        // The fixed id is boxed and sent through W, the same path as the Integer overload.
        return (GlideRequestBuilder) super.W(Integer.valueOf(2131886134));
    }

    @Override
    public final r2.a_2 i(Class resourceClass) {
        return (GlideRequestBuilder) super.i(resourceClass);
    }

    @Override
    public final r2.a_2 j(c2.j strategy) {
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public final r2.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final r2.a_2 l(j2.k_2 strategy) {
        return (GlideRequestBuilder) super.l(strategy);
    }

    @Override
    public final r2.a_2 m(int i) {
        return (GlideRequestBuilder) super.m(i);
    }

    @Override
    public final r2.a_2 p() {
        // Sets w and returns this without calling the base p.
        this.w = true;
        return this;
    }
}

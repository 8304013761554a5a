/*
 * Strokes a set of paths with an animated width and opacity, plus optional dash pattern, color
 * filter, blur and drop shadow, and can trim them to a moving window of their length. setContents
 * must run before drawing: it sorts paths into ContentGroup entries, each tied to the trim path
 * that governs it. e() unions the groups' paths into stroke-padded bounds. g() loads the current
 * animation values into the shared paint and draws each group, cutting contours to the trim window
 * when one applies. path, contourPath, pathMeasure and bounds are scratch objects reused on every
 * call rather than allocated.
 */
package F1;

import D1.D_2;
import D1.J_2;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements G1.a_2.a_3, j, d_2 {
    /**
     * Scratch measurer: set to the whole group path to sum its length, then to each single path
     * while trimming.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path contourPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * ContentGroup entries, filled by setContents in reverse order of its second list.
     */
    public final ArrayList groups = new ArrayList();
    /**
     * Its value is used in g() as an opacity percentage, where 100 means fully opaque, and is
     * scaled into paint alpha.
     */
    public final G1.f_2 colorAnimation;
    /**
     * Its value l() serves as the stroke width, both for painting in g() and for padding bounds in
     * e().
     */
    public final G1.d_2 opacityAnimation;
    public final G1.d_2 dashOffsetAnimation;
    /**
     * One animation per dash value; dashPattern has the same length and is refilled from them on
     * every draw.
     */
    public final ArrayList dashAnimations;
    public final float[] dashPattern;
    public final D_2 lottieDrawable;
    public final M1.b_2 layerModel;
    public final E1.a_2 paint;
    public G1.a_2<Float, Float> blurAnimation;
    public G1.r_2 colorFilterAnimation;
    public G1.c_2 dropShadow;
    /**
     * Blur radius applied on the previous draw, starting at 0; a nonzero radius only replaces the
     * mask filter when it differs from this.
     */
    public float lastBlur;

    /**
     * dashOffsetValue may be null, and the dash offset is then 0 at draw time; the blur animation
     * and drop shadow exist only when layer.l() and layer.m() return non-null.
     */
    public BaseStrokeContent(D_2 drawable, M1.b_2 layer, Paint.Cap cap, Paint.Join join, float miterLimit, K1.d_2 colorValue, K1.b_2 opacityValue, ArrayList dashValues, K1.b_2 dashOffsetValue) {
        this.paint = new E1.a_2(1);
        this.lastBlur = 0.0f;
        this.lottieDrawable = drawable;
        this.layerModel = layer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        G1.f_2 createAnimation = (G1.f_2) colorValue.e();
        this.colorAnimation = createAnimation;
        G1.d_2 createAnimation2 = opacityValue.e();
        this.opacityAnimation = createAnimation2;
        if (dashOffsetValue == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = dashOffsetValue.e();
        }
        this.dashAnimations = new ArrayList(dashValues.size());
        this.dashPattern = new float[dashValues.size()];
        for (int i = 0; i < dashValues.size(); i++) {
            G1.d_2 createAnimation3 = ((K1.b_2) dashValues.get(i)).e();
            this.dashAnimations.add(createAnimation3);
        }
        layer.f(createAnimation);
        layer.f(createAnimation2);
        for (int i2 = 0; i2 < this.dashAnimations.size(); i2++) {
            layer.f((G1.a_2) this.dashAnimations.get(i2));
        }
        if (this.dashOffsetAnimation != null) {
            layer.f(this.dashOffsetAnimation);
        }
        this.colorAnimation.a(this);
        this.opacityAnimation.a(this);
        for (int i3 = 0; i3 < dashValues.size(); i3++) {
            ((G1.a_2) this.dashAnimations.get(i3)).a(this);
        }
        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.a(this);
        }
        if (layer.l() != null) {
            K1.b_2 blurValue = (K1.b_2) layer.l().a;
            this.blurAnimation = blurValue.e();
            this.blurAnimation.a(this);
            layer.f(this.blurAnimation);
        }
        if (layer.m() != null) {
            this.dropShadow = new G1.c_2(this, layer, layer.m());
        }
    }

    /**
     * Paths that share one trim path; trimPath is null when neither list supplied one, and g()
     * then draws the paths whole.
     */
    public static final class ContentGroup {
        public final ArrayList paths = new ArrayList();
        public final t_2 trimPath;

        public ContentGroup(t_2 trimPath) {
            this.trimPath = trimPath;
        }
    }

    /**
     * Asks the drawable to redraw by calling invalidateSelf.
     */
    @Override
    public final void a() {
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * The first list only supplies a default trim path; the second supplies the paths and any
     * per-group trims.
     */
    @Override
    public final void setContents(List<ContentSource> list, List<ContentSource> list2) {
        ArrayList<ContentSource> groupContents = (ArrayList) list;
        // The backward scan overwrites on each match, so the chosen trim is the lowest-index t_2
        // in the first list with mode INDIVIDUALLY; it becomes the default trim for paths that
        // have none of their own.
        t_2 pathTrimPath = null;
        for (int i = groupContents.size() - 1; i >= 0; i--) {
            ContentSource content = groupContents.get(i);
            if (content instanceof t_2) {
                t_2 trimPath = (t_2) content;
                if (trimPath.c == L1.s_2.a_2.INDIVIDUALLY) {
                    pathTrimPath = trimPath;
                }
            }
        }
        if (pathTrimPath != null) {
            pathTrimPath.d(this);
        }
        // Walking the second list backward, an INDIVIDUALLY trim closes the open group and opens
        // one it owns, and each l_2 joins the open group. E.g. [P1, T, P2] yields {default: P2}
        // then {T: P1}, so a trim governs the paths before it. Other content, including trims in
        // other modes, is skipped.
        ContentGroup currentGroup = null;
        for (int i2 = list2.size() - 1; i2 >= 0; i2--) {
            ContentSource content2 = list2.get(i2);
            if ((content2 instanceof t_2) && ((t_2) content2).c == L1.s_2.a_2.INDIVIDUALLY) {
                if (currentGroup != null) {
                    this.groups.add(currentGroup);
                }
                t_2 groupTrimPath = (t_2) content2;
                currentGroup = new ContentGroup(groupTrimPath);
                groupTrimPath.d(this);
            } else if (content2 instanceof l_2) {
                if (currentGroup == null) {
                    currentGroup = new ContentGroup(pathTrimPath);
                }
                currentGroup.paths.add((l_2) content2);
            }
        }
        // The last open group is only added here; with no paths and no individual trims, no group
        // is added.
        if (currentGroup != null) {
            this.groups.add(currentGroup);
        }
    }

    /**
     * Unmatched properties are ignored, and so are the drop-shadow properties when dropShadow is
     * null.
     */
    @Override
    public void d(ColorFilter colorFilter, B3.l_2 callback) {
        // Properties of different types arrive here, so they are compared as plain objects.
        Object property = colorFilter;
        PointF point = J_2.a;
        if (property == Integer.valueOf(4)) {
            this.colorAnimation.k(callback);
        } else if (property == J_2.n) {
            this.opacityAnimation.k(callback);
        } else if (property == J_2.F) {
            // Only one color filter animation is kept: the old one goes to layerModel.p before the
            // replacement is created and handed to layerModel.f.
            G1.r_2 previousFilter = this.colorFilterAnimation;
            if (previousFilter != null) {
                this.layerModel.p(previousFilter);
            }
            this.colorFilterAnimation = new G1.r_2(callback, null);
            this.colorFilterAnimation.a(this);
            this.layerModel.f(this.colorFilterAnimation);
        } else if (property == J_2.e) {
            // An existing blur animation only receives the new callback; otherwise a new one is
            // created and added to the layer, so blur works even when the layer had none.
            G1.a_2<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                blur.k(callback);
                return;
            }
            this.blurAnimation = new G1.r_2<>(callback, null);
            this.blurAnimation.a(this);
            this.layerModel.f(this.blurAnimation);
        } else if (property == Integer.valueOf(5) && this.dropShadow != null) {
            this.dropShadow.c.k(callback);
        } else if (property == J_2.B && this.dropShadow != null) {
            this.dropShadow.c(callback);
        } else if (property == J_2.C && this.dropShadow != null) {
            this.dropShadow.e.k(callback);
        } else if (property == J_2.D && this.dropShadow != null) {
            this.dropShadow.f.k(callback);
        } else if (property == J_2.E && this.dropShadow != null) {
            this.dropShadow.g.k(callback);
        }
    }

    /**
     * Bounds are the union of every group's paths in matrix space, widened by half the stroke
     * width and then by one more unit; e.g. raw bounds 0,0,10,10 with width 4 become -2,-2,12,12
     * and finally -3,-3,13,13.
     */
    @Override
    public final void e(RectF rectF, Matrix matrix, boolean z) {
        D1.a_2 sectionStart = D1.e_2.a;
        // path is the shared scratch path, so it is cleared before this call accumulates into it.
        this.path.reset();
        for (int i = 0; i < this.groups.size(); i++) {
            ContentGroup group = (ContentGroup) this.groups.get(i);
            for (int i2 = 0; i2 < group.paths.size(); i2++) {
                this.path.addPath(((l_2) group.paths.get(i2)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float strokeWidth = this.opacityAnimation.l();
        this.bounds.set(this.bounds.left - (strokeWidth / 2.0f), this.bounds.top - (strokeWidth / 2.0f), this.bounds.right + (strokeWidth / 2.0f), this.bounds.bottom + (strokeWidth / 2.0f));
        rectF.set(this.bounds);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        D1.a_2 sectionEnd = D1.e_2.a;
    }

    @Override
    public void g(Canvas canvas, Matrix matrix, int i) {
        D1.a_2 drawStart = D1.e_2.a;
        // The buffer comes from Q1.h_2.d, and all four slots are overwritten before mapping.
        float[] points = Q1.h_2.d.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        // Skip drawing when the matrix maps the probe points onto a shared x or y.
        if (points[0] == points[2] || points[1] == points[3]) {
            return;
        }
        // i is the parent alpha, 0 to 255; e.g. an opacity value of 50 with i = 255 gives (int)
        // 127.5 = 127, and the result is clamped to 0..255.
        float parentAlpha = i / 255.0f;
        float opacity = this.colorAnimation.l(this.colorAnimation.b(), this.colorAnimation.d()) * parentAlpha;
        int floatValue = (int) ((opacity / 100.0f) * 255.0f);
        PointF point = Q1.g_2.a;
        int max = Math.max(0, Math.min(255, floatValue));
        this.paint.setAlpha(max);
        this.paint.setStrokeWidth(this.opacityAnimation.l());
        // A zero or negative width draws nothing, so the remaining paint setup and drawing are
        // skipped.
        if (this.paint.getStrokeWidth() <= 0.0f) {
            return;
        }
        if (!this.dashAnimations.isEmpty()) {
            // Even slots are dash lengths, raised to at least 1; odd slots are gaps, raised to at
            // least 0.1; e.g. [0, 0] becomes [1, 0.1].
            for (int index = 0; index < this.dashAnimations.size(); index++) {
                this.dashPattern[index] = ((Float) ((G1.a_2) this.dashAnimations.get(index)).f()).floatValue();
                if (index % 2 == 0) {
                    if (this.dashPattern[index] < 1.0f) {
                        this.dashPattern[index] = 1.0f;
                    }
                } else if (this.dashPattern[index] < 0.1f) {
                    this.dashPattern[index] = 0.1f;
                }
            }
            // A new DashPathEffect is built on every draw from the refilled array, using offset 0
            // when there is no offset animation.
            this.paint.setPathEffect(new DashPathEffect(this.dashPattern, this.dashOffsetAnimation == null ? 0.0f : ((Float) this.dashOffsetAnimation.f()).floatValue()));
            D1.a_2 dashSection = D1.e_2.a;
        }
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.f());
        }
        if (this.blurAnimation != null) {
            float blurRadius = ((Float) this.blurAnimation.f()).floatValue();
            // A radius of 0 clears the mask filter; otherwise the filter is only swapped when the
            // radius changed since the last draw, so an unchanged radius keeps the paint's current
            // filter.
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlur) {
                M1.b_2 layer = this.layerModel;
                BlurMaskFilter maskFilter;
                // The layer caches the last mask filter together with its radius.
                if (layer.A == blurRadius) {
                    maskFilter = layer.B;
                } else {
                    // The filter gets half the animated value; e.g. a radius of 10 gives a
                    // BlurMaskFilter radius of 5.
                    maskFilter = layer.B = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.A = blurRadius;
                }
                this.paint.setMaskFilter(maskFilter);
            }
            this.lastBlur = blurRadius;
        }
        if (this.dropShadow != null) {
            // The drop shadow gets parentAlpha times the unclamped alpha integer; e.g. i = 255
            // with opacity 100 gives 255.
            this.dropShadow.b(this.paint, matrix, (int) (parentAlpha * floatValue / 255.0f * 255.0f));
        }
        // The matrix is applied to the canvas rather than to the paths, so paths draw in their own
        // coordinates, and restore() undoes it after all groups.
        canvas.save();
        canvas.concat(matrix);
        for (int groupIndex = 0; groupIndex < this.groups.size(); groupIndex++) {
            ContentGroup group = (ContentGroup) this.groups.get(groupIndex);
            t_2 trimPath = group.trimPath;
            if (trimPath != null) {
                D1.a_2 pathSection = D1.e_2.a;
                this.path.reset();
                // Iterating backward restores the order the paths had in the content list, because
                // setContents appended them in reverse.
                for (int size = group.paths.size() - 1; size >= 0; size--) {
                    this.path.addPath(((l_2) group.paths.get(size)).getPath());
                }
                // start and end arrive as percentages and offset as degrees; each becomes a
                // fraction of the total length.
                float start = ((Float) trimPath.d.f()).floatValue() / 100.0f;
                float end = ((Float) trimPath.e.f()).floatValue() / 100.0f;
                float offset = ((Float) trimPath.f.f()).floatValue() / 360.0f;
                // A window covering nearly all of the length skips measuring and draws the whole
                // path.
                if (start < 0.01f && end > 0.99f) {
                    canvas.drawPath(this.path, this.paint);
                    D1.a_2 drawSection = D1.e_2.a;
                } else {
                    this.pathMeasure.setPath(this.path, false);
                    // getLength covers only the current contour, so the nextContour loop adds
                    // every later contour to the total.
                    float length = this.pathMeasure.getLength();
                    while (this.pathMeasure.nextContour()) {
                        length += this.pathMeasure.getLength();
                    }
                    float offsetLength = offset * length;
                    float startLength = (start * length) + offsetLength;
                    // The span is capped one unit short of the full length, and the offset can
                    // push startLength or endLength past the total; the part beyond length wraps
                    // to the path's start.
                    float endLength = Math.min((end * length) + offsetLength, (startLength + length) - 1.0f);
                    float currentLength = 0.0f;
                    // Each path is measured alone, and currentLength is the distance before it.
                    // E.g. two 100-unit paths with start 25, end 75 and offset 180 give length
                    // 200, startLength 150 and endLength 250. The first path visited draws
                    // fractions 0 to 0.5, the wrapped part; the second draws 0.5 to 1.0 through
                    // the last branch.
                    for (int size2 = group.paths.size() - 1; size2 >= 0; size2--) {
                        this.contourPath.set(((l_2) group.paths.get(size2)).getPath());
                        this.pathMeasure.setPath(this.contourPath, false);
                        float contourLength = this.pathMeasure.getLength();
                        // This branch handles the wrapped part, which runs from the path start up
                        // to endLength - length; as an if/else chain, a path drawn here is not
                        // also tested against the unwrapped window.
                        if (endLength > length && endLength - length < currentLength + contourLength && currentLength < endLength - length) {
                            Q1.h_2.a(this.contourPath, startLength > length ? (startLength - length) / contourLength : 0.0f, Math.min((endLength - length) / contourLength, 1.0f), 0.0f);
                            canvas.drawPath(this.contourPath, this.paint);
                        } else if (!(currentLength + contourLength < startLength) && !(currentLength > endLength)) {
                            // A path lying wholly inside the window is drawn uncut.
                            if (currentLength + contourLength <= endLength && startLength < currentLength) {
                                canvas.drawPath(this.contourPath, this.paint);
                            } else {
                                // Otherwise the path overlaps one edge of the window; each
                                // fraction is set to 0 or 1 where the window extends past that
                                // side of the path.
                                Q1.h_2.a(this.contourPath, startLength < currentLength ? 0.0f : (startLength - currentLength) / contourLength, endLength > currentLength + contourLength ? 1.0f : (endLength - currentLength) / contourLength, 0.0f);
                                canvas.drawPath(this.contourPath, this.paint);
                            }
                        }
                        // currentLength advances after every path, drawn or not, so positions stay
                        // aligned with the summed length.
                        currentLength += contourLength;
                    }
                    D1.a_2 trimSection = D1.e_2.a;
                }
            } else {
                // Without a trim path, the group's paths are drawn as one combined path.
                D1.a_2 pathSection = D1.e_2.a;
                this.path.reset();
                for (int size = group.paths.size() - 1; size >= 0; size--) {
                    this.path.addPath(((l_2) group.paths.get(size)).getPath());
                }
                D1.a_2 drawSection = D1.e_2.a;
                canvas.drawPath(this.path, this.paint);
            }
        }
        canvas.restore();
        D1.a_2 drawEnd = D1.e_2.a;
    }

    /**
     * Passes this object, with all the arguments, to Q1.g_2.f.
     */
    @Override
    public final void h(J1.e_2 keyPath, int index, ArrayList results, J1.e_2 currentKeyPath) {
        Q1.g_2.f(keyPath, index, results, currentKeyPath, this);
    }
}

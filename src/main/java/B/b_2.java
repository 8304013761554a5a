/*
 * Measures child widgets through an external measurer and resizes a container while keeping its
 * saved minimum sizes. Method c gathers the container's children with a MATCH_CONSTRAINT width or
 * height into list a. Method a fills the one shared a_2 record from a widget, passes it to the
 * measurer and writes the results back. Method b applies a new size and mode.
 */
package B;

import A.g_2;
import A.h_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class b_2 {

    public final h_2 c;

    public final ArrayList<g_2> a = new ArrayList<>();

    /**
     * Every call to a reuses this record, so its values hold only until the next call.
     */
    public final a_2 b = new a_2();

    /**
     * Holds one measurement: a and b carry the width and height behaviours, j the mode, and c and
     * d the widget's starting values.
     */
    public static final class a_2 {
        public g_2.b_2 a;

        public g_2.b_2 b;

        public int c;

        public int d;

        public int e;

        public int f;

        public int g;

        public boolean h;

        public boolean i;

        public int j;
    }

    public b_2(h_2 container) {
        this.c = container;
    }

    public final boolean a(int mode, g_2 widget, b_3 measurer) {
        g_2.b_2[] dimensionBehaviourArr = widget.U;
        a_2 measureResult = this.b;
        measureResult.a = dimensionBehaviourArr[0];
        measureResult.b = dimensionBehaviourArr[1];
        measureResult.c = widget.q();
        measureResult.d = widget.k();
        measureResult.i = false;
        measureResult.j = mode;
        g_2.b_2 dimensionBehaviour = measureResult.a;
        g_2.b_2 matchConstraint = g_2.b_2.MATCH_CONSTRAINT;
        boolean widthMatch = dimensionBehaviour == matchConstraint;
        boolean heightMatch = measureResult.b == matchConstraint;
        // Example: a MATCH_CONSTRAINT width, Y of 1.5 and t[0] equal to 4 make the measurer see
        // FIXED for width; with Y of 0 the behaviour passes through unchanged.
        boolean widthRatio = widthMatch && widget.Y > 0.0F;
        boolean heightRatio = heightMatch && widget.Y > 0.0F;
        int[] constraintModes = widget.t;
        if (widthRatio && constraintModes[0] == 4) {
            measureResult.a = g_2.b_2.FIXED;
        }
        if (heightRatio && constraintModes[1] == 4) {
            measureResult.b = g_2.b_2.FIXED;
        }
        ((ConstraintLayout.c_2) measurer).b(widget, measureResult);
        widget.O(measureResult.e);
        widget.L(measureResult.f);
        widget.E = measureResult.h;
        widget.I(measureResult.g);
        // Clearing j keeps the mode from carrying over into later use of the shared record.
        measureResult.j = 0;
        return measureResult.i;
    }

    public final void b(h_2 container, int mode, int width, int height) {
        int savedMinWidth = container.d0;
        int savedMinHeight = container.e0;
        container.d0 = 0;
        container.e0 = 0;
        container.O(width);
        container.L(height);
        // A negative saved minimum comes back as 0, so -5 becomes 0 while 12 stays 12.
        if (savedMinWidth < 0) {
            container.d0 = 0;
        } else {
            container.d0 = savedMinWidth;
        }
        if (savedMinHeight < 0) {
            container.e0 = 0;
        } else {
            container.e0 = savedMinHeight;
        }
        // The mode and R go to the container stored at construction, not to the container
        // argument.
        h_2 constraintWidgetContainer = this.c;
        constraintWidgetContainer.u0 = mode;
        constraintWidgetContainer.R();
    }

    public final void c(h_2 container) {
        this.a.clear();
        int size = container.r0.size();
        for (int i = 0; i < size; i++) {
            g_2 widget = container.r0.get(i);
            g_2.b_2[] dimensionBehaviourArr = widget.U;
            g_2.b_2 dimensionBehaviour = dimensionBehaviourArr[0];
            g_2.b_2 matchConstraint = g_2.b_2.MATCH_CONSTRAINT;
            if (dimensionBehaviour == matchConstraint || dimensionBehaviourArr[1] == matchConstraint) {
                this.a.add(widget);
            }
        }
        container.t0.b = true;
    }

    public interface b_3 {}
}

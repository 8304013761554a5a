/*
 * Gathers the drawing styles a calendar view needs, either from ready-made objects or by reading
 * the theme's calendar style. The theme path resolves the calendar style attribute to a style
 * resource and reads that style's attributes through Styleables.datePickerAttrs. It then turns
 * seven resource ids into style objects with b_2.a, builds one Paint from a color list and
 * releases the attribute array.
 */
package app.ui.binding;

import com.ixrevio.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.res.Styleables;
import app.theme.ColorStateListResolver;
import app.theme.ThemeAttributeResolver;

public final class DatePickerStyleHolder {
    public final Object dayTextStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;
    public final Object yearStyle;
    public final Object invalidStyle;
    public final Object rangeStyle;
    public final Object headerStyle;
    public final Object selectedDayPaint;

    /**
     * Stores the eight given objects as they are, with no theme lookup.
     */
    public DatePickerStyleHolder(CoordinatorLayout dayTextStyle, MaterialToolbar todayStyle, AppCompatButton yearStyle, LinearLayout invalidStyle, ProgressBar rangeStyle, MaterialCardView headerStyle, AppCompatImageView selectedDayStyle, MaterialTextView selectedDayPaint) {
        this.dayTextStyle = dayTextStyle;
        this.todayStyle = todayStyle;
        this.yearStyle = yearStyle;
        this.invalidStyle = invalidStyle;
        this.rangeStyle = rangeStyle;
        this.headerStyle = headerStyle;
        this.selectedDayStyle = selectedDayStyle;
        this.selectedDayPaint = selectedDayPaint;
    }

    public DatePickerStyleHolder(Context context) {
        // The resolved attribute's data is used as the style resource id, so the values read below
        // come from that style rather than from the context's default theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributeResolver.resolveAttribute(context, R.attr.materialCalendarStyle, com.google.android.material.datepicker.i_2.class.getCanonicalName()).data, Styleables.datePickerAttrs);
        // getResourceId returns 0 where the style leaves an attribute unset, and that 0 is passed
        // on to b_2.a unchanged.
        this.dayTextStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(3, 0));
        this.selectedDayStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(1, 0));
        this.todayStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(2, 0));
        this.yearStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(4, 0));
        // Read before recycle like every other index, since the array must not be touched after it
        // is recycled.
        ColorStateList fillColors = ColorStateListResolver.getColorStateList(context, obtainStyledAttributes, 6);
        this.invalidStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(8, 0));
        this.rangeStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(7, 0));
        this.headerStyle = com.google.android.material.datepicker.b_2.a(context, obtainStyledAttributes.getResourceId(9, 0));
        // The paint keeps only the color list's default color, so any state-specific colors in the
        // list are not used.
        Paint paint = new Paint();
        this.selectedDayPaint = paint;
        paint.setColor(fillColors.getDefaultColor());
        // Returns the attribute array to the framework; this must stay after the last read above.
        obtainStyledAttributes.recycle();
    }
}

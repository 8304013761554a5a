// Stand-in for com.github.angads25.toggle.widget.LabeledSwitch (toggle library, not served): a
// rounded switch drawn plainly, its background in colorOn or colorOff (colorDisabled when
// disabled), a white thumb at the right when on, and the on/off label beside the thumb. A tap
// toggles it and tells the OnToggledListener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.angads25.toggle.model.ToggleableView;
import com.ixrevio.R;

public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /** Where the thumb is drawn; set on each draw from the state. */
    public final RectF thumbBounds = new RectF();
    private int colorOn = Color.parseColor("#FF4CAF50");
    private int colorOff = Color.parseColor("#FFFFFFFF");
    private int colorBorder = Color.parseColor("#FF4CAF50");
    private int colorDisabled = Color.parseColor("#FFD3D3D3");
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private int textSize;
    private Typeface typeface;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = (int) (12 * context.getResources().getDisplayMetrics().scaledDensity);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Toggle, defStyleAttr, 0);
            isOn = a.getBoolean(R.styleable.Toggle_on, false);
            colorOn = a.getColor(R.styleable.Toggle_colorOn, colorOn);
            colorOff = a.getColor(R.styleable.Toggle_colorOff, colorOff);
            colorBorder = a.getColor(R.styleable.Toggle_colorBorder, colorBorder);
            colorDisabled = a.getColor(R.styleable.Toggle_colorDisabled, colorDisabled);
            String on = a.getString(R.styleable.Toggle_textOn);
            String off = a.getString(R.styleable.Toggle_textOff);
            labelOn = on != null ? on : labelOn;
            labelOff = off != null ? off : labelOff;
            textSize = a.getDimensionPixelSize(R.styleable.Toggle_android_textSize, textSize);
            enabled = a.getBoolean(R.styleable.Toggle_android_enabled, true);
            a.recycle();
        }
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (72 * density), widthMeasureSpec);
        int h = resolveSize((int) (32 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        float stroke = Math.max(1f, h / 16f);
        int fill = !enabled ? colorDisabled : isOn ? colorOn : colorOff;
        bounds.set(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawRoundRect(bounds, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(enabled ? colorBorder : colorDisabled);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        float inset = stroke * 2;
        float thumbSize = h - 2 * inset;
        float thumbLeft = isOn ? w - inset - thumbSize : inset;
        thumbBounds.set(thumbLeft, inset, thumbLeft + thumbSize, inset + thumbSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isOn ? Color.WHITE : (enabled ? colorOn : Color.GRAY));
        canvas.drawOval(thumbBounds, paint);

        String label = isOn ? labelOn : labelOff;
        if (label != null) {
            paint.setTextSize(textSize);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(isOn ? Color.WHITE : (enabled ? colorOn : Color.GRAY));
            float textCenter = isOn ? (inset + thumbLeft) / 2 : (thumbBounds.right + w - inset) / 2;
            float baseline = h / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(label, textCenter, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        // Any release toggles the switch at once, wherever the finger moved; the library's switch
        // also lets the thumb follow a drag and animates it to its new side, which this stub never
        // does.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        isOn = !isOn;
        invalidate();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isOn);
        }
        return true;
    }

    public int getColorOn() {
        return colorOn;
    }

    public void setColorOn(int colorOn) {
        this.colorOn = colorOn;
        invalidate();
    }

    public int getColorOff() {
        return colorOff;
    }

    public void setColorOff(int colorOff) {
        this.colorOff = colorOff;
        invalidate();
    }

    public int getColorBorder() {
        return colorBorder;
    }

    public void setColorBorder(int colorBorder) {
        this.colorBorder = colorBorder;
        invalidate();
    }

    public int getColorDisabled() {
        return colorDisabled;
    }

    public void setColorDisabled(int colorDisabled) {
        this.colorDisabled = colorDisabled;
        invalidate();
    }

    public String getLabelOn() {
        return labelOn;
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        invalidate();
    }

    public String getLabelOff() {
        return labelOff;
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        invalidate();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }
}

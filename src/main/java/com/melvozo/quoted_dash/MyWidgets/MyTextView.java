/*
 * Draws outlined text. onDraw paints the text twice: first as a stroke in bt_stroke_color at
 * stroke_width, then filled in the normal text color on top. Each setter changes the outline and
 * repaints; two of them also add a fixed shadow layer.
 */
package com.melvozo.quoted_dash.MyWidgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;

public class MyTextView extends TextView {

    int stroke_width = 5;
    /**
     * Transparent by default, so no outline shows until a color is set.
     */
    int bt_stroke_color = Color.TRANSPARENT;

    public MyTextView(Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void set_stroke(int stroke_width) {
        this.stroke_width = stroke_width;
        this.invalidate();
    }

    public void set_bt_stroke_color(int stroke_color) {
        this.bt_stroke_color = stroke_color;
        this.invalidate();
    }

    public void set_bt_stroke_Spooky_color(int stroke_color) {
        this.bt_stroke_color = stroke_color;
        setShadowLayer(5, 1, 1, AppConstant.SHADOW_COLOR);
        this.invalidate();
    }

    public void set_bt_stroke_Etherel_color(int stroke_color) {
        this.bt_stroke_color = stroke_color;
        setShadowLayer(2, 3, 3, Color.GRAY);
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The normal color is saved first, because setTextColor below replaces it for the stroke
        // pass.
        int textColor = getTextColors().getDefaultColor();
        setTextColor(bt_stroke_color);
        getPaint().setStrokeWidth(stroke_width);
        getPaint().setStyle(Paint.Style.STROKE);
        super.onDraw(canvas);

        setTextColor(textColor);
        // Width 0 and FILL restore a plain fill for the second pass, which covers the inner half
        // of the stroke drawn centered on the glyph edges.
        getPaint().setStrokeWidth(0);
        getPaint().setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}

/*
 * TextView that paints its text with a three-colour blue, red and orange gradient, rebuilt on each
 * size change to match the new width.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvozo.quoted_dash.R;

public class SunSet extends TextView {

    public SunSet(Context context) {
        super(context);
    }

    public SunSet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SunSet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = { getResources().getColor(R.color.sunset_blue), getResources().getColor(R.color.sunset_red), getResources().getColor(R.color.sunset_orange) };
        // Three evenly spaced stops over a length of w fall half a width apart, e.g. 150 px for w
        // = 300; the 120-degree rotation tilts that axis, and MIRROR reflects the ramp beyond it.
        Shader shader = new LinearGradient(0, 0, 0, w, colors, null, Shader.TileMode.MIRROR);
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(120);
        shader.setLocalMatrix(gradientMatrix);

        getPaint().setShader(shader);
    }
}

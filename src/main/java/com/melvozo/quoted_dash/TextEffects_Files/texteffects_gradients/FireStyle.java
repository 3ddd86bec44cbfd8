/*
 * TextView that paints its text with a four-colour fire gradient, rebuilt on every size change so
 * it spans the current width.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvozo.quoted_dash.R;

public class FireStyle extends TextView {

    public FireStyle(Context context) {
        super(context);
    }

    public FireStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FireStyle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] colors = { getResources().getColor(R.color.fire_dark_yellow), getResources().getColor(R.color.fire_orange), getResources().getColor(R.color.fire_red), getResources().getColor(R.color.fire_dark_red) };
        // With null positions the colours are evenly spaced along a length of w, e.g. w = 300 puts
        // them 100 px apart; MIRROR reflects the ramp beyond that length, and the 90-degree
        // rotation below turns the vertical axis to run across the text.
        Shader shader = new LinearGradient(0, 0, 0, w, colors, null, Shader.TileMode.MIRROR);
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(90);
        shader.setLocalMatrix(gradientMatrix);

        getPaint().setShader(shader);
    }
}

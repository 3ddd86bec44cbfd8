/*
 * TextView that paints its text with a linear gradient whose colours come from an integer array
 * resource named by the textgradient_colors_entries layout attribute, read once in the
 * constructor. onSizeChanged builds the gradient from those colours, or from the sunset colours
 * when none were set, over a length of the current width and rotated 120 degrees.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.melvozo.quoted_dash.R;

public class TextGradientColors extends TextView {
	int[] colors;
	
    public TextGradientColors(Context context) {
        // Reads no attributes, so colors stays null and the sunset fallback is used.
        super(context);
    }

    public TextGradientColors(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextGradientColors(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray mTypedArray=context.obtainStyledAttributes(attrs,R.styleable.TextGradientColors);
        Log.e("TextGradientColors","Has Value TextGradientColors_textgradient_colors_entries: "+mTypedArray.hasValue(R.styleable.TextGradientColors_textgradient_colors_entries));
        if(mTypedArray.hasValue(R.styleable.TextGradientColors_textgradient_colors_entries))
        {
        	// A resource id of 0 means the attribute named no resource, and colors then stays
        	// null.
        	int colorref=mTypedArray.getResourceId(R.styleable.TextGradientColors_textgradient_colors_entries, 0);
        	if(colorref!=0)
        		colors=this.getResources().getIntArray(colorref);
        }
        // recycle returns the TypedArray to a shared pool, so every value is read before this
        // call.
        mTypedArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("TextGradientColors","onSizeChanged called");
        int[] colorsSunset={ getResources().getColor(R.color.sunset_blue), getResources().getColor(R.color.sunset_red), getResources().getColor(R.color.sunset_orange) };
        // Fall back to the sunset gradient when no colour array was given
        Shader shader;
        if(colors!=null)
        	shader = new LinearGradient(0, 0, 0, w, colors, null, Shader.TileMode.MIRROR);
        else
        	shader=new LinearGradient(0, 0, 0, w, colorsSunset, null, Shader.TileMode.MIRROR);
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.setRotate(120);
        shader.setLocalMatrix(gradientMatrix);

        getPaint().setShader(shader);
    }
}

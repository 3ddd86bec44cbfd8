/*
 * Static helpers that apply paint effects to a TextView: a blur or emboss mask filter, or a
 * repeating bitmap fill. The mask-filter helpers first switch the view to a software layer on
 * Honeycomb and later, then set the filter on the view's paint and replace its paint flags.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

public class TextEffectsUtils {

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void setSoftwareLayerType(View mView) {
		// Mask filters are not supported by hardware-accelerated drawing on many API levels, so
		// the view is drawn in software instead.
		mView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public static void applyBlurMaskFilter(TextView mTextView, BlurMaskFilter.Blur mStyle) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setSoftwareLayerType(mTextView);
		}
		mTextView.setText(mStyle.name());

		// The radius is a tenth of the current text size, read before setTextSize(30) below, e.g.
		// 60 px text gives a 6 px blur.
		BlurMaskFilter mBlurMaskFilter = new BlurMaskFilter(
				mTextView.getTextSize() / 10, mStyle);

		mTextView.getPaint().setMaskFilter(mBlurMaskFilter);
		// setPaintFlags replaces every flag with LINEAR_TEXT_FLAG alone rather than adding it.
		mTextView.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
		mTextView.setTextSize(30);
	}

	public static void applyBlurMaskFilter_NEW(TextView mTextView,
			BlurMaskFilter.Blur mStyle) {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setSoftwareLayerType(mTextView);

		}

		BlurMaskFilter mBlurMaskFilter = new BlurMaskFilter(
				mTextView.getTextSize() / 10, mStyle);

		mTextView.getPaint().setMaskFilter(mBlurMaskFilter);
		mTextView.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
	}
	
	public static void applyEmbossMaskFilter(TextView mTextView,float[] direction,float ambient, float specular, float blurRadius){

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setSoftwareLayerType(mTextView);

		}
		
		EmbossMaskFilter mEmbossMaskFilter=new EmbossMaskFilter(direction, ambient, specular, blurRadius);
		mTextView.getPaint().setMaskFilter(mEmbossMaskFilter);
		mTextView.setPaintFlags(Paint.LINEAR_TEXT_FLAG);
		
	}
	
	
	public static void applyImageGradientEffect(Context mContext,TextView mTextView,int img){
Bitmap bitmap=BitmapFactory.decodeResource(mContext.getResources(), img);
Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
mTextView.getPaint().setShader(shader);
	}
	
	

}

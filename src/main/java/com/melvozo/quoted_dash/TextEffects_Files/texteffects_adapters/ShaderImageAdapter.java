/*
 * Reuses the parent grid's image cells and adds a tap handler that passes the tapped item to the
 * hosting text-effect screen, which paints the quote with it as a shader.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import com.melvozo.quoted_dash.Quote_Background.QuoteBKGridImageAdapter;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

/**
 * Grid of shader images from a typed array; a tap paints the quote with that image.
 */
public class ShaderImageAdapter extends QuoteBKGridImageAdapter {

	public ShaderImageAdapter(Activity context, TypedArray images) {
		super(context, images);
	}

	@Override
	public View getView(final int mPosition, View mView, ViewGroup mViewGroup) {
		View mImageView = super.getView(mPosition, mView, mViewGroup);
		// A new listener is set on every call, so a recycled cell always reports its current
		// position. The cast of the inherited activity throws ClassCastException if the host is
		// not an Act_TextEffect.
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Act_TextEffect) activity).performShaderClick(getItem(mPosition));
			}
		});
		return mImageView;
	}
}

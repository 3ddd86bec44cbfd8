package com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

/**
 * Grid of shader images from a typed array; a tap paints the quote with that image.
 */
public class ShaderImageAdapter extends BaseAdapter {

	private Act_TextEffect activity;
	TypedArray mTypedArrayImages;

	public ShaderImageAdapter(Activity context, TypedArray images) {
		activity = (Act_TextEffect) context;
		mTypedArrayImages = images;
	}

	@Override
	public int getCount() {
		return mTypedArrayImages.length();
	}

	@Override
	public Integer getItem(int mPosition) {
		return mTypedArrayImages.getResourceId(mPosition, R.drawable.white);
	}

	@Override
	public long getItemId(int mPosition) {
		return mPosition;
	}

	@Override
	public View getView(final int mPosition, View mView, ViewGroup mViewGroup) {
		ImageView mImageView = (ImageView) mView;
		if (mImageView == null) {
			int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
			mImageView = new ImageView(activity);
			mImageView.setLayoutParams(new GridView.LayoutParams(size, size));
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		mImageView.setImageResource(getItem(mPosition));
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.performShaderClick(getItem(mPosition));
			}
		});
		return mImageView;
	}
}

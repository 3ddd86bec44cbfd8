/*
 * Adapter that turns a TypedArray of drawable references into grid cells. Its static imageCell
 * also builds the cells for MyImageAdapter, so both grids share the same size and cropping.
 */
package com.melvozo.quoted_dash.Quote_Background;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvozo.quoted_dash.R;

/**
 * One square image cell per entry of a typed array of drawables.
 */
public class QuoteBKGridImageAdapter extends BaseAdapter {

	protected Activity activity;
	TypedArray mTypedArrayImages;

	public QuoteBKGridImageAdapter(Activity context, TypedArray images) {
		activity = context;
		mTypedArrayImages = images;
	}

	@Override
	public int getCount() {
		return mTypedArrayImages.length();
	}

	@Override
	public Integer getItem(int position) {
		// An entry that is not a resource reference falls back to R.drawable.black.
		return mTypedArrayImages.getResourceId(position, R.drawable.black);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * The recycled cell, or a new square image cell for a grid.
	 */
	public static ImageView imageCell(Activity activity, View convertView) {
		// The cast assumes recycled views come from this method and so are ImageViews.
		ImageView mImageView = (ImageView) convertView;
		if (mImageView == null) {
			// Cell height is 100 dp converted to pixels, so at density 2.0 it is 200 px; the width
			// follows the column.
			int size = (int) (100 * activity.getResources().getDisplayMetrics().density);
			mImageView = new ImageView(activity);
			mImageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			mImageView.setPadding(4, 4, 4, 4);
		}
		return mImageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView mImageView = imageCell(activity, convertView);
		mImageView.setImageResource(getItem(position));
		return mImageView;
	}
}

/*
 * Feeds a grid of colour swatches: each cell is one entry of the color_codes integer array from
 * resources, drawn as the cell's background colour, and recycled cells reuse their ImageView
 * through a ViewHolder kept in the view tag.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

public class ColorAdapter extends BaseAdapter {

	private Act_TextEffect activity;
	private LayoutInflater inflater;
	int[] gridColor;
	boolean isTextColor =true;

	public ColorAdapter(Activity context, int[] mArray) {
		// The cast requires the context to be an Act_TextEffect; any other Activity throws
		// ClassCastException here.
		activity = (Act_TextEffect) context;
		inflater = LayoutInflater.from(context);
		// The palette always comes from resources, and getCount, getItem and getView all index
		// this array.
		gridColor=activity.getResources().getIntArray(R.array.color_codes);
	}
	public ColorAdapter(Activity context, int[] mArray,boolean isTextColor) {
		activity = (Act_TextEffect) context;
		inflater = LayoutInflater.from(context);
		gridColor=activity.getResources().getIntArray(R.array.color_codes);
		this.isTextColor=isTextColor;
	}

	@Override
	public int getCount() {
		return gridColor.length;
	}

	@Override
	public Object getItem(int mPosition) {
		return gridColor[mPosition];
	}

	@Override
	public long getItemId(int mPosition) {
		return mPosition;
	}

	ViewHolder mViewHolder;

	@Override
	public View getView(int mPosition, View mView, ViewGroup mViewGroup) {
		mViewHolder = null;
		// Only a freshly inflated view looks up its ImageView; a recycled view already carries its
		// holder in the tag.
		if (mView == null) {
			mViewHolder = new ViewHolder();
			mView = inflater.inflate(R.layout.adapter_color, mViewGroup, false);
			mViewHolder.mImageView = (ImageView) mView
					.findViewById(R.id.color_img_color);
			mView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) mView.getTag();
		}

		// A zero entry stands for the custom colour picker cell
if(gridColor[mPosition] == 0)
	mViewHolder.mImageView.setBackgroundResource(R.drawable.selector_color_palet);
else
		mViewHolder.mImageView.setBackgroundColor(gridColor[mPosition]);

		return mView;
	}

	class ViewHolder {
		ImageView mImageView;
	}

}

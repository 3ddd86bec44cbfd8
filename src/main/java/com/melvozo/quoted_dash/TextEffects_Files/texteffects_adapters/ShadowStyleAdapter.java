/*
 * Shows ShadowEffect entries, each as its preview image with a selection marker. The adapter keeps
 * the caller's list by reference and reads the image and selected state from each ShadowEffect on
 * every bind, so the caller changes selection in the list objects and calls notifyDataSetChanged
 * to redraw.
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
import com.melvozo.quoted_dash.TextEffects_Files.ShadowEffect;

import java.util.ArrayList;

public class ShadowStyleAdapter extends BaseAdapter {
	
	private Act_TextEffect activity;
	private LayoutInflater inflater;
	
	ArrayList<ShadowEffect> mShadowEffects;
	

	public ShadowStyleAdapter(Activity context,ArrayList<ShadowEffect> mEffects) {
		activity = (Act_TextEffect) context;
		inflater = LayoutInflater.from(context);
		mShadowEffects=mEffects;
		
	}

	@Override
	public int getCount() {
		return mShadowEffects.size();
	}

	@Override
	public ShadowEffect getItem(int mPosition) {
		return mShadowEffects.get(mPosition);
	}

	@Override
	public long getItemId(int mPosition) {
		return mPosition;
	}
	
	ViewHolder mViewHolder;

	@Override
	public View getView(int mPosition, View mView, ViewGroup mViewGroup) {
		mViewHolder = null;
			if (mView == null) {
				mViewHolder = new ViewHolder();
				mView = inflater.inflate(R.layout.adapter_shadow_style, mViewGroup, false);
				mViewHolder.mImageViewShadowStyle = (ImageView) mView.findViewById(R.id.shadow_style_img_styleimage);
				mViewHolder.mImageViewSelected = (ImageView) mView.findViewById(R.id.shadow_style_img_style_selected);
				mView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) mView.getTag();
			}
			
			// Both views are set on every bind because a recycled row still shows the previous
			// entry's image and marker.
			mViewHolder.mImageViewShadowStyle.setImageResource(mShadowEffects.get(mPosition).getShadowEffectImage());
			// INVISIBLE rather than GONE keeps the marker's space, so rows keep the same layout
			// whether selected or not.
			if(mShadowEffects.get(mPosition).isSelected())
				mViewHolder.mImageViewSelected.setVisibility(View.VISIBLE);
			else
				mViewHolder.mImageViewSelected.setVisibility(View.INVISIBLE);
			return mView;
	}
	
	class ViewHolder{
		ImageView mImageViewShadowStyle,mImageViewSelected;
	}

}

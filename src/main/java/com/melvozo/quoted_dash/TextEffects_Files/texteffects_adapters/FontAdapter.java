/*
 * Lists font names for selection, drawing each name in its own typeface loaded from
 * assets/fonts/<name>.ttf and showing a tick on selected rows. A click passes the position to the
 * activity, then rewrites the shared font_selected flags so only the clicked row is true, and
 * refreshes the list. font_selected is the caller's array held by reference, so it must be at
 * least as long as font_names, and the caller sees every change.
 */
package com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

public class FontAdapter extends BaseAdapter {
	
	private Act_TextEffect activity;
	private LayoutInflater inflater;
	String[] font_names;
	boolean[] font_selected;
	

	public FontAdapter(Activity context,String[] mFonts,boolean[] mSelected) {
		activity = (Act_TextEffect) context;
		inflater = LayoutInflater.from(context);
		font_names=mFonts;
		font_selected=mSelected;
	}
	
	@Override
	public int getCount() {
		return font_names.length;
	}

	@Override
	public String getItem(int mPosition) {
		return font_names[mPosition];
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
				mView = inflater.inflate(R.layout.adapter_font, mViewGroup, false);
				mViewHolder.mLayoutMain=(RelativeLayout) mView.findViewById(R.id.font_parent_main);
				mViewHolder.mTextView = (TextView) mView.findViewById(R.id.font_txt_fontname);
				mViewHolder.mImageView = (ImageView) mView.findViewById(R.id.font_img_font_selected);
				// The listener is attached once per inflated row and reads the position from the
				// layout's tag, which getView resets on every bind, so a recycled row reports its
				// current position.
				mViewHolder.mLayoutMain.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View mView) {
						int mPosition=(Integer) mView.getTag();
						
						activity.performFontClick(mPosition);
						// Clearing every flag before setting one keeps a single selection, e.g.
						// clicking row 4 after row 2 leaves only index 4 true.
						initSelectedFontImage();
						font_selected[mPosition]=true;
						notifyDataSetChanged();

						
					}
				});
				mView.setTag(mViewHolder);
			} else {
				mViewHolder = (ViewHolder) mView.getTag();
			}
			
			mViewHolder.mLayoutMain.setTag(mPosition);
			
			mViewHolder.mTextView.setText(font_names[mPosition]);
			
			try{
			Typeface face=Typeface.createFromAsset(activity.getAssets(), "fonts/"+font_names[mPosition]+".ttf");
			
			mViewHolder.mTextView.setTypeface(face);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			
			
			if(font_selected[mPosition])
				mViewHolder.mImageView.setVisibility(View.VISIBLE);
			else
				mViewHolder.mImageView.setVisibility(View.GONE);
			
			
			return mView;
	}
	
	class ViewHolder{
		ImageView mImageView;
		TextView mTextView;
		RelativeLayout mLayoutMain;
	}
	
	private void initSelectedFontImage(){
		for(int i=0;i<font_names.length;i++)
			font_selected[i]=false;
	}

}

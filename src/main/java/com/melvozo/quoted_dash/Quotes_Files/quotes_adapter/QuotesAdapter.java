/*
 * Supplies rows of quote categories, pairing each category name with an image from a TypedArray at
 * the same index. The view framework calls getCount, then getView for each visible position.
 * getView inflates a row only when no recycled view is offered; otherwise it reuses the ViewHolder
 * stored in the row's tag.
 */
package com.melvozo.quoted_dash.Quotes_Files.quotes_adapter;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvozo.quoted_dash.R;

public class QuotesAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * The row count comes from this array alone, and img_quotes_selected is read at the same
	 * position, so index i of both describes one row.
	 */
	String[] quotes_categories;
	TypedArray img_quotes_selected;

	ViewHolder mViewHolder;

	public QuotesAdapter(Activity context, String[] quotes_cat,
			TypedArray img_selected) {
		activity = context;
		inflater = LayoutInflater.from(context);
		quotes_categories = quotes_cat;
		img_quotes_selected = img_selected;
	}

	@Override
	public int getCount() {
		return quotes_categories.length;
	}

	@Override
	public String getItem(int position) {
		return quotes_categories[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The holder is reset on each call so a row never keeps the holder of a previous bind; it
		// is then either created or taken from the recycled view's tag.
		mViewHolder = null;

		if (convertView == null) {

			mViewHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.quotes_design, parent,
					false);

			mViewHolder.mImageView = (ImageView) convertView
					.findViewById(R.id.quotes_design_img);

			mViewHolder.mTextView = (TextView) convertView
					.findViewById(R.id.quotes_design_txt_quote_name);

			convertView.setTag(mViewHolder);

		} else {

			mViewHolder = (ViewHolder) convertView.getTag();
		}
		// getResourceId falls back to 0 when the entry is not a resource reference.
		mViewHolder.mImageView.setImageResource(img_quotes_selected
				.getResourceId(position, 0)); // load image

		mViewHolder.mTextView.setText(quotes_categories[position]); // set quote
																	// cat.

		return convertView;
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
	}

}

/*
 * Supplies quote rows from a list of Quotes, each carrying a selected flag. One constructor builds
 * that list from plain strings, marking a quote selected when AppConstant.mQuotesFavorites
 * contains its text; the other takes a caller's list as is. getView sets the text and shows a
 * favourite icon only while AppConstant.isManageQuoteSelected is true, with the icon image
 * following each quote's flag.
 */
package com.melvozo.quoted_dash.Quotes_Files.quotes_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.Quotes_Files.Quotes;
import com.melvozo.quoted_dash.R;

import java.util.ArrayList;

public class QuotesDetailAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	String[] quotes_text;
	ArrayList<Quotes> mQuotes;

	ViewHolder mViewHolder;

	public QuotesDetailAdapter(Activity context, String[] quotes) {
		activity = context;
		inflater = LayoutInflater.from(context);
		// Only this constructor sets quotes_text; the list constructor leaves it null, and every
		// adapter method reads mQuotes alone.
		quotes_text = quotes;
		mQuotes = new ArrayList<Quotes>();
		for (String text : quotes) {
			// The flag is captured once here, so later changes to the favourites collection do not
			// reach these rows until a new adapter is built.
			mQuotes.add(new Quotes(text, AppConstant.mQuotesFavorites.contains(text)));
		}
	}

	public QuotesDetailAdapter(Activity context, ArrayList<Quotes> mArrayList) {
		activity = context;
		inflater = LayoutInflater.from(context);
		// The caller's list is held by reference, so changes the caller makes to it show up here.
		mQuotes = mArrayList;
	}

	@Override
	public int getCount() {
		return mQuotes.size();
	}

	@Override
	public Object getItem(int position) {
		return mQuotes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		mViewHolder = null;

		if (convertView == null) {

			mViewHolder = new ViewHolder();

			convertView = inflater.inflate(R.layout.quotes_detail_design,
					parent, false);

			mViewHolder.mTextView = (TextView) convertView
					.findViewById(R.id.quotes_detail_design_txt_quote);

			mViewHolder.mImageView = (ImageView) convertView
					.findViewById(R.id.quotes_detail_design_img_favorite);

			if (AppConstant.isManageQuoteSelected) {

				mViewHolder.mImageView.setVisibility(View.VISIBLE);

			} else {

				mViewHolder.mImageView.setVisibility(View.GONE);
			}

			convertView.setTag(mViewHolder);

		} else {

			mViewHolder = (ViewHolder) convertView.getTag();
		}

		mViewHolder.mTextView.setText(mQuotes.get(position).getQuoteText());

		// Visibility is set again on every bind because a recycled row may have been inflated
		// while the flag had the other value, and the check at inflation would leave it stale.
		if (AppConstant.isManageQuoteSelected) {

			mViewHolder.mImageView.setVisibility(View.VISIBLE);

			if (mQuotes.get(position).isQuoteSelected()) {

				mViewHolder.mImageView.setImageResource(R.drawable.fav_selected);

			} else {
				mViewHolder.mImageView.setImageResource(R.drawable.fav_normal);
			}

		} else {

			mViewHolder.mImageView.setVisibility(View.GONE);
		}

		return convertView;
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
	}
}

/*
 * Lists favourite quote strings, each row with a delete icon that removes its quote. A click reads
 * the row's position from the icon's tag, removes that entry from mQuotes, saves
 * AppConstant.mQuotesFavorites through Store_pref and calls notifyDataSetChanged so the list
 * redraws. The listener is attached once, when the row is inflated, but the icon tag is rewritten
 * on every getView, so a click always acts on the position the row was last bound to.
 */
package com.melvozo.quoted_dash.Quotes_Files.quotes_adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.Store_pref;
import com.melvozo.quoted_dash.R;

import java.util.ArrayList;

public class QuotesFavoriteAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Held by reference and shrunk in place by the delete listener.
	 */
	ArrayList<String> mQuotes;

	ViewHolder mViewHolder;

	Store_pref mStore_pref;

	public QuotesFavoriteAdapter(Activity context, ArrayList<String> quotes) {
		activity = context;
		inflater = LayoutInflater.from(context);
		mQuotes = quotes;
		mStore_pref = new Store_pref(activity);
	}

	@Override
	public int getCount() {
		return mQuotes.size();
	}

	@Override
	public String getItem(int position) {
		return mQuotes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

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

			mViewHolder.mImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// the tag holds the current position of a recycled row
					int pos = (Integer) v.getTag();

					// position is the value captured when this row was first inflated; after
					// deletions the list can be shorter, so this guard keeps the log from reading
					// past the end.
					if (position < mQuotes.size()) {
						Log.e("QuotesFavoriteAdapter", "Position: " + position
								+ " val: " + mQuotes.get(position));
					}

					Log.e("QuotesFavoriteAdapter", "Position: " + pos
							+ " val: " + mQuotes.get(pos));

					// The Integer was unboxed to int, so this removes by index: a tag of 2 in a
					// list of 4 removes the third quote and leaves 3 rows.
					mQuotes.remove(pos);

					mStore_pref.setFavorite(AppConstant.mQuotesFavorites);

					notifyDataSetChanged();
				}
			});

			convertView.setTag(mViewHolder);

		} else {

			mViewHolder = (ViewHolder) convertView.getTag();
		}

		// Set on every bind so the shared listener reads this row's new position rather than the
		// one from its previous use.
		mViewHolder.mImageView.setTag(position);
		mViewHolder.mTextView.setText(mQuotes.get(position));

		mViewHolder.mImageView.setImageResource(R.drawable.delete_normal);

		Log.e("QuotesFavoriteAdapter", "Position: " + position + " Tag: "
				+ mViewHolder.mImageView.getTag());

		Log.e("QuotesFavoriteAdapter", "Position: " + position + " Quote: "
				+ mQuotes.get(position));

		return convertView;
	}

	class ViewHolder {
		ImageView mImageView;
		TextView mTextView;
	}
}

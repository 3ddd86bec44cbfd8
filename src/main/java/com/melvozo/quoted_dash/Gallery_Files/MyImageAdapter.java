/*
 * Grid adapter over image paths. getView hands each cell's decode to one background thread and
 * posts the bitmap back to the UI thread. The path stored as the cell's tag decides whether the
 * result still belongs in that cell. stopImageLoader ends that thread, and the next getView starts
 * a fresh one.
 */
package com.melvozo.quoted_dash.Gallery_Files;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvozo.quoted_dash.Quote_Background.QuoteBKGridImageAdapter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A thumbnail cell per image path; each thumbnail is decoded on a loader thread and shown if its
 * cell still shows that path.
 */
public class MyImageAdapter extends BaseAdapter {

	private static final int THUMBNAIL_SIZE = 200;

	private Activity activity;
	ArrayList<String> mPaths;
	private ExecutorService mImageLoader;

	public MyImageAdapter(Activity context, ArrayList<String> paths) {
		activity = context;
		mPaths = paths;
	}

	/**
	 * Decodes the image at about THUMBNAIL_SIZE pixels wide.
	 */
	static Bitmap decodeThumbnail(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// The sample size is the width divided by THUMBNAIL_SIZE, with a minimum of 1: a
		// 1000-pixel-wide image gives 5, and anything under 400 wide gives 1.
		options.inSampleSize = Math.max(1, options.outWidth / THUMBNAIL_SIZE);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	@Override
	public int getCount() {
		return mPaths.size();
	}

	@Override
	public String getItem(int position) {
		return mPaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ImageView view = QuoteBKGridImageAdapter.imageCell(activity, convertView);
		final String path = mPaths.get(position);
		view.setTag(path);
		// Clears the old thumbnail so a recycled cell shows nothing until its own decode arrives.
		view.setImageBitmap(null);
		if (mImageLoader == null) {
			// With one thread, thumbnails decode one at a time in the order the cells asked for
			// them.
			mImageLoader = Executors.newSingleThreadExecutor();
		}
		mImageLoader.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap thumbnail = decodeThumbnail(path);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// A recycled cell may show another path by now.
						if (path.equals(view.getTag())) {
							view.setImageBitmap(thumbnail);
						}
					}
				});
			}
		});
		return view;
	}

	/**
	 * Drops the thumbnails still waiting; cells shown later start a new loader.
	 */
	public void stopImageLoader() {
		if (mImageLoader != null) {
			// shutdownNow discards queued decodes; a decode already running may still post its
			// result, which the tag check then filters.
			mImageLoader.shutdownNow();
			mImageLoader = null;
		}
	}
}

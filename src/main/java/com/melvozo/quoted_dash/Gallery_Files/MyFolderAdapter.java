/*
 * Adapter over the GalleryModel folders that AppUtils builds. Each row decodes its cover through
 * MyImageAdapter's thumbnail decoder, and a tap calls back into the owning
 * Act_GalleryPhotoSelectActivity with the row's position.
 */
package com.melvozo.quoted_dash.Gallery_Files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvozo.quoted_dash.Gallery_Files.datamodels.GalleryModel;
import com.melvozo.quoted_dash.R;

import java.util.ArrayList;

/**
 * The folder strip: each folder's cover and name; a tap shows that folder's photos in the grid.
 */
public class MyFolderAdapter extends BaseAdapter {

	private Act_GalleryPhotoSelectActivity activity;
	private LayoutInflater inflater;
	ArrayList<GalleryModel> mGalleryModels;

	public MyFolderAdapter(Act_GalleryPhotoSelectActivity context, ArrayList<GalleryModel> models) {
		activity = context;
		inflater = LayoutInflater.from(context);
		mGalleryModels = models;
	}

	@Override
	public int getCount() {
		return mGalleryModels.size();
	}

	@Override
	public GalleryModel getItem(int position) {
		return mGalleryModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are reused, but the cover below is decoded afresh on the calling thread each time a
		// row is bound, with no cache.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_gallery_folder, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.folder_img_cover))
				.setImageBitmap(MyImageAdapter.decodeThumbnail(getItem(position).folderImagePath));
		((TextView) convertView.findViewById(R.id.folder_txt_name)).setText(getItem(position).folderName);
		// The listener is set again on every bind because a recycled row may now stand for a
		// different position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.setFilesFromFolder(position);
			}
		});
		return convertView;
	}
}

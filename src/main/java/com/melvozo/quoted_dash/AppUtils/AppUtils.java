/*
 * Helpers shared by the screens: logging, grouping gallery images into folders, and reading and
 * writing the picture that AppConstant passes from screen to screen. loadEditImage and saveImage
 * are the two ends of that hand-off: a screen saves its result, stores the returned path in
 * IMAGE_EDIT_PATH, and the next screen loads it.
 */
package com.melvozo.quoted_dash.AppUtils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;

import com.melvozo.quoted_dash.Gallery_Files.datamodels.GalleryModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AppUtils {

	public static void printLogE(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void printLogI(String tag, String msg) {
		Log.i(tag, msg);
	}

	/**
	 * One folder per parent directory of the DATA column's paths, in the order the cursor first
	 * names them; a folder's cover is its first path. Closes the cursor.
	 */
	public static ArrayList<GalleryModel> getAllDirectoriesWithImages(Cursor cursor) {
		LinkedHashMap<String, GalleryModel> folders = new LinkedHashMap<String, GalleryModel>();
		if (cursor == null) {
			return new ArrayList<GalleryModel>();
		}
		int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		while (cursor.moveToNext()) {
			String path = cursor.getString(dataColumn);
			File folder = new File(path).getParentFile();
			// Folders are keyed by full parent path, so two folders with the same name in
			// different places stay separate. For example, /a/x.jpg, /b/y.jpg, /a/z.jpg give
			// folder a with cover x.jpg and images x and z, then folder b.
			GalleryModel model = folders.get(folder.getPath());
			if (model == null) {
				model = new GalleryModel();
				model.folderName = folder.getName();
				model.folderImagePath = path;
				folders.put(folder.getPath(), model);
			}
			model.folderImages.add(path);
		}
		cursor.close();
		return new ArrayList<GalleryModel>(folders.values());
	}

	/**
	 * The picture handed on between the screens: the file at IMAGE_EDIT_PATH, or the drawable
	 * IMAGE_EDIT_RESOURCE when the path is null.
	 */
	public static Bitmap loadEditImage(Context context) {
		if (AppConstant.IMAGE_EDIT_PATH != null) {
			return BitmapFactory.decodeFile(AppConstant.IMAGE_EDIT_PATH);
		}
		return BitmapFactory.decodeResource(context.getResources(), AppConstant.IMAGE_EDIT_RESOURCE);
	}

	/**
	 * Writes the picture as a PNG file in the app's files folder and returns its path.
	 */
	public static String saveImage(Context context, Bitmap bitmap, String name) throws IOException {
		// The same name always gives the same file, so each save replaces the previous one of that
		// name.
		File file = new File(context.getFilesDir(), name + ".png");
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return file.getPath();
	}
}

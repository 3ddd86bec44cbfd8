/*
 * Static fields that carry choices between screens instead of intent extras; any screen may read
 * or change them, and they last as long as the process.
 */
package com.melvozo.quoted_dash.AppUtils;

import android.graphics.Color;

import com.melvozo.quoted_dash.TextEffects_Files.TextEffect;

import java.util.ArrayList;

/**
 * State shared between the screens: the mode the home screen chose, the picture handed on to the
 * editor, the favourites and the quotes picked so far.
 */
public class AppConstant {

	public static boolean isManageQuoteSelected = false;
	/**
	 * Set by the home screen before it opens the background screen, and cleared by Act_Quotes when
	 * a picked quote goes there.
	 */
	public static boolean isCollageGridSelected = false;

	public static final int ACTIVITY_GRIDCOLLAGE_REQUEST = 101;
	/**
	 * GridCollageFrameOne returns this as its result code, not RESULT_OK, so the caller must
	 * compare against this value.
	 */
	public static final int ACTIVITY_GRIDCOLLAGE_RESULT = 102;

	// A file path, or null with a drawable resource id in IMAGE_EDIT_RESOURCE.
	public static String IMAGE_EDIT_PATH = null;
	public static int IMAGE_EDIT_RESOURCE = 0;

	public static int SHADOW_COLOR = Color.YELLOW;

	public static ArrayList<String> mQuotesFavorites = new ArrayList<String>();
	/**
	 * Act_Quotes appends one entry per picked quote; Act_TextEffect always edits the last one.
	 */
	public static ArrayList<TextEffect> mTextEffects = new ArrayList<TextEffect>();
}

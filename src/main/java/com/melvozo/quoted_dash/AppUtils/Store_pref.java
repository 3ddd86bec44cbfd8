/*
 * Reads and writes the favourites list under one preferences key; Act_Home loads it at start and
 * Act_Quotes writes the whole list after every change.
 */
package com.melvozo.quoted_dash.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps the favourite quotes in SharedPreferences, as one JSON array in their order.
 */
public class Store_pref {

	private static final String PREF_NAME = "quoted_dash";
	private static final String KEY_FAVORITES = "favorites";

	SharedPreferences mPreferences;

	public Store_pref(Context context) {
		mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public void setFavorite(ArrayList<String> favorites) {
		// Each call replaces the stored array with the whole list; apply writes it in the
		// background.
		mPreferences.edit().putString(KEY_FAVORITES, new JSONArray(favorites).toString()).apply();
	}

	public ArrayList<String> getFavorite() {
		ArrayList<String> favorites = new ArrayList<String>();
		try {
			// A missing key gives an empty list; unparseable content lands in the catch, keeping
			// whatever was read before the failure.
			JSONArray array = new JSONArray(mPreferences.getString(KEY_FAVORITES, "[]"));
			for (int i = 0; i < array.length(); i++) {
				favorites.add(array.getString(i));
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
		}
		return favorites;
	}
}

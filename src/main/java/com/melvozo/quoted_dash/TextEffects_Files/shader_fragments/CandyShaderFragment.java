/*
 * Shows the candy group of shader images in a grid. onCreateView inflates the layout, finds the
 * grid and hands the resource array shader_candy to ShaderImageAdapter, which fills the grid's
 * cells.
 */
package com.melvozo.quoted_dash.TextEffects_Files.shader_fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters.ShaderImageAdapter;

public class CandyShaderFragment extends Fragment {

	GridView mGridView;

	TypedArray mTypedArrayCandy;

	public CandyShaderFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_candy_shader, container,
				false);
		// init views

		mGridView = (GridView) view.findViewById(R.id.frag_candy_shader_grid);
		// The TypedArray is obtained again on each onCreateView, so every new view gets a fresh
		// array held in this field.
		mTypedArrayCandy = getResources().obtainTypedArray(R.array.shader_candy);

		// set gridview
		mGridView.setAdapter(new ShaderImageAdapter(getActivity(),
				mTypedArrayCandy));

		return view;
	}

}

/*
 * Shows the text group of shader images in a grid. The layout and grid id match the candy and
 * hot-metal fragments; only the array shader_text differs.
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

public class TextShaderFragment extends Fragment {

	GridView mGridView;

	TypedArray mTypedArrayText;

	public TextShaderFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_candy_shader, container,
				false);
		// init views

		mGridView = (GridView) view.findViewById(R.id.frag_candy_shader_grid);
		// As in the sibling fragments, the array is obtained per onCreateView and handed to the
		// adapter below.
		mTypedArrayText = getResources().obtainTypedArray(R.array.shader_text);

		// set gridview
		mGridView.setAdapter(new ShaderImageAdapter(getActivity(),
				mTypedArrayText));

		return view;
	}

}

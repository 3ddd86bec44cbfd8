/*
 * Inherits all collage behaviour; only the inflated layout differs, so its extra cells get
 * listeners through CELL_IDS.
 */
package com.melvozo.quoted_dash.Photo_Grid;

import com.melvozo.quoted_dash.R;

/**
 * GridCollageFrameOne with the three-cell layout.
 */
public class GridCollageFrameThree extends GridCollageFrameOne {

    @Override
    protected int getLayoutId() {
        return R.layout.grid_collage_three;
    }
}

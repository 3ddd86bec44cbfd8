/*
 * Everything but the layout is inherited, and CELL_IDS finds this layout's cells by id.
 */
package com.melvozo.quoted_dash.Photo_Grid;

import com.melvozo.quoted_dash.R;

/**
 * GridCollageFrameOne with the two-cell layout.
 */
public class GridCollageFrameTwo extends GridCollageFrameOne {

    @Override
    protected int getLayoutId() {
        return R.layout.grid_collage_two;
    }
}

// Stand-in for the HListView library (not served by any registry): a horizontal strip that shows
// one view a row of its adapter; each row view takes its own taps.
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends HorizontalScrollView {

    private final LinearLayout mRow;

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        addView(mRow);
    }

    /**
     * Builds every row view once, with no recycling or data-change refresh, unlike the library's
     * HListView.
     */
    public void setAdapter(ListAdapter adapter) {
        mRow.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            mRow.addView(adapter.getView(i, null, mRow));
        }
    }
}

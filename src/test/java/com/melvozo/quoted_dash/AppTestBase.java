/*
 * Base for the Robolectric tests. Before each test it clears AppConstant's static mode flags, edit
 * target and lists. It also gives subclasses two helpers: one clicks an adapter item and drains
 * the main looper, the other reads the activity started next.
 */
package com.melvozo.quoted_dash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's shared state starts anew for each test, as in a new run of the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    @Before
    public void resetAppState() {
        AppConstant.isManageQuoteSelected = false;
        AppConstant.isCollageGridSelected = false;
        AppConstant.IMAGE_EDIT_PATH = null;
        AppConstant.IMAGE_EDIT_RESOURCE = 0;
        AppConstant.mQuotesFavorites.clear();
        AppConstant.mTextEffects.clear();
    }

    protected static void clickItem(AdapterView<?> view, int position) {
        // Passes a null view and the position as the id. Idling the main looper runs whatever the
        // click posted before the test checks results.
        view.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}

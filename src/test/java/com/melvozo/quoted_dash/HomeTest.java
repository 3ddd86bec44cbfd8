/*
 * Checks the home screen: each entry starts its screen and sets AppConstant's two mode flags, and
 * the gradient entry takes its colours from a resource array.
 */
package com.melvozo.quoted_dash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.Gallery_Files.Act_GalleryPhotoSelectActivity;
import com.melvozo.quoted_dash.Quote_Background.Act_QuoteBackground;
import com.melvozo.quoted_dash.Quotes_Files.Act_Quotes;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients.TextGradientColors;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    @Test
    public void eachEntryOpensItsScreenInItsMode() {
        Act_Home home = Robolectric.setupActivity(Act_Home.class);
        int[] entries = {R.id.home_quotes, R.id.home_manage_quotes, R.id.home_backgrounds, R.id.home_grid_collage, R.id.home_gallery};
        Class<?>[] screens = {Act_Quotes.class, Act_Quotes.class, Act_QuoteBackground.class, Act_QuoteBackground.class,
                Act_GalleryPhotoSelectActivity.class};
        // Expected flags by index: quotes sets neither, manage quotes sets manage only,
        // backgrounds also sets manage only, and grid collage and gallery set both. Nothing resets
        // the flags between clicks, so each click must set both flags itself to match its row.
        boolean[] manage = {false, true, true, true, true};
        boolean[] collage = {false, false, false, true, true};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
            assertEquals(manage[i], AppConstant.isManageQuoteSelected);
            assertEquals(collage[i], AppConstant.isCollageGridSelected);
        }
    }

    @Test
    public void gradientEntryTakesItsColoursFromTheLayout() throws Exception {
        TextGradientColors entry = Robolectric.setupActivity(Act_Home.class).findViewById(R.id.home_backgrounds);
        // colors is private in TextGradientColors, so it is read by reflection and compared with
        // the home_gradient int array.
        java.lang.reflect.Field colors = TextGradientColors.class.getDeclaredField("colors");
        colors.setAccessible(true);
        assertArrayEquals(entry.getResources().getIntArray(R.array.home_gradient), (int[]) colors.get(entry));
    }
}

/*
 * Tests the quotes screen in browse and manage modes, each reached from home. Browsing picks a
 * quote into mTextEffects and opens backgrounds. Manage mode toggles favourites, which Store_pref
 * saves and the next home start reads back.
 */
package com.melvozo.quoted_dash.Quotes_Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvozo.quoted_dash.Act_Home;
import com.melvozo.quoted_dash.AppTestBase;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.Store_pref;
import com.melvozo.quoted_dash.Quote_Background.Act_QuoteBackground;
import com.melvozo.quoted_dash.Quotes_Files.quotes_adapter.QuotesDetailAdapter;
import com.melvozo.quoted_dash.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class QuotesTest extends AppTestBase {

    private Act_Quotes openQuotes(int entry) {
        Act_Home home = Robolectric.setupActivity(Act_Home.class);
        home.findViewById(entry).performClick();
        // Builds Act_Quotes from the exact intent home started, after home's click has set the
        // mode flags.
        return Robolectric.buildActivity(Act_Quotes.class, nextStarted(home)).setup().get();
    }

    @Test
    public void pickingAQuoteAddsItsTextEffectAndOpensBackgrounds() {
        Act_Quotes quotes = openQuotes(R.id.home_quotes);
        ListView list = quotes.findViewById(R.id.quotes_list);
        // The list first shows three categories. Tapping category 1 lists three quotes from
        // quotes_friendship, and index 2 of that array is expected to be the quote at position 2.
        assertEquals(3, list.getAdapter().getCount());
        clickItem(list, 1);
        String quote = quotes.getResources().getStringArray(R.array.quotes_friendship)[2];
        assertEquals(3, list.getAdapter().getCount());
        clickItem(list, 2);
        // The picked text becomes the first TextEffect in AppConstant.mTextEffects.
        assertEquals(quote, AppConstant.mTextEffects.get(0).getTextQuote());
        assertEquals(Act_QuoteBackground.class.getName(), nextStarted(quotes).getComponent().getClassName());

        // back and home: list -> categories -> close
        quotes.onBackPressed();
        // Back returns to the category list, whose item 0 is the first category. The toolbar home
        // item then closes the screen.
        assertEquals(quotes.getResources().getStringArray(R.array.quotes_categories)[0], list.getAdapter().getItem(0));
        shadowOf(quotes).clickMenuItem(android.R.id.home);
        assertTrue(quotes.isFinishing());
    }

    @Test
    public void manageTogglesFavouritesThatSurviveARestart() {
        Act_Quotes quotes = openQuotes(R.id.home_manage_quotes);
        ListView list = quotes.findViewById(R.id.quotes_list);
        // Category 0 opens quotes_life, and each tap then toggles a favourite. Quote 0 is starred,
        // 1 is starred then unstarred, and 2 is starred, leaving life[0] and life[2].
        clickItem(list, 0);
        clickItem(list, 0);
        clickItem(list, 1);
        clickItem(list, 1);
        clickItem(list, 2);
        String[] life = quotes.getResources().getStringArray(R.array.quotes_life);
        View row = list.getAdapter().getView(0, null, list);
        ImageView star = row.findViewById(R.id.quotes_detail_design_img_favorite);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertEquals(R.drawable.fav_selected, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Rebinding the same row view to position 1 must switch the star back to fav_normal, so a
        // recycled row never keeps a stale icon.
        list.getAdapter().getView(1, row, list);
        assertEquals(R.drawable.fav_normal, shadowOf(star.getDrawable()).getCreatedFromResId());

        // a new start reads the saved favourites back
        AppConstant.mQuotesFavorites.clear();
        Robolectric.setupActivity(Act_Home.class);
        assertEquals(Arrays.asList(life[0], life[2]), AppConstant.mQuotesFavorites);
    }

    @Test
    public void deleteOnARecycledFavouriteRowRemovesThatQuote() {
        Act_Quotes quotes = openQuotes(R.id.home_manage_quotes);
        AppConstant.mQuotesFavorites.addAll(Arrays.asList("a", "b", "c"));
        // Opens the favourites list seeded with a, b and c.
        quotes.findViewById(R.id.quotes_btn_favorites).performClick();
        ListView list = quotes.findViewById(R.id.quotes_list);
        View row = list.getAdapter().getView(0, null, list);
        // The row built for position 0 is rebound to position 1. Tapping its star removes b, not
        // a, and the stored list matches.
        list.getAdapter().getView(1, row, list).findViewById(R.id.quotes_detail_design_img_favorite).performClick();
        assertEquals(Arrays.asList("a", "c"), AppConstant.mQuotesFavorites);
        assertEquals(Arrays.asList("a", "c"), new Store_pref(quotes).getFavorite());
    }

    @Test
    public void detailAdapterShowsQuotesGivenAsTexts() {
        Act_Quotes quotes = openQuotes(R.id.home_quotes);
        ListView list = quotes.findViewById(R.id.quotes_list);
        // QuotesDetailAdapter also accepts a plain String array.
        list.setAdapter(new QuotesDetailAdapter(quotes, new String[]{"a", "b"}));
        assertEquals(2, list.getAdapter().getCount());
        TextView text = list.getAdapter().getView(1, null, list).findViewById(R.id.quotes_detail_design_txt_quote);
        assertEquals("b", text.getText().toString());
    }
}

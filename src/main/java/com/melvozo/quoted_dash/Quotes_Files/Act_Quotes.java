/*
 * One ListView walks three levels by swapping adapters, and the current adapter's class tells
 * onItemClick and onBackPressed which level is showing. A category tap loads that category's
 * string array. A quote tap either toggles its favourite state, saving the whole list through
 * Store_pref, or appends a TextEffect for the quote and opens the background screen.
 * AppConstant.isManageQuoteSelected, set by the home screen, decides between those two.
 */
package com.melvozo.quoted_dash.Quotes_Files;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.Store_pref;
import com.melvozo.quoted_dash.Quote_Background.Act_QuoteBackground;
import com.melvozo.quoted_dash.Quotes_Files.quotes_adapter.QuotesAdapter;
import com.melvozo.quoted_dash.Quotes_Files.quotes_adapter.QuotesDetailAdapter;
import com.melvozo.quoted_dash.Quotes_Files.quotes_adapter.QuotesFavoriteAdapter;
import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.TextEffect;


/**
 * Categories, a category's quotes and the favourites in one list whose adapter is swapped. In
 * manage mode a tap toggles a favourite; otherwise it picks the quote for a picture.
 */
public class Act_Quotes extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView mListView;
    Store_pref mStore_pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        mStore_pref = new Store_pref(this);

        mListView = (ListView) findViewById(R.id.quotes_list);
        mListView.setOnItemClickListener(this);
        findViewById(R.id.quotes_btn_favorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable from any level; back from the favourites returns to the categories.
                mListView.setAdapter(new QuotesFavoriteAdapter(Act_Quotes.this, AppConstant.mQuotesFavorites));
            }
        });
        showCategories();
    }

    private void showCategories() {
        mListView.setAdapter(new QuotesAdapter(this, getResources().getStringArray(R.array.quotes_categories),
                getResources().obtainTypedArray(R.array.quotes_categories_images)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object adapter = mListView.getAdapter();
        if (adapter instanceof QuotesAdapter) {
            // quotes_lists holds, at each category's position, the id of that category's quote
            // array, so it must stay in the same order as quotes_categories.
            TypedArray lists = getResources().obtainTypedArray(R.array.quotes_lists);
            mListView.setAdapter(new QuotesDetailAdapter(this,
                    getResources().getStringArray(lists.getResourceId(position, 0))));
            // The TypedArray is needed only for the id lookup, so it is recycled at once.
            lists.recycle();
        } else if (AppConstant.isManageQuoteSelected) {
            // In the favourites list only the delete icon acts in manage mode.
            if (adapter instanceof QuotesDetailAdapter) {
                Quotes quote = (Quotes) mListView.getAdapter().getItem(position);
                // Flip first, then add or remove the text to match, then save the whole list so
                // the stored copy never lags behind the shared one.
                quote.setQuoteSelected(!quote.isQuoteSelected());
                if (quote.isQuoteSelected()) {
                    AppConstant.mQuotesFavorites.add(quote.getQuoteText());
                } else {
                    // remove drops only the first equal string.
                    AppConstant.mQuotesFavorites.remove(quote.getQuoteText());
                }
                mStore_pref.setFavorite(AppConstant.mQuotesFavorites);
                ((QuotesDetailAdapter) adapter).notifyDataSetChanged();
            }
        } else {
            TextEffect mTextEffect = new TextEffect();
            // In the favourites list, position indexes AppConstant.mQuotesFavorites directly, the
            // list that adapter was built on.
            mTextEffect.setTextQuote(adapter instanceof QuotesDetailAdapter
                    ? ((Quotes) mListView.getAdapter().getItem(position)).getQuoteText() : AppConstant.mQuotesFavorites.get(position));
            AppConstant.mTextEffects.add(mTextEffect);
            // Clearing the flag makes the background screen open as it does from the home screen's
            // Backgrounds entry.
            AppConstant.isCollageGridSelected = false;
            startActivity(new Intent(this, Act_QuoteBackground.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every menu item counts as handled; only the up arrow does anything.
        return true;
    }

    @Override
    public void onBackPressed() {
        // list -> categories -> close
        if (mListView.getAdapter() instanceof QuotesAdapter) {
            super.onBackPressed();
        } else {
            showCategories();
        }
    }
}

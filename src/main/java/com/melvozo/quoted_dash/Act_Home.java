/*
 * Starts the app and routes to the other screens. On creation it loads the saved favourites into
 * the shared list. Each tap then writes the AppConstant mode flag that the next screen reads and
 * starts that screen, so the flag is set before startActivity runs.
 */
package com.melvozo.quoted_dash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.Store_pref;
import com.melvozo.quoted_dash.Gallery_Files.Act_GalleryPhotoSelectActivity;
import com.melvozo.quoted_dash.Quote_Background.Act_QuoteBackground;
import com.melvozo.quoted_dash.Quotes_Files.Act_Quotes;

/**
 * Launcher: one entry for each screen, each setting the mode flags its screen reads before opening it.
 */
public class Act_Home extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The favourites saved by an earlier run are read back once, when the app starts.
        AppConstant.mQuotesFavorites.clear();
        // The list is cleared just above, so recreating this screen replaces the favourites rather
        // than appending a second copy.
        AppConstant.mQuotesFavorites.addAll(new Store_pref(this).getFavorite());

        findViewById(R.id.home_quotes).setOnClickListener(this);
        findViewById(R.id.home_manage_quotes).setOnClickListener(this);
        findViewById(R.id.home_backgrounds).setOnClickListener(this);
        findViewById(R.id.home_grid_collage).setOnClickListener(this);
        findViewById(R.id.home_gallery).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Backgrounds and Collage keep this default; they differ only in the collage flag, so both
        // open the same background screen.
        Class<?> screen = Act_QuoteBackground.class;
        switch (v.getId()) {
            case R.id.home_quotes:
            case R.id.home_manage_quotes:
                // A tap on Quotes sets the flag false and Manage Quotes sets it true; Act_Quotes
                // checks it on each quote tap.
                AppConstant.isManageQuoteSelected = v.getId() == R.id.home_manage_quotes;
                screen = Act_Quotes.class;
                break;
            case R.id.home_backgrounds:
            case R.id.home_grid_collage:
                AppConstant.isCollageGridSelected = v.getId() == R.id.home_grid_collage;
                break;
            // Gallery leaves both flags as earlier taps set them.
            case R.id.home_gallery:
                screen = Act_GalleryPhotoSelectActivity.class;
                break;
        }
        startActivity(new Intent(this, screen));
    }
}

/*
 * Lets the user pick an image category, then an image from that category's grid, and routes the
 * pick by the static flag AppConstant.isCollageGridSelected. In collage mode each category loads a
 * frames array, and a grid click opens one of three collage screens for a result. A returned file
 * path goes on to the editor and this screen finishes. Otherwise a doodle array is loaded and the
 * clicked drawable id goes straight to the editor. Two layouts swap places: categories first, then
 * the grid after a category click. Back or home returns from the grid to the categories before
 * leaving.
 */
package com.melvozo.quoted_dash.Quote_Background;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.ImageEffects_Files.Act_EditGalleryImage;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameOne;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameThree;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameTwo;
import com.melvozo.quoted_dash.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Act_QuoteBackground extends AppCompatActivity implements View.OnClickListener {

    //    Ad Views
    AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd interstitial;

    //    LinearLayout stuff
    LinearLayout mLayoutCategories, mLayoutGridImages;
    /**
     * Eight category tiles, which onClick tells apart by view id, so each id needs a case there.
     */
    LinearLayout mLinearLayoutBirthday, mLinearLayoutWedding, mLinearLayoutVacation, mLinearLayoutLove,
            mLinearLayoutFriend, mLinearLayoutFamily, mLinearLayoutFamous, mLinearLayoutFunny;

    //    GridView stuff
    GridView mGridView;
    /**
     * Array for the category on screen, null before the first category click. Each new click
     * recycles the previous array, and onDestroy recycles the last one.
     */
    TypedArray mTypedArrayImages = null;

    //    StartApp ad
    private StartAppAd startAppAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the banner's loadAd below, so that adRequest is built.
        loadAd(savedInstanceState);
        setContentView(R.layout.activity_act_quote_background);

//        admob adView
        mAdView = (AdView) findViewById(R.id.quote_bk_adView);
        mAdView.loadAd(adRequest);

        mLayoutCategories = (LinearLayout) findViewById(R.id.quote_bk_layout_categories);
        mLinearLayoutBirthday = (LinearLayout) findViewById(R.id.quote_bk_layout_birthday);
        mLinearLayoutWedding = (LinearLayout) findViewById(R.id.quote_bk_layout_wedding);
        mLinearLayoutVacation = (LinearLayout) findViewById(R.id.quote_bk_layout_vacation);
        mLinearLayoutLove = (LinearLayout) findViewById(R.id.quote_bk_layout_love);
        mLinearLayoutFriend = (LinearLayout) findViewById(R.id.quote_bk_layout_friend);
        mLinearLayoutFamily = (LinearLayout) findViewById(R.id.quote_bk_layout_family);
        mLinearLayoutFamous = (LinearLayout) findViewById(R.id.quote_bk_layout_famous);
        mLinearLayoutFunny = (LinearLayout) findViewById(R.id.quote_bk_layout_funny);


        mLayoutGridImages = (LinearLayout) findViewById(R.id.quote_bk_layout_grid_images);
        mGridView = (GridView) findViewById(R.id.quote_bk_gridview);

        mLinearLayoutBirthday.setOnClickListener(this);
        mLinearLayoutWedding.setOnClickListener(this);
        mLinearLayoutVacation.setOnClickListener(this);
        mLinearLayoutLove.setOnClickListener(this);
        mLinearLayoutFriend.setOnClickListener(this);
        mLinearLayoutFamily.setOnClickListener(this);
        mLinearLayoutFamous.setOnClickListener(this);
        mLinearLayoutFunny.setOnClickListener(this);

        // Starts on the category list; the grid shows only after a category with images is picked.
        mLayoutCategories.setVisibility(LinearLayout.VISIBLE);
        mLayoutGridImages.setVisibility(LinearLayout.GONE);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is read at click time, as it is in onClick when choosing the array.
                if (AppConstant.isCollageGridSelected) {
                    // Positions map three per screen: 0 to 2 open frame one, 3 to 5 frame two and
                    // 6 to 8 frame three. For example, position 4 sends the fifth resource of the
                    // array to GridCollageFrameTwo. Clicks past 8 do nothing.
                    if (position >= 0 && position <= 2) {
                        Intent mIntent = new Intent(Act_QuoteBackground.this, GridCollageFrameOne.class);
                        // Falls back to the black drawable if the entry holds no resource id.
                        mIntent.putExtra("img_id", mTypedArrayImages.getResourceId(position, R.drawable.black));
                        startActivityForResult(mIntent, AppConstant.ACTIVITY_GRIDCOLLAGE_REQUEST);
                    } else if (position >= 3 && position <= 5) {
                        Intent mIntent = new Intent(Act_QuoteBackground.this, GridCollageFrameTwo.class);
                        mIntent.putExtra("img_id", mTypedArrayImages.getResourceId(position, R.drawable.black));
                        startActivityForResult(mIntent, AppConstant.ACTIVITY_GRIDCOLLAGE_REQUEST);
                    } else if (position >= 6 && position <= 8) {
                        Intent mIntent = new Intent(Act_QuoteBackground.this, GridCollageFrameThree.class);
                        mIntent.putExtra("img_id", mTypedArrayImages.getResourceId(position, R.drawable.black));
                        startActivityForResult(mIntent, AppConstant.ACTIVITY_GRIDCOLLAGE_REQUEST);
                    }
                } else {
                    // A null path plus a drawable id tells the editor to load a bundled image; 0
                    // is the fallback when the entry holds no resource.
                    AppConstant.IMAGE_EDIT_PATH = null;
                    Intent mIntent = new Intent(Act_QuoteBackground.this, Act_EditGalleryImage.class);
                    AppConstant.IMAGE_EDIT_RESOURCE = mTypedArrayImages.getResourceId(position, 0);
                    startActivity(mIntent);
                }
            }
        });

        // Clears any path left over from an earlier screen on entry.
        AppConstant.IMAGE_EDIT_PATH = null;

        // The title reflects the mode at creation only, since onCreate is the only place that
        // reads it for this.
        if (AppConstant.isCollageGridSelected) {
            setTitle("Pick Grid Collage Style");
        } else {
            setTitle(getResources().getString(R.string.Act_QuoteBackground));
        }

    }

    @Override
    public void onClick(View v) {

        // Each category maps to a frames array in collage mode and to a doodle array otherwise.
        // The array stays in mTypedArrayImages for the grid click handler until the next category
        // click, which recycles it.
        if (mTypedArrayImages != null)
            mTypedArrayImages.recycle();
        // Only the eight tiles use this listener, so one case always assigns a fresh array. For
        // example, with the collage flag set the wedding tile loads wedding_frames; without it,
        // doodle_2_images.
        switch (v.getId()) {
            case R.id.quote_bk_layout_birthday:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.birthday_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_1_images);
                }
                break;
            case R.id.quote_bk_layout_wedding:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.wedding_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_2_images);
                }
                break;
            case R.id.quote_bk_layout_vacation:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.vacation_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_3_images);
                }
                break;
            case R.id.quote_bk_layout_love:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.love_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_4_images);
                }
                break;
            case R.id.quote_bk_layout_friend:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.friends_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_5_images);
                }
                break;
            case R.id.quote_bk_layout_family:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.family_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_6_images);
                }
                break;
            case R.id.quote_bk_layout_famous:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.famous_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_7_images);
                }
                break;
            case R.id.quote_bk_layout_funny:
                if (AppConstant.isCollageGridSelected) {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.funny_frames);
                } else {
                    mTypedArrayImages = getResources().obtainTypedArray(R.array.doodle_8_images);
                }
                break;

        }
        // An empty array leaves the category list showing and pops a toast; the array is still
        // held until the next click or onDestroy.
        if (mTypedArrayImages.length() > 0) {
            // The adapter gets the same TypedArray that the click handler reads, so both see the
            // same positions.
            mGridView.setAdapter(new QuoteBKGridImageAdapter(Act_QuoteBackground.this, mTypedArrayImages));
            mLayoutCategories.setVisibility(LinearLayout.GONE);
            mLayoutGridImages.setVisibility(LinearLayout.VISIBLE);
        } else {
            Toast.makeText(getApplicationContext(), "Sorry images not available.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // only handle results coming back from the grid collage screens
        if (resultCode == AppConstant.ACTIVITY_GRIDCOLLAGE_RESULT && requestCode == AppConstant.ACTIVITY_GRIDCOLLAGE_REQUEST) {
            AppUtils.printLogE(getLocalClassName() + "OnActivityresult()", "requestCode: " + requestCode);
            AppUtils.printLogE(getLocalClassName() + "OnActivityresult()", "resultCode: " + resultCode);

            // A result without the path extra is ignored, and the user stays on the grid.
            if (data.hasExtra("GridCollageFilePath")) {
                AppConstant.IMAGE_EDIT_PATH = data.getStringExtra("GridCollageFilePath");

                AppUtils.printLogE(getLocalClassName() + "OnActivityresult()", "IMAGE_EDIT_PATH: " + AppConstant.IMAGE_EDIT_PATH);

                // finish removes this picker, so going back from the editor skips it; resource 0
                // then tells the editor to use the path.
                finish();
                AppConstant.IMAGE_EDIT_RESOURCE = 0;
                Intent mIntent = new Intent(this, Act_EditGalleryImage.class);
                startActivity(mIntent);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home acts like back: from the grid it returns to the categories, otherwise it
                // closes the screen. It returns true for every item.
                if (mLayoutGridImages.getVisibility() == LinearLayout.VISIBLE) {
                    mLayoutCategories.setVisibility(LinearLayout.VISIBLE);
                    mLayoutGridImages.setVisibility(LinearLayout.GONE);
                } else {
                    finish();
                }
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same grid-then-categories step as the home button, so both exits behave alike.
        if (mLayoutGridImages.getVisibility() == LinearLayout.VISIBLE) {
            mLayoutCategories.setVisibility(LinearLayout.VISIBLE);
            mLayoutGridImages.setVisibility(LinearLayout.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void loadAd(Bundle savedInstanceState) {
//            Start App Ads
        StartAppAd.init(this, getString(R.string.startapp_app_id), getString(R.string.startapp_dev_id));
        // Kept so that onResume can forward lifecycle calls to it.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
        StartAppSDK.init(this, getString(R.string.startapp_app_id), Boolean.toString(true));

//        admob Ads
        adRequest = new AdRequest.Builder().build();
        // The adRequest built just above is shared by this interstitial, the banner and
        // displayInterstitial.
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getResources().getString(R.string.admob_interstial));
        interstitial.loadAd(adRequest);
    }

    /**
     * Starts another request, and shows an ad only if one is already reported as loaded.
     */
    public void displayInterstitial() {
        interstitial.loadAd(adRequest);
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last category array, which onClick would otherwise have recycled on the
        // next click.
        if (mTypedArrayImages != null)
            mTypedArrayImages.recycle();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // onCreate always sets startAppAd before the first resume.
        super.onResume();

//            Start app Ad
        startAppAd.onResume();
    }
}

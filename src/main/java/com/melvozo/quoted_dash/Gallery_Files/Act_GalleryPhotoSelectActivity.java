/*
 * Lists device images folder by folder and opens the chosen image in the editor. On the first
 * onStart, setImagesOnAdapater shows a progress dialog and queries the MediaStore on a worker
 * thread. The resulting folder list feeds the folder strip, while folder 0 fills the grid through
 * setFilesFromFolder on the UI thread. The handler then closes the dialog and attaches both
 * adapters. A grid click hands the image path to the editor through static AppConstant fields. Ads
 * are set up in onCreate before the layout, because the banner reuses the request built there.
 */
package com.melvozo.quoted_dash.Gallery_Files;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.Gallery_Files.datamodels.GalleryModel;
import com.melvozo.quoted_dash.ImageEffects_Files.Act_EditGalleryImage;
import com.melvozo.quoted_dash.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.TreeSet;

public class Act_GalleryPhotoSelectActivity extends AppCompatActivity {

    private GridView gridView;
    private MyImageAdapter imageAdapter;
    private MyFolderAdapter myFolderAdapter;
    /**
     * Paths of the folder on screen, in grid order, so a click position indexes this list
     * directly; each setFilesFromFolder call rebuilds it.
     */
    ArrayList<String> paths;
    private ArrayList<GalleryModel> galleryModels;
    /**
     * Dialog shown during the scan; it is null when none is showing, which both the handler and
     * onDestroy check.
     */
    private ProgressDialog pd;
    /**
     * True only until the first load starts, so later onStart calls, such as after returning from
     * the editor, do not query again.
     */
    boolean isStart = true;
    HListView mListView;

    //    admob adView
    AdView mAdView;
    AdRequest adRequest;
    private InterstitialAd interstitial;

    //    StartApp Ads
    private StartAppAd startAppAd;

    // 0: load images, 1: show images, 2: show images and folders
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message first closes the scan dialog, whatever its code.
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }

            switch (msg.what) {
                case 0:
                    setImagesOnAdapater();
                    break;
                case 1:
                    gridView.setAdapter(imageAdapter);
                    break;
                // Sent by the worker after the scan. It is queued on the main thread after the
                // runnable that set imageAdapter, so the grid keeps folder 0. With no images,
                // imageAdapter is still null and the grid stays empty.
                case 2:
                    gridView.setAdapter(imageAdapter);
                    mListView.setAdapter(myFolderAdapter);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before mAdView.loadAd below, which uses the adRequest built in loadAd.
        loadAd(savedInstanceState);
        setContentView(R.layout.activity_gallery_photosselect);

//        admob adView
        mAdView = (AdView) findViewById(R.id.gallery_adView);
        mAdView.loadAd(adRequest);

        gridView = (GridView) findViewById(R.id.gridview);
        mListView = (HListView) findViewById(R.id.photos_list_directories);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(Act_GalleryPhotoSelectActivity.this, Act_EditGalleryImage.class);
                // The editor takes its input from these two static fields. Here it gets a file
                // path with resource 0; the background picker instead sets a null path and a
                // drawable id.
                AppConstant.IMAGE_EDIT_PATH = paths.get(position);

                AppConstant.IMAGE_EDIT_RESOURCE = 0;
                startActivity(mIntent);
            }
        });

    }

    private void setImagesOnAdapater() {
        // Cleared before the thread starts, so another onStart during the scan does not launch a
        // second one.
        isStart = false;
        pd = ProgressDialog.show(Act_GalleryPhotoSelectActivity.this, "Show Images", "Get Images ... ...");

        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                String[] columns = {MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media._ID};
                String[] projection = {MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.TITLE,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.LATITUDE,
                        MediaStore.Images.Media.LONGITUDE,
                        MediaStore.Images.Media.WIDTH,
                        MediaStore.Images.Media.HEIGHT};

                // Newest first, but setFilesFromFolder lists each folder in its TreeSet's sorted
                // order rather than this query order.
                final String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";
                Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, orderBy);

                // Assigned here on the worker thread, and read on the UI thread only through the
                // posts below.
                galleryModels = AppUtils.getAllDirectoriesWithImages(imagecursor);

                myFolderAdapter = new MyFolderAdapter(Act_GalleryPhotoSelectActivity.this, galleryModels);
                // setFilesFromFolder touches the grid, so it runs on the UI thread. It shows
                // folder 0; with no images there is no folder and the grid stays empty.
                Act_GalleryPhotoSelectActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        if (!galleryModels.isEmpty())
                            setFilesFromFolder(0);
                    }
                });
                handler.sendEmptyMessage(2);
            }

        });
        thread.start();
    }

    public void setFilesFromFolder(int position) {
        // The position indexes galleryModels, and get throws on an empty list, which is why the
        // caller checks isEmpty before asking for folder 0.
        TreeSet<String> set = galleryModels.get(position).folderImages;

        paths = new ArrayList<>();
        for (String path : set) {
            paths.add(path);
        }

        // A new adapter replaces the old one on each call; paths and imageAdapter must stay in
        // step for the click handler.
        imageAdapter = new MyImageAdapter(this, paths);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void onStart() {
        Log.e("onStart", "onStart called: isStart: " + isStart);

        // Runs the scan only on the first start.
        if (isStart)
            setImagesOnAdapater();

        super.onStart();
    }

    @Override
    protected void onStop() {
        try {
            // Null until a folder has been shown. Exceptions are printed rather than rethrown, so
            // stopping the activity carries on.
            if (imageAdapter != null) {
                imageAdapter.stopImageLoader();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still showing if the activity is destroyed mid-scan.
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, consuming even the ones not handled.
        return true;
    }


    //    load Ads
    private void loadAd(Bundle savedInstanceState) {
//            Start App Ads
        StartAppAd.init(this, getString(R.string.startapp_app_id), getString(R.string.startapp_dev_id));
        // Kept so that onResume can forward lifecycle calls to it.
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(StartAppAd.AdMode.OFFERWALL);
        StartAppSDK.init(this, getString(R.string.startapp_app_id), Boolean.toString(true));

//        admob Ads
        adRequest = new AdRequest.Builder().build();
        // The adRequest built just above is shared by the banner in onCreate, this interstitial
        // and displayInterstitial.
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getResources().getString(R.string.admob_interstial));
        interstitial.loadAd(adRequest);
    }

    /**
     * Starts another request and shows an ad only if isLoaded already reports one ready; otherwise
     * nothing appears.
     */
    public void displayInterstitial() {
        interstitial.loadAd(adRequest);
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    @Override
    public void onResume() {
        // onCreate always runs loadAd first, so startAppAd is set by the time of any resume.
        super.onResume();

//            Start app Ad
        startAppAd.onResume();
    }
}

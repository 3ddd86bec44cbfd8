/*
 * Loads the handed-on picture, lists four effects, and redraws the picture through the chosen
 * ColorMatrix on each tap. mBitmap always holds the untouched picture and mBitmapEffect the one
 * shown, so effects never stack: each is computed from the original. The text button saves
 * mBitmapEffect, points IMAGE_EDIT_PATH at the file and opens Act_TextEffect, which loads it again
 * through AppUtils.loadEditImage.
 */
package com.melvozo.quoted_dash.ImageEffects_Files;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.ImageEffects_Files.ImageEffects.ImageEffect;
import com.melvozo.quoted_dash.ImageEffects_Files.texteffects_adapter.ImageEffectsAdapter;
import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the picture handed on by IMAGE_EDIT_PATH / IMAGE_EDIT_RESOURCE, applies a colour-matrix
 * effect to it, and hands the result on to the text effects as a file.
 */
public class Act_EditGalleryImage extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static final float[] SEPIA = {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0};
    /**
     * Each row of a 4x5 ColorMatrix computes a channel as a weighted sum plus an offset. Here each
     * colour becomes 255 minus itself, so red 200 becomes 55, and alpha is kept.
     */
    private static final float[] INVERT = {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0};

    ImageView mImageView;
    Bitmap mBitmap, mBitmapEffect;
    ArrayList<ImageEffect> mImageEffects = new ArrayList<ImageEffect>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gallery_image);

        mBitmap = AppUtils.loadEditImage(this);
        // Starts equal to the original so the text button has a picture to save before any effect
        // is picked.
        mBitmapEffect = mBitmap;
        mImageView = (ImageView) findViewById(R.id.edit_img_picture);
        mImageView.setImageBitmap(mBitmap);

        // The first argument is the id that onItemClick switches on, so it must match one of its
        // cases; any other id leaves the identity matrix and draws an unchanged copy.
        mImageEffects.add(new ImageEffect(0, "Normal", 0));
        mImageEffects.add(new ImageEffect(1, "Grayscale", 0));
        mImageEffects.add(new ImageEffect(2, "Sepia", 0));
        mImageEffects.add(new ImageEffect(3, "Invert", 0));
        ListView mListView = (ListView) findViewById(R.id.edit_list_effects);
        mListView.setAdapter(new ImageEffectsAdapter(this, mImageEffects));
        mListView.setOnItemClickListener(this);

        findViewById(R.id.edit_btn_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    AppConstant.IMAGE_EDIT_PATH = AppUtils.saveImage(Act_EditGalleryImage.this, mBitmapEffect, "edit");
                    // Set only after a successful save; on failure both hand-off fields keep their
                    // earlier values and the screen stays open.
                    AppConstant.IMAGE_EDIT_RESOURCE = 0;
                    startActivity(new Intent(Act_EditGalleryImage.this, Act_TextEffect.class));
                } catch (IOException ex) {
                    AppUtils.printLogE("Act_EditGalleryImage", "picture not saved: " + ex);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ColorMatrix matrix = new ColorMatrix();
        switch (mImageEffects.get(position).getEffectID()) {
            case 0:
                // Normal shows the original itself, with no copy drawn.
                mBitmapEffect = mBitmap;
                mImageView.setImageBitmap(mBitmap);
                return;
            case 1:
                matrix.setSaturation(0);
                break;
            case 2:
                matrix.set(SEPIA);
                break;
            case 3:
                matrix.set(INVERT);
                break;
        }
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // A new ARGB_8888 bitmap of the original's size; drawing the original onto it through the
        // filtered paint fixes the effect into its pixels.
        mBitmapEffect = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(mBitmapEffect).drawBitmap(mBitmap, 0, 0, paint);
        mImageView.setImageBitmap(mBitmapEffect);
    }
}

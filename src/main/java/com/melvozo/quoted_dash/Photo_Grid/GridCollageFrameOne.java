/*
 * Collage editor whose layout comes from getLayoutId, which the Two and Three subclasses override.
 * Cell taps launch the system image picker with the cell's index as the request code, and
 * onActivityResult uses that code to find the cell to fill. Done renders the whole frame view into
 * a bitmap, saves it through AppUtils.saveImage and finishes with the path.
 */
package com.melvozo.quoted_dash.Photo_Grid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the frame given as "img_id" with photo cells on it; a tap on a cell picks a photo into
 * it, and Done draws the collage to an image file whose path goes back as "GridCollageFilePath".
 * This screen has one cell; GridCollageFrameTwo and Three only name a layout with more.
 */
public class GridCollageFrameOne extends AppCompatActivity implements View.OnClickListener {

    // The request code of a photo pick is the index of its cell here.
    static final int[] CELL_IDS = {R.id.collage_cell_1, R.id.collage_cell_2, R.id.collage_cell_3};

    /**
     * Called once from onCreate before any view lookup; the layout must hold collage_frame,
     * collage_img_frame, collage_btn_done and some of the CELL_IDS.
     */
    protected int getLayoutId() {
        return R.layout.grid_collage_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ((ImageView) findViewById(R.id.collage_img_frame))
                .setImageResource(getIntent().getIntExtra("img_id", R.drawable.black));
        for (int id : CELL_IDS) {
            View cell = findViewById(id);
            // Layouts with fewer cells lack the later ids, so findViewById returns null for them
            // and they are skipped.
            if (cell != null) {
                cell.setOnClickListener(this);
            }
        }
        findViewById(R.id.collage_btn_done).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.collage_btn_done) {
            saveCollage();
            return;
        }
        for (int i = 0; i < CELL_IDS.length; i++) {
            if (CELL_IDS[i] == v.getId()) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), i);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the cell as it was.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            ((ImageView) findViewById(CELL_IDS[requestCode])).setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private void saveCollage() {
        View frame = findViewById(R.id.collage_frame);
        // The bitmap takes the frame view's current size, and draw copies everything inside the
        // frame, cells and frame image together.
        Bitmap collage = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(collage));
        try {
            String path = AppUtils.saveImage(this, collage, "collage");
            // Carries the result code from AppConstant rather than RESULT_OK; the screen stays
            // open if saving fails.
            setResult(AppConstant.ACTIVITY_GRIDCOLLAGE_RESULT, new Intent().putExtra("GridCollageFilePath", path));
            finish();
        } catch (IOException ex) {
            AppUtils.printLogE("GridCollageFrameOne", "collage not saved: " + ex);
        }
    }
}

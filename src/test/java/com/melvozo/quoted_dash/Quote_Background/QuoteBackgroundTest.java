/*
 * Tests the background picker in normal and collage modes. In normal mode, a category tap shows
 * its image grid and an image opens the editor by resource id. Back steps from the grid to the
 * categories, then closes the screen. In collage mode, each grid cell starts one of three frame
 * screens for a result. The frame writes a collage file, and its result sends the picker on to the
 * editor with that path.
 */
package com.melvozo.quoted_dash.Quote_Background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvozo.quoted_dash.AppTestBase;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.ImageEffects_Files.Act_EditGalleryImage;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameOne;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameThree;
import com.melvozo.quoted_dash.Photo_Grid.GridCollageFrameTwo;
import com.melvozo.quoted_dash.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class QuoteBackgroundTest extends AppTestBase {

    @Test
    public void backgroundImageOpensTheEditorWithItsResource() {
        Act_QuoteBackground screen = Robolectric.setupActivity(Act_QuoteBackground.class);
        View categories = screen.findViewById(R.id.quote_bk_layout_categories);
        screen.findViewById(R.id.quote_bk_layout_funny).performClick();
        // The funny category has no images, so a toast appears and the category list stays
        // visible.
        assertEquals("Sorry images not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, categories.getVisibility());

        screen.findViewById(R.id.quote_bk_layout_birthday).performClick();
        GridView grid = screen.findViewById(R.id.quote_bk_gridview);
        assertEquals(View.GONE, categories.getVisibility());
        // Birthday has three images. Position 1 is art_blue, passed as a resource with
        // IMAGE_EDIT_PATH left null.
        assertEquals(3, grid.getAdapter().getCount());
        clickItem(grid, 1);
        assertEquals(Act_EditGalleryImage.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertNull(AppConstant.IMAGE_EDIT_PATH);
        assertEquals(R.drawable.art_blue, AppConstant.IMAGE_EDIT_RESOURCE);

        // The first back hides the grid and shows the categories again; the second finishes the
        // screen.
        screen.onBackPressed();
        assertEquals(View.VISIBLE, categories.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void collagePositionsOpenFrameScreensInBlocksOfThree() {
        // Set before setup so the screen starts in collage mode.
        AppConstant.isCollageGridSelected = true;
        Act_QuoteBackground screen = Robolectric.setupActivity(Act_QuoteBackground.class);
        screen.findViewById(R.id.quote_bk_layout_love).performClick();
        GridView grid = screen.findViewById(R.id.quote_bk_gridview);
        assertEquals(9, grid.getAdapter().getCount());
        Class<?>[] frames = {GridCollageFrameOne.class, GridCollageFrameTwo.class, GridCollageFrameThree.class};
        // Positions map to frames by position / 3: 0–2 open FrameOne, 3–5 FrameTwo and 6–8
        // FrameThree. For example, 4 / 3 = 1 opens FrameTwo. Each is started for a result, with
        // the grid item's value as the img_id extra.
        for (int position = 0; position < 9; position++) {
            clickItem(grid, position);
            Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(frames[position / 3].getName(), started.getComponent().getClassName());
            assertEquals((int) grid.getAdapter().getItem(position), started.getIntExtra("img_id", 0));
        }
    }

    @Test
    public void collageOfPickedPhotosIsWrittenAndOpensTheEditor() throws Exception {
        AppConstant.isCollageGridSelected = true;
        Act_QuoteBackground screen = Robolectric.setupActivity(Act_QuoteBackground.class);
        screen.findViewById(R.id.quote_bk_layout_birthday).performClick();
        // Position 3 is in the second block, so this opens GridCollageFrameTwo, which is then
        // built from the captured intent.
        clickItem((GridView) screen.findViewById(R.id.quote_bk_gridview), 3);
        Intent frameIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        GridCollageFrameTwo frame = Robolectric.buildActivity(GridCollageFrameTwo.class, frameIntent).setup().get();

        // A solid green 50x50 PNG in the cache dir is the photo the pick result will point to.
        File photo = new File(frame.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        frame.findViewById(R.id.collage_cell_2).performClick();
        Intent pick = shadowOf(frame).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeding the ACTION_PICK result back with the file URI loads the photo into cell 2.
        shadowOf(frame).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertNotNull(((ImageView) frame.findViewById(R.id.collage_cell_2)).getDrawable());

        frame.findViewById(R.id.collage_btn_done).performClick();
        assertTrue(frame.isFinishing());
        // Done finishes the frame with result code ACTIVITY_GRIDCOLLAGE_RESULT and the collage
        // file path in the GridCollageFilePath extra.
        assertEquals(AppConstant.ACTIVITY_GRIDCOLLAGE_RESULT, shadowOf(frame).getResultCode());
        Intent result = shadowOf(frame).getResultIntent();
        Bitmap collage = BitmapFactory.decodeFile(result.getStringExtra("GridCollageFilePath"));
        View cell = frame.findViewById(R.id.collage_cell_2);
        // In these checks a collage x equals the cell's left plus 24. The middle of cell 2 is
        // green, and 5 px into the unfilled cell 1 shows the collage_cell colour.
        assertEquals(Color.GREEN, collage.getPixel(cell.getLeft() + 24 + cell.getWidth() / 2, collage.getHeight() / 2));
        assertEquals(screen.getResources().getColor(R.color.collage_cell),
                collage.getPixel(frame.findViewById(R.id.collage_cell_1).getLeft() + 24 + 5, collage.getHeight() / 2));

        // Handing the frame's result to the picker opens the editor with the collage path and
        // resource 0.
        shadowOf(screen).receiveResult(frameIntent, AppConstant.ACTIVITY_GRIDCOLLAGE_RESULT, result);
        assertEquals(Act_EditGalleryImage.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals(result.getStringExtra("GridCollageFilePath"), AppConstant.IMAGE_EDIT_PATH);
        assertEquals(0, AppConstant.IMAGE_EDIT_RESOURCE);
    }
}

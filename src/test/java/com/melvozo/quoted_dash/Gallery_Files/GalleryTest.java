/*
 * Drives the gallery screen against a fake MediaStore provider whose rows come from Photos.paths,
 * so each test sets paths before the activity starts and queries it. Real PNG files are written
 * under the cache dir so that decoding works. The tests check folder grouping, switching folders
 * from the strip, opening the editor with a file path, and a device with no photos.
 */
package com.melvozo.quoted_dash.Gallery_Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppTestBase;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.Gallery_Files.datamodels.GalleryModel;
import com.melvozo.quoted_dash.ImageEffects_Files.Act_EditGalleryImage;
import com.melvozo.quoted_dash.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class GalleryTest extends AppTestBase {

    /** The device's MediaStore for this run: image paths, newest first. */
    public static class Photos extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates sees the test's paths. It persists
         * across tests, so every test assigns it first.
         */
        static String[] paths = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets all rows whatever the projection, selection or order, with the row
            // index as _ID.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            for (int i = 0; i < paths.length; i++) {
                cursor.addRow(new Object[]{paths[i], i});
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String photo(String folder, String name) throws Exception {
        // The subfolder name becomes the folder name the gallery shows, for example Camera or
        // Shots.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40x40 PNG, only so the file decodes as an image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void folderStripSwitchesTheGridAndAPhotoOpensTheEditor() throws Exception {
        String camera = photo("Camera", "b.png"), other = photo("Shots", "c.png");
        // Order matters: a Camera photo comes first, so Camera is folder 0 with two images and
        // Shots is folder 1 with one.
        Photos.paths = new String[]{camera, other, photo("Camera", "a.png")};
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore queries to
        // Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Act_GalleryPhotoSelectActivity gallery = Robolectric.setupActivity(Act_GalleryPhotoSelectActivity.class);
        GridView grid = gallery.findViewById(R.id.gridview);
        ViewGroup strip = (ViewGroup) ((ViewGroup) gallery.findViewById(R.id.photos_list_directories)).getChildAt(0);
        // Folders appear asynchronously. This polls up to 200 times at 20 ms (about 4 s), idling
        // the looper to run posted UI work, until the strip has children.
        for (int wait = 0; wait < 200 && strip.getChildCount() == 0; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Before any folder tap, the grid shows folder 0, Camera, with its two photos.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("Shots", ((TextView) strip.getChildAt(1).findViewById(R.id.folder_txt_name)).getText());

        // Tapping Shots swaps the grid to its single photo. Opening it sends the editor the file
        // path, and IMAGE_EDIT_RESOURCE stays 0.
        strip.getChildAt(1).performClick();
        assertEquals(other, grid.getAdapter().getItem(0));
        clickItem(grid, 0);
        assertEquals(Act_EditGalleryImage.class.getName(), nextStarted(gallery).getComponent().getClassName());
        assertEquals(other, AppConstant.IMAGE_EDIT_PATH);
        assertEquals(0, AppConstant.IMAGE_EDIT_RESOURCE);
    }

    @Test
    public void aDeviceWithNoPhotosShowsAnEmptyGrid() throws Exception {
        Photos.paths = new String[]{};
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        Act_GalleryPhotoSelectActivity gallery = Robolectric.setupActivity(Act_GalleryPhotoSelectActivity.class);
        // Waits up to about 4 s for the dialog the activity shows to close. getLatestDialog is
        // dereferenced, so this relies on the activity having shown one.
        for (int wait = 0; wait < 200 && ShadowDialog.getLatestDialog().isShowing(); wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no rows, the activity stays open and never sets a grid adapter.
        assertFalse(gallery.isFinishing());
        assertNull(((GridView) gallery.findViewById(R.id.gridview)).getAdapter());
    }

    @Test
    public void imagesAreGroupedByFolderInFirstSeenOrderWithoutDuplicates() {
        // Columns here are _ID then DATA, the reverse of Photos, so both tests pass only if the
        // path column is looked up by name.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        // b/2.png appears twice. Folders come in first-seen order (b, then a), and each folder's
        // cover is its first path seen. Images are kept sorted without duplicates, so b holds
        // 1.png then 2.png.
        for (String path : new String[]{"/p/b/2.png", "/p/a/9.png", "/p/b/1.png", "/p/b/2.png"}) {
            cursor.addRow(new Object[]{0, path});
        }
        ArrayList<GalleryModel> folders = AppUtils.getAllDirectoriesWithImages(cursor);
        assertEquals(2, folders.size());
        assertEquals("b", folders.get(0).folderName);
        assertEquals("/p/b/2.png", folders.get(0).folderImagePath);
        assertEquals(Arrays.asList("/p/b/1.png", "/p/b/2.png"), new ArrayList<>(folders.get(0).folderImages));
        assertEquals("a", folders.get(1).folderName);
        assertNotNull(folders.get(1).folderImages.first());
    }
}

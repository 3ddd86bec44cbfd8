/*
 * Tests the photo editor. It shows the picture from IMAGE_EDIT_RESOURCE or IMAGE_EDIT_PATH,
 * effects in the list repaint it, and the text button carries the edited picture on to the
 * text-effect screen.
 */
package com.melvozo.quoted_dash.ImageEffects_Files;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.melvozo.quoted_dash.AppTestBase;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.Act_TextEffect;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class EditGalleryImageTest extends AppTestBase {

    private static int shownPixel(Activity activity, int imageView) {
        // Assumes the ImageView holds a BitmapDrawable and reads its top-left pixel.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(imageView)).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void effectChangesThePictureAndTextTakesItOn() {
        AppConstant.IMAGE_EDIT_RESOURCE = R.drawable.art_red;
        Act_EditGalleryImage editor = Robolectric.setupActivity(Act_EditGalleryImage.class);
        ListView effects = editor.findViewById(R.id.edit_list_effects);
        // art_red's top-left pixel is expected to be rgb(198, 40, 40).
        assertEquals(Color.rgb(198, 40, 40), shownPixel(editor, R.id.edit_img_picture));
        clickItem(effects, 3);
        // Effect 3 inverts each channel, so 198 becomes 57 and 40 becomes 215, giving rgb(57, 215,
        // 215). Effect 0 restores the original pixel.
        int inverted = Color.rgb(255 - 198, 255 - 40, 255 - 40);
        assertEquals(inverted, shownPixel(editor, R.id.edit_img_picture));
        clickItem(effects, 0);
        assertEquals(Color.rgb(198, 40, 40), shownPixel(editor, R.id.edit_img_picture));

        clickItem(effects, 3);
        editor.findViewById(R.id.edit_btn_text).performClick();
        Intent text = nextStarted(editor);
        assertEquals(Act_TextEffect.class.getName(), text.getComponent().getClassName());
        // Opening the text screen leaves IMAGE_EDIT_RESOURCE at 0, yet that screen still shows the
        // inverted pixel. The edited picture therefore reaches it by some route other than the
        // resource id.
        assertEquals(0, AppConstant.IMAGE_EDIT_RESOURCE);
        Act_TextEffect textEffect = Robolectric.buildActivity(Act_TextEffect.class, text).setup().get();
        assertEquals(inverted, shownPixel(textEffect, R.id.text_img_picture));
    }

    @Test
    public void pictureFromAGalleryFileIsShown() throws Exception {
        Bitmap photo = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // saveImage writes the bitmap and returns a path, which the editor decodes and shows as
        // solid blue.
        AppConstant.IMAGE_EDIT_PATH = AppUtils.saveImage(RuntimeEnvironment.getApplication(), photo, "photo");
        Act_EditGalleryImage editor = Robolectric.setupActivity(Act_EditGalleryImage.class);
        assertEquals(Color.BLUE, shownPixel(editor, R.id.edit_img_picture));
    }
}

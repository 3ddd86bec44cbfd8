/*
 * Tests the text-effect screen, opened with one TextEffect already in AppConstant.mTextEffects and
 * art_blue as the picture. Each control restyles the on-screen MyTextView and also records the
 * choice on that shared TextEffect, so the assertions check both. A second test checks that the
 * font and shadow lists each allow only one selection.
 */
package com.melvozo.quoted_dash.TextEffects_Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppTestBase;
import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.MyWidgets.MyTextView;
import com.melvozo.quoted_dash.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TextEffectTest extends AppTestBase {

    Act_TextEffect screen;
    MyTextView quote;
    TextEffect effect;

    @Before
    public void openWithAPickedQuote() {
        // JUnit runs AppTestBase's reset before this method, so mTextEffects is empty and this
        // effect is the only one the screen finds.
        effect = new TextEffect();
        effect.setTextQuote("Well begun is half done.");
        AppConstant.mTextEffects.add(effect);
        AppConstant.IMAGE_EDIT_RESOURCE = R.drawable.art_blue;
        screen = Robolectric.setupActivity(Act_TextEffect.class);
        quote = screen.findViewById(R.id.text_txt_quote);
    }

    private void clickFont(int position) {
        ((ListView) screen.findViewById(R.id.text_list_fonts)).getChildAt(position).findViewById(R.id.font_parent_main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choicesStyleTheQuoteAndAreRecorded() {
        assertEquals("Well begun is half done.", quote.getText().toString());

        clickFont(1);
        // Font 1 is DejaVuSerif-Italic, and the effect stores the font by that name.
        assertNotEquals(Typeface.DEFAULT, quote.getTypeface());
        assertEquals("DejaVuSerif-Italic", effect.getFontTypeFace());

        clickItem((GridView) screen.findViewById(R.id.text_grid_text_color), 2);
        // Text colour 2 is 0xFFF44336. Shadow colour 1 with shadow 2, named Glow, gives a black
        // shadow of radius 12.
        assertEquals(0xFFF44336, quote.getCurrentTextColor());
        assertEquals(0xFFF44336, effect.getTextColor());
        clickItem((GridView) screen.findViewById(R.id.text_grid_shadow_color), 1);
        clickItem((GridView) screen.findViewById(R.id.text_grid_shadow), 2);
        assertEquals(12f, quote.getShadowRadius(), 0);
        assertEquals(Color.BLACK, quote.getShadowColor());
        assertEquals("Glow", effect.getmShadowEffect().getShadowName());

        int[] tabs = {R.id.text_btn_candy, R.id.text_btn_hot_metal, R.id.text_btn_text_shader};
        int[] arrays = {R.array.shader_candy, R.array.shader_hot_metals, R.array.shader_text};
        for (int i = 0; i < tabs.length; i++) {
            // Each tab fills frag_candy_shader_grid with three images from its array. The shader
            // is cleared first so the BitmapShader check proves this tap set it, and the effect
            // keeps the resource id at index 1.
            screen.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            GridView shaders = screen.findViewById(R.id.frag_candy_shader_grid);
            assertEquals(3, shaders.getAdapter().getCount());
            quote.getPaint().setShader(null);
            // Clicks the cell view itself, because ShaderImageAdapter sets its listener on the
            // cell rather than using the grid's item click.
            shaders.getAdapter().getView(1, null, shaders).performClick();
            assertTrue(quote.getPaint().getShader() instanceof BitmapShader);
            assertEquals(screen.getResources().obtainTypedArray(arrays[i]).getResourceId(1, 0), effect.getTextGradientImage());
        }

        ViewGroup blurs = screen.findViewById(R.id.text_panel_blur);
        // The blur panel's first four children read NORMAL, SOLID, OUTER and INNER, and child 2
        // sets a BlurMaskFilter.
        assertEquals("NORMAL SOLID OUTER INNER", ((TextView) blurs.getChildAt(0)).getText() + " " + ((TextView) blurs.getChildAt(1)).getText()
                + " " + ((TextView) blurs.getChildAt(2)).getText() + " " + ((TextView) blurs.getChildAt(3)).getText());
        blurs.getChildAt(2).performClick();
        assertTrue(quote.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        screen.findViewById(R.id.text_btn_emboss).performClick();
        assertTrue(quote.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        // The etherel button sets a gray shadow, and spooky sets it back to black.
        screen.findViewById(R.id.text_btn_etherel).performClick();
        assertEquals(Color.GRAY, quote.getShadowColor());
        screen.findViewById(R.id.text_btn_spooky).performClick();
        assertEquals(Color.BLACK, quote.getShadowColor());
    }

    @Test
    public void onlyTheLastFontAndShadowChosenAreTicked() {
        ListView fonts = screen.findViewById(R.id.text_list_fonts);
        clickFont(0);
        clickFont(2);
        // Only the last font clicked, 2, shows its tick; the others are GONE.
        for (int i = 0; i < fonts.getChildCount(); i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.GONE,
                    fonts.getChildAt(i).findViewById(R.id.font_img_font_selected).getVisibility());
        }
        GridView shadows = screen.findViewById(R.id.text_grid_shadow);
        clickItem(shadows, 0);
        clickItem(shadows, 3);
        // After shadows 0 then 3 are clicked, only item 3 reports isSelected.
        for (int i = 0; i < shadows.getAdapter().getCount(); i++) {
            assertEquals(i == 3, ((ShadowEffect) shadows.getAdapter().getItem(i)).isSelected());
        }
    }
}

/*
 * Builds the styling screen from shared state: the picture from AppUtils.loadEditImage and the
 * last TextEffect in AppConstant.mTextEffects. Each control changes the on-screen MyTextView and
 * writes the same choice into that TextEffect, so the shared list always holds the current style.
 * Tab buttons switch which picker panel is visible, and shader buttons swap a fragment in one
 * container. Fonts and shader images come back through performFontClick and performShaderClick.
 */
package com.melvozo.quoted_dash.TextEffects_Files;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.MyWidgets.MyTextView;
import com.melvozo.quoted_dash.R;
import com.melvozo.quoted_dash.TextEffects_Files.shader_fragments.CandyShaderFragment;
import com.melvozo.quoted_dash.TextEffects_Files.shader_fragments.HotMetalShaderFragment;
import com.melvozo.quoted_dash.TextEffects_Files.shader_fragments.TextShaderFragment;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters.ColorAdapter;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters.FontAdapter;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_adapters.ShadowStyleAdapter;
import com.melvozo.quoted_dash.TextEffects_Files.texteffects_gradients.TextEffectsUtils;

import java.util.ArrayList;

/**
 * The picture with the current quote on it, styled live by the pickers of one panel at a time.
 * Each choice is recorded in the quote's TextEffect.
 */
public class Act_TextEffect extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    // Each tab button shows the panel at the same index.
    static final int[] TAB_IDS = {R.id.text_btn_fonts, R.id.text_btn_colors, R.id.text_btn_shadow,
            R.id.text_btn_shaders, R.id.text_btn_effects};
    /**
     * Must match TAB_IDS in length and order; showPanel hides every panel except the one at the
     * given index.
     */
    static final int[] PANEL_IDS = {R.id.text_list_fonts, R.id.text_panel_colors, R.id.text_grid_shadow,
            R.id.text_panel_shaders, R.id.text_panel_effects};

    MyTextView mTextView;
    TextEffect mTextEffect;
    String[] mFonts;
    ArrayList<ShadowEffect> mShadowEffects = new ArrayList<ShadowEffect>();
    ShadowStyleAdapter mShadowStyleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_effect);

        ((ImageView) findViewById(R.id.text_img_picture)).setImageBitmap(AppUtils.loadEditImage(this));
        // Backgrounds, Collage and Gallery come here without a picked quote.
        if (AppConstant.mTextEffects.isEmpty()) {
            // This runs only when the list is empty; otherwise the last picked quote, with the
            // style it already has, is reused here.
            TextEffect sample = new TextEffect();
            sample.setTextQuote(getString(R.string.sample_quote));
            AppConstant.mTextEffects.add(sample);
        }
        // The last entry is edited in place, so every change below is seen by any screen that
        // reads the shared list.
        mTextEffect = AppConstant.mTextEffects.get(AppConstant.mTextEffects.size() - 1);
        mTextView = (MyTextView) findViewById(R.id.text_txt_quote);
        mTextView.setText(mTextEffect.getTextQuote());
        // The colour comes from the effect, so a reused entry keeps its earlier colour; font and
        // shadow are not restored here.
        mTextView.setTextColor(mTextEffect.getTextColor());

        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : new int[]{R.id.text_btn_candy, R.id.text_btn_hot_metal, R.id.text_btn_text_shader,
                R.id.text_btn_emboss, R.id.text_btn_spooky, R.id.text_btn_etherel}) {
            findViewById(id).setOnClickListener(this);
        }

        // The font adapter gets one false flag per font, so no font starts marked.
        mFonts = getResources().getStringArray(R.array.text_fonts);
        ((ListView) findViewById(R.id.text_list_fonts)).setAdapter(new FontAdapter(this, mFonts, new boolean[mFonts.length]));

        GridView mGridTextColor = (GridView) findViewById(R.id.text_grid_text_color);
        mGridTextColor.setAdapter(new ColorAdapter(this, null));
        mGridTextColor.setOnItemClickListener(this);
        GridView mGridShadowColor = (GridView) findViewById(R.id.text_grid_shadow_color);
        mGridShadowColor.setAdapter(new ColorAdapter(this, null, false));
        mGridShadowColor.setOnItemClickListener(this);

        // Positions in this list are what the shadow grid reports, so onItemClick can index it
        // directly.
        mShadowEffects.add(new ShadowEffect("Soft", R.drawable.art_blue, 4, 2, 2));
        mShadowEffects.add(new ShadowEffect("Hard", R.drawable.art_red, 1, 3, 3));
        mShadowEffects.add(new ShadowEffect("Glow", R.drawable.art_orange, 12, 0, 0));
        mShadowEffects.add(new ShadowEffect("Far", R.drawable.art_teal, 3, 8, 8));
        mShadowStyleAdapter = new ShadowStyleAdapter(this, mShadowEffects);
        GridView mGridShadow = (GridView) findViewById(R.id.text_grid_shadow);
        mGridShadow.setAdapter(mShadowStyleAdapter);
        mGridShadow.setOnItemClickListener(this);

        // Each tile shows its blur style on its own name.
        LinearLayout mLayoutBlur = (LinearLayout) findViewById(R.id.text_panel_blur);
        // One tile per Blur value; the tag holds the style so onClick can tell the tiles apart,
        // since they have no ids.
        for (BlurMaskFilter.Blur style : BlurMaskFilter.Blur.values()) {
            TextView tile = new TextView(this);
            TextEffectsUtils.applyBlurMaskFilter(tile, style);
            tile.setPadding(16, 8, 16, 8);
            tile.setTag(style);
            tile.setOnClickListener(this);
            mLayoutBlur.addView(tile);
        }

        // The fonts panel shows first, with the candy shader already in its container.
        showPanel(0);
        showShader(new CandyShaderFragment());
    }

    private void showPanel(int index) {
        for (int i = 0; i < PANEL_IDS.length; i++) {
            findViewById(PANEL_IDS[i]).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    private void showShader(Fragment fragment) {
        // replace keeps only one shader fragment in the container at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.text_shader_container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        // A click runs all three checks in turn; tab buttons and blur tiles match no case in the
        // switch below.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                showPanel(i);
            }
        }
        if (v.getTag() instanceof BlurMaskFilter.Blur) {
            TextEffectsUtils.applyBlurMaskFilter_NEW(mTextView, (BlurMaskFilter.Blur) v.getTag());
        }
        switch (v.getId()) {
            case R.id.text_btn_candy:
                showShader(new CandyShaderFragment());
                break;
            case R.id.text_btn_hot_metal:
                showShader(new HotMetalShaderFragment());
                break;
            case R.id.text_btn_text_shader:
                showShader(new TextShaderFragment());
                break;
            case R.id.text_btn_emboss:
                TextEffectsUtils.applyEmbossMaskFilter(mTextView, new float[]{1, 1, 1}, 0.4f, 6, 3.5f);
                break;
            case R.id.text_btn_spooky:
                mTextView.set_bt_stroke_Spooky_color(Color.BLACK);
                break;
            case R.id.text_btn_etherel:
                mTextView.set_bt_stroke_Etherel_color(Color.MAGENTA);
                break;
        }
        // Redraws after every click, whatever branch ran.
        mTextView.invalidate();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The three grids share this listener and are told apart by parent id; any grid that is
        // not a colour grid is the shadow-style grid. The casts require the colour adapters' items
        // to be Integer colours.
        if (parent.getId() == R.id.text_grid_text_color) {
            mTextEffect.setTextColor((Integer) parent.getItemAtPosition(position));
            mTextView.setTextColor(mTextEffect.getTextColor());
        } else {
            if (parent.getId() == R.id.text_grid_shadow_color) {
                mTextEffect.setShadowColor((Integer) parent.getItemAtPosition(position));
                AppConstant.SHADOW_COLOR = mTextEffect.getShadowColor();
            } else {
                // Exactly one style stays selected after a tap.
                for (ShadowEffect effect : mShadowEffects) {
                    effect.setSelected(false);
                }
                mShadowEffects.get(position).setSelected(true);
                mTextEffect.setmShadowEffect(mShadowEffects.get(position));
                mShadowStyleAdapter.notifyDataSetChanged();
            }
            // Both shadow branches reapply the layer from the stored style and colour; before any
            // style is picked, a colour tap only records the colour. For example, picking Glow and
            // then a colour redraws the layer with Glow's radius and offsets in that colour.
            ShadowEffect shadow = mTextEffect.getmShadowEffect();
            if (shadow != null) {
                mTextView.setShadowLayer((float) shadow.getShadowRadius(), shadow.getShadowDx(),
                        shadow.getShadowDy(), mTextEffect.getShadowColor());
            }
        }
        mTextEffect.printAll();
    }

    public void performFontClick(int position) {
        // Typefaces load from assets by name: the font entry Script becomes fonts/Script.ttf, so
        // each name in text_fonts needs a matching file.
        mTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + mFonts[position] + ".ttf"));
        mTextEffect.setFontTypeFace(mFonts[position]);
        mTextEffect.printAll();
    }

    public void performShaderClick(int image) {
        TextEffectsUtils.applyImageGradientEffect(this, mTextView, image);
        mTextView.invalidate();
        // The id is also stored in the effect, keeping the shared entry in step with what is
        // drawn.
        mTextEffect.setTextGradientImage(image);
        mTextEffect.printAll();
    }
}

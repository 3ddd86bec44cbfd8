/*
 * Feeds a list of ImageEffect items to an AdapterView, one row per effect showing a name and a
 * drawable. getView uses the holder pattern. A new row is inflated once and its two views are
 * cached in a ViewHolder stored on the row's tag, so recycled rows skip inflation and view
 * lookups. Item ids are simply list positions.
 */
package com.melvozo.quoted_dash.ImageEffects_Files.texteffects_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvozo.quoted_dash.ImageEffects_Files.ImageEffects.ImageEffect;
import com.melvozo.quoted_dash.R;

import java.util.ArrayList;

public class ImageEffectsAdapter extends BaseAdapter {
    /**
     * Scratch holder that is reset on each getView call; it carries no state between rows.
     */
    ViewHolder mViewHolder;
    private Activity activity;
    private LayoutInflater inflater;
    ArrayList<ImageEffect> mImageEffects;

    public ImageEffectsAdapter(Activity context, ArrayList<ImageEffect> imageEffects) {
        activity = context;
        inflater = LayoutInflater.from(context);
        mImageEffects = imageEffects;
    }

    @Override
    public int getCount() {
        return mImageEffects.size();
    }

    @Override
    public ImageEffect getItem(int position) {
        return mImageEffects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mViewHolder = null;

        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_image_effects, parent, false);

            mViewHolder.mImageView = (ImageView) convertView.findViewById(R.id.image_effect_img_effect);
            mViewHolder.mTextView = (TextView) convertView.findViewById(R.id.image_effect_txt_effect_name);

            mViewHolder.mImageView.setVisibility(View.GONE);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // A resource of 0 means the effect has no image, so the placeholder drawable is set as the
        // background; any other value is set as the image.
        if (mImageEffects.get(position).getEffectImage() == 0) {
            mViewHolder.mImageView.setBackgroundResource(R.drawable.no_image);
        } else {
            mViewHolder.mImageView.setImageResource(mImageEffects.get(position).getEffectImage());
        }
        mViewHolder.mTextView.setText(mImageEffects.get(position).getEffectName());

        return convertView;
    }

    class ViewHolder {
        ImageView mImageView;
        TextView mTextView;
    }
}

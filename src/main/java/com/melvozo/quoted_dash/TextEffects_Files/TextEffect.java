/*
 * Holds the styling for a quote's text: the quote itself, a font name, a gradient image, a text
 * colour, an optional ShadowEffect and a shadow colour. It is Serializable, as is the ShadowEffect
 * it refers to. printAll writes each value to the log, then the size of AppConstant.mTextEffects.
 */
package com.melvozo.quoted_dash.TextEffects_Files;

import android.graphics.Color;

import com.melvozo.quoted_dash.AppUtils.AppConstant;
import com.melvozo.quoted_dash.AppUtils.AppUtils;
import com.melvozo.quoted_dash.R;

import java.io.Serializable;

public class TextEffect implements Serializable {

	String textQuote = "";
	private String fontTypeFace = "";
	/**
	 * The constructor replaces these two resource-id defaults and the shadow colour default; only
	 * textQuote, fontTypeFace and mShadowEffect keep their initial values.
	 */
	private int textGradientImage = R.drawable.white;
	private int textColor = R.color.white;

	/**
	 * Null until setmShadowEffect is called; printAll checks for this before reading the shadow
	 * name.
	 */
	private ShadowEffect mShadowEffect;
	private int shadowColor = R.color.yellow;

	public TextEffect() {
		// Colours are stored as ARGB values from Color rather than resource ids, and
		// textGradientImage becomes -1 in place of the drawable default.
		textColor = Color.WHITE;
		textGradientImage = -1;
		shadowColor = Color.YELLOW;
	}

	public String getTextQuote() {
		return textQuote;
	}

	public void setTextQuote(String textQuote) {
		this.textQuote = textQuote;
	}

	public String getFontTypeFace() {
		return fontTypeFace;
	}

	public void setFontTypeFace(String fontTypeFace) {
		this.fontTypeFace = fontTypeFace;
	}

	public int getTextGradientImage() {
		return textGradientImage;
	}

	public void setTextGradientImage(int textGradientImage) {
		this.textGradientImage = textGradientImage;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public ShadowEffect getmShadowEffect() {
		return mShadowEffect;
	}

	public void setmShadowEffect(ShadowEffect mShadowEffect) {
		this.mShadowEffect = mShadowEffect;
	}

	public void setShadowColor(int shadowColor) {
		this.shadowColor = shadowColor;
	}

	public int getShadowColor() {
		return shadowColor;
	}

	public void printAll() {

		AppUtils.printLogE("TextEffect", "------------TextEffect------------");

		AppUtils.printLogI("TextEffect.printAll()", "textQuote: " + textQuote);

		AppUtils.printLogI("TextEffect.printAll()", "fontTypeFace: "
				+ fontTypeFace);

		AppUtils.printLogI("TextEffect.printAll()", "textGradientImage: "
				+ textGradientImage);

		AppUtils.printLogI("TextEffect.printAll()", "textColor: " + textColor);

		// Without this check, logging an effect with no shadow set would throw on the null
		// reference.
		if (mShadowEffect != null) {

			AppUtils.printLogI("TextEffect.printAll()", "ShadowEffect.Name: "
					+ mShadowEffect.getShadowName());

		}

		AppUtils.printLogI("TextEffect.printAll()", "shadowColor: "
				+ shadowColor);

		AppUtils.printLogE("TextEffect",
				"------------Size of mTextEffects ------------");

		AppUtils.printLogI("TextEffect.printAll()",
				"AppConstant.mTextEffects.size(): "
						+ AppConstant.mTextEffects.size());

	}
}

package com.melvozo.quoted_dash.TextEffects_Files;

import com.melvozo.quoted_dash.R;

import java.io.Serializable;

/**
 * Serializable so that a TextEffect holding one can itself be serialized.
 */
public class ShadowEffect implements Serializable {

	private String shadowName = "";
	private int shadowEffectImage = R.drawable.black;
	private double shadowRadius = 0.5;

	private int shadowDx = 1;
	private int shadowDy = 1;

	private boolean isSelected = false;

	/**
	 * The only constructor sets all five values; isSelected starts false and changes only through
	 * setSelected.
	 */
	public ShadowEffect(String name, int img, double radius, int dx, int dy) {
		shadowName = name;
		shadowEffectImage = img;
		shadowRadius = radius;
		shadowDx = dx;
		shadowDy = dy;
	}

	/**
	 * @return the shadowName
	 */
	public String getShadowName() {
		return shadowName;
	}

	/**
	 * @return the shadowEffectImage
	 */
	public int getShadowEffectImage() {
		return shadowEffectImage;
	}

	/**
	 * @return the shadowRadius
	 */
	public double getShadowRadius() {
		return shadowRadius;
	}

	/**
	 * @return the shadowDx
	 */
	public int getShadowDx() {
		return shadowDx;
	}

	/**
	 * @return the shadowDy
	 */
	public int getShadowDy() {
		return shadowDy;
	}

	/**
	 * @return true if selected else return false
	 */
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * @param isSelected
	 *            is selected or not
	 */
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}

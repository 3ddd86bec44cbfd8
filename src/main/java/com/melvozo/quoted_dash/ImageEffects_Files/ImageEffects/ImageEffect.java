/*
 * Holds one effect's id, display name and drawable resource id, all set in the constructor and
 * read-only afterward; ImageEffectsAdapter treats a resource of 0 as no image.
 */
package com.melvozo.quoted_dash.ImageEffects_Files.ImageEffects;

import java.io.Serializable;

public class ImageEffect implements Serializable {

    private int effectID;
    private String effectName = "";
    private int effectImage;

    public ImageEffect(int id, String effectName, int resource) {
        this.effectID = id;
        this.effectName = effectName;
        this.effectImage = resource;
    }

    public int getEffectID() {
        return effectID;
    }

    public String getEffectName() {
        return effectName;
    }

    public int getEffectImage() {
        return effectImage;
    }
}

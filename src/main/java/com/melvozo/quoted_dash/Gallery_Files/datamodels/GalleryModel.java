/*
 * Describes one image folder: its name, a path, and its image paths in a TreeSet, which keeps them
 * sorted and free of duplicates.
 */
package com.melvozo.quoted_dash.Gallery_Files.datamodels;

import java.io.Serializable;
import java.util.TreeSet;

public class GalleryModel implements Serializable {

    public String folderName;
    public String folderImagePath;
    public TreeSet<String> folderImages;

    public GalleryModel() {
        folderImages = new TreeSet<String>();
    }

}

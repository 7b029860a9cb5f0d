/*
 * Carries an image path with compress bounds that default to 720 by 1280 and stay publicly
 * writable.
 */
package com.user.baiyaohealth.model;

public class ImageConfig {
    public String imagePath;
    public int compressWidth;
    public int compressHeight;

    public ImageConfig(String imagePath) {
        this.compressWidth = 720;
        this.compressHeight = 1280;
        this.imagePath = imagePath;
    }
}

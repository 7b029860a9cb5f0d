package com.user.baiyaohealth;

/**
 * The folder photos are taken into (the same as ConfigStore.imageDir).
 */
public class AppPaths {
    public static final String photoDir = ConfigStore.imageDir;
    public static final String IMAGE_DIR = ConfigStore.imageDir;
    public static final String PHOTO_DIR = ConfigStore.imageDir;
}

package com.user.baiyaohealth.tim.login;

/**
 * Holds the user signed in to the call service by TUIKit.login. Before that the model is empty.
 */
public class ProfileManager {
    private static final ProfileManager sInstance = new ProfileManager();
    private final UserModel userModel = new UserModel();

    public static ProfileManager getInstance() {
        return sInstance;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}

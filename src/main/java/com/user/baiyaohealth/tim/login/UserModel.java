package com.user.baiyaohealth.tim.login;

import java.io.Serializable;

/**
 * A call participant; serializable so the call screen can receive it in an intent.
 */
public class UserModel implements Serializable {
    public String userId;
    public String userSig;
    public String userName;
    public String userAvatar;
}

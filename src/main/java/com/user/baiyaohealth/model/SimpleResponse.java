/*
 * Carries a numeric success code and a message, and copies both into a new MyResponse when a
 * caller needs that type instead.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public int success;
    public String msg;//提示消息

    public MyResponse toMyResponse(){
        MyResponse myResponse = new MyResponse<>();
        myResponse.success = success;
        myResponse.msg = msg;
        return myResponse;
    }
}

/*
 * Decides whether an IM message is an incoming call invitation by parsing its custom element's
 * bytes as JSON into CallModel. A missing message, element or data, or unparsable JSON, all yield
 * false.
 */
package com.user.baiyaohealth.tim.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.user.baiyaohealth.tim.model.CallModel;

public class TUIKitUtils {

    public static boolean isComingCall(V2TIMMessage timMessage){
        if (timMessage==null){
            return false;
        }
        V2TIMCustomElem v2TIMCustomElem = timMessage.getCustomElem();
        if (v2TIMCustomElem==null){
            return false;
        }
        byte[] bytes = v2TIMCustomElem.getData();
        if(bytes==null){
            return false;
        }
        CallModel model = null;
        try {
            // The bytes are decoded with the platform default charset. A JsonSyntaxException is
            // only printed and leaves model null.
            model = new Gson().fromJson(new String(bytes), CallModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (model == null){
            return false;
        }else if (model.version == TUIKitConstants.version && model.action == 1){
            return true;
        }else {
            return false;
        }
    }
}

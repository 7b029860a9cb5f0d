// Stand-in for Umeng push's com.umeng.message.entity.UMessage: a push message read from its JSON
// ({"body": {"ticker", "title", "text"}, "extra": {...}}).
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class UMessage {
    public String ticker;
    public String title;
    public String text;
    public Map<String, String> extra;
    private final JSONObject raw;

    /**
     * Only the body's ticker, title and text and the extra map are read here, whereas Umeng's
     * UMessage also fills fields such as msg_id and display_type.
     */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        JSONObject body = json.getJSONObject("body");
        ticker = body.optString("ticker");
        title = body.optString("title");
        text = body.optString("text");
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}

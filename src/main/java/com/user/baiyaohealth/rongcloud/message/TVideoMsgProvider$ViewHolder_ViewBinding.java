/*
 * Looks up the text, image and root views of a video chat item by resource id and assigns them to
 * the given TVideoMsgProvider.ViewHolder.
 */
package com.user.baiyaohealth.rongcloud.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

public class TVideoMsgProvider$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup throws, naming the field, if the view is missing or has another type.
     */
    public TVideoMsgProvider$ViewHolder_ViewBinding(TVideoMsgProvider.ViewHolder viewHolder, View view) {
        viewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        viewHolder.ivVideo = Utils.findRequiredViewAsType(view, 2131296814, "field 'ivVideo'", ImageView.class);
        viewHolder.root = Utils.findRequiredViewAsType(view, 2131297573, "field 'root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}

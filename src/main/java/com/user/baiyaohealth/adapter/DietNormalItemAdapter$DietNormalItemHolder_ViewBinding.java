/*
 * Connects one diet row's layout to DietNormalItemHolder by storing six required views on the
 * holder. The holder then adds click handling and the weight dialog on top of them.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.user.baiyaohealth.R;

/**
 * Fills the row holder's fields. The tv_content id comes from R. bottom_line is
 * bound as a plain View through findRequiredView, so no class is passed.
 */
public class DietNormalItemAdapter$DietNormalItemHolder_ViewBinding implements Unbinder {
    public DietNormalItemAdapter$DietNormalItemHolder_ViewBinding(DietNormalItemAdapter.DietNormalItemHolder target, View source)
    {
        // A missing id or a view of another type makes the lookup throw, naming the quoted field.
        target.rl_item = Utils.findRequiredViewAsType(source, 2131297498, "field 'rl_item'", RelativeLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, 2131296734, "field 'iv_delete'", ImageView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, 2131298205, "field 'tv_unit'", TextView.class);
        target.tv_calories_per = Utils.findRequiredViewAsType(source, 2131297802, "field 'tv_calories_per'", TextView.class);
        target.bottom_line = Utils.findRequiredView(source, 2131296375, "field 'bottom_line'");
    }

    /**
     * Empty, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}

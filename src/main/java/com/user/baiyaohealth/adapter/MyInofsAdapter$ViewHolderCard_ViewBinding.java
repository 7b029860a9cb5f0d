/*
 * Fills each view field of the card row holder from its inflated layout, so the holder can show
 * two entry grids, a health pager with its dot indicator, and an empty or loading panel.
 * ButterKnife.bind, called in the holder constructor, finds this class by the holder's binary
 * class name plus the _ViewBinding suffix and runs this constructor once per holder. The holder
 * then attaches layout managers and listeners to the fields set here.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.user.baiyaohealth.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyInofsAdapter$ViewHolderCard_ViewBinding implements Unbinder {
    /**
     * Each lookup searches the row's view tree by id and casts to the given class. A missing id or
     * a different widget type makes the lookup fail, and the quoted field name appears in the
     * error message, so the layout must keep all thirteen ids.
     */
    public MyInofsAdapter$ViewHolderCard_ViewBinding(MyInofsAdapter.ViewHolderCard viewHolderCard, View source) {
        viewHolderCard.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewHolderCard.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        viewHolderCard.goHealth = Utils.findRequiredViewAsType(source, R.id.goHealth, "field 'goHealth'", TextView.class);
        viewHolderCard.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        viewHolderCard.llHealth = Utils.findRequiredViewAsType(source, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
        viewHolderCard.emptyViewLoading = Utils.findRequiredViewAsType(source, R.id.empty_view_loading, "field 'emptyViewLoading'", LottieAnimationView.class);
        viewHolderCard.emptyViewTitleAnimation = Utils.findRequiredViewAsType(source, R.id.empty_view_title_animation, "field 'emptyViewTitleAnimation'", TextView.class);
        viewHolderCard.emptyViewIv = Utils.findRequiredViewAsType(source, R.id.empty_view_iv, "field 'emptyViewIv'", ImageView.class);
        viewHolderCard.emptyViewTitle = Utils.findRequiredViewAsType(source, R.id.empty_view_title, "field 'emptyViewTitle'", TextView.class);
        viewHolderCard.emptyViewButton = Utils.findRequiredViewAsType(source, R.id.empty_view_button, "field 'emptyViewButton'", Button.class);
        viewHolderCard.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        viewHolderCard.recyclerViewMore = Utils.findRequiredViewAsType(source, R.id.recycler_view_more, "field 'recyclerViewMore'", RecyclerView.class);
        viewHolderCard.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    /**
     * Clears nothing, so the holder's view fields stay set after this call.
     */
    @Override
    public void unbind() {
    }
}

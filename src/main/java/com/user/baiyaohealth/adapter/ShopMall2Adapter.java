/*
 * Feeds a RecyclerView with two fixed rows: a header (banner card pager plus paged category grid)
 * and a new-goods section with a paged goods carousel. onCreateViewHolder inflates one layout per
 * view type, getItemViewType maps positions to those types, and onBindViewHolder hands each holder
 * to its own bind method. The holders read the adapter's banners, categoryPages and goodsPages
 * fields and the context captured in onCreateViewHolder. That method must therefore run before any
 * bind. Each bind rebuilds its pager adapter and indicator from scratch.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MallCategoryBean;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.ShopBannerBean;
import com.user.baiyaohealth.ui.hypermarket.SearchGoodsActivity;
import com.user.baiyaohealth.widget.tabstit.CircleColorNavigator;
import com.user.baiyaohealth.widget.tabstit.RedLineNavigator;
import com.user.baiyaohealth.widget.viewpager.MallCardViewpager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ShopMall2Adapter extends RecyclerView.Adapter {
    private Context context;
    private List<ShopBannerBean> banners;
    /**
     * Category pages keyed by page index. Its size sets both the header indicator's dot count and
     * whether that indicator is shown.
     */
    private Map<Integer, List<MallCategoryBean>> categoryPages = new HashMap<>();
    /**
     * Goods pages keyed by page index. An empty map hides the item container in
     * ViewHolderNewGoods.bind.
     */
    private Map<Integer, List<MarketGoodsBean>> goodsPages = new HashMap<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the parent's context for both holders and their click handlers. Binding and
        // clicks read this field, so holders must come from this method.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 1 builds the header row and type 2 the goods row. Any other type gets null, which
        // getItemViewType never returns.
        switch (viewType) {
            case 1:
                View headerView = inflater.inflate(R.layout.shop_mall_header_item, parent, false);
                return new ShopMall2Adapter.ViewHolderHeader(headerView);

            case 2:
                View goodsView = inflater.inflate(R.layout.shop_mall_newgoods_item, parent, false);
                return new ShopMall2Adapter.ViewHolderNewGoods(goodsView);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position; each holder binds from the shared fields.
        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).bind();
        } else if (holder instanceof ViewHolderNewGoods) {
            ((ViewHolderNewGoods) holder).bind();
        }
    }

    /**
     * Always two rows, the header plus one goods section, however much data the maps hold.
     */
    @Override
    public int getItemCount() {
        // one for header
        return 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 1 and every other position, here only 1, gets type 2.
        return position == 0 ? 1 : 2;
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.magic_indicator)
        MagicIndicator magicIndicator;
        @BindView(R.id.viewpager_category)
        ViewPager mViewPager;
        @BindView(R.id.cardViewPager)
        MallCardViewpager cardViewPager;

        /**
         * Kept so the next bind can detach the listener it added last time. Without this, each
         * rebind of a recycled holder would stack one more listener on the pager.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            // Banners are passed on only when present, so a null or empty list leaves the card
            // pager as it was.
            if (banners != null && banners.size() > 0) {
                cardViewPager.setDataList(banners);
            }

            // A new pager adapter is built on every bind from the current categoryPages map.
            CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(context, categoryPages);
            mViewPager.setAdapter(categoryPagerAdapter);

            RedLineNavigator redLineNavigator = new RedLineNavigator(context);
            // One dot per category page; for example, 3 pages give 3 dots.
            redLineNavigator.setCircleCount(categoryPages.size());
            redLineNavigator.setNormalCircleColor(Color.parseColor("#D8D8D8"));
            redLineNavigator.setSelectedCircleColor(Color.parseColor("#F05522"));
            // Tapping a dot moves the pager to that page. ViewPagerHelper below links the other
            // direction, so pager scrolls update the indicator.
            redLineNavigator.setCircleClickListener(new RedLineNavigator.OnRedLineClickListener() {
                @Override
                public void onClick(int position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            magicIndicator.setNavigator(redLineNavigator);
            ViewPagerHelper.bind(magicIndicator, mViewPager);

            // With zero or one page the indicator is removed from layout; with 2 or more it is
            // shown.
            if (categoryPages.size() <= 1) {
                magicIndicator.setVisibility(View.GONE);
            } else {
                magicIndicator.setVisibility(View.VISIBLE);
            }


            // This must run before the field is overwritten below, or the reference to the old
            // listener would be lost.
            if (pageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            mViewPager.addOnPageChangeListener(pageChangeListener);
        }
    }

    class ViewHolderNewGoods extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.viewpager)
        ViewPager mViewPager;
        @BindView(R.id.magic_indicator)
        MagicIndicator magicIndicator;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        private ViewPager.OnPageChangeListener pageChangeListener;

        ViewHolderNewGoods(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Wired once in the constructor because the click uses only the adapter context, not
            // bound data; it starts SearchGoodsActivity with 3 and an empty string.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchGoodsActivity.start(context, 3, "");
                }
            });
        }

        public void bind() {
            // An empty goodsPages hides the item container, but the pager and indicator below are
            // still set up.
            if (goodsPages.size() == 0) {
                llItem.setVisibility(View.GONE);
            } else {
                llItem.setVisibility(View.VISIBLE);
            }

            GoodsPagerAdapter goodsAdapter = new GoodsPagerAdapter(context, goodsPages);
            mViewPager.setAdapter(goodsAdapter);

            CircleColorNavigator navigator = new CircleColorNavigator(context);
            navigator.setFollowTouch(false);
            // Dot count equals page count, so it stays in step with the goods adapter built from
            // the same map.
            navigator.setCircleCount(goodsPages.size());
            navigator.setCircleClickListener(new CircleColorNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int position) {
                    mViewPager.setCurrentItem(position);
                }
            });

            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, mViewPager);

            // Same detach-then-replace step as in the header, so only one listener of this holder
            // stays on the pager.
            if (pageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            mViewPager.addOnPageChangeListener(pageChangeListener);
        }
    }
}

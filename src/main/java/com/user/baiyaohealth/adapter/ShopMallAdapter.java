/*
 * Drives the mall home list. Row 0 is a header with banners and a paged category grid; each later
 * row shows one goods floor with its title, a paged goods carousel and a "more" link. Callers
 * supply data through setBanners, groupCategoriesIntoPages and setFloors, and the RecyclerView
 * then asks for item count, view types and bindings. getItemCount grows with the floor list, and
 * onBindViewHolder maps position p to floor p - 1. Categories are split into pages of 10 when they
 * are set, while each floor's goods are split into pages of 3 at bind time.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.GoodsFloorBean;
import com.user.baiyaohealth.model.MallCategoryBean;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.ShopBannerBean;
import com.user.baiyaohealth.ui.hypermarket.SearchGoodsActivity;
import com.user.baiyaohealth.widget.tabstit.CircleColorNavigator;
import com.user.baiyaohealth.widget.tabstit.RedLineNavigator;
import com.user.baiyaohealth.widget.viewpager.MallCardViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ShopMallAdapter extends RecyclerView.Adapter {
    private String tag = this.getClass().getSimpleName();

    /**
     * Context from the constructor. It is used to inflate rows, build pager adapters and
     * navigators, and start activities.
     */
    private Context context;
    private List<ShopBannerBean> banners = new ArrayList<>();
    private List<GoodsFloorBean> floors = new ArrayList<>();
    /**
     * TreeMap keyed by page index, so page keys iterate in ascending order.
     */
    private Map<Integer, List<MallCategoryBean>> categoryPages = new TreeMap<>();

    /**
     * Constant values returned by getItemViewType. As final fields with constant initializers they
     * can serve as switch labels in onCreateViewHolder.
     */
    private final int headerViewType = 1;
    private final int goodsViewType = 2;

    public ShopMallAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list as given, null included. The header passes it to the card pager only when it
     * is non-null and non-empty.
     */
    public void setBanners(List<ShopBannerBean> banners) {
        this.banners = banners;
    }

    /**
     * Splits categories into pages of 10 by index. With 23 items, indexes 0-9 go to page 0, 10-19
     * to page 1 and 20-22 to page 2. A null list returns early and keeps the old pages, while an
     * empty list yields an empty map. The result replaces categoryPages whole and is used at the
     * header's next bind.
     */
    public void groupCategoriesIntoPages(List<MallCategoryBean> categories) {
        if (categories == null) {
            return;
        }
        int size = categories.size();

        Map<Integer, List<MallCategoryBean>> pages = new TreeMap<>();

        for (int i = 0; i < size; i++) {
            MallCategoryBean category = categories.get(i);
            // Integer division picks the page: index 17 / 10 = 1.
            int pageIndex = i / 10;
            List<MallCategoryBean> page = pages.get(pageIndex);
            if (page == null) {
                page = new ArrayList<>();
            }
            page.add(category);
            // The put is needed when the page list was just created; for an existing page it
            // rewrites the same entry.
            pages.put(pageIndex, page);
        }

        categoryPages = pages;
    }

    /**
     * A null list is ignored and the old floors stay. Any other list, empty included, replaces
     * them, making getItemCount 1 plus its size.
     */
    public void setFloors(List<GoodsFloorBean> floors) {
        if (floors == null) {
            return;
        }
        this.floors = floors;
    }

    /**
     * Splits goods into pages of 3: 7 goods give pages 0 and 1 with 3 each, and page 2 with 1.
     * Null input returns an empty HashMap and an empty list returns an empty TreeMap. bindFloor
     * treats either as zero pages.
     */
    public Map<Integer, List<MarketGoodsBean>> groupGoodsIntoPages(List<MarketGoodsBean> goods) {
        if (goods == null) {
            return new HashMap<>();
        }
        int size = goods.size();

        Map<Integer, List<MarketGoodsBean>> pages = new TreeMap<>();

        for (int i = 0; i < size; i++) {
            MarketGoodsBean category = goods.get(i);
            int pageIndex = i / 3;
            List<MarketGoodsBean> page = pages.get(pageIndex);
            if (page == null) {
                page = new ArrayList<>();
            }
            page.add(category);
            pages.put(pageIndex, page);
        }

        return pages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's. Passing false leaves
        // attaching the row to the RecyclerView.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case headerViewType:
                View headerView = inflater.inflate(R.layout.shop_mall_header_item, parent, false);
                return new ViewHolderHeader(headerView);

            case goodsViewType:
                View goodsView = inflater.inflate(R.layout.shop_mall_newgoods_item, parent, false);
                return new ViewHolderNewGoods(goodsView);

            default:
                // Only the two type ids from getItemViewType reach this switch.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderHeader) {
            ((ViewHolderHeader) holder).bind();
        } else if (holder instanceof ViewHolderNewGoods) {
            // Row p shows floor p - 1 because row 0 is the header, so position 1 binds
            // floors.get(0). The size check skips binding when the floor list is empty.
            if (floors.size() > 0) {
                ((ViewHolderNewGoods) holder).bindFloor(floors.get(position - 1));
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per floor: 4 floors give 5 rows.
        return 1 + floors.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? headerViewType : goodsViewType;
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.magic_indicator)
        MagicIndicator magicIndicator;
        @BindView(R.id.viewpager_category)
        ViewPager mViewPager;
        @BindView(R.id.cardViewPager)
        MallCardViewpager cardViewPager;

        /**
         * Holds the listener added at the last bind so it can be removed before a new one is
         * added, keeping at most one on the pager.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;


        ViewHolderHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            // Null or empty banners leave the card pager unchanged.
            if (banners != null && banners.size() > 0) {
                cardViewPager.setDataList(banners);
            }

            CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(context, categoryPages);
            mViewPager.setAdapter(categoryPagerAdapter);

            RedLineNavigator redLineNavigator = new RedLineNavigator(context);
            // Dot count equals the number of category pages; 23 categories give 3 pages and 3
            // dots.
            redLineNavigator.setCircleCount(categoryPages.size());
            redLineNavigator.setNormalCircleColor(Color.parseColor("#D8D8D8"));
            redLineNavigator.setSelectedCircleColor(Color.parseColor("#F05522"));
            // A tap on a dot moves the pager, and ViewPagerHelper keeps the indicator following
            // pager scrolls.
            redLineNavigator.setCircleClickListener(new RedLineNavigator.OnRedLineClickListener() {
                @Override
                public void onClick(int position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            magicIndicator.setNavigator(redLineNavigator);
            ViewPagerHelper.bind(magicIndicator, mViewPager);

            // One page or none needs no indicator, so it is removed from layout.
            if (categoryPages.size() <= 1) {
                magicIndicator.setVisibility(View.GONE);
            } else {
                magicIndicator.setVisibility(View.VISIBLE);
            }


            // Must run before the field is reassigned, or the old listener could no longer be
            // removed.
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
        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolderNewGoods(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one floor row: title, goods pages, visibility state, pager, indicator and more
         * link. Everything is rebuilt on each bind, so a recycled holder never keeps the previous
         * floor's pages.
         */
        public void bindFloor(GoodsFloorBean floor) {
            tvTitle.setText(floor.getName());
            List<MarketGoodsBean> rows = floor.getProductInfoList();
            // Goods are grouped again on every bind rather than cached on the floor.
            Map<Integer, List<MarketGoodsBean>> goodsPages = groupGoodsIntoPages(rows);
            // Three display states by page count. With 0 pages only the empty view shows. With 1
            // page the items and more link show, and the indicator is INVISIBLE so it keeps its
            // space. With 2 or more pages all are shown. For example, 3 goods make one page and 4
            // make two.
            if (goodsPages.size() == 0) {
                llItem.setVisibility(View.GONE);
                tvMore.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else if (goodsPages.size() == 1) {
                tvMore.setVisibility(View.VISIBLE);
                llItem.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
                magicIndicator.setVisibility(View.INVISIBLE);
            } else{
                magicIndicator.setVisibility(View.VISIBLE);
                tvMore.setVisibility(View.VISIBLE);
                llItem.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }

            GoodsPagerAdapter goodsAdapter = new GoodsPagerAdapter(context, goodsPages);
            mViewPager.setAdapter(goodsAdapter);

            CircleColorNavigator navigator = new CircleColorNavigator(context);
            navigator.setFollowTouch(false);
            // Dot count matches the adapter's page count because both come from goodsPages.
            navigator.setCircleCount(goodsPages.size());
            navigator.setCircleClickListener(new CircleColorNavigator.OnCircleClickListener() {
                @Override
                public void onClick(int position) {
                    mViewPager.setCurrentItem(position);
                }
            });

            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, mViewPager);

            // Set on every bind so a click uses the floor now bound, not one from an earlier
            // binding of this recycled holder.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String categoryId = floor.getOperateCategoryId();
                    // A null or empty category id starts the search with 3 and an empty string;
                    // otherwise it starts with 2 and the id.
                    if (TextUtils.isEmpty(categoryId)) {
                        SearchGoodsActivity.start(context, 3, "");
                    } else {
                        SearchGoodsActivity.start(context, 2, categoryId);
                    }

                }
            });
        }
    }
}

/*
 * Shows mall categories, each as a logo and a name, and opens the goods search for a category when
 * its logo is tapped. The base adapter inflates the row layout and asks for a holder, then hands
 * each item to bindViewHolder, which passes it on to the holder's bind.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.MallCategoryBean;
import com.user.baiyaohealth.ui.hypermarket.SearchGoodsActivity;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.List;

public class ShopMallClassifyAdapter extends BaseRecyclerAdapter2<MallCategoryBean> {

    public ShopMallClassifyAdapter(List<MallCategoryBean> list, Context context) {
        super(list, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_mall_classify_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, MallCategoryBean bean, int position) {
        // Holders of any other type are skipped rather than cast.
        if (holder instanceof ViewHolder) { ((ViewHolder)holder).bind(bean); }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            // Fills ivLogo and tvTitle through the generated binding, which throws if the row
            // layout lacks either view.
            ButterKnife.bind(this, view);
        }

        public void bind(MallCategoryBean category) {
            tvTitle.setText(category.getName());
            ImageLoader.getInstance().loadImage(category.getImage(), ivLogo);
            // A fresh listener is set on each bind, so a recycled holder opens the category it
            // shows now, not an earlier one.
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Concatenation turns the id into a string, e.g. id 15 becomes "15".
                    SearchGoodsActivity.start(ShopMallClassifyAdapter.this.context, 2, "" + category.getId());
                }
            });
        }
    }
}

/*
 * Shows ArticlesBean rows through BaseQuickAdapter: for each row, convert wraps the row view in a
 * fresh ViewHolder, which binds its views and fills them from the bean. Row taps go to the
 * ArticleClickListener given to the constructor. The divider under the last row is hidden by
 * comparing the row's layout position with the size of the adapter's data.
 */
package com.user.baiyaohealth.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.util.ImageLoader;

/**
 * 收藏文章适配器
 */
public class CollectArticleAdapter extends BaseQuickAdapter<ArticlesBean, BaseViewHolder> {

    /**
     * May be null, in which case row taps do nothing.
     */
    private ArticleClickListener listener;

    public CollectArticleAdapter(ArticleClickListener listener) {
        super(R.layout.collect_article_adapter_view_holder,null);
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, ArticlesBean item) {
        View view = helper.itemView;
        // A new holder is built on every bind, so the views are looked up each time;
        // helper.getLayoutPosition supplies the index used for the divider check.
        ViewHolder holder = new ViewHolder(view);
        holder.bind(item, helper.getLayoutPosition());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rl_item)
        RelativeLayout ll_item;
        @BindView(R.id.tv_title)
        TextView tv_article_title;
        @BindView(R.id.tv_article_subtitle)
        TextView tv_article_subtitle;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ArticlesBean bean, int position) {
            ImageLoader.getInstance().loadRoundedImageDefault(bean.getArticlesImgUrl(), iv_icon, 5);
            String title = bean.getArticlesTitle();
            String subtitle = bean.getArticlesSubheading();
            String genre = bean.getArticlesGenre();
            String date = bean.getCreateTime();
            // A null or empty title or subtitle is set to an empty string rather than skipped, so
            // a recycled row never keeps text from the item it showed before.
            if (!TextUtils.isEmpty(title)) {
                tv_article_title.setText(title);
            } else {
                tv_article_title.setText("");
            }
            if (!TextUtils.isEmpty(subtitle)) {
                tv_article_subtitle.setText(subtitle);
            } else {
                tv_article_subtitle.setText("");
            }
            // Genre and creation time share one text view, separated by a run of spaces.
            tv_date.setText(genre + "           " + date);
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onArticleClick(bean);
                    }
                }
            });
            // With three items, positions 0 and 1 show the divider and position 2 hides it; the
            // VISIBLE branch restores the divider when a view last used for the final row is
            // reused higher up.
            if (position == getData().size() -1) {
                viewLine.setVisibility(View.GONE);
            }else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }

    };

    /**
     * Receives the bean of the tapped row.
     */
    public interface ArticleClickListener {
        public void onArticleClick(ArticlesBean bean);
    }
}

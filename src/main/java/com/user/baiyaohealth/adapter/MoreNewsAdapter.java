package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.ui.mine.ArticleDetailActivity;
import com.user.baiyaohealth.util.ImageLoader;

/**
 * News articles: picture, title, subheading, genre and date. A tap opens the article.
 */
public class MoreNewsAdapter extends BaseQuickAdapter<ArticlesBean, BaseViewHolder> {

    public MoreNewsAdapter() {
        super(R.layout.item_home_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticlesBean item) {
        ImageLoader.getInstance().loadImage(item.getArticlesImgUrl(), (ImageView) helper.getView(R.id.iv_img), 5);
        helper.setText(R.id.tv_title, item.getArticlesTitle());
        helper.setText(R.id.tv_desc, item.getArticlesSubheading());
        helper.setText(R.id.tv_date, item.getArticlesGenre() + "        " + item.getModifyTime());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleDetailActivity.start(getContext(), item.getGuId() + "");
            }
        });
    }
}

/*
 * Fills article cards in a list from article beans and opens the article detail screen when a card
 * is tapped.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter2;
import com.user.baiyaohealth.model.ArticlesBean;
import com.user.baiyaohealth.ui.mine.ArticleDetailActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.ImageLoader;

import java.util.List;

/**
 * Lists article cards. The item layout comes from getLayoutId and holders from createViewHolder.
 */
public class HomeArticleAdapter extends BaseRecyclerAdapter2<ArticlesBean> {

  /**
   * Data and context go straight to the base class; the click handler later uses the base's
   * mContext to start the detail screen.
   */
  public HomeArticleAdapter(List<ArticlesBean> data, Context context) {
    super(data, context);

  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(View v) {
    return new ContentViewHolder(v);
  }

  @Override
  protected void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ArticlesBean data, int position) {
    // The instanceof check skips any holder that is not a ContentViewHolder instead of failing on
    // a cast.
    if (holder instanceof ContentViewHolder) {
      ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
      contentViewHolder.bind(data, position);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_content_layout;
  }

  public class ContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_item)
    LinearLayout rlItem;
    @BindView(R.id.view_line)
    View viewLine;

    ContentViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(final ArticlesBean data, int position) {
      // Holders are reused across rows, so the image is loaded again on every bind for the current
      // article.
      String articlesImgUrl = data.getArticlesImgUrl();
      ImageLoader.getInstance().loadImage(articlesImgUrl, ivImg, 5);
      tvDesc.setText(data.getArticlesSubheading());
      tvTitle.setText(data.getArticlesTitle());
      // Genre and modify time share one line, separated by eight spaces.
      tvDate.setText(data.getArticlesGenre() + "        " + data.getModifyTime());
      rlItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // An analytics event is logged before the detail screen opens for this article.
          AnalyticsUtil.onEvent("A0107");
          // Adding an empty string turns the id into the String that the start call receives.
          ArticleDetailActivity.start(mContext, data.getGuId() + "");
        }
      });
    }
  }
}

/*
 * Shows blood-sugar statistics in a RecyclerView, where each item's position picks the period
 * label. The base adapter calls createItemViewHolder to inflate a row and bindItem to hand the
 * row's StatisticsDataBean to ViewHolder.bind. That method either shows an empty panel or fills a
 * pie view, three count-and-ratio pairs and two chart views from the bean.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.StatisticsDataBean;
import com.user.baiyaohealth.widget.bloodsugarview.BloodSugarEntry;
import com.user.baiyaohealth.widget.bloodsugarview.ChartDataView;
import com.user.baiyaohealth.widget.bloodsugarview.PieDataView;

import java.util.ArrayList;
import java.util.List;

public class StatisticsDataAdapter extends BaseRecyclerAdapter<StatisticsDataBean> {

    public StatisticsDataAdapter(Context context) {

        super(context, 0);
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        // inflater comes from the base class; attachToRoot is false so RecyclerView adds the row
        // itself while the parent still supplies layout params.
        View view = inflater.inflate(R.layout.item_bloodsugar_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, StatisticsDataBean statisticsDataBean, int position) {

        // createItemViewHolder only returns ViewHolder, so the cast succeeds for rows this adapter
        // creates.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bind(statisticsDataBean, position);
        }
    }


    /**
     * Fields stay non-private because the binding class assigns them directly when
     * ButterKnife.bind runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.pie_data_view)
        PieDataView pieDataView;
        @BindView(R.id.tv_normal)
        TextView tvNormal;
        @BindView(R.id.tv_normal_percent)
        TextView tvNormalPercent;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.tv_height_percent)
        TextView tvHeightPercent;
        @BindView(R.id.tv_low)
        TextView tvLow;
        @BindView(R.id.tv_low_percent)
        TextView tvLowPercent;
        @BindView(R.id.chart_left_view)
        ChartDataView chartLeftView;
        @BindView(R.id.chart_right_view)
        ChartDataView chartRightView;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;
        @BindView(R.id.empty_view_title)
        TextView emptyViewTitle;

        ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Only positions 0, 1 and 2 set the title and empty-panel texts; any other position leaves
         * them as they were.
         */
        public void bind(StatisticsDataBean bean, int position) {

            // Position selects the period: 0 = last week, 1 = last month, 2 = last three months
            switch (position) {
                case 0:
                    tvTime.setText("最近一周");
                    emptyViewTitle.setText("最近一周没有血糖数据～");
                    break;
                case 1:
                    tvTime.setText("最近一个月");
                    emptyViewTitle.setText("最近一个月没有血糖数据～");
                    break;
                case 2:
                    tvTime.setText("最近三个月");
                    emptyViewTitle.setText("最近三个月没有血糖数据～");
                    break;
            }

            // A zero total shows the empty panel with the title set above; each branch sets both
            // visibilities, so a recycled row never keeps the other state.
            if (bean.getTotalCounts() == 0) {

                llData.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);

            } else {

                llData.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);

                // The pie view takes the whole bean rather than the three counts below.
                pieDataView.setData(bean);

                // The (int) casts narrow whatever numeric type the getters return; counts get the
                // suffix "次" (times), so 4 shows as "4次", while ratio strings are shown as the
                // bean holds them.
                int normalCount = (int) bean.getNormalCounts();
                String normalPercent = bean.getNormalRatio();
                int higherCount = (int) bean.getHighCounts();
                String higherPercent = bean.getHighRatio();
                int lowCount = (int) bean.getLowCounts();
                String lowPercent = bean.getLowRatio();

                tvNormal.setText(normalCount + "次");
                tvNormalPercent.setText(normalPercent);
                tvHeight.setText(higherCount + "次");
                tvHeightPercent.setText(higherPercent);
                tvLow.setText(lowCount + "次");
                tvLowPercent.setText(lowPercent);

                List<BloodSugarEntry> listLeft = new ArrayList<>();
                // Every parseFloat needs a numeric string: null throws NullPointerException and
                // non-numeric text throws NumberFormatException, leaving the texts above set but
                // the charts unfilled.
                listLeft.add(new BloodSugarEntry(Float.parseFloat(bean.getMax()), "最大值", bean.getMaxValueType(), 0));
                // The max entry passes its value type third and 0 fourth; the min entry swaps
                // those two slots.
                listLeft.add(new BloodSugarEntry(Float.parseFloat(bean.getMin()), "最小值", 0, bean.getMinValueType()));
                chartLeftView.setmList(listLeft);

                List<BloodSugarEntry> listRight = new ArrayList<>();
                // Four averages in fixed order: fasting, before meal, after meal, before sleep;
                // this constructor takes no value type.
                listRight.add(new BloodSugarEntry(Float.parseFloat(bean.getAvgEmptyStomach()), "空腹"));
                listRight.add(new BloodSugarEntry(Float.parseFloat(bean.getAvgBeforeMeal()), "餐前"));
                listRight.add(new BloodSugarEntry(Float.parseFloat(bean.getAvgAfterMeal()), "餐后"));
                listRight.add(new BloodSugarEntry(Float.parseFloat(bean.getAvgBeforeSleep()), "睡前"));
                chartRightView.setmList(listRight);
            }
        }
    }
}

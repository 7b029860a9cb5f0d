/*
 * Shows blood sugar curves in a RecyclerView whose single row holds three charts: fasting, one
 * before-meal chart and one after-meal chart. bindItem hands off to ViewHolder.bindData, which
 * calls refreshSection once per chart. refreshSection sets that chart's shaded band and calls
 * renderChart, which reads the lists from the first element of the adapter's items and fills in
 * the titles, the empty-state text and the curve. Tapping the before or after title opens a
 * CurvePopupWindow; the holder remembers the selection and redraws only that chart. Before
 * rendering, the adapter's day count is copied into each chart as its mark.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.AppointDayDataBean;
import com.user.baiyaohealth.model.BloodsugarDayItem;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.widget.CurvePopupWindow;
import com.user.baiyaohealth.widget.bloodsugarview.CurveDataView;

import java.util.List;

/**
 * @desc    曲线图
 */
public class CurveDataAdapter extends BaseRecyclerAdapter<AppointDayDataBean> {

    /**
     * Set each time createItemViewHolder runs, so it refers to the latest holder created.
     */
    private ViewHolder currentHolder;
    /**
     * Number of days shown; it defaults to 7. renderChart copies it into each chart through
     * setMark and puts it in the empty-state text.
     */
    int dayCount = 7;

    public CurveDataAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, AppointDayDataBean model, int position) {
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bindData(model);
        }
    }


    /**
     * Only stores the value and does not ask the adapter to redraw, so the charts pick it up on
     * the next bindData.
     */
    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain every view the ViewHolder binds, or ButterKnife.bind fails in
        // the constructor.
        View contactView = inflater.inflate(getLayoutId(), parent, false);
        currentHolder = new ViewHolder(contactView);
        return currentHolder;
    }

    /**
     * Returns 1 whatever the size of items, because the row reads all its data from items.get(0)
     * itself.
     */
    @Override
    public int getItemCount() {
        // 所有曲线都在同一个条目中展示
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)        TextView             tvTitle;
        @BindView(R.id.curveDataView)   CurveDataView        curveDataView;
        @BindView(R.id.llEmpty)         LinearLayout         llEmpty;
        @BindView(R.id.emptyViewTitle)  TextView             emptyViewTitle;

        @BindView(R.id.tv_title_before)        TextView             tvTitleBefore;
        @BindView(R.id.iv_arrow_before)        ImageView            ivArrowBefore;
        @BindView(R.id.beforeCurveDataView)     CurveDataView        beforeCurveDataView;
        @BindView(R.id.llEmpty_before)       LinearLayout         llEmptyBefore;
        @BindView(R.id.emptyViewTitle_before)  TextView             emptyViewTitleBefore;


        @BindView(R.id.tv_title_after)        TextView             tvTitleAfter;
        @BindView(R.id.iv_arrow_after)        ImageView            ivArrowAfter;
        @BindView(R.id.afterCurveDataView)     CurveDataView        afterCurveDataView;
        @BindView(R.id.llEmpty_after)       LinearLayout         llEmptyAfter;
        @BindView(R.id.emptyViewTitle_after)  TextView             emptyViewTitleAfter;
        private CurvePopupWindow.OnMealSelectListener popupListener;

        /**
         * Meal index last chosen in the before picker, or -1 until the user picks one; in that
         * case bindData falls back to 1 (before lunch). afterSelection works the same way and
         * falls back to 3 (after breakfast).
         */
        int beforeSelection =-1;
        int afterSelection =-1;


        ViewHolder(View itemView) {
            super(itemView);

            // Listeners go only on the two titles; the fasting chart has no picker.
            ButterKnife.bind(this, itemView);
            tvTitleBefore.setOnClickListener(this);
            tvTitleAfter.setOnClickListener(this);
        }

        /**
         * index picks the meal list, not the chart: 0 is fasting, 1 and 2 are before lunch and
         * dinner, and 3 to 5 are after breakfast, lunch and dinner. Cases 1 and 2 write the before
         * title and empty views, and cases 3 to 5 write the after ones, but the list goes into
         * whichever curve view was passed. The index must therefore suit the chart it is given.
         */
        public void renderChart(CurveDataView curveDataView,int index) {
            // Set before the empty check so the mark is current even when there are no items.
            curveDataView.setMark(getDayCount());
            if (null == items || items.size() == 0) {
                return;
            }

            // Only the first element is read; any further items are ignored.
            AppointDayDataBean data = items.get(0);
            List<BloodsugarDayItem> emptyStomach = data.getEmptyStomach();
            List<BloodsugarDayItem> breakfastAfter = data.getBreakfastAfter();
            List<BloodsugarDayItem> lunchAfter = data.getLunchAfter();
            List<BloodsugarDayItem> dinnerAfter = data.getDinnerAfter();
            List<BloodsugarDayItem> lunchBefore = data.getLunchBefore();
            List<BloodsugarDayItem> dinnerBefore = data.getDinnerBefore();

            // With dayCount 7 the empty text becomes "过去7天没有空腹血糖数据～", meaning no fasting readings
            // in the past 7 days.
            int mark = curveDataView.getMark();
            switch (index) {

                case 0:
                    tvTitle.setText("空腹血糖");
                    emptyViewTitle.setText("过去"+mark+"天没有空腹血糖数据～");
                    // For an empty list only the empty container is shown; setmBloodDataList is
                    // called only when the list has entries.
                    if (emptyStomach.size()==0){
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(emptyStomach);
                    }
                    break;
                case 1:
                    tvTitleBefore.setText("午餐前血糖");
                    emptyViewTitleBefore.setText("过去"+mark+"天没有午餐前血糖数据～");
                    if (lunchBefore.size()==0){
                        llEmptyBefore.setVisibility(View.VISIBLE);
                    }else {
                        llEmptyBefore.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(lunchBefore);
                    }
                    break;
                case 2:
                    tvTitleBefore.setText("晚餐前血糖");
                    emptyViewTitleBefore.setText("过去"+mark+"天没有晚餐前血糖数据～");
                    if (dinnerBefore.size()==0){
                        llEmptyBefore.setVisibility(View.VISIBLE);
                    }else {
                        llEmptyBefore.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(dinnerBefore);
                    }

                    break;
                case 3:
                    tvTitleAfter.setText("早餐后血糖");
                    emptyViewTitleAfter.setText("过去"+mark+"天没有早餐后血糖数据～");
                    if (breakfastAfter.size()==0){
                        llEmptyAfter.setVisibility(View.VISIBLE);
                    }else {
                        llEmptyAfter.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(breakfastAfter);
                    }
                    break;

                case 4:
                    tvTitleAfter.setText("午餐后血糖");
                    emptyViewTitleAfter.setText("过去"+mark+"天没有午餐后血糖数据～");
                    if (lunchAfter.size()==0){
                        llEmptyAfter.setVisibility(View.VISIBLE);
                    }else {
                        llEmptyAfter.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(lunchAfter);
                    }
                    break;
                case 5:
                    tvTitleAfter.setText("晚餐后血糖");
                    emptyViewTitleAfter.setText("过去"+mark+"天没有晚餐后血糖数据～");
                    if (dinnerAfter.size()==0){
                        llEmptyAfter.setVisibility(View.VISIBLE);
                    }else {
                        llEmptyAfter.setVisibility(View.GONE);
                        curveDataView.setmBloodDataList(dinnerAfter);
                    }
                    break;
            }

        }

        @Override
        public void onClick(View view) {

            // A fresh listener is built on every click. It stores the picked value in
            // beforeSelection for type 1 and in afterSelection for any other type, so the choice
            // survives the next bindData, and then redraws that chart at once. The value named day
            // is used as the renderChart meal index.
            popupListener = new CurvePopupWindow.OnMealSelectListener() {
                @Override
                public void onMealSelected(int type,int day) {

                    if (type==1) {
                        beforeSelection =day;
                    }else{
                        afterSelection =day;
                    }
                    refreshSection(type,day);
                }
            };

            // the ids of tvTitleBefore and tvTitleAfter as the _ViewBinding looks them up
            switch (view.getId()) {

                // Opens the picker as type 1 with the current before selection, anchored to its
                // title with an x offset of -20.
                case 2131298183:
                    CurvePopupWindow beforePop = new CurvePopupWindow(context,1, beforeSelection,popupListener);
                    beforePop.showAsDropDown(tvTitleBefore, -20, 0);
                    break;
                // Same for the after chart, as type 2 with afterSelection.
                case 2131298182:
                    CurvePopupWindow afterPop = new CurvePopupWindow(context,2,afterSelection,popupListener);
                    afterPop.showAsDropDown(tvTitleAfter, -20, 0);
                    break;
            }
        }

        /**
         * model is not used, since all data comes from items.get(0) in renderChart. The fasting
         * chart is always drawn with index 0.
         */
        public void bindData(AppointDayDataBean model) {
            refreshSection(0,0);//显示空腹
            refreshSection(1,beforeSelection==-1?1:beforeSelection);//显示午餐前
            refreshSection(2,afterSelection==-1?3:afterSelection);//显示早餐后
        }

        /**
         * section chooses the chart (0 fasting, 1 before, 2 after), and position is passed on as
         * the renderChart meal index. The key string given to getTransRectRange picks the band:
         * element 0 becomes the bottom and element 1 the top. The band is set before rendering,
         * and any other section value does nothing.
         */
        public void refreshSection(int section,int position){
            switch (section){
                case 0:
                    float[] ranges0 = DateFormatUtil.getTransRectRange("2");
                    curveDataView.setTransRectBottom(ranges0[0]);
                    curveDataView.setTransRectTop(ranges0[1]);
                    renderChart(curveDataView,position);
                    break;
                case 1:
                    float[] ranges1 = DateFormatUtil.getTransRectRange("3");
                    beforeCurveDataView.setTransRectBottom(ranges1[0]);
                    beforeCurveDataView.setTransRectTop(ranges1[1]);
                    renderChart(beforeCurveDataView,position);
                    break;
                case 2:
                    float[] ranges2 = DateFormatUtil.getTransRectRange("4");
                    afterCurveDataView.setTransRectBottom(ranges2[0]);
                    afterCurveDataView.setTransRectTop(ranges2[1]);
                    renderChart(afterCurveDataView,position);
                    break;
            }

        }
    }

    /**
     * Inflated by createItemViewHolder for the single row.
     */
    public int getLayoutId() {
        return R.layout.curve_data_adapter_view_holder;
    }

    public int getDayCount() {
        return dayCount;
    }
}

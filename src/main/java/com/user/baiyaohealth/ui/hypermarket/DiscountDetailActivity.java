/*
 * Shows one coupon passed in through the "discountBean" serializable extra. The displayed text is
 * derived from the bean's fields. With no extra, every view keeps its layout defaults.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.GoodDiscountBean;

/**
 * 优惠券详情页面
 */
public class DiscountDetailActivity extends BaseTitleBarActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;//价格
    @BindView(R.id.tv_avaliable_money)
    TextView tvAvaliableMoney;
    @BindView(R.id.discountType)
    TextView discountType;
    @BindView(R.id.tv_can_use_type)
    TextView tvCanUseType;
    @BindView(R.id.tv_use_date)
    TextView tvUseDate;
    @BindView(R.id.tv_1)
    TextView tvSource;
    @BindView(R.id.tv_3)
    TextView tvInstructions;//使用说明


    @Override
    protected void initView() {
        setTitleText("优惠券详情");
    }

    @Override
    protected void initData() {
        GoodDiscountBean goodDiscountBean = (GoodDiscountBean) getIntent().getSerializableExtra("discountBean");
        if (goodDiscountBean != null) {
            tvMoney.setText(goodDiscountBean.getQuota());// 优惠金额
            String quota = goodDiscountBean.getBase();//最低消费
            // The base value is the minimum spend. For example, a base of "100" shows "满100元可用".
            tvAvaliableMoney.setText("满"+quota+"元可用");
            String category = goodDiscountBean.getCategory();
            String specifiedProductType = goodDiscountBean.getSpecifiedProductType();
            // specifiedProductType must not be null, because equals is called on it directly. A
            // value of "1" marks a store-wide coupon.
            if (specifiedProductType.equals("1")){
                // A null category, or any value other than "01", falls through to the
                // discount-type label. For example, type "1" with category "01" shows 店铺满减券.
                if (category!=null &&category.equals("01")){
                    discountType.setText("店铺满减券");
                }else {
                    discountType.setText("店铺满折券");
                }
            }else {
                if (category!=null && category.equals("01")){
                    discountType.setText("商品满减券");
                }else {
                    discountType.setText("商品满折券");
                }
            }


            String canuseName = "使用商品：";
            // The same flag picks the product scope: "1" means all products, and any other value
            // means some products.
            if (specifiedProductType.equals("1")){
                canuseName = canuseName + "全部商品";
            }else {
                canuseName = canuseName + "部分商品";
            }
            tvCanUseType.setText(canuseName);//可使用商品
            String endTime = goodDiscountBean.getEndTime();
            tvUseDate.setText("有效期至：" + endTime);//有效期至

            String receiveWay = goodDiscountBean.getReceiveWay();
            // receiveWay must not be null. Only "1" counts as claimed by the user; every other
            // value is shown as issued by the system.
            if (receiveWay.equals("1")){
                tvSource.setText("来源：用户领取");
            }else {
                tvSource.setText("来源：系统发放");
            }
            // Null instructions are shown as an empty string.
            tvInstructions.setText(goodDiscountBean.getInstructions() == null ? "" : goodDiscountBean.getInstructions());//使用说明

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    /**
     * The bean travels as a serializable extra under the key that initData reads.
     */
    public static void startDiscountDetail(Context context, GoodDiscountBean goodDiscountBean){
        Intent intent = new Intent(context, DiscountDetailActivity.class);
        intent.putExtra("discountBean", goodDiscountBean);
        context.startActivity(intent);
    }
}

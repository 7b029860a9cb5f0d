/*
 * Shows the profile screen's menu cards and routes a tap on each one to its screen. getLayoutResId
 * names the row layout, createViewHolder wraps a row view, and bindViewHolder passes each bean to
 * ViewHolder.bind. bind picks one of two looks from the card title. Its click handler logs an
 * analytics event, then switches on the card type to start an activity or open a Flutter route.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;
import com.user.baiyaohealth.flutter.FlutterMallLauncher;
import com.user.baiyaohealth.flutter.FlutterRoute;
import com.user.baiyaohealth.flutter.FlutterRouter;
import com.user.baiyaohealth.model.AuthInfo;
import com.user.baiyaohealth.model.InfosCardBean;
import com.user.baiyaohealth.ui.appointment.MyReservationListNewActivity;
import com.user.baiyaohealth.ui.appointment.SelectPatientActivity;
import com.user.baiyaohealth.ui.doctor.MyDoctorListActivity;
import com.user.baiyaohealth.ui.drugs.MedicineNotifyActivity;
import com.user.baiyaohealth.ui.healthrecord.HealthRecordActivity;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.ui.mine.FamilyMembersActivity;
import com.user.baiyaohealth.ui.mine.MyCollectArticleActivity;
import com.user.baiyaohealth.ui.prescribe.CompleteTakerActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.ui.recommend.ServiceListActivity;
import com.user.baiyaohealth.ui.setting.UserSettingActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.SpHelper;
import com.user.baiyaohealth.util.ToastUtils;

import java.util.List;

public class MyinfosCardAdapter extends BaseListAdapter<InfosCardBean> {

    /**
     * lists is a raw List passed straight to the base adapter; its items are treated as
     * InfosCardBean when bound.
     */
    public MyinfosCardAdapter(List lists, Context context) {
        super(lists, context);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, InfosCardBean item, int position) {
        // Holders of other types are skipped.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_info;
    }

    /**
     * ButterKnife.bind in the constructor fills the four fields before bind can use them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.iv_logo2)
        ImageView ivLogo2;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * An empty title shows only the card image in ivLogo2 and hides the icon and title. A
         * non-empty title shows the image as an icon beside it. getCardPath supplies a drawable
         * resource id, and the title must not be null because isEmpty is called on it.
         */
        public void bind(final InfosCardBean bean) {

            if (bean.getCardTitle().isEmpty()) {
                ivLogo2.setImageResource(bean.getCardPath());
                ivLogo2.setVisibility(View.VISIBLE);
                ivLogo.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            } else {
                ivLogo2.setVisibility(View.GONE);
                ivLogo.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                ivLogo.setImageResource(bean.getCardPath());
                tvTitle.setText(bean.getCardTitle());
            }

            // The listener captures this bean, so a tap acts on the card bound last to this
            // holder.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int type = bean.getCardType();
                    // Every tap is logged with the card title, even for types the switch ignores.
                    AnalyticsUtil.onEvent("A0404","tab_name",bean.getCardTitle());
                    // Types 6 and 12, and anything above 18, fall to default and do nothing. Cases
                    // 1, 7, 8 and 9 cast context to Activity, so the adapter must be built with an
                    // Activity context for them; the other cases take any Context.
                    switch (type) {
                        case 1: //我的预约
                            MyReservationListNewActivity.start((Activity) context, 0);
                            break;
                        case 2: //完善问诊者信息
                            CompleteTakerActivity.launch(context);
                            break;
                        case 3: //我的医生
                            MyDoctorListActivity.start(context);
                            break;
                        case 4: //就诊人管理
                            FamilyMembersActivity.start(context);
                            break;
                        case 5: //我的健康档案
                            HealthRecordActivity.start(context);
                            break;
                        case 7: //用药提醒
                            MedicineNotifyActivity.start((Activity) context);
                            break;
                        case 8: //我的收藏
                            MyCollectArticleActivity.start((Activity) context);
                            break;
                        case 9: //收货地址管理
                            AddressListActivity.startManage((Activity) context);
                            break;
                        case 10: //设置
                            UserSettingActivity.start(context);
                            break;
                        case 11: //我的问诊单
                            MyTakerActivity.startWithPage(context,false,0);
                            break;
                        case 13:
                            // Orders, evaluations and addresses open only if FlutterRouter already
                            // has the route cached; otherwise a toast shows an error message.
                            if (FlutterRouter.INSTANCE.isRouteCached(FlutterRoute.ORDERS)) {
                                FlutterRouter.INSTANCE.openRoute(FlutterRoute.ORDERS,context);
                            } else {
                                ToastUtils.showMessageWithContext(context, "获取商城token失败");
                            }
                            break;
                        case 14:
                            SelectPatientActivity.startForChronic(context, false, true);
                            break;
                        case 15:
                            // Coupons need an AuthInfo saved under the key AuthInfo. It is read
                            // back and passed to a new FlutterMallLauncher for the coupons route
                            // before that route is opened. Without it, a toast is shown.
                            if (SpHelper.contains2(context, "AuthInfo")) {
                                AuthInfo authInfo = (AuthInfo) SpHelper.getObject(context, "AuthInfo");
                                new FlutterMallLauncher(AppContext.instance, FlutterRoute.COUPONS, authInfo, null);
                                FlutterRouter.INSTANCE.openRoute(FlutterRoute.COUPONS,context);
                            } else {
                                ToastUtils.showMessageWithContext(context, "获取商城token失败");
                            }
                            break;
                        case 16:
                            //我的服务
                            ServiceListActivity.Companion.start(context);
                            break;
                        case 17:
                            if (FlutterRouter.INSTANCE.isRouteCached(FlutterRoute.EVALUATES)) {
                                FlutterRouter.INSTANCE.openRoute(FlutterRoute.EVALUATES,context);
                            } else {
                                ToastUtils.showMessageWithContext(context, "获取商城token失败");
                            }
                            break;
                        case 18:
                            if (FlutterRouter.INSTANCE.isRouteCached(FlutterRoute.ADDRESS)) {
                                FlutterRouter.INSTANCE.openRoute(FlutterRoute.ADDRESS,context);
                            } else {
                                // Same toast text, shown through ToastUtils.show.
                                ToastUtils.show(context,"获取商城token失败");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

        }
    }
}

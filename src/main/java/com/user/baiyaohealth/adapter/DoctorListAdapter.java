/*
 * Fills each row of a BaseQuickAdapter doctor list. convert wraps the row view in a fresh
 * ViewHolder, whose bind writes name, title, hospital, department, intro and avatar and wires
 * three tap targets. convert then sets the head and bottom divider views by the row's place in the
 * list. Tapping the row or the book area opens BookRegisterActivity for the doctor's uuid. Tapping
 * the ask area caches the doctor with RongIM and opens a private chat. The showBottom flag decides
 * whether rows show their bottom action bar.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.ui.appointment.BookRegisterActivity;
import com.user.baiyaohealth.util.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class DoctorListAdapter extends BaseQuickAdapter<DoctorBean, BaseViewHolder> {

    /**
     * Context used by the click handlers to start the booking screen and the chat.
     */
    private Context context;
    /**
     * False by default, which hides llBottom on every row. bind reads it, so rows already on
     * screen change only when rebound.
     */
    private boolean showBottom;

    public DoctorListAdapter(Context context) {
        super(R.layout.doctor_list_adapter_view_holder);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorBean bean) {
        // A new ViewHolder is built on every bind, so the view lookups repeat each time a row is
        // bound.
        ViewHolder holder = new ViewHolder(helper.itemView);
        holder.bind(bean);

        int position = helper.getAdapterPosition();
        int count = getData().size();
        // A single row shows the head and hides the bottom divider. With 3 rows, position 0 shows
        // both, position 1 shows only the bottom divider and position 2 hides both.
        if(count == 1) {
            holder.viewhead.setVisibility(View.VISIBLE);
            holder.viewBottom.setVisibility(View.GONE);
        }else{
            if (position == 0) {
                holder.viewhead.setVisibility(View.VISIBLE);
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else if (position == count - 1) {
                holder.viewhead.setVisibility(View.GONE);
                holder.viewBottom.setVisibility(View.GONE);
            } else {
                holder.viewhead.setVisibility(View.GONE);
                holder.viewBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields.
     */
    public class ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_office)
        TextView tvOffice;
        @BindView(R.id.tv_attend)
        TextView tvAttend;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.ll_book)
        LinearLayout llBook;
        @BindView(R.id.tv_ask)
        TextView tvAsk;
        @BindView(R.id.ll_ask)
        LinearLayout llAsk;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.view_head)
        View viewhead;
        @BindView(R.id.ll_bottom)
        View llBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(final DoctorBean bean) {
            tvName.setText(bean.getUserName());
            tvPosition.setText(bean.getClinicalJobName());
            tvHospital.setText(bean.getHospitalName());
            // An empty department name clears the office text, so a recycled row does not keep
            // the previous doctor's department.
            if (!TextUtils.isEmpty(bean.getDeptName())) {
                tvOffice.setText(bean.getDeptName());
            } else {
                tvOffice.setText("");
            }
            tvAttend.setText(bean.getIntro());
            String sex = bean.getSex();
            // With no image URL, a local default avatar is picked by sex: "0" gives txl_m, and any
            // other value, null included, gives txl_w. Otherwise the URL loads as a circular
            // image.
            if (TextUtils.isEmpty(bean.getDoctorImgUrl())) {//默认头像
                if ("0".equals(sex)) {
                    ivAvatar.setImageResource(R.drawable.txl_m);
                } else {
                    ivAvatar.setImageResource(R.drawable.txl_w);
                }
            } else {
                ImageLoader.getInstance().loadCircleImage(bean.getDoctorImgUrl(), ivAvatar);
            }

            if(isShowBottom()){
                llBottom.setVisibility(View.VISIBLE);
            }else{
                llBottom.setVisibility(View.GONE);
            }

            // Row taps and book taps both open the booking screen. Appending "" turns the uuid
            // into a String, and a null uuid becomes "null".
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookRegisterActivity.start(context, bean.getUuid() + "");
                }
            });
            // The doctor's id, name and avatar go into RongIM's user cache before the chat opens.
            // A null image URL passes a null Uri instead of being parsed.
            llAsk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = bean.getUuid();
                    String doctorImgUrl = bean.getDoctorImgUrl();
                    UserInfo userInfo = new UserInfo(userId, bean.getUserName(),
                            doctorImgUrl == null ? null : Uri.parse(doctorImgUrl));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    RongIM.getInstance().startPrivateChat(context, userId, bean.getUserName());

                }
            });
            llBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookRegisterActivity.start(context, bean.getUuid() + "");
                }
            });
        }
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }
}

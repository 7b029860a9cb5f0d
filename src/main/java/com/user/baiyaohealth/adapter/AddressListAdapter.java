/*
 * Shows the user's saved delivery addresses in a BaseQuickAdapter list and forwards the taps on
 * each row to an AddressActionListener. On every convert call a new ViewHolder wraps the row view,
 * binds its widgets with Butter Knife and fills them from one UserAddressBean. The shared
 * selectedPosition field decides which row is checked as default. When it is unset, the bean's own
 * isDefault flag decides instead. Whichever row ends up checked also saves its bean to local
 * storage under the key "localAddress", so the stored address follows the current default.
 */
package com.user.baiyaohealth.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.AddressFormatter;
import com.user.baiyaohealth.util.ObjectFileUtil;

/**
 * -----------------------------------------------------------------
 * <p>
 * 收货地址列表适配器
 * <p>
 * --------------------------------------------------------------------------
 */
public class AddressListAdapter extends BaseQuickAdapter<UserAddressBean, BaseViewHolder>{

    /**
     * May be null, and every click handler checks for null before calling it.
     */
    AddressActionListener listener;

    /**
     * -1 means setSelectedPosition has not chosen a row, so the isDefault flag decides. After
     * setSelectedPosition(2), row 2 is checked and every other row is unchecked, whatever their
     * flags say.
     */
    private int selectedPosition = -1;

    public AddressListAdapter(AddressActionListener listener) {
        // Each row inflates item_address; no data list is given here.
        super(R.layout.item_address, null);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean item) {
        // A new holder is built around the reused itemView each time, so Butter Knife binding runs
        // again on every convert; the layout position drives the separator and selection logic.
        new ViewHolder(helper.itemView).bind(item,helper.getLayoutPosition());
    }

   /**
    * Wraps one row view; its fields are filled by the view binding class for this holder.
    */
   public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address_detail)
        TextView tvAddressDetail;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_write)
        TextView tvWrite;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.defaultCheck)
        CheckBox defaultCheck;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.fl_check)
        FrameLayout flCheck;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }

        /**
         * Sets the separator, name, phone, formatted address and default state, then replaces all
         * four click listeners, so each handler reports this bean and this position.
         */
        public void bind(final UserAddressBean bean, final int position) {



            // The first row hides its top separator line; every other row shows it.
            if (position == 0){
                top_line.setVisibility(View.GONE);
            }else {
                top_line.setVisibility(View.VISIBLE);
            }

             String province = bean.getProvinceName();
             String city = bean.getCityName();
            String area = bean.getCountyName();
             String username = bean.getUserName();
             String address = bean.getAddress();
             String addressDetail = bean.getAddressDetail();
             String phone = bean.getMobile();
             String isDefault = bean.getIsDefault();

             //显示处理
            tvNickName.setText(username);
            // Concatenating with "" turns a null mobile into the text "null" instead of passing
            // null to setText.
            tvPhone.setText(phone+"");

            // The same formatted text goes into the address view in all four branches below.
            String fullAddress = AddressFormatter.formatAddress(bean);


            //排除 recycle的复用
            if (selectedPosition != -1){
                if (selectedPosition == position){
                    tvDefault.setVisibility(View.VISIBLE);
                    tvAddressDetail.setText(fullAddress);
                    defaultCheck.setChecked(true);

                    // Runs on every bind of the checked row, so the stored address is rewritten
                    // each time that row is shown.
                    ObjectFileUtil.writeObject(getContext(),bean,"localAddress");
                }else {
                    tvDefault.setVisibility(View.GONE);
                    tvAddressDetail.setText(fullAddress);
                    defaultCheck.setChecked(false);
                }
            }else {
                // Only the exact string "1" counts as default; a null flag falls to the else
                // branch because equals is called on the literal.
                if ("1".equals(isDefault)){
                    tvDefault.setVisibility(View.VISIBLE);
                    tvAddressDetail.setText(fullAddress);
                    defaultCheck.setChecked(true);
                    ObjectFileUtil.writeObject(getContext(),bean,"localAddress");
                }else {
                    tvDefault.setVisibility(View.GONE);
                    tvAddressDetail.setText(fullAddress);
                    defaultCheck.setChecked(false);
                }
            }


            // Tapping the check area of a row that is already checked does nothing. Otherwise the
            // box is checked at once before the listener hears of it. selectedPosition does not
            // change here; only setSelectedPosition changes it.
            flCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (defaultCheck.isChecked()){
                        return;
                    }
                    defaultCheck.setChecked(true);


                   if (listener != null){
                       //默认选择

                        listener.onDefaultClick(bean,position);
                   }
                }
            });

            // A tap anywhere on the row body passes the address out through onItemClick2.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null){
                        //选择传递地址信息


                        listener.onItemClick2(bean,position);

                    }
                }
            });

            // Delete is only reported; the adapter's data is not touched here.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null){

                        listener.onDeleteClick(bean,position);
                    }
                }
            });

            // Edit is only reported to the listener, with the bean and position captured at bind
            // time.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null){
                        listener.onEditClick(bean,position);
                    }
                }
            });

        }
    }

    /**
     * Each callback gets the bound bean and the layout position it had when its row was last
     * bound.
     */
    public interface AddressActionListener{
         void onDefaultClick(UserAddressBean bean, int position);
         void onDeleteClick(UserAddressBean bean, int position);
         void onEditClick(UserAddressBean bean, int position);

         void onItemClick2(UserAddressBean bean, int position);

    }

    /**
     * The list is not refreshed here; rows show the new selection when they are next bound.
     * Passing -1 returns control to the isDefault flags.
     */
    public void  setSelectedPosition(int position){
        this.selectedPosition = position;
    }
}

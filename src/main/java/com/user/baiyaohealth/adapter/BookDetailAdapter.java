/*
 * Shows one booking as a fixed list of three rows: a head row with visit status, time, doctor and
 * patient details, a row with a nested list of prescription items, and a footer row with payment,
 * order number, illness description and photos. The caller hands over the booking with
 * setReservation and the pay status with setPayStatus, and may register an OnGotoListener; the
 * RecyclerView then creates and binds the rows, and every holder reads the same shared booking.
 * The head holder is kept so showPendingPayment can later replace its status text. A non-null pay
 * status must be set before the footer row binds.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.ImageBean;
import com.user.baiyaohealth.model.PayOrderDetailBean;
import com.user.baiyaohealth.model.ReservationBean;
import com.user.baiyaohealth.util.ClipboardUtils;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class BookDetailAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The booking shared by all rows; bindPrescriptions also passes it on to the nested
     * prescription adapter.
     */
    ReservationBean reservation;
    /**
     * The head holder created most recently; it stays null until the first row has been created,
     * and showPendingPayment relies on it.
     */
    private ViewHolderHead headHolder;
    /**
     * Read only by the footer row; it must be non-null by the time the footer binds, because
     * bindReservation calls equals on it.
     */
    String payStatus;

    /**
     * The context is used to inflate rows, build layout managers, convert dp to pixels and reach
     * the clipboard.
     */
    public BookDetailAdapter(Context context) {
        this.context = context;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }


    /**
     * This only has an effect once the head row exists, so an earlier call is dropped. A later
     * rebind of the head row replaces this text with the status text from bindHead.
     */
    public void showPendingPayment(String free_time) {
        if (headHolder != null) {
            headHolder.bindPendingPayment(free_time);
        }
    }

    /**
     * May stay null; the footer checks it at click time before calling it.
     */
    OnGotoListener listener;

    public void setListener(OnGotoListener listener) {
        this.listener = listener;
    }

    /**
     * No notify method is called, so rows that are already bound keep the old booking until the
     * RecyclerView binds them again.
     */
    public void setReservation(ReservationBean reservation) {
        this.reservation = reservation;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no booking set, the rows keep their inflated layouts and nothing is bound.
        final ReservationBean reservation = this.reservation;
        if (reservation == null) {
            return;
        }

        // Each branch picks the bind method by holder class, so the row order set in
        // getItemViewType decides which data each position shows.
        if (holder instanceof ViewHolderHead) {
            ViewHolderHead viewHolderHead = (ViewHolderHead) holder;
            viewHolderHead.bindHead(reservation);
        } else if (holder instanceof ViewPrescriptionHolder) {
            ViewPrescriptionHolder prescriptionHolder = (ViewPrescriptionHolder) holder;
            prescriptionHolder.bindPrescriptions(reservation.getPrescriptionList());
        } else if (holder instanceof ViewHoldeFoot) {
            ViewHoldeFoot footHolder = (ViewHoldeFoot) holder;
            footHolder.bindReservation(reservation);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Type numbers match getItemViewType (1 head, 3 prescription, 2 footer); any other type
        // returns null.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.head_book_detail, parent, false);
            // The assignment stores the holder for showPendingPayment and also returns it; if the
            // head row is created again, the field points to the newest holder.
            return headHolder = new ViewHolderHead(view);
        } else if (viewType == 3) {
            view = inflater.inflate(R.layout.item_prescription, parent, false);
            return new ViewPrescriptionHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.foot_book_detail, parent, false);
            return new ViewHoldeFoot(view);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // Three rows are reported even before a booking is set; onBindViewHolder then leaves them
        // unbound.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 (head) and position 1 to type 3 (prescription); position 2 and
        // any higher position map to type 2 (footer), so the type numbers do not follow position
        // order.
        if (position == 0) {
            return 1;
        } else if (position == 1) {
            return 3;

        } else {
            return 2;
        }
    }

    /**
     * Inner class, so it reads the adapter's context and current booking directly.
     */
    class ViewPrescriptionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewPrescriptionHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        /**
         * data is a JSON array of PayOrderDetailBean items. A new BookPrescriptionAdapter is built
         * on every bind and given the adapter's booking, so no item state carries over between
         * binds.
         */
        public void bindPrescriptions(String data) {
            BaseQuickAdapter<PayOrderDetailBean, BaseViewHolder> adapter;
            List<PayOrderDetailBean> list = JsonUtils.parseJsonType(data, new TypeToken<List<PayOrderDetailBean>>() {
            }.getType());
            adapter = new BookPrescriptionAdapter(reservation);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(list);
        }
    }


    /**
     * Footer row holding the payment summary, order number, illness description and the three
     * photo strips.
     */
    public class ViewHoldeFoot extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.rv_face_photo)
        RecyclerView rvFacePhoto;
        @BindView(R.id.rv_tongue_photo)
        RecyclerView rvTonguePhoto;
        @BindView(R.id.ll_photo_title)
        LinearLayout llPhotoTitle;
        @BindView(R.id.ll_illness_photo)
        LinearLayout llIllnessPhoto;
        @BindView(R.id.ll_face_photo)
        LinearLayout llFacePhoto;
        @BindView(R.id.ll_tongue_photo)
        LinearLayout llTonguePhoto;

        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_goto)
        TextView tvGoto;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_pay_price)
        TextView tvPayPrice;
        @BindView(R.id.ll_pay)
        LinearLayout llPay;
        @BindView(R.id.rl_pay_info_detail)
        RelativeLayout rlPayInfoDetail;
        @BindView(R.id.rl_pay_info)
        RelativeLayout rlPayInfo;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_desc_top)
        TextView tv_desc_top;
        @BindView(R.id.line_desc)
        View line_desc;
        @BindView(R.id.ll_desc)
        LinearLayout ll_desc;
        @BindView(R.id.tv_pay_proptxt)
        TextView tv_pay_proptxt;

        /**
         * Binding must come first, because the RecyclerView fields are null until ButterKnife
         * fills them; each photo strip scrolls horizontally.
         */
        ViewHoldeFoot(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rvPhoto.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvFacePhoto.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvTonguePhoto.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        }

        /**
         * The JSON is parsed before the emptiness check, so JsonUtils also receives empty strings.
         * The result is null for empty input or a null parse result; otherwise it holds one
         * getNetUrl value per ImageBean, in order, so a two-image array gives two URLs.
         */
        private ArrayList<String> parseImageUrls(String jsonDesc) {
            List<ImageBean> list = JsonUtils.parseJsonType(jsonDesc, new TypeToken<List<ImageBean>>() {
            }.getType());
            if (TextUtils.isEmpty(jsonDesc) || list == null) {
                return null;
            }
            ArrayList<String> urls = new ArrayList<>();
            for (ImageBean name :
                    list) {
                urls.add(name.getNetUrl());
            }
            return urls;
        }

        /**
         * Hides the container for null or empty lists and otherwise shows it with a fresh
         * InquiryPhotoAdapter. bindReservation later reads these container visibilities to decide
         * whether the photo title is shown.
         */
        private void showPhotos(LinearLayout ll_photo, RecyclerView rv_photo, ArrayList<String> photos) {
            if (photos == null || photos.size() == 0) {
                ll_photo.setVisibility(View.GONE);
                return;
            }
            ll_photo.setVisibility(View.VISIBLE);
            InquiryPhotoAdapter adapter = new InquiryPhotoAdapter(photos, context);
            rv_photo.setAdapter(adapter);
        }

        /**
         * paystatus must be non-null, because a switch on a null String throws. An unknown pay
         * code leaves the label text as it was. For code "1", only order status "05" or "15"
         * changes the label.
         */
        private void setPayLabel(String orderstatus, String paystatus, TextView tv) {
            switch (paystatus) {
                // Codes 0, 2, 4, 5 and 6 all set the paid label 实付款, and code 3 sets the due label
                // 需付款.
                case "0":
                    tv.setText("实付款");
                    break;
                case "1":
                    if ("05".equals(orderstatus)) {
                        tv.setText("需付款");
                    } else if ("15".equals(orderstatus)) {
                        tv.setText("实付款");
                    }
                    break;
                case "2":
                    tv.setText("实付款");
                    break;
                case "3":
                    tv.setText("需付款");
                    break;
                case "4":
                    tv.setText("实付款");
                    break;
                case "5":
                    tv.setText("实付款");
                    break;
                case "6":
                    tv.setText("实付款");
                    break;
            }
        }

        /**
         * Fills the payment block, shows or hides the description block by pay status and order
         * status, then shows the illness description and photos or a placeholder, and finally
         * wires the goto and copy clicks to this booking.
         */
        public void bindReservation(final ReservationBean reservation) {
            final String orderstatus = reservation.getOrderStatus();
            // The name view in the footer is hidden on every bind.
            tvName.setVisibility(View.GONE);
            // Without a main order number, zero prices and dash placeholders are shown, and the
            // copy button is hidden because there is nothing to copy.
            if (TextUtils.isEmpty(reservation.getMainOrderNo())) {
                tvPayPrice.setText("¥  0.00");
                tvTotalPrice.setText("¥  0.00");
                tvOrderNum.setText("订单编号：——");
                tvTime.setText("下单时间：——");
                tvPayType.setText("支付方式：——");
                tvCopy.setVisibility(View.GONE);
            } else {
                // Both price views show the same getPrice value.
                tvPayPrice.setText("¥" + reservation.getPrice());
                tvTotalPrice.setText("¥" + reservation.getPrice());
                tvOrderNum.setText("订单编号：" + reservation.getMainOrderNo());
                String orderdate = reservation.getOrderTime();
                tvTime.setText("下单时间：" + orderdate);
                tvPayType.setText("支付方式：在线支付");
                tvCopy.setVisibility(View.VISIBLE);
            }

            // Taken from the adapter field set by setPayStatus, not from the booking; pay status
            // "3" hides the description block.
            String paystatus = payStatus;
            if (paystatus.equals("3")) {
                tv_desc_top.setVisibility(View.GONE);
                line_desc.setVisibility(View.GONE);
                ll_desc.setVisibility(View.GONE);
            } else {
                tv_desc_top.setVisibility(View.VISIBLE);
                line_desc.setVisibility(View.VISIBLE);
                ll_desc.setVisibility(View.VISIBLE);
            }
            setPayLabel(orderstatus, paystatus, tv_pay_proptxt);
            // Order status "05" hides the description block whatever the pay status is; this check
            // has to come after the pay-status block above, or that block would show the views
            // again.
            if (!TextUtils.isEmpty(orderstatus)) {
                if (orderstatus.equals("05")) {
                    tv_desc_top.setVisibility(View.GONE);
                    line_desc.setVisibility(View.GONE);
                    ll_desc.setVisibility(View.GONE);
                }
            }
            // The cast assumes tvDesc's parent gives it margin layout params; each branch below
            // changes this same object and applies it again.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvDesc.getLayoutParams();
            String description = reservation.getIllnessSelfReport();
            String jsonImage = reservation.getImages();

            String jsonFaceImage = reservation.getFaceImages();
            String jsonTongueImage = reservation.getTongueImages();

            // Only the self-report and the illness images decide this; face and tongue images are
            // ignored, so when both are empty the face and tongue rows keep whatever visibility
            // they already had.
            boolean isEmptyDetail = TextUtils.isEmpty(description);
            boolean isEmptyPhoto = TextUtils.isEmpty(jsonImage);
            if (isEmptyDetail && isEmptyPhoto) {
                // For pay status 5, 2, 1 or 6 a fixed placeholder is shown with a 50 dp bottom
                // margin and no goto link. For any other status, including null, the goto link is
                // shown and tvDesc keeps its existing text in grey.
                if ("5".equals(payStatus) || "2".equals(payStatus) || "1".equals(payStatus) || "6".equals(payStatus)) {
                    tvGoto.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                    llPhotoTitle.setVisibility(View.GONE);

                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText("暂未填写病情描述");
                    tvDesc.setTextColor(Color.parseColor("#272727"));
                    params.bottomMargin = DensityUtil.dpToPx(context, 50);
                    tvDesc.setLayoutParams(params);
                } else {
                    tvGoto.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setTextColor(Color.parseColor("#ACB3BF"));
                    params.bottomMargin = DensityUtil.dpToPx(context, 0);
                    tvDesc.setLayoutParams(params);

                    rvPhoto.setVisibility(View.GONE);
                    llPhotoTitle.setVisibility(View.GONE);
                }
            } else {
                // Reached when there is a description or illness images; if only images exist,
                // tvDesc is set to the empty description.
                params.bottomMargin = DensityUtil.dpToPx(context, 0);
                tvDesc.setLayoutParams(params);
                tvGoto.setVisibility(View.GONE);
                tvDesc.setVisibility(View.VISIBLE);
                rvPhoto.setVisibility(View.VISIBLE);

                tvDesc.setTextColor(Color.parseColor("#272727"));
                tvDesc.setText(description);

                //病情照片
                ArrayList<String> imageUrls = parseImageUrls(jsonImage);
                // Each photo kind is parsed and shown on its own, and showPhotos sets the
                // visibility of each container.
                showPhotos(llIllnessPhoto, rvPhoto, imageUrls);
                //面诊照片
                ArrayList<String> faceImageUrls = parseImageUrls(jsonFaceImage);
                showPhotos(llFacePhoto, rvFacePhoto, faceImageUrls);

                //舌象照片
                ArrayList<String> tongueImageUrls = parseImageUrls(jsonTongueImage);
                showPhotos(llTonguePhoto, rvTonguePhoto, tongueImageUrls);

                // The title is hidden only when all three containers are gone, so this must run
                // after the three showPhotos calls.
                if (llIllnessPhoto.getVisibility() == View.GONE && llFacePhoto.getVisibility() == View.GONE && llTonguePhoto.getVisibility() == View.GONE) {
                    llPhotoTitle.setVisibility(View.GONE);
                } else {
                    llPhotoTitle.setVisibility(View.VISIBLE);
                }
            }

            // The click handler is replaced on every bind and captures this booking; listener is
            // read when the click happens, so a later setListener still takes effect.
            tvGoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoto(reservation);
                    }
                }
            });

            // tvCopy is hidden when the main order number is empty, so this copy runs only after a
            // number was shown.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardUtils.copy(context, reservation.getMainOrderNo());
                }
            });
        }
    }


    /**
     * Called from the footer's goto link with the booking that row was bound to.
     */
    public interface OnGotoListener {
        void onGoto(ReservationBean reservation);
    }

    public class ViewHolderHead extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_pay_back)
        TextView tvPayBack;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_doctor)
        TextView tvDoctor;
        @BindView(R.id.tv_hospital)
        TextView tvHospital;
        @BindView(R.id.tv_department)
        TextView tvDepartment;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_year)
        TextView tvYear;

        ViewHolderHead(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Writes the sequence number, a combined time line, doctor and patient details, then sets
         * the status title and text from the visit status.
         */
        public void bindHead(final ReservationBean reservation) {
            if (reservation == null) {
                return;
            }
            String numberString = reservation.getSequenceNumber();

            String time = DateFormatUtil.formatDate(reservation.getDate());
            String timeRanges = DateFormatUtil.formatWeekday(reservation.getWeekday());
            String timePart = DateFormatUtil.formatTimeRange(reservation.getTimeRange());
            String startTime = reservation.getStartTime();
            String endTime = reservation.getEndTime();

            // The parts are joined with two spaces, and start and end times with a dash; for start
            // "09:00" and end "09:30" the line ends in "09:00-09:30". A null part appears as the
            // text "null".
            String timeString = time + "  " + timeRanges + "  " + timePart + "  " + startTime + "-" + endTime;
            String doctor = reservation.getDoctorName();
            String clinicalTitle = reservation.getClinicalJobName();
            String department = reservation.getDeptName();
            String hospitalName = reservation.getHospitalName();

            String IdCard = reservation.getMemberIdcard();
            String phoneNumber = reservation.getMemberPhone();

            tvNumber.setText(numberString);
            tvTime.setText(timeString);
            // Doctor name and clinical title are separated by three spaces.
            tvDoctor.setText(doctor + "   " + clinicalTitle);
            tvHospital.setText(hospitalName);
            tvDepartment.setText(department);
            // ID card, phone, name and sex are written only when non-empty, so an empty value
            // leaves the text from the layout or an earlier bind.
            if (!TextUtils.isEmpty(IdCard)) {
                tvIdCard.setText(IdCard);
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                tvPhone.setText(phoneNumber);
            }

            int age = reservation.getMemberAge();
            String sex = reservation.getMemberSex();
            String name = reservation.getMemberName();
            if (!TextUtils.isEmpty(name)) {
                tvName.setText(name);
            }
            if (!TextUtils.isEmpty(sex)) {
                // "0" shows 男; any other non-empty code shows 女.
                boolean male = "0".equals(sex);
                String strSex = male ? "男" : "女";
                tvSex.setText(strSex);
            }

            // Age is an int and is always written; for example 30 becomes "30岁".
            tvYear.setText(age + "岁");
            // The switch below uses the visit status, kept in orderstatus; the local payStatus
            // comes from the order status and hides the adapter field of the same name inside this
            // method.
            String orderstatus = reservation.getVisitStatus();
            String paystatus = reservation.getOrderStatus();
            //订单状态只取第一位，为空时按"0"处理
            String payStatus = TextUtils.isEmpty(paystatus) ? "0" : paystatus.substring(0, 1);
            String desc = reservation.getRefundMsg();

            // Hidden first so only the cancel branch with a refund message can show it.
            tvPayBack.setVisibility(View.GONE);
            // A switch on a null String throws, so the visit status must be non-null.
            switch (orderstatus) {
                case "0"://待问诊
                    tvType.setText("待问诊");
                    tvDesc.setText("请在" + timeString + "内准时问诊，不要错过问诊时间！");
                    break;
                case "1"://取消预约
                    tvType.setText("取消预约");
                    String reason = reservation.getCancelReason();
                    // With pay code "0" no refund text is shown; for other codes it appears only
                    // when the refund message is non-empty. An empty cancel reason shows the
                    // automatic-close text in both cases.
                    if ("0".equals(payStatus)) {
                        tvPayBack.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(reason)) {
                            tvDesc.setText("取消原因：系统定时关闭");
                        } else {
                            tvDesc.setText("取消原因：" + reason);
                        }
                    } else {
                        if (TextUtils.isEmpty(reason)) {
                            tvDesc.setText("取消原因：系统定时关闭");
                        } else {
                            tvDesc.setText("取消原因：" + reason);
                        }
                        if (TextUtils.isEmpty(desc)) {
                            tvPayBack.setVisibility(View.GONE);
                        } else {
                            tvPayBack.setVisibility(View.VISIBLE);
                            tvPayBack.setText(desc);
                        }
                    }
                    break;
                case "2":
                    tvType.setText("问诊已完成");
                    tvDesc.setText("您的预约问诊已完成");
                    break;
                case "3"://待付款
                    tvType.setText("待付款");
                    tvDesc.setText("您的预约已提交，请完成支付");
                    break;
                case "4":
                    // A queue value of -1 or 0 shows the bare waiting title; a value of 3 gives
                    // "候诊中  您前面3位患者排队".
                    int remind_type = reservation.getQueue();
                    if (remind_type == -1 || remind_type == 0) {
                        tvType.setText("候诊中");
                    } else {
                        tvType.setText("候诊中  您前面" + remind_type + "位患者排队");
                    }
                    tvDesc.setText("医生将主动邀请您进入诊室，请耐心等待！");
                    break;
                case "5"://进行中
                    tvType.setText("进行中");
                    tvDesc.setText("问诊已开始，请及时和问诊医生联系");
                    break;
                case "6"://过期
                    tvType.setText("已过期");
                    tvDesc.setText("您的预约问诊已过期，如有问题请联系客服。");
                    break;
                // Unknown visit codes get the same completed text as "2".
                default:
                    tvType.setText("问诊已完成");
                    tvDesc.setText("您的预约问诊已完成");
                    break;
            }
        }

        /**
         * Replaces only the status title and description and inserts free_time as given, so a
         * later bindHead overwrites it.
         */
        public void bindPendingPayment(String free_time) {
            tvType.setText("待付款");
            tvDesc.setText("您的预约已提交，请在" + free_time + "内完成支付，超时订单自动取消");
        }
    }
}

/*
 * Shows a summary of a booked appointment slot and submits the reservation. The slot and doctor
 * arrive as serializable intent extras, and initView reads them, keeps the slot id, doctor id and
 * price in fields, and fills in the labels. The patient's name, sex and birth date come from
 * stored app properties. Submitting sends the slot id. The first result of a successful reply goes
 * to a free-success screen when the price parses to zero and to the payment screen otherwise.
 */
package com.user.baiyaohealth.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.api.ApiClient;
import com.user.baiyaohealth.api.ResponseCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.BookRegisterBean;
import com.user.baiyaohealth.model.CommitRevResultBean;
import com.user.baiyaohealth.model.DoctorBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.UserInfoUtils;

import java.util.List;

public class CommitSubscribeInfoActivity extends BaseTitleBarActivity {


    @BindView(R.id.register_price_value)
    TextView mTvPrice;
    @BindView(R.id.tv_price)
    TextView mTvFinalPrice;
    @BindView(R.id.inter_time_value)
    TextView mDateTime;
    @BindView(R.id.subscribe_doctor_info)
    TextView mDocInfo;
    @BindView(R.id.tv_sicker)
    TextView mTvsicker;
    /**
     * Set from the intent in initView and read again when submitting, so it must not be replaced
     * between the two.
     */
    private BookRegisterBean bookRegisterBean;
    /**
     * Kept as the server's price string. It is parsed as a double only when deciding between the
     * free and paid paths.
     */
    private String price;
    private int guId;
    private String doctorId;
    private DoctorBean doctorBean;

    /**
     * Both beans must be Serializable, because initView reads them back with getSerializableExtra.
     */
    public static void start(Context context, BookRegisterBean bookRegisterBean, DoctorBean doc) {
        Intent intent = new Intent(context, CommitSubscribeInfoActivity.class);
        intent.putExtra("bookRegBean", bookRegisterBean);
        intent.putExtra("doctorBean", doc);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_subscribe_info;
    }

    @Override
    protected void initView() {
        setBarTitle("提交预约信息");
        bookRegisterBean = (BookRegisterBean) getIntent().getSerializableExtra("bookRegBean");
        doctorBean = (DoctorBean) getIntent().getSerializableExtra("doctorBean");
        // guId and doctorId are cached here and passed on to whichever screen follows a successful
        // submit.
        guId = bookRegisterBean.getGuId();
        doctorId = doctorBean.getDoctorId();
        showOrderInfo(bookRegisterBean, doctorBean);
    }

    @Override
    protected void initData() {

    }

    private void showOrderInfo(BookRegisterBean bookRegisterBean, DoctorBean doc) {
        price = (bookRegisterBean.getPrice());
        mTvPrice.setText(price + "元");
        mTvFinalPrice.setText("¥ " + price);

        String startTime = bookRegisterBean.getStartTime();
        String endTime = bookRegisterBean.getEndTime();
        String date = bookRegisterBean.getDate();
        String name = doc.getDoctorName();
        String deptName = doc.getClinicalJobName();
        String subName = doc.getDeptName();

        String hospital = doc.getHospitalName();
        // Patient details are read from stored app properties, not from the intent. UserInfoUtils
        // turns the birth date into an age and the raw sex value into display text.
        String birth = AppContext.getInstance().getProperty("user.birthDate");
        String sickerName = AppContext.getInstance().getProperty("user.nickname");
        String sex = AppContext.getInstance().getProperty("user.sex");

        mDateTime.setText(date + "    " + startTime + "-" + endTime);
        // The doctor's name, job title and department share the first line, and the hospital goes
        // on a second line after the newline.
        mDocInfo.setText(name + "    " + deptName + "    " + subName + "     \n" + hospital);
        mTvsicker.setText("问  诊  人      " + sickerName + "       " + UserInfoUtils.formatSex(sex) +
                "       " + UserInfoUtils.getAge(birth) + "岁");
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View v) {
        // Only btn_commit is bound to this handler, so the id check always passes as currently
        // bound.
        if (v.getId() == R.id.btn_commit) {
            submitOrder();
        }
    }

    private void submitOrder() {
        ApiClient.commitReservation("" + bookRegisterBean.getGuId(), new ResponseCallback<MyResponse<List<CommitRevResultBean>>>() {
            @Override
            public void onSuccess(Response<MyResponse<List<CommitRevResultBean>>> response) {
                if (response.body().success == 1000) {
                    // Only the first element of the returned list is used for the date, sequence
                    // number and order.
                    CommitRevResultBean commitRevResultBean = response.body().data.get(0);
                    // Numeric comparison means "0", "0.0" and "0.00" all take the free path. Any
                    // nonzero price, such as "15.5", goes to PayTypeActivity together with the
                    // order number from the result.
                    if (0.0 == Double.parseDouble(price)) {
                        SubscribePaySuccessActivity.startWithFree(CommitSubscribeInfoActivity.this, commitRevResultBean.getDate(),
                                commitRevResultBean.getSequenceNumber(), "" + guId, doctorId, true);
                    } else {

                        PayTypeActivity.launchSubscribe(CommitSubscribeInfoActivity.this, commitRevResultBean.getDate(),
                                commitRevResultBean.getSequenceNumber(), commitRevResultBean.getMainOrder(), price,
                                true, "" + guId, doctorId,
                                false);
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }


}

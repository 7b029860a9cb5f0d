/*
 * Shows one blood sugar journal record. startWithRecordId puts a record id in the intent, initData
 * reads it back and asks the server for the record, and on success a ViewHolder wraps the
 * activity's root view and fills it. bind shows the reading and colours its panel by comparing it
 * with a range picked by the record's day type. It then writes the date and time lines and packs
 * medicines, diet, sport, weight and blood pressure into six summary entries. One entry list feeds
 * both a six-column grid and a vertical text list. Each colour update overwrites the activity's
 * range fields.
 */
package com.user.baiyaohealth.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.BloodSuageSmallJournalItemAdapter;
import com.user.baiyaohealth.adapter.JournalTextAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.JournalDataBean;
import com.user.baiyaohealth.model.JournalDataPackBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.SelectSugarMedicineBean;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 血糖数据详情
 */
public class BloodDataDetailActivity extends BaseTitleBarActivity {

    /**
     * 血糖偏低
     */
    private float rangeMin ;
    /**
     * 血糖偏高
     */
    private float rangeMax ;

    /**
     * The id travels in the "recordId" extra, which initData reads back.
     */
    public static void startWithRecordId(Context context, int recordId) {
        Intent intent = new Intent();
        intent.setClass(context, BloodDataDetailActivity.class);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // -1 is read when the extra is absent, and it is still sent to the server unchanged.
        int recordId = getIntent().getIntExtra("recordId", -1);

        // onFinish does nothing; all view work happens in onSuccess.
        HealthApi2.getJournalDetail(recordId, new TokenCallback<MyResponse<JournalDataBean>>() {
            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(Response<MyResponse<JournalDataBean>> response) {
                MyResponse<JournalDataBean> myResponse = response.body();

                JournalDataBean data = myResponse.data;
                // Only a non-null payload is bound; with null data the layout stays as inflated.
                if (data != null) {
                    // Each successful response builds a new holder over the whole screen's root
                    // view and rebinds every view.
                    new ViewHolder(rootView).bind(data);
                }
            }
        });
    }

    @Override
    protected void initView() {
        setTitle("血糖数据");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blood_detail;
    }

    /**
     * Holds the detail screen's views. It extends RecyclerView.ViewHolder, but here it wraps the
     * activity's root view directly rather than an adapter row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;

        @BindView(R.id.tvBloodSugar)
        TextView tvBloodSugar;

        @BindView(R.id.tvMeasureTime)
        TextView tvMeasureTime;

        @BindView(R.id.recyclerViewItem)
        RecyclerView recyclerViewItem;

        @BindView(R.id.recyclerViewText)
        RecyclerView recyclerViewText;

        @BindView(R.id.llItem)
        LinearLayout llItem;

        @BindView(R.id.llBlood)
        LinearLayout llBlood;

        ViewHolder(View view) {
            super(view);
            // Binding must come first, because the next two lines use fields it sets.
            ButterKnife.bind(this, view);
            // Six columns, one for each summary entry built in bind.
            recyclerViewItem.setLayoutManager(new GridLayoutManager(context, 6));
            recyclerViewText.setLayoutManager(new LinearLayoutManager(context));
        }

        /**
         * 更新背景颜色
         */
        private void updateBloodBackground(float currBlood, LinearLayout llBlood, int size) {
            // A reading of 0 leaves the current background unchanged.
            if (currBlood == 0) {
                return;
            }
            // The day-type key is passed as a string; ranges[0] is the lower bound and ranges[1]
            // the upper.
            float[] ranges =  DateFormatUtil.getBloodSugarRange(size+"");
            rangeMin = ranges[0];
            rangeMax = ranges[1];
            // Both bounds count as green. With bounds 4.4 and 7.0, a reading of 3.9 gives black,
            // 4.4 and 7.0 give green, and 7.1 gives red.
            if (currBlood < rangeMin) {
                llBlood.setBackgroundResource(R.drawable.shape_blood_black);
            } else if (currBlood >= rangeMin && currBlood <= rangeMax) {
                llBlood.setBackgroundResource(R.drawable.shape_blood_green);
            } else {
                llBlood.setBackgroundResource(R.drawable.shape_blood_red);
            }
        }


        /**
         * 累加饮食热量
         */
        private int sumDietCalories(List<CustomDietBean> diets) {
            int sum = 0;
            // Each calorie string is parsed as an integer, so a decimal or empty value throws
            // NumberFormatException; an empty list returns 0.
            for (CustomDietBean customDietBean : diets) {
                sum += Integer.valueOf(customDietBean.getDietCalories()).intValue();
            }
            return sum;
        }

        /**
         * 累加药物剂量
         */
        private int sumMedicineDose(List<SelectSugarMedicineBean> medicines) {
            float sum = 0;
            // An empty list returns 0.
            for (SelectSugarMedicineBean sugarMedicineFromServer : medicines) {
                // Doses are added as floats and the total is narrowed to int once at the end,
                // so 1.5 + 2.5 gives 4.
                sum += Float.valueOf(sugarMedicineFromServer.getMedicineDose()).floatValue();
            }
            return (int) sum;
        }

        /**
         * 累加运动热量
         */
        private int sumSportCalories(List<CustomSportBean> sports) {
            int sum = 0;
            for (CustomSportBean customSportBean : sports) {
                sum += Integer.valueOf(customSportBean.getSportCalories()).intValue();
            }
            return sum;
        }

        /**
         * 测量时间
         */
        private void bindMeasureTime(JournalDataBean bean) {
            // The reading is parsed first, so a non-numeric value throws before the background or
            // time text change.
            float currBlood = Float.valueOf(bean.getBloodSugar()).floatValue();
            String measurementDate = bean.getMeasurementDate();
            // If parsing fails, date keeps the current time and the formatter keeps the full
            // pattern, because the switch to HH:mm only happens after a successful parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(measurementDate);
                simpleDateFormat = new SimpleDateFormat("HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String dayType = bean.getDayType();
            // A null day type throws NullPointerException here. Values outside "1" to "8" leave
            // both the background and the time text unchanged. Each case pairs a label with a
            // range key, and several day types share the same key.
            switch (dayType) {
                case "1":
                    updateBloodBackground(currBlood, llBlood, 6);
                    tvMeasureTime.setText("凌晨" + " " + " " + simpleDateFormat.format(date));
                    break;
                case "2":
                    updateBloodBackground(currBlood, llBlood, 2);
                    tvMeasureTime.setText("空腹" + "  " + simpleDateFormat.format(date));
                    break;
                case "3":
                    updateBloodBackground(currBlood, llBlood, 4);
                    tvMeasureTime.setText("早餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "4":
                    updateBloodBackground(currBlood, llBlood, 3);
                    tvMeasureTime.setText("午餐前" + "  " + simpleDateFormat.format(date));
                    break;
                case "5":
                    updateBloodBackground(currBlood, llBlood, 4);
                    tvMeasureTime.setText("午餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "6":
                    updateBloodBackground(currBlood, llBlood, 3);
                    tvMeasureTime.setText("晚餐前" + "  " + simpleDateFormat.format(date));
                    break;
                case "7":
                    updateBloodBackground(currBlood, llBlood, 4);
                    tvMeasureTime.setText("晚餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "8":
                    updateBloodBackground(currBlood, llBlood, 5);
                    tvMeasureTime.setText("睡前" + "  " + simpleDateFormat.format(date));
                    break;
            }
        }

        /**
         * 测量时间
         */
        private void bindDate(JournalDataBean bean) {
            String measurementDate = bean.getMeasurementDate();

            // Same parse-and-fallback steps as bindMeasureTime, but a successful parse shows the
            // date as yyyy.MM.dd.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(measurementDate);
                simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The weekday is worked out from the raw string, not from the parsed date, so it does
            // not follow the current-time fallback.
            String dayOfWeekFromDate = DateFormatUtil.getWeekDay(measurementDate);
            tvTime.setText(simpleDateFormat.format(date) + "   " + dayOfWeekFromDate);
        }

        /**
         * 组合药物文本
         */
        public String joinMedicines(List<SelectSugarMedicineBean> medicines) {
            // Fields are joined with no spacing, and a full-width comma goes only between items.
            // [A, 10, U] and [B, 5, mg] give "A10U，B5mg"; an empty list gives an empty string.
            StringBuilder medicineInfo = new StringBuilder();
            for (int i = 0; i < medicines.size(); i++) {
                SelectSugarMedicineBean medicineFromServer = medicines.get(i);
                String medicineName = medicineFromServer.getMedicineName();
                String medicineDose = medicineFromServer.getMedicineDose();
                String medicineUnit = medicineFromServer.getMedicineUnit();
                medicineInfo.append(medicineName).append(medicineDose).append(medicineUnit);
                if (i != medicines.size() - 1) {
                    medicineInfo.append("，");
                }
            }
            return medicineInfo.toString();
        }

        /**
         * 组合膳食文本
         */
        public String joinDiets(List<CustomDietBean> diets) {
            StringBuilder dietInfo = new StringBuilder();
            for (int i = 0; i < diets.size(); i++) {
                CustomDietBean dietFoodFromServer = diets.get(i);
                String dietName = dietFoodFromServer.getDietName();
                String dieDose = dietFoodFromServer.getDieDose();
                String dietCalories = dietFoodFromServer.getDietCalories();
                // Each diet item is name, grams, then kcal: name rice, dose 100 and calories 116
                // give "rice100克116千卡".
                dietInfo.append(dietName).append(dieDose).append("克").append(dietCalories).append("千卡");
                if (i != diets.size() - 1) {
                    dietInfo.append("，");
                }
            }
            return dietInfo.toString();
        }

        /**
         * 组合运动文本
         */
        public String joinSports(List<CustomSportBean> sports) {
            StringBuilder sportInfo = new StringBuilder();
            for (int i = 0; i < sports.size(); i++) {
                CustomSportBean sportFromServer = sports.get(i);
                String sportName = sportFromServer.getSportName();
                String sportTime = sportFromServer.getSportTime();
                String sportCalories = sportFromServer.getSportCalories();
                // Each sport item is name, minutes, then kcal, with the same separator rule as the
                // other joins.
                sportInfo.append(sportName).append(sportTime).append("分钟").append(sportCalories).append("千卡");
                if (i != sports.size() - 1) {
                    sportInfo.append("，");
                }
            }
            return sportInfo.toString();
        }

        public void bind(JournalDataBean bean) {
            // The order of the adds sets the order of both lists: ids 1 to 6 are insulin, oral
            // medicine, diet, sport, weight and blood pressure.
            List<JournalDataPackBean> mJournalPackInfo = new ArrayList<>();
            List<SelectSugarMedicineBean> insulinMedicines = bean.getInsulinMedicines();
            List<SelectSugarMedicineBean> oralMedicines = bean.getDiabetesMedicines();
            List<CustomDietBean> diets = bean.getDiets();
            List<CustomSportBean> sports = bean.getSports();
            String high = bean.getSystolicPressure();
            String low = bean.getDiastolicPressure();
            // The reading is shown exactly as the server sent it.
            tvBloodSugar.setText(bean.getBloodSugar());
            bindMeasureTime(bean);
            String insulinMedicineInfo = joinMedicines(insulinMedicines);
            // Text and totals come from the same lists, so a dose or calorie string that fails to
            // parse stops bind before the lists get adapters.
            int insulinMedicineTotalDose = sumMedicineDose(insulinMedicines);
            String oralMedicineInfo = joinMedicines(oralMedicines);
            int oralMedicineTotalDose = sumMedicineDose(oralMedicines);
            String dietInfo = joinDiets(diets);
            int dietTotalCalories = sumDietCalories(diets);
            String sportInfo = joinSports(sports);
            int sportTotalCalories = sumSportCalories(sports);
            String kg = bean.getWeight();
            String kgInfo = kg + "KG";
            // The level and the info text are built from the raw strings even when the pressures
            // are missing.
            String pressureLevel = DateFormatUtil.getBloodPressureLevel(low, high);
            String bloodPressureInfo = pressureLevel + "：" + high + "/" + low + "mmHg";
            mJournalPackInfo.add(new JournalDataPackBean(1, "胰岛素", insulinMedicineInfo, insulinMedicineTotalDose));
            mJournalPackInfo.add(new JournalDataPackBean(2, "口服药", oralMedicineInfo, oralMedicineTotalDose));
            mJournalPackInfo.add(new JournalDataPackBean(3, "饮食", dietInfo, dietTotalCalories));
            mJournalPackInfo.add(new JournalDataPackBean(4, "运动", sportInfo, sportTotalCalories));
            // The weight entry's last value is the raw weight, or empty when it is missing.
            mJournalPackInfo.add(new JournalDataPackBean(5, "体重", kgInfo, TextUtils.isEmpty(kg) ? "" : kg));
            // Missing values or a systolic of "n" leave the pressure value empty. Otherwise both
            // numbers are truncated to ints, so "128.6" and "79.9" give "128/79".
            if (TextUtils.isEmpty(high) || "n".equals(high) || TextUtils.isEmpty(low)) {
                mJournalPackInfo.add(new JournalDataPackBean(6, "血压", bloodPressureInfo, ""));
            } else {
                int mHigh = (int) Float.parseFloat(high);
                int mLow = (int) Float.parseFloat(low);
                mJournalPackInfo.add(new JournalDataPackBean(6, "血压", bloodPressureInfo, TextUtils.isEmpty(high) ? "" : mHigh + "/" + mLow));
            }

            bindDate(bean);

            // The text list is shown only once its entries are built.
            recyclerViewText.setVisibility(View.VISIBLE);

            // Both adapters receive the same list instance, so the grid and the text list show the
            // same six entries in the same order.
            JournalTextAdapter journalTextAdapter = new JournalTextAdapter(mJournalPackInfo, context);
            recyclerViewText.setAdapter(journalTextAdapter);

            BloodSuageSmallJournalItemAdapter adapter = new BloodSuageSmallJournalItemAdapter(mJournalPackInfo, context);
            recyclerViewItem.setAdapter(adapter);
        }
    }
}

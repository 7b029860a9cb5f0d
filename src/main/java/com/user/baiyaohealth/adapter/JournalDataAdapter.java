/*
 * Shows a list of blood-sugar journal entries grouped by day, one row per JournalDataBean.
 * bindItem passes each position to ViewHolder.bindPosition. That method colors the reading by its
 * measurement period and shows the date header only when the day differs from the previous row. It
 * also packs medicines, diet, sport, weight and blood pressure into six JournalDataPackBean lines,
 * which feed two nested lists. Every holder shares selectedPosition: only the selected row shows
 * its text list, and a tap toggles the selection and re-binds the old and new rows. Rows of one
 * day share a single header only when they sit next to each other in the list.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseRecyclerAdapter;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.model.JournalDataBean;
import com.user.baiyaohealth.model.JournalDataPackBean;
import com.user.baiyaohealth.model.SelectSugarMedicineBean;
import com.user.baiyaohealth.util.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日志数据列表的适配器
 */

public class JournalDataAdapter extends BaseRecyclerAdapter<JournalDataBean> {

    private ViewHolder lastHolder;
    /**
     * -1 means no row is expanded; any other value is the adapter position whose text list is
     * visible.
     */
    private int selectedPosition = -1;
    /**
     * applyBloodSugarColor writes these on every non-zero reading and reads them only within that
     * same call, so they hold the range of the last row bound.
     */
    private float lowThreshold, highThreshold; //血糖低点阈值和血糖高点阈值

    public JournalDataAdapter(Context context) {
        super(context, 0);


    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The selection is reset before the notify, so when the old position is re-bound it counts as
     * unselected and hides its text list.
     */
    public void clearSelection() {
        int lastPosition = this.getSelectedPosition();
        this.setSelectedPosition(-1);
        notifyItemChanged(lastPosition);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, JournalDataBean bean, int position) {
        // The bean argument is not used; bindPosition reads the entry again from items by
        // position.
        if (holder instanceof ViewHolder) {
            ViewHolder newHolder = (ViewHolder) holder;
            newHolder.bindPosition(position);

        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View rootView = inflater.inflate(R.layout.journal_data_adapter_view_holder, parent, false);
        lastHolder = new ViewHolder(rootView);
        return lastHolder;
    }


    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }



    /**
     * 日志列表的ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131297788)
        TextView tvBloodSugar;
        @BindView(2131298002)
        TextView tvMeasureTime;
        @BindView(2131298172)
        TextView tvTime;
        @BindView(2131297421)
        RecyclerView recyclerViewText;
        @BindView(2131297418)
        RecyclerView recyclerViewItem;
        @BindView(2131296928)
        LinearLayout llItem;
        @BindView(2131296868)
        LinearLayout llBlood;

        ViewHolder(View rootView) {
            super(rootView);
            // This must run first: the view fields stay null until bind fills them, and the
            // layout-manager calls below use them.
            ButterKnife.bind(this, rootView);
            // The icon list places the six packed lines six to a grid row, and the text list
            // stacks them vertically.
            recyclerViewItem.setLayoutManager(new GridLayoutManager(context, 6));
            recyclerViewText.setLayoutManager(new LinearLayoutManager(context));

        }

        // 计算药物总剂量
        private int sumMedicineDoses(List<SelectSugarMedicineBean> medicines) {
            // Each dose is parsed as a float and summed as a float; only the final total is cut
            // to int: doses 2.5 and 2.5 give 5. A null or non-numeric dose throws.
            float totalDose = 0;
            for (SelectSugarMedicineBean m : medicines)
                totalDose += Float.valueOf(m.getMedicineDose());
            return (int) totalDose;
        }



        // 计算饮食总热量
        private int sumDietCalories(List<CustomDietBean> diets) {
            // Each calorie string must be a whole number: "120" and "80" give 200, while "12.5",
            // an empty string or null throws NumberFormatException.
            int totalCalories = 0;
            for (CustomDietBean d : diets)
                totalCalories += Integer.valueOf(d.getDietCalories());
            return totalCalories;
        }

        // 计算运动总热量
        private int sumSportCalories(List<CustomSportBean> sports) {
            // Same rule as sumDietCalories: each sport calorie value must parse as a whole number.
            int totalCalories = 0;
            for (CustomSportBean s : sports)
                totalCalories += Integer.valueOf(s.getSportCalories());
            return totalCalories;
        }

        // 拼接胰岛素和口服药物的用量
        public String joinMedicines(List<SelectSugarMedicineBean> medicines) {
            // Each entry becomes name, dose and unit separated by two spaces, and entries are
            // joined by a full-width comma, so two entries give "A  1  U，B  2  U"; an empty list
            // gives an empty string.
            StringBuilder medicinesBuilder = new StringBuilder();
            for (int i = 0; i < medicines.size(); i++) {
                SelectSugarMedicineBean bean = medicines.get(i);
                String medicineName = bean.getMedicineName();
                String medicineDose = bean.getMedicineDose();
                String medicineUnit = bean.getMedicineUnit();
                medicinesBuilder.append(medicineName).append("  ")
                        .append(medicineDose).append("  ").append(medicineUnit);
                //在最后一个药后不添加逗号
                if (i != medicines.size() - 1) {
                    medicinesBuilder.append("，");
                }
            }

            return medicinesBuilder.toString();
        }

        // 拼接饮食用量
        public String joinDiets(List<CustomDietBean> diets) {
            StringBuilder dietsBuilder = new StringBuilder();
            for (int i = 0; i < diets.size(); i++) {
                CustomDietBean bean = diets.get(i);
                String dietName = bean.getDietName();
                String dieDose = bean.getDieDose();
                String calories = bean.getDietCalories();
                // Name, grams and calories run together with only the unit words between them:
                // name "米饭", dose "100" and calories "116" give "米饭100克116千卡".
                dietsBuilder.append(dietName).append(dieDose).append("克")
                        .append(calories).append("千卡");
                //在最后一项后不添加逗号
                if (i != diets.size() - 1) {
                    dietsBuilder.append("，");
                }
            }

            return dietsBuilder.toString();
        }

        // 拼接运动用量
        public String joinSports(List<CustomSportBean> sports) {
            StringBuilder sportsBuilder = new StringBuilder();
            for (int i = 0; i < sports.size(); i++) {
                CustomSportBean bean = sports.get(i);
                String sportName = bean.getSportName();
                String sportTime = bean.getSportTime();
                String sportCalories = bean.getSportCalories();
                // Built like joinDiets, with minutes in place of grams.
                sportsBuilder.append(sportName).append(sportTime).append("分钟")
                        .append(sportCalories).append("千卡");
                //在最后一项后不添加逗号
                if (i != sports.size() - 1) {
                    sportsBuilder.append("，");
                }
            }

            return sportsBuilder.toString();
        }


        public void bindPosition(int position) {

            JournalDataBean data = items.get(position);

            List<SelectSugarMedicineBean> insulinMedicines = data.getInsulinMedicines();//胰岛素列表
            List<SelectSugarMedicineBean> diabetesMedicines = data.getDiabetesMedicines();//口服药列表

            List<CustomDietBean> diets = data.getDiets();//饮食
            List<CustomSportBean> sports = data.getSports();//运动

            String systolicPressure = data.getSystolicPressure();//收缩压
            String diastolicPressure = data.getDiastolicPressure();//舒张压

            tvBloodSugar.setText(data.getBloodSugar());

            // 获取血糖列表数据，对布局进行染色
            bindBloodSugar(data);

            String weight = data.getWeight();//体重

            // This text is built even when weight is empty, but in that case weightBean gets an
            // empty last value instead of the weight.
            String weightDesc = weight + "KG";//体重展示名称（含单位）

            // The level label comes from DateFormatUtil, called with the diastolic value first;
            // this text is built before the emptiness check below.
            String pressureDesc = DateFormatUtil.getBloodPressureLevel(diastolicPressure, systolicPressure)
                    + "：" + systolicPressure + "/" + diastolicPressure + "mmHg";//血压展示名称（含单位）

            String insulin = joinMedicines(insulinMedicines);//拼接胰岛素用量描述
            int insulinCalories = sumMedicineDoses(insulinMedicines);//胰岛素量（纯数字）
            // The type ids 1 to 6 steer JournalTextAdapter: it hides types 5 and 6 when their
            // string value is empty, and the others when their number is 0. Because
            // sumMedicineDoses truncates, insulin doses 0.3 and 0.4 give 0 and hide the insulin
            // line.
            JournalDataPackBean insulinBean = new JournalDataPackBean(1, "胰岛素", insulin, insulinCalories);

            String diabetes = joinMedicines(diabetesMedicines);//拼接口服药用量描述
            int diabetesCalories = sumMedicineDoses(diabetesMedicines);//口服药量（纯数字）
            JournalDataPackBean diabetesBean = new JournalDataPackBean(2, "口服药", diabetes, diabetesCalories);

            String diet = joinDiets(diets);//拼接饮食用量描述
            int dietCalories = sumDietCalories(diets);//饮食热量（纯数字）
            JournalDataPackBean dietBean = new JournalDataPackBean(3, "饮食", diet, dietCalories);

            String sport = joinSports(sports);//拼接运动用量描述
            int sportCalories = sumSportCalories(sports);//运动热量（纯数字）
            JournalDataPackBean sportBean = new JournalDataPackBean(4, "运动", sport, sportCalories);

            JournalDataPackBean weightBean = new JournalDataPackBean(5, "体重", weightDesc, TextUtils.isEmpty(weight) ? "" : weight);

            JournalDataPackBean pressureBean;
            // An empty reading, the marker "n" or an empty diastolic value means no blood pressure
            // was recorded, so the bean gets an empty value and its row is hidden.
            if (TextUtils.isEmpty(systolicPressure) || "n".equals(systolicPressure) || TextUtils.isEmpty(diastolicPressure)) {
                pressureBean = new JournalDataPackBean(6, "血压", pressureDesc, "");
            } else {
                String pressure = "";
                // Both values are parsed as floats and cut toward zero, so "120.6" and "80.4"
                // become "120/80"; a non-numeric value throws NumberFormatException.
                int sp = (int) Float.parseFloat(systolicPressure);
                int dp = (int) Float.parseFloat(diastolicPressure);
                if (!TextUtils.isEmpty(systolicPressure)) {
                    pressure = sp + "/" + dp;
                }
                pressureBean = new JournalDataPackBean(6, "血压", pressureDesc, pressure);

            }


            // 设置日期头部栏
            bindDateHeader(position);

            // The order of this list is the display order in both nested lists.
            List<JournalDataPackBean> textBeans = new ArrayList<>();//右边文字列表
            textBeans.add(insulinBean);
            textBeans.add(diabetesBean);
            textBeans.add(dietBean);
            textBeans.add(sportBean);
            textBeans.add(weightBean);
            textBeans.add(pressureBean);


            // New nested adapters are made on every bind, so a recycled row shows only this
            // entry's lines.
            JournalTextAdapter textAdapter = new JournalTextAdapter(textBeans, context);
            recyclerViewText.setAdapter(textAdapter);

            BloodSuageSmallJournalItemAdapter numberAdapter = new BloodSuageSmallJournalItemAdapter(textBeans, context);
            recyclerViewItem.setAdapter(numberAdapter);

            // Only the selected row shows its text list; the icon list's visibility is not changed
            // in this adapter.
            if (position == getSelectedPosition()) {
                recyclerViewText.setVisibility(View.VISIBLE);

            } else {
                recyclerViewText.setVisibility(View.GONE);
            }


            // The listener keeps the position from this bind. It notifies both the old and the new
            // position so each is re-bound with the new selection: tapping row 3 while row 1 is
            // open closes 1 and opens 3, and tapping 3 again closes it.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int lastPosition = getSelectedPosition();
                    //如果点击的是相同位置，那么关闭选中，否则选中新的position
                    if (position == lastPosition) {
                        JournalDataAdapter.this.setSelectedPosition(-1);
                    } else {
                        JournalDataAdapter.this.setSelectedPosition(position);
                    }
                    //更新原来位置的对应item
                    notifyItemChanged(lastPosition);
                    //更新现在位置的对应item
                    notifyItemChanged(position);
                }
            });
        }

        //设置日期头部栏
        private void bindDateHeader(int position) {
            String measurementDate = items.get(position).getMeasurementDate();
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails, date stays the current time and the format keeps the full pattern,
            // so the header then shows the present moment including its time.
            try {
                date = simpleDateFormat.parse(measurementDate);
                simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The weekday comes from DateFormatUtil working on the raw string, not on the parsed
            // date.
            String week = DateFormatUtil.getWeekDay(measurementDate);
            tvTime.setText(simpleDateFormat.format(date) + "   " + week);

            // The header appears on the first row and on each row whose yyyy-MM-dd prefix differs
            // from the previous row's. Both date strings need at least 10 characters, or substring
            // throws.
            if (position == 0) {
                tvTime.setVisibility(View.VISIBLE);
            } else {
                if (items.size() > 1) {
                    String startDate = items.get(position - 1).getMeasurementDate();

                    if (measurementDate.substring(0, 10).equals(startDate.substring(0, 10))) {
                        tvTime.setVisibility(View.GONE);
                    } else {
                        tvTime.setVisibility(View.VISIBLE);
                    }

                }
            }
        }

        //获取血糖列表数据，对布局进行染色
        private void bindBloodSugar(JournalDataBean data) {
            // The reading must parse as a float; a null or non-numeric value throws before the
            // background or the time label is set.
            float sugar = Float.valueOf(data.getBloodSugar());
            String measurementDate = data.getMeasurementDate();
            Date date = new Date();
            // As in bindDateHeader, a failed parse leaves the current time and the full pattern in
            // the time label.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                date = simpleDateFormat.parse(measurementDate);
                simpleDateFormat = new SimpleDateFormat("HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String dayType = data.getDayType();
            // dayType picks the period label and the range id passed on: 1 gives 6, 2 gives 2, 3,
            // 5 and 7 give 4, 4 and 6 give 3, and 8 gives 5. Any other value sets neither the
            // background nor the label, and a null dayType throws.
            switch (dayType) {
                case "1":
                    // 根据测量时段的阈值，来改变布局颜色
                    applyBloodSugarColor(sugar, llBlood, 6);
                    tvMeasureTime.setText("凌晨" + "  " + simpleDateFormat.format(date));
                    break;
                case "2":
                    applyBloodSugarColor(sugar, llBlood, 2);
                    tvMeasureTime.setText("空腹" + "  " + simpleDateFormat.format(date));
                    break;
                case "3":
                    applyBloodSugarColor(sugar, llBlood, 4);
                    tvMeasureTime.setText("早餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "4":
                    applyBloodSugarColor(sugar, llBlood, 3);
                    tvMeasureTime.setText("午餐前" + "  " + simpleDateFormat.format(date));
                    break;
                case "5":
                    applyBloodSugarColor(sugar, llBlood, 4);
                    tvMeasureTime.setText("午餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "6":
                    applyBloodSugarColor(sugar, llBlood, 3);
                    tvMeasureTime.setText("晚餐前" + "  " + simpleDateFormat.format(date));
                    break;
                case "7":
                    applyBloodSugarColor(sugar, llBlood, 4);
                    tvMeasureTime.setText("晚餐后" + "  " + simpleDateFormat.format(date));
                    break;
                case "8":
                    applyBloodSugarColor(sugar, llBlood, 5);
                    tvMeasureTime.setText("睡前" + "  " + simpleDateFormat.format(date));
                    break;
            }
        }

    }

    // 根据某餐的时间段，算出阈值，改变列表布局颜色
    private void applyBloodSugarColor(float sugar, LinearLayout l_blood, int typeId) {
        // A zero reading counts as no reading and clears the background. Both bounds count as
        // normal: with a range of 4 to 7, 7 is normal and 7.1 is high.
        float bloodSugar;
        if (sugar != 0) {
            bloodSugar = sugar;
            // typeId becomes a string by concatenation, so 4 gives "4"; the returned array must
            // hold the low bound at index 0 and the high bound at index 1.
            float[] bloodSugarRange = DateFormatUtil.getBloodSugarRange(typeId + "");
            lowThreshold = bloodSugarRange[0];
            highThreshold = bloodSugarRange[1];
            if (bloodSugar < lowThreshold) {
                // 血糖过低
                l_blood.setBackgroundResource(R.drawable.f59805_circle_bg);
            } else if (bloodSugar >= lowThreshold && bloodSugar <= highThreshold) { //血糖在正常范围内
                l_blood.setBackgroundResource(R.drawable.blood_normal_circle_bg);
            } else { //血糖过高
                l_blood.setBackgroundResource(R.drawable.f05522_circle_bg);
            }
        } else {
            l_blood.setBackground(null);
        }
    }


}

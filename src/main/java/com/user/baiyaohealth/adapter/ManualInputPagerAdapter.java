/*
 * Drives a manual entry screen as a RecyclerView of up to three fixed items: a head with the sugar
 * entry field and time, a content item with four editable lists of medicine, diet and sport beans,
 * and a foot for blood pressure and weight. layoutType 3 drops the content item, which moves the
 * foot from position 2 to position 1, so every notify call picks its position by layoutType. The
 * adapter keeps the data and visibility flags, and onBindViewHolder pushes them into the holders.
 * The holders report user edits back through the shared OnActionListener. The adapter also keeps
 * the last created holder of each kind, so the getters and setDateTime can reach live views.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomDietBean;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.CustomSportBean;
import com.user.baiyaohealth.util.DateFormatUtil;
import com.user.baiyaohealth.util.DecimalInputFilter;
import com.user.baiyaohealth.widget.BloodRegionEditext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManualInputPagerAdapter extends RecyclerView.Adapter {

      /**
       * The four lists start empty and are replaced by reference, not copied, by the matching
       * setters. The content holder copies them into its own lists when it is bound.
       */
      List<CustomMedicineBean> yidaosuMedicines = new ArrayList();
      List<CustomMedicineBean> koufuyaoMedicines = new ArrayList();
      List<CustomSportBean> sportItems = new ArrayList<>();
      List<CustomDietBean> dietItems = new ArrayList<>();

      private Context context;
      private int layoutType;
      /**
       * Stored here so that every head bind can pass them to the entry field's range check again.
       */
      private float sugarValue;
      private float sugarMin;
      private float sugarMax;
      private LayoutInflater inflater;
      /**
       * Each holder field is overwritten whenever onCreateViewHolder makes a new holder of that
       * kind, so it always points at the most recent one.
       */
      private ManualInputPagerAdapter.ManualInputPagerHeadHolder headHolder;
      private ManualInputPagerAdapter.ManualInputPagerContentHolder contentHolder;
      private ManualInputPagerAdapter.ManualInputPagerFootHolder footHolder;
      /**
       * The holders read this at click or edit time, not at bind time, so it can be set before or
       * after the items are bound. While it is null, events are dropped.
       */
      OnActionListener listener;
      /**
       * Both flags start true; setContentVisible sets them together.
       */
      private boolean headExpanded = true;
      private boolean contentVisible = true;
      /**
       * Both are null until set. The foot treats null and empty alike and shows the add icons.
       * Deleting a value in the foot sets the field to an empty string.
       */
      private String bloodPressure;
      private String weight;

      public ManualInputPagerAdapter(Context context, int layoutType) {
            this.context = context;
            this.layoutType = layoutType;
            inflater = LayoutInflater.from(context);
      }

      @Override
      public int getItemCount() {
            // layout type 3 has only the head and foot items
            if (layoutType == 3) {
                  return 2;
            }
            return 3;
      }

      /**
       * Maps positions to view types: 0 is the head, 1 the content and 2 the foot. With layoutType
       * 3, position 0 is the head and any other position is the foot, so view type 1 is never
       * requested. Otherwise position 1 is the content item.
       */
      @Override
      public int getItemViewType(int position) {
            if (layoutType == 3) {
                  switch (position) {
                        case 0:
                              return 0;
                        default:
                              return 2;
                  }
            }
            switch (position) {
                  case 0:
                        return 0;
                  case 2:
                        return 2;
                  default:
                        return 1;
            }
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding is chosen by position, not by view type, so the casts rely on the same
            // mapping as getItemViewType.
            if (layoutType == 3) {
                  switch (position) {
                        case 0:
                              // Binding the head fills an empty date text with the current time,
                              // then applies the stored sugar range and expand state.
                              ManualInputPagerAdapter.ManualInputPagerHeadHolder headerHolder = (ManualInputPagerAdapter.ManualInputPagerHeadHolder) holder;
                              headerHolder.bindHeader();
                              headerHolder.setSugarValues(sugarValue, sugarMin, sugarMax);
                              headerHolder.setExpanded(headExpanded);
                              break;
                        case 1:
                              ManualInputPagerAdapter.ManualInputPagerFootHolder footerHolder = (ManualInputPagerAdapter.ManualInputPagerFootHolder) holder;
                              // bindData redraws both values before setFootVisible applies the
                              // shared visibility flag.
                              footerHolder.bindData(bloodPressure, weight);
                              footerHolder.setFootVisible(contentVisible);
                              break;
                  }
            } else {
                  switch (position) {
                        case 0:
                              ManualInputPagerAdapter.ManualInputPagerHeadHolder headerHolder = (ManualInputPagerAdapter.ManualInputPagerHeadHolder) holder;
                              headerHolder.bindHeader();
                              headerHolder.setSugarValues(sugarValue, sugarMin, sugarMax);
                              headerHolder.setExpanded(headExpanded);
                              break;
                        case 1:
                              // The content holder receives the adapter's current lists; it copies
                              // the non-empty ones and ignores the empty ones.
                              ManualInputPagerAdapter.ManualInputPagerContentHolder bodyHolder = (ManualInputPagerAdapter.ManualInputPagerContentHolder) holder;
                              if (layoutType != 3) {
                                    bodyHolder.setContentVisible(contentVisible);
                                    bodyHolder.setKoufuyaoMedicines(koufuyaoMedicines);
                                    bodyHolder.setYidaosuMedicines(yidaosuMedicines);
                                    bodyHolder.setDiets(dietItems);
                                    bodyHolder.setSports(sportItems);
                              }
                              break;
                        case 2:
                              ManualInputPagerAdapter.ManualInputPagerFootHolder footerHolder = (ManualInputPagerAdapter.ManualInputPagerFootHolder) holder;
                              footerHolder.bindData(bloodPressure, weight);
                              footerHolder.setFootVisible(contentVisible);
                              break;
                  }
            }
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // head, content and foot item layouts
            switch (viewType) {
                  case 0:
                        // Inflated with attachToRoot false, since RecyclerView attaches the item
                        // view itself.
                        View v = inflater.inflate(R.layout.manual_input_pager_adapter_manual_input_pager_head_holder, parent, false);
                        headHolder = new ManualInputPagerAdapter.ManualInputPagerHeadHolder(v);
                        return headHolder;
                  case 1:
                        View contentView = inflater.inflate(R.layout.manual_input_pager_adapter_manual_input_pager_content_holder, parent, false);
                        // layoutType is passed in because the content holder decides in its
                        // constructor whether to build its child lists.
                        contentHolder = new ManualInputPagerContentHolder(contentView, layoutType);
                        return contentHolder;
                  // Any view type other than 0 and 1 yields a foot holder.
                  default:
                        View footerView = inflater.inflate(R.layout.manual_input_pager_adapter_manual_input_pager_foot_holder, parent, false);
                        footHolder = new ManualInputPagerFootHolder(footerView);
                        return footHolder;
            }
      }

      /**
       * Returns the stored text. It is null until setBloodPressure runs, and empty after the
       * foot's delete icon is used.
       */
      public String getBloodPressure() {
            return bloodPressure;
      }

      /**
       * Reads the live text of the last created head holder, and returns an empty string before
       * any head exists.
       */
      public String getSugarText() {
            if (headHolder == null) {
                  return "";
            }
            return headHolder.et_sugardata.getText().toString();
      }

      /**
       * Same source as getSugarText: the date text shown in the most recent head holder, or an
       * empty string before one exists.
       */
      public String getDateTime() {
            if (headHolder == null) {
                  return "";
            }
            return headHolder.tv_datetime.getText().toString();
      }

      public String getWeight() {
            return weight;
      }

      /**
       * The foot sits at position 1 when layoutType is 3 and at position 2 otherwise, so only that
       * item is rebound.
       */
      public void setBloodPressure(String bloodPressure) {
            this.bloodPressure = bloodPressure;
            if (layoutType == 3) {
                  notifyItemChanged(1);
            } else {
                  notifyItemChanged(2);
            }
      }

      /**
       * The list is kept by reference and position 1 is rebound. With layoutType 3, position 1 is
       * the foot, so the new list is stored but not shown.
       */
      public void setDietItems(List<CustomDietBean> dietItems) {
            this.dietItems = dietItems;
            notifyItemChanged(1);
      }

      /**
       * One flag drives both the head arrow and the body. Positions 1 and 2 are rebound, which in
       * the three-item layout hides or shows the content list and the foot container together. The
       * head arrow picks up the new state on its next bind.
       */
      public void setContentVisible(boolean contentVisible) {
            this.contentVisible = contentVisible;
            this.headExpanded = contentVisible;
            notifyItemRangeChanged(1, 2);
      }

      /**
       * Writes straight to the head views without a rebind, so the head holder has to exist
       * already. An empty string changes nothing. The pen icon is hidden when current is true.
       * bindHeader writes the current time only when the date text is empty, so text set here
       * is kept across binds of the same head holder.
       */
      public void setDateTime(String s, boolean current) {

            if (TextUtils.isEmpty(s)) {
                  return;
            }
            if (current) {
                  headHolder.iv_pen_input.setVisibility(View.GONE);
            } else {
                  headHolder.iv_pen_input.setVisibility(View.VISIBLE);
            }
            headHolder.tv_datetime.setText(s);

      }

      public void setKoufuyaoMedicines(List<CustomMedicineBean> medicines) {
            this.koufuyaoMedicines = medicines;
            notifyItemChanged(1);
      }

      public void setSportItems(List<CustomSportBean> sportItems) {
            this.sportItems = sportItems;
            notifyItemChanged(1);
      }

      /**
       * Same position rule as setBloodPressure.
       */
      public void setWeight(String weight) {
            this.weight = weight;
            if (layoutType == 3) {
                  notifyItemChanged(1);
            } else {
                  notifyItemChanged(2);
            }
      }

      public void setYidaosuMedicines(List<CustomMedicineBean> medicines) {
            this.yidaosuMedicines = medicines;
            notifyItemChanged(1);
      }

      public void setListener(OnActionListener listener) {
            this.listener = listener;
      }

      /**
       * Stores the three values and rebinds only position 0. The second argument is a payload that
       * this adapter does not read, so the head goes through the full bind with the stored values.
       */
      public void setSugarValues(float sugarValue, float sugarMin, float sugarMax) {
            this.sugarValue = sugarValue;
            this.sugarMin = sugarMin;
            this.sugarMax = sugarMax;
            notifyItemChanged(0, 1);
      }

      /**
       * Callbacks from all three holders; every call site checks the adapter's listener for null
       * first.
       */
      public interface OnActionListener {
            void onExpandClicked(ImageView iv_expand);

            void onBloodPressureClicked(TextView tv_blood_pressure);

            void onWeightClicked(TextView tv_weight);

            void onDateTimeClicked(TextView tv_datetime);

            /**
             * Called with 0 from the rl_add_yidaosu row and with 1 from the rl_add_koufuyao row.
             */
            void onAddMedicineClicked(int type);

            void onAddFoodClicked();

            void onAddSportClicked();

            void onKoufuyaoDoseChanged(int itemId, String dose);

            void onYidaosuDoseChanged(int itemId, String dose);

            void onDietChanged(int itemId, String count, String cal);

            /**
             * Unlike the diet callback, the sport id arrives as a String.
             */
            void onSportChanged(String itemId, String time, String cal);

            void onSportRemoved(CustomSportBean sportBean);

            void onDietRemoved(CustomDietBean dietBean);

            void onKoufuyaoMedicineRemoved(CustomMedicineBean medicineBean);

            void onYidaosuMedicineRemoved(CustomMedicineBean medicineBean);
      }

      /**
       * Hosts four nested lists, each with its own child adapter, and acts as the listener for all
       * of them. Count edits and removals of diet and sport items, and removals of medicines,
       * update the holder's copy, refresh the child adapter, then forward the change to
       * OnActionListener. Dose edits only update the copy before forwarding.
       */
      public class ManualInputPagerContentHolder extends RecyclerView.ViewHolder implements BloodSugarMedicineAdapterNew.OnMedicineActionListener
              ,BloodSugarDietAdapterNew.OnDietActionListener,BloodSugarSportAdapterNew.OnSportActionListener{
            @BindView(R.id.rl_add_yidaosu)
            RelativeLayout rl_add_yidaosu;
            @BindView(R.id.rl_add_koufuyao)
            RelativeLayout rl_add_koufuyao;
            @BindView(R.id.rl_add_food)
            RelativeLayout rl_add_food;
            @BindView(R.id.rl_add_sport)
            RelativeLayout rl_add_sport;

            @BindView(R.id.yidaosu_recyclerview)
            RecyclerView yidaosu_recyclerview;
            @BindView(R.id.koufuyao_recyclerview)
            RecyclerView koufuyao_recyclerview;
            @BindView(R.id.food_recyclerview)
            RecyclerView food_recyclerview;
            @BindView(R.id.sport_recyclerview)
            RecyclerView sport_recyclerview;

            @BindView(R.id.ll_content)
            LinearLayout ll_content;

            /**
             * Null in layoutType 3, where the constructor returns before creating them.
             */
            BloodSugarMedicineAdapterNew yidaosuAdapter;
            BloodSugarMedicineAdapterNew koufuyaoAdapter;
            BloodSugarDietAdapterNew dietAdapter;
            BloodSugarSportAdapterNew sportAdapter;
            /**
             * The holder's own copies, refilled by the setters with clear and addAll. Removals
             * here do not touch the adapter's lists, so a later rebind with those lists brings
             * removed items back unless the listener's owner updates them.
             */
            private List<CustomMedicineBean> yidaosuMedicines;
            private List<CustomMedicineBean> koufuyaoMedicines;
            private List<CustomDietBean> diets;
            private List<CustomSportBean> sports;


            public ManualInputPagerContentHolder(View itemView, int layoutType) {
                  super(itemView);
                  // Binding must come first, since ll_content and the recycler views are used
                  // right below.
                  ButterKnife.bind(this, itemView);
                  // With layoutType 3 the body is hidden and nothing else is set up. The adapter
                  // never creates this holder in that layout, because getItemViewType never
                  // returns 1 there.
                  if (layoutType == 3) {
                        ll_content.setVisibility(View.GONE);
                        return;
                  }else{
                        ll_content.setVisibility(View.VISIBLE);
                  }
                  yidaosuMedicines = new ArrayList<>();
                  koufuyaoMedicines = new ArrayList<>();
                  diets = new ArrayList<>();
                  sports = new ArrayList<>();
                  // The second argument separates the two medicine lists: 1 for the yidaosu
                  // adapter and 2 for the koufuyao adapter.
                  yidaosuAdapter = new BloodSugarMedicineAdapterNew(context,1);
                  yidaosuAdapter.setListener(this);
                  koufuyaoAdapter = new BloodSugarMedicineAdapterNew(context,2);
                  koufuyaoAdapter.setListener(this);
                  dietAdapter = new BloodSugarDietAdapterNew(context);
                  dietAdapter.setListener(this);
                  sportAdapter = new BloodSugarSportAdapterNew(context);
                  sportAdapter.setListener(this);
                  yidaosu_recyclerview.setAdapter(yidaosuAdapter);
                  koufuyao_recyclerview.setAdapter(koufuyaoAdapter);
                  food_recyclerview.setAdapter(dietAdapter);
                  sport_recyclerview.setAdapter(sportAdapter);
            }

            /**
             * Only the listener is told. The lists change when the caller later passes new ones to
             * the adapter's setters.
             */
            @OnClick({R.id.rl_add_yidaosu, R.id.rl_add_koufuyao, R.id.rl_add_food, R.id.rl_add_sport})
            public void onViewClicked(View view) {
                  switch (view.getId()) {
                        case R.id.rl_add_yidaosu:
                              if (listener != null) {
                                    listener.onAddMedicineClicked(0);
                              }
                              break;
                        case R.id.rl_add_koufuyao:
                              if (listener != null) {
                                    listener.onAddMedicineClicked(1);
                              }
                              break;
                        case R.id.rl_add_food:
                              if (listener != null) {
                                    listener.onAddFoodClicked();
                              }
                              break;
                        case R.id.rl_add_sport:
                              if (listener != null) {
                                    listener.onAddSportClicked();
                              }
                              break;
                  }
            }

            public void setContentVisible(boolean visible) {
                  if (visible) {
                        ll_content.setVisibility(View.VISIBLE);
                  } else {
                        ll_content.setVisibility(View.GONE);
                  }
            }

            /**
             * An empty list returns early and leaves the previous items in place: a holder showing
             * two medicines still shows them after an empty list arrives. Otherwise the list is
             * copied, so later changes to the caller's list do not reach the child adapter.
             */
            public void setKoufuyaoMedicines(List<CustomMedicineBean> medicines) {
                  if (medicines.size() == 0) {
                        return;
                  }
                  koufuyaoMedicines.clear();
                  koufuyaoMedicines.addAll(medicines);
                  koufuyaoAdapter.setMedicines(koufuyaoMedicines);
            }

            /**
             * Same empty-list rule as setKoufuyaoMedicines, and likewise for the two setters
             * below.
             */
            public void setSports(List<CustomSportBean> sports) {
                  if (sports.size() == 0) {
                        return;
                  }
                  this.sports.clear();
                  this.sports.addAll(sports);
                  sportAdapter.setSports(this.sports);
            }

            public void setYidaosuMedicines(List<CustomMedicineBean> medicines) {
                  if (medicines.size() == 0) {
                        return;
                  }
                  this.yidaosuMedicines.clear();
                  this.yidaosuMedicines.addAll(medicines);
                  yidaosuAdapter.setMedicines(this.yidaosuMedicines);
            }

            public void setDiets(List<CustomDietBean> diets) {
                  if (diets.size() == 0) {
                        return;
                  }
                  this.diets.clear();
                  this.diets.addAll(diets);
                  dietAdapter.setDiets(this.diets);
            }

            /**
             * Updates every diet with a matching id, since the loop does not stop at the first
             * match. It then redraws the row at the given position and forwards the new values.
             */
            @Override
            public void onDietCountChanged(int itemId, String count, String cal, int position) {

                  for (CustomDietBean customDietBean : diets) {
                        if (itemId == customDietBean.getDietId()) {
                              customDietBean.setDieDose(count);
                              customDietBean.setDietCalories(cal);
                        }
                  }
                  dietAdapter.notifyItemChanged(position);
                  if (listener != null) {
                        listener.onDietChanged(itemId,count,cal);
                  }
            }

            /**
             * Sport ids are strings compared with equals. As in the diet case, every match is
             * updated before the row at position is redrawn.
             */
            @Override
            public void onSportCountChanged(String itemId, String count, String cal, int position) {
                  for (CustomSportBean sportBean : sports) {
                        if (sportBean.getSportId().equals(itemId)) {
                              sportBean.setSportTime(count);
                              sportBean.setSportCalories(cal);
                        }
                  }
                  sportAdapter.notifyItemChanged(position);
                  if (listener != null) {
                        listener.onSportChanged(itemId,count,cal);
                  }
            }

            /**
             * Removal uses equals on the bean, and the listener is told even when the bean was not
             * in the holder's list.
             */
            @Override
            public void onSportDeleted(CustomSportBean sportBean, int position) {
                  if (sports.contains(sportBean)) {
                        sports.remove(sportBean);
                        sportAdapter.notifyDataSetChanged();
                  }
                  if (listener != null) {
                        listener.onSportRemoved(sportBean);
                  }
            }

            @Override
            public void onDietDelete(CustomDietBean dietBean, int position) {
                  if (diets.contains(dietBean)) {
                        diets.remove(dietBean);
                        dietAdapter.notifyDataSetChanged();
                  }
                  if (listener != null) {
                        listener.onDietRemoved(dietBean);
                  }
            }

            /**
             * Comes from the yidaosu adapter. Only the first medicine with the id is updated, and
             * the child adapter is not notified.
             */
            @Override
            public void onDoseReported(int itemId, String count) {
                  for (CustomMedicineBean medicineBean : yidaosuMedicines) {
                        if (itemId == medicineBean.getMedicineId()) {
                              medicineBean.setMedicineDose(count);
                              break;
                        }
                  }
                  if (listener != null) {
                        listener.onYidaosuDoseChanged(itemId, count);
                  }
            }

            /**
             * Koufuyao counterpart of onDoseReported.
             */
            @Override
            public void onDoseChanged(int itemId, String count) {
                  for (CustomMedicineBean medicineBean : koufuyaoMedicines) {
                        if (itemId == medicineBean.getMedicineId()) {
                              medicineBean.setMedicineDose(count);
                              break;
                        }
                  }
                  if (listener != null) {
                        listener.onKoufuyaoDoseChanged(itemId,count);
                  }
            }

            /**
             * Removes from the koufuyao copy only; the type argument is not read.
             */
            @Override
            public void onMedicineDeleted(CustomMedicineBean medicineBean, int type) {
                  if (koufuyaoMedicines.contains(medicineBean)) {
                        koufuyaoMedicines.remove(medicineBean);
                        koufuyaoAdapter.notifyDataSetChanged();
                  }
                  if (listener != null) {
                        listener.onKoufuyaoMedicineRemoved(medicineBean);
                  }
            }

            /**
             * Removes from the yidaosu copy only; the type argument is not read.
             */
            @Override
            public void onMedicineRemoved(CustomMedicineBean medicineBean, int type) {
                  if (yidaosuMedicines.contains(medicineBean)) {
                        yidaosuMedicines.remove(medicineBean);
                        yidaosuAdapter.notifyDataSetChanged();
                  }
                  if (listener != null) {
                        listener.onYidaosuMedicineRemoved(medicineBean);
                  }
            }
      }

      /**
       * Shows blood pressure and weight either as values with a delete icon, or as an add icon
       * alone. The show and reset methods switch between those two states.
       */
      public class ManualInputPagerFootHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ll_weight)
            RelativeLayout ll_weight;
            @BindView(R.id.tv_weight)
            TextView tv_weight;
            @BindView(R.id.tv_weight_unit)
            TextView tv_weight_unit;
            @BindView(R.id.iv_delete_weight)
            ImageView iv_delete_weight;
            @BindView(R.id.iv_add_weight)
            ImageView iv_add_weight;
            @BindView(R.id.ll_bloodpress)
            RelativeLayout ll_bloodpress;
            @BindView(R.id.tv_blood_pressure)
            TextView tv_blood_pressure;
            @BindView(R.id.tv_is_normal)
            TextView tv_is_normal;
            @BindView(R.id.tv_blood_pressure_unit)
            TextView tv_blood_pressure_unit;
            @BindView(R.id.iv_delete_bloodpressure)
            ImageView iv_delete_bloodpressure;
            @BindView(R.id.iv_add_blood_pressure)
            ImageView iv_add_bloodPressure;

            @BindView(R.id.ll_foot)
            LinearLayout ll_foot;

            public ManualInputPagerFootHolder(View itemView) {
                  super(itemView);
                  ButterKnife.bind(this, itemView);
            }

            /**
             * Expects blood pressure text containing a slash. For example, "120/80" splits into
             * "120" and "80", and the level is looked up with "80" first and "120" second. An
             * empty or null value switches that row back to its add icon.
             */
            public void bindData(String bloodPressure, String weight) {
                  if (!TextUtils.isEmpty(bloodPressure)) {
                        String[] levels = bloodPressure.split("/");
                        String level = DateFormatUtil.getBloodPressureLevel(levels[1], levels[0]);
                        showBloodPressure();
                        tv_blood_pressure.setText(bloodPressure);
                        // The number is a raw color resource id, and the same one is used for the
                        // weight text below.
                        tv_blood_pressure.setTextColor(context.getResources().getColor(2131099794));
                        tv_is_normal.setText(level);
                  } else {
                        resetBloodPressure();
                  }
                  if (!TextUtils.isEmpty(weight)) {
                        showWeight();
                        tv_weight.setText(weight);
                        tv_weight.setTextColor(context.getResources().getColor(2131099794));
                  } else {
                        resetWeight();
                  }
            }

            /**
             * The add icon and the row both go through the listener. Delete only clears the views
             * and the adapter's field, with no listener call and no rebind.
             */
            @OnClick({R.id.iv_delete_weight, R.id.iv_add_weight, R.id.ll_weight, R.id.iv_add_blood_pressure, R.id.iv_delete_bloodpressure, R.id.ll_bloodpress})
            public void onViewClick(View view) {
                  switch (view.getId()) {
                        case R.id.iv_delete_weight:
                              resetWeight();
                              // This assigns the adapter's weight field, so getWeight returns an
                              // empty string afterwards.
                              weight = "";
                              break;
                        case R.id.iv_add_weight:
                        case R.id.ll_weight:
                              if (listener != null) {
                                    listener.onWeightClicked(tv_weight);
                              }
                              break;

                        // The row and the add icon send the same callback.
                        case R.id.ll_bloodpress:
                              if (listener != null) {
                                    listener.onBloodPressureClicked(tv_blood_pressure);
                              }
                              break;
                        case R.id.iv_add_blood_pressure:
                              if (listener != null) {
                                    listener.onBloodPressureClicked(tv_blood_pressure);
                              }
                              break;
                        case R.id.iv_delete_bloodpressure:
                              resetBloodPressure();
                              bloodPressure = "";
                              break;
                  }
            }

            /**
             * Driven by the adapter's contentVisible flag on every foot bind.
             */
            public void setFootVisible(boolean visible) {
                  if (visible) {
                        ll_foot.setVisibility(View.VISIBLE);
                  } else {
                        ll_foot.setVisibility(View.GONE);
                  }
            }

            /**
             * The reset and show methods set visibility only and leave the texts as they were.
             */
            public void resetBloodPressure() {
                  tv_blood_pressure.setVisibility(View.GONE);
                  tv_blood_pressure_unit.setVisibility(View.GONE);
                  iv_delete_bloodpressure.setVisibility(View.GONE);
                  tv_is_normal.setVisibility(View.GONE);
                  iv_add_bloodPressure.setVisibility(View.VISIBLE);
            }

            public void resetWeight() {
                  tv_weight.setVisibility(View.GONE);
                  tv_weight_unit.setVisibility(View.GONE);
                  iv_delete_weight.setVisibility(View.GONE);
                  iv_add_weight.setVisibility(View.VISIBLE);
            }

            /**
             * The inverse of resetBloodPressure, as showWeight is of resetWeight: values, units
             * and delete icon become visible, and the add icon is hidden.
             */
            public void showBloodPressure() {
                  tv_blood_pressure.setVisibility(View.VISIBLE);
                  tv_blood_pressure_unit.setVisibility(View.VISIBLE);
                  iv_delete_bloodpressure.setVisibility(View.VISIBLE);
                  tv_is_normal.setVisibility(View.VISIBLE);
                  iv_add_bloodPressure.setVisibility(View.GONE);
            }

            public void showWeight() {
                  tv_weight.setVisibility(View.VISIBLE);
                  tv_weight_unit.setVisibility(View.VISIBLE);
                  iv_delete_weight.setVisibility(View.VISIBLE);
                  iv_add_weight.setVisibility(View.GONE);
            }
      }

      /**
       * Head item: holds the sugar entry field, the time row and the expand arrow, and recolors
       * itself when the field reports a new level.
       */
      public class ManualInputPagerHeadHolder extends RecyclerView.ViewHolder implements BloodRegionEditext.OnBgChangeListener {
            @BindView(R.id.et_sugardata)
            BloodRegionEditext et_sugardata;
            @BindView(R.id.ll_time_input)
            LinearLayout ll_time_input;
            @BindView(R.id.tv_datetime)
            TextView tv_datetime;
            @BindView(R.id.tv_unit)
            TextView tv_unit;
            @BindView(R.id.iv_pen_input)
            ImageView iv_pen_input;
            @BindView(R.id.Rl_medicine_info)
            RelativeLayout Rl_medicine_info;
            @BindView(R.id.header_bg)
            LinearLayout header_bg;
            @BindView(R.id.iv_expand)
            ImageView iv_expand;

            private int colorLevel0;
            private int dateColorLevel0;
            private int colorLevel1;
            private int dateColor;
            private int colorLevel2;
            private int colorLevel3;

            /**
             * Registers itself for level changes from the entry field, restricts input with
             * DecimalInputFilter, and reads the six colors once so that onStateChanged only
             * applies them.
             */
            public ManualInputPagerHeadHolder(View itemView) {
                  super(itemView);
                  ButterKnife.bind(this, itemView);
                  et_sugardata.setOnBgChangeListener(this);
                  InputFilter[] filters = new InputFilter[]{new DecimalInputFilter()};
                  et_sugardata.setFilters(filters);
                  colorLevel0 = context.getResources().getColor(2131099792);
                  dateColorLevel0 = context.getResources().getColor(2131099685);
                  colorLevel1 = context.getResources().getColor(2131099800);
                  colorLevel2 = context.getResources().getColor(2131099799);
                  colorLevel3 = context.getResources().getColor(2131099801);
                  dateColor = context.getResources().getColor(2131099980);
            }

            /**
             * Levels 0 to 3 each pick a header drawable, a text color for the value and unit, and
             * a time-row background. Level 0 also uses its own date color and
             * R.drawable.pen_input_blue, while levels 1 to 3 share dateColor and
             * R.drawable.pen_input_white. Any other level changes nothing.
             */
            @Override
            public void onStateChanged(int level) {
                  switch (level) {
                        case 0:
                              header_bg.setBackgroundResource(R.drawable.shape_manuinput_head_gray);
                              et_sugardata.setTextColor(colorLevel0);
                              tv_unit.setTextColor(colorLevel0);
                              tv_datetime.setTextColor(dateColorLevel0);
                              iv_pen_input.setImageResource(R.drawable.pen_input_blue);
                              ll_time_input.setBackgroundResource(R.drawable.sugar_target_shape_white);
                              break;
                        case 1:
                              header_bg.setBackgroundResource(R.drawable.shape_manuinput_head_orange);
                              et_sugardata.setTextColor(colorLevel1);
                              tv_unit.setTextColor(colorLevel1);
                              tv_datetime.setTextColor(dateColor);
                              iv_pen_input.setImageResource(R.drawable.pen_input_white);
                              ll_time_input.setBackgroundResource(R.drawable.sugar_target_shape_orange);
                              break;
                        case 2:
                              header_bg.setBackgroundResource(R.drawable.shape_manuinput_head_green);
                              et_sugardata.setTextColor(colorLevel2);
                              tv_unit.setTextColor(colorLevel2);
                              tv_datetime.setTextColor(dateColor);
                              iv_pen_input.setImageResource(R.drawable.pen_input_white);
                              ll_time_input.setBackgroundResource(R.drawable.sugar_target_shape_green);
                              break;
                        case 3:
                              header_bg.setBackgroundResource(R.drawable.shape_manuinput_head_red);
                              et_sugardata.setTextColor(colorLevel3);
                              tv_unit.setTextColor(colorLevel3);
                              tv_datetime.setTextColor(dateColor);
                              iv_pen_input.setImageResource(R.drawable.pen_input_white);
                              ll_time_input.setBackgroundResource(R.drawable.sugar_target_shape_red);
                              break;
                  }
            }

            /**
             * Runs on every head bind. It shows the medicine info row except in layout type 3,
             * sets an empty date text to now, and reinstalls both click listeners.
             */
            public void bindHeader() {

                  // Hiding this row in layout type 3 also removes the only view whose click
                  // reports onExpandClicked.
                  if (layoutType == 3) {
                        Rl_medicine_info.setVisibility(View.GONE);
                  }else {
                        Rl_medicine_info.setVisibility(View.VISIBLE);
                  }
                  if (TextUtils.isEmpty(tv_datetime.getText())) {
                        Date date = new Date();
                        tv_datetime.setText(DateFormatUtil.formatPickerDate(date));
                  }
                  // The callback receives the tv_datetime view itself rather than its text.
                  ll_time_input.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                              if (listener != null) {
                                    listener.onDateTimeClicked(tv_datetime);
                              }
                        }
                  });
                  Rl_medicine_info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                              if (listener != null) {
                                    listener.onExpandClicked(iv_expand);
                              }
                        }
                  });
            }

            /**
             * The range check is left to BloodRegionEditext; the adapter calls this on every head
             * bind with its stored values.
             */
            public void setSugarValues(float sugarValue, float sugarMin, float sugarMax) {
                  et_sugardata.checkInRange(sugarValue, sugarMin, sugarMax);
            }

            /**
             * Sets an absolute angle, 180 when expanded and 0 otherwise, so repeated binds with
             * the same state leave the arrow where it is; the change is animated.
             */
            public void setExpanded(boolean expanded) {
                  if (expanded) {
                        iv_expand.animate().rotation(180);
                  } else {
                        iv_expand.animate().rotation(0);
                  }
            }
      }
}

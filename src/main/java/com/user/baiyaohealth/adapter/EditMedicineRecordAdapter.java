/*
 * Shows a medicine-record editor as exactly three RecyclerView rows: a head with a two-tag method
 * selector and an info bar with an arrow, a content row holding a nested SlideRecyclerView of
 * medicines driven by BloodSugarMedicineAdapter, and a foot with add and delete actions. Position
 * alone picks both the view type and the bind branch, so rows 0, 1 and 2 are head, content and
 * foot. State is kept in adapter fields. Each setter except setMedicines calls notifyItemChanged
 * on one row, so onBindViewHolder pushes that state into the holder. User actions return through a
 * single OnMedicineActionListener, including deletes relayed from the nested adapter.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.util.DensityUtil;
import com.user.baiyaohealth.widget.SlideRecyclerView;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;
import com.user.baiyaohealth.widget.flowlayout.TagAdapter;
import com.user.baiyaohealth.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EditMedicineRecordAdapter extends RecyclerView.Adapter implements BloodSugarMedicineAdapter.OnMedicineDeleteListener {
    private final LayoutInflater inflater;
    /**
     * Receives every user action. While it is null, taps and selections are dropped.
     */
    OnMedicineActionListener listener;
    /**
     * Fixed at construction and passed to the foot's setDeleteVisible on each foot bind.
     */
    private boolean editable; //为true时隐藏删除按钮

    /**
     * Read only when row 1 binds. setMedicines replaces this reference without notifying, so a new
     * list appears after row 1 next binds, for example through setSwipeEnabled.
     */
    private List<CustomMedicineBean> medicines = new ArrayList<>();
    /**
     * Passed to setPromptVisible. True hides the add-medicine prompt and gives the add button a
     * 10dp top margin.
     */
    private boolean promptHidden = false;
    /**
     * Drives both the head arrow's rotation and the nested adapter's editable flag.
     */
    private boolean swipeEnabled = true;
    /**
     * Index into the head tags: 0 is oral medicine and 1 is insulin.
     */
    private int selectedMethod = 0; //选中的用药方式
    private Context mContext;
    /**
     * Set when row 1 binds. closeSwipeMenus reads it, so that row must have been bound before the
     * call.
     */
    private EditMedicineContentHolder contentHolder;

    public EditMedicineRecordAdapter(Context context,boolean editable) {
        mContext = context;
        this.editable = editable;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // View types 0, 1 and 2 inflate the head, content and foot layouts. Any other type returns
        // null.
        switch (viewType){
            case 0:
                view = LayoutInflater.from(mContext).inflate(R.layout.edit_medicine_record_adapter_edit_medicine_head_holder, parent, false);
                holder = new EditMedicineHeadHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.edit_medicine_record_adapter_edit_medicine_content_holder, parent, false);
                holder = new EditMedicineContentHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.edit_medicine_record_adapter_edit_medicine_foot_holder, parent, false);
                holder = new EditMedicineFootHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on position, not on holder class. Each cast relies on getItemViewType giving
        // the matching type for that position.
        switch (position){
            case 0:
                EditMedicineHeadHolder headHolder = (EditMedicineHeadHolder) holder;
                headHolder.setSelectedMethod(selectedMethod);
                headHolder.setArrowExpanded(swipeEnabled);
                break;
            case 1:
                contentHolder = (EditMedicineContentHolder) holder;
                contentHolder.setSwipeEnabled(swipeEnabled);
                contentHolder.setMedicines(medicines);
                break;
            case 2:
                EditMedicineFootHolder footHolder = (EditMedicineFootHolder) holder;
                footHolder.setDeleteVisible(editable);
                footHolder.setPromptVisible(promptHidden);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 map to themselves, and any other position falls back to the head type.
        // getItemCount keeps positions within 0 to 2.
        switch (position){
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // There are three rows no matter how many medicines exist. The medicine count lives in the
        // nested list.
        return 3;
    }

    @Override
    public void onMedicineDelete(CustomMedicineBean medicine, int id) {
        if(listener != null){
            listener.onMedicineItemClick(medicine,id);
        }
    }

    public void closeSwipeMenus(){
        // Closes an open swipe menu in the nested list.
        contentHolder.recyclerView.closeMenu();
    }

    class EditMedicineHeadHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tag_medicine_method)
        TagFlowLayout tag_medicine_method;
        @BindView(R.id.rl_medicineInfo)
        RelativeLayout rl_medicineInfo;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        private List<String> methodLabels;
        /**
         * Builds one tag view per label. The selected index is reported through OnSelectListener.
         */
        private final TagAdapter<String> methodAdapter;

        public EditMedicineHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            methodLabels = new ArrayList<>();
            methodLabels.add("口服药");
            methodLabels.add("胰岛素");
            LayoutInflater inflater = LayoutInflater.from(mContext);
            methodAdapter = new TagAdapter<String>(methodLabels) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Each tag is inflated against tag_medicine_method without being attached,
                    // then given its label.
                    TextView tv = (TextView) inflater.inflate(R.layout.edit_medicine_record_adapter_tag, tag_medicine_method, false);
                    tv.setText(tag);
                    return tv;
                }
            };

            // Index 0 starts checked, matching the default selectedMethod of 0.
            methodAdapter.setCheckedArray(0);
            tag_medicine_method.setAdapter(methodAdapter);
            tag_medicine_method.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelect(Set<Integer> selectPosSet) {
                    // Only the first index in the selection set is reported; an empty set reports
                    // nothing.
                    if (selectPosSet.isEmpty()) {
                        return;
                    }
                    // The reported index is a position in methodLabels: 0 is oral medicine and 1
                    // is insulin.
                    Integer index = (Integer) selectPosSet.toArray()[0];
                    if (listener != null){
                        listener.onMethodSelected(index);
                    }
                }
            });
        }

        /**
         * Re-checks the tag at the given index. It also rebinds the info bar's click handler,
         * which passes the arrow ImageView to the listener.
         */
        public void setSelectedMethod(int selectedMethod){
            methodAdapter.setCheckedArray(selectedMethod);
            rl_medicineInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onArrowClick(iv_arrow);
                    }
                }
            });
        }

        /**
         * Animates to 180 degrees when swipeEnabled is true and to 0 otherwise. setSwipeEnabled
         * refreshes only row 1, so the arrow follows a new value only when row 0 binds again, for
         * example after setSelectedMethod.
         */
        public void setArrowExpanded(boolean expanded){
            if (expanded){
                iv_arrow.animate().rotation(180);
            }else {
                iv_arrow.animate().rotation(0);
            }
        }
    }

    class EditMedicineContentHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.recyclerView)
        SlideRecyclerView recyclerView;

        /**
         * Nested adapter for the medicine rows. It is created once per holder and gets this outer
         * adapter as its delete listener.
         */
        BloodSugarMedicineAdapter medicineAdapter;
        private List<CustomMedicineBean> medicines;
        public EditMedicineContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            medicines = new ArrayList<>();
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
            // false is passed as the second constructor argument. Editability is set later through
            // setSwipeEnabled on each bind.
            medicineAdapter = new BloodSugarMedicineAdapter(mContext,false);
            medicineAdapter.setListener(EditMedicineRecordAdapter.this);
            recyclerView.setAdapter(medicineAdapter);
        }

        /**
         * Copies the given list into the holder's own list, so later edits to the caller's list
         * reach the nested adapter only on the next bind. A null argument throws from addAll.
         */
        public void setMedicines(List<CustomMedicineBean> medicines){
            if (this.medicines != null && this.medicineAdapter != null){
                this.medicines.clear();
                this.medicines.addAll(medicines);
                this.medicineAdapter.setMedicines(this.medicines);
            }
        }

        /**
         * swipeEnabled becomes the nested adapter's editable flag.
         */
        public void setSwipeEnabled(boolean swipeEnabled){
            if (medicineAdapter != null){
                medicineAdapter.setEditable(swipeEnabled);
            }
        }
    }

    class EditMedicineFootHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;
        @BindView(R.id.ll_add_medicine)
        LinearLayout ll_add_medicine;
        @BindView(R.id.tv_add_medicineprompt)
        TextView tv_add_medicineprompt;
        public EditMedicineFootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * True hides the prompt and puts a 10dp top margin on the add area. False shows the prompt
         * and clears the margin. The cast requires ll_add_medicine to sit inside a LinearLayout.
         */
        public void setPromptVisible(boolean visible) {
            if (visible){
                tv_add_medicineprompt.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_add_medicine.getLayoutParams();
                layoutParams.setMargins(0,DensityUtil.dpToPx(mContext,10.0F),0,0);
                ll_add_medicine.setLayoutParams(layoutParams);
            }else {
                tv_add_medicineprompt.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_add_medicine.getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                ll_add_medicine.setLayoutParams(layoutParams);
            }
        }

        /**
         * True hides ll_delete and false shows it. The add and delete click handlers are also
         * attached here on every foot bind, and each forwards to the listener if one is set.
         */
        public void setDeleteVisible(boolean visible) {
            if(visible){
                ll_delete.setVisibility(View.GONE);
            }else{
                ll_delete.setVisibility(View.VISIBLE);
            }

            ll_add_medicine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onAddClick();
                    }
                }
            });

            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onDeleteClick();
                    }
                }
            });
        }
    }

    /**
     * Refreshes only the foot row.
     */
    public void setPromptHidden(boolean promptHidden) {
        this.promptHidden = promptHidden;
        notifyItemChanged(2);
    }

    /**
     * Stores the reference without notifying. The content row copies it the next time row 1 binds.
     */
    public void setMedicines(List<CustomMedicineBean> medicines) {
        this.medicines = medicines;
    }

    /**
     * Refreshes only the content row, which also picks up the current medicines list.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        notifyItemChanged(1);
    }

    public void setListener(OnMedicineActionListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes only the head row, which also reapplies the arrow rotation from swipeEnabled.
     */
    public void setSelectedMethod(int selectedMethod) {
        this.selectedMethod = selectedMethod;
        notifyItemChanged(0);
    }

    /**
     * Implemented by the hosting screen. onMethodSelected receives the tag index, and onArrowClick
     * receives the head's arrow view.
     */
    public interface OnMedicineActionListener{
        void onMedicineItemClick(CustomMedicineBean medicine,int id);
        void onArrowClick(ImageView arrow);
        void onMethodSelected(int method);
        void onAddClick();
        void onDeleteClick();
    }
}

/*
 * Screen to create or edit a medication record, made of a way of taking the medicines and a list
 * of medicines, each with a dose. isCreate from the launch intent sets the title and decides
 * whether saving calls insert or update. Medicines come from the record passed in and from search
 * results; after each change the adapter is given the same medicines list and position 1 is
 * refreshed. Saving, after a confirm dialog, builds a JSON body and refuses an empty list or any
 * empty dose. A successful save or delete posts code 82241 on EventBus and closes the screen.
 */
package com.user.baiyaohealth.ui.drugs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.EditMedicineRecordAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.CustomMedicineBean;
import com.user.baiyaohealth.model.MedicineRecordBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditMedicineRecordActivity extends BaseTitleBarActivity implements EditMedicineRecordAdapter.OnMedicineActionListener, OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private EditMedicineRecordAdapter adapter;

    /**
     * True for a new record; it picks saveNewRecord over saveEditedRecord and is also passed to
     * the adapter.
     */
    private boolean isCreate;
    /**
     * Record from the "bean" extra; it may be null, in which case the screen starts empty with
     * takenWay 0.
     */
    private MedicineRecordBean record;

    /**
     * Working list of medicines, created in initView before any medicines are added; each save
     * serializes it.
     */
    private List<CustomMedicineBean> medicines;

    /**
     * Stays 0 until a stored way or onMethodSelected changes it.
     */
    private int takenWay = 0; //用药方式
    /**
     * Sent as "guid" when creating if it is non-empty, always sent as "medicationTakenRecordId"
     * when editing, and used by deleteRecord.
     */
    private String recordId;
    /**
     * Mirrors the arrow state; swiping on items is enabled only while this is true, and adding
     * medicines forces it back to true.
     */
    private boolean expanded = true;

    /**
     * On success it posts 82241 and finishes without looking at the response body.
     */
    private void deleteRecord() {
        HealthApi2.deleteMedicationTaken(recordId, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                EventBus.getDefault().post(new CodeResult<>(82241));
                finish();
            }
        });
    }

    /**
     * The stored way arrives as text. Unparsable text is caught and the adapter keeps its
     * selection. A parsed way is also kept in takenWay.
     */
    private void applyTakenWay(String way) {
        try {
            int tempWay = Integer.parseInt(way);
            takenWay = tempWay;
            adapter.setSelectedMethod(tempWay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Appends to the current list rather than replacing it. The prompt is hidden when any medicine
     * is present.
     */
    private void showMedicines(List<CustomMedicineBean> list) {
        medicines.addAll(list);
        adapter.setMedicines(medicines);
        if (medicines.size() > 0) {
            adapter.setPromptHidden(true);
        } else {
            adapter.setPromptHidden(false);
        }

        // A collapsed list is re-expanded so the new medicines and their swipe actions are usable.
        if (!expanded) {
            expanded = !expanded;
            adapter.setSwipeEnabled(expanded);
        }
        adapter.notifyItemChanged(1);
    }

    /**
     * isCreate and the record travel as the "isCreate" and "bean" extras read in initView.
     */
    public static void launch(Context context, boolean isCreate, MedicineRecordBean bean) {
        Intent intent = new Intent(context, EditMedicineRecordActivity.class);
        intent.putExtra("isCreate", isCreate);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * For example, with two medicines where the second has no dose, a toast is shown and nothing
     * is sent, because the loop returns before the request. If a JSONException occurs, it is
     * printed and the request still goes out with whatever fields were already put.
     */
    private void saveNewRecord() {
        if (medicines.size() == 0) {
            showToast("请添加至少一种药品");
            return;
        }

        JSONObject object = new JSONObject();

        try {
            // A new record carries a guid only when the launching record supplied an id.
            if (!TextUtils.isEmpty(recordId)) {
                object.put("guid", recordId);
            }

            object.put("medicationTakenWay", takenWay);

            JSONArray array = new JSONArray();

            for (CustomMedicineBean bean : medicines) {
                JSONObject medicineObject = new JSONObject();
                String dose = bean.getMedicineDose();
                if (TextUtils.isEmpty(dose)) {
                    showToast("请填写药品剂量");
                    return;
                }
                medicineObject.put("medicineDose", dose);
                medicineObject.put("medicineId", bean.getMedicineId());
                medicineObject.put("medicineName", bean.getMedicineName());
                array.put(medicineObject);
            }

            object.put("customerTakenMedicationList", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        HealthApi2.insertMedicationTaken(object, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                showToast("保存成功");
                EventBus.getDefault().post(new CodeResult<>(82241));
                finish();
            }
        });
    }

    /**
     * Same checks and body as saveNewRecord, except that the record id is always put under
     * "medicationTakenRecordId" and the update endpoint is called.
     */
    private void saveEditedRecord() {
        if (medicines.size() == 0) {
            showToast("请添加至少一种药品");
            return;
        }

        JSONObject object = new JSONObject();

        try {
            object.put("medicationTakenRecordId", recordId);
            object.put("medicationTakenWay", takenWay);
            JSONArray array = new JSONArray();

            for (CustomMedicineBean bean : medicines) {
                JSONObject medicineObject = new JSONObject();
                String dose = bean.getMedicineDose();
                if (TextUtils.isEmpty(dose)) {
                    showToast("请填写药品剂量");
                    return;
                }
                medicineObject.put("medicineDose", dose);
                medicineObject.put("medicineId", bean.getMedicineId());
                medicineObject.put("medicineName", bean.getMedicineName());
                array.put(medicineObject);
            }

            object.put("customerTakenMedicationList", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        HealthApi2.updateMedicationTaken(object, new TokenCallback<MyResponse<String>>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Response<MyResponse<String>> response) {
                showToast("保存成功");
                EventBus.getDefault().post(new CodeResult<>(82241));
                finish();
            }
        });
    }


    /**
     * Only the "保存" choice saves; the "不保存" choice closes the dialog and leaves the edits in
     * place.
     */
    private void confirmSave() {
        DialogUtils.getInstance().showMessageChoiceDialog(this, "保存本次编辑?", "", "不保存", "保存", new DialogUtils.OnChoiceListener() {
            @Override
            public void onConfirm() {
                if (isCreate) {
                    saveNewRecord();
                } else {
                    saveEditedRecord();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Blocks at 10 or more medicines, so 9 can still add one more. The current count is passed on
     * to the search screen.
     */
    @Override
    public void onAddClick() {
        if (medicines.size() >= 10) {
            showToast("您选择的药品种类太多了");
            return;
        }

        SearchMedicineActivity.startWithOptions(this, "",
                false, true, medicines.size());
    }

    /**
     * The bean's dose is cleared before the bean is removed. Swipe menus are closed before the
     * adapter gets the shorter list.
     */
    @Override
    public void onMedicineItemClick(CustomMedicineBean bean, int position) {
        bean.setMedicineDose("");
        medicines.remove(bean);
        if (medicines.size() > 0) {
            adapter.setPromptHidden(true);
        } else {
            adapter.setPromptHidden(false);
        }
        adapter.closeSwipeMenus();
        adapter.setMedicines(medicines);
        adapter.notifyItemChanged(1);

    }

    /**
     * Flips expanded and rotates the arrow to 180 degrees when expanded and to 0 when collapsed.
     */
    @Override
    public void onArrowClick(ImageView arrowImageView) {
        expanded = !expanded;
        adapter.setSwipeEnabled(expanded);
        if (expanded) {
            arrowImageView.animate().rotation(180);
        } else {
            arrowImageView.animate().rotation(0);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A missing extra means false, so the screen opens in edit mode.
        isCreate = getIntent().getBooleanExtra("isCreate", false);


        if (isCreate) {
            setTitleText("添加用药记录");
        } else {
            setTitleText("编辑用药记录");
        }

        record = (MedicineRecordBean) getIntent().getSerializableExtra("bean");

        setRightText("保存");

        // Pull-to-refresh is enabled, but onRefresh only ends the animation and reloads nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);

        // medicines must exist before applyTakenWay and showMedicines run below, and the adapter
        // must exist before they run as well.
        medicines = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EditMedicineRecordAdapter(this, isCreate);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        if (record != null) {
            String howToTakeMedicine = record.getMedicationTakenWay();
            recordId = record.getMedicationTakenRecordId();
            // An empty stored way is skipped, so takenWay stays 0 and the adapter keeps its
            // default selection.
            if (!TextUtils.isEmpty(howToTakeMedicine)) {
                applyTakenWay(howToTakeMedicine);
            }
            List<CustomMedicineBean> list = record.getCustomerTakenMedicationList();
            if (list != null && list.size() > 0) {
                showMedicines(list);
            }
        }
    }

    @Override
    public void onMethodSelected(int selectedWay) {
        this.takenWay = selectedWay;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent returns before the codes are checked.
        if (data == null) {
            return;
        }
        // A picked medicine arrives only with request and result code 1000. Open swipe menus are
        // closed first so no row stays half-open over the changed list.
        if (requestCode == 1000 && resultCode == 1000) {
            CustomMedicineBean bean = (CustomMedicineBean) data.getSerializableExtra("bean");
            if (bean != null) {
                adapter.closeSwipeMenus();
                medicines.add(bean);
                adapter.setMedicines(medicines);
                if (medicines.size() > 0) {
                    adapter.setPromptHidden(true);
                } else {
                    adapter.setPromptHidden(false);
                }

                if (!expanded) {
                    expanded = !expanded;
                    adapter.setSwipeEnabled(expanded);
                }
                adapter.notifyItemChanged(1);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_medicine_record;
    }

    @Override
    public void onDeleteClick() {
        DialogUtils.getInstance().showMessageChoiceDialog(this, "确认删除吗？",
                "", "取消", "确认", new DialogUtils.OnChoiceListener() {
            @Override
            public void onConfirm() {
                deleteRecord();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }

    /**
     * The "保存" text set in initView triggers the confirm-then-save path.
     */
    @Override
    public void onRightTextViewClick(View view) {
        super.onRightTextViewClick(view);
        confirmSave();
    }
}

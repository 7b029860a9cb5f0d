/*
 * Shows one medical case as a RecyclerView list. Row 0 is always an inquiry header built from a
 * MultipleTakerBean, and the rows after it are either one prescription card per TakerDetailBean
 * or, when there are none, a single empty-state row. The header parses the case's JSON text fields
 * into readable lines, hides each section that comes out empty, and folds its body open or shut
 * through the shared expanded flag. Callers feed data through setCaseInfo, setTakers and
 * setEditMode and must refresh the adapter themselves, since none of these setters notifies it.
 * Header clicks are reported back through CaseDetailListener.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.LabelBean;
import com.user.baiyaohealth.model.LabelsListBean;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MultipleTakerBean;
import com.user.baiyaohealth.model.TagBean;
import com.user.baiyaohealth.model.TakerDetailBean;
import com.user.baiyaohealth.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseDetailAdapter extends RecyclerView.Adapter {

    /**
     * View type constants: getItemViewType picks among them by position and by whether takers is
     * empty, and onCreateViewHolder maps each to its layout.
     */
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    private static final int VIEW_TYPE_INQUIRE = 3;
    private MultipleTakerBean caseInfo;

    private CaseDetailListener listener;
    private Context context;
    private List<TakerDetailBean> takers = new ArrayList<>();

    /**
     * Header fold state shared across binds. It starts open, is forced shut when edit mode turns
     * on, and is flipped by header clicks outside edit mode.
     */
    private boolean expanded = true;

    /**
     * In edit mode the header shows the edit button instead of the expand arrow and ignores fold
     * clicks.
     */
    private boolean editMode = false;

    private LayoutInflater inflater;

    public CaseDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // With no takers the list still has two rows, the header plus the empty placeholder.
        // Otherwise there is one header plus one row per taker, so three takers give four rows.
        if (takers.size() == 0) {
            return 2;
        }
        return takers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the header, so the empty type can only land on position 1.
        if (position == 0) {
            return VIEW_TYPE_INQUIRE;
        } else if (takers.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_CONTENT;
    }

    public void setCaseInfo(MultipleTakerBean info) {
        this.caseInfo = info;
    }

    public void setListener(CaseDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Turning edit mode on also collapses the header. Turning it off leaves expanded as it is, so
     * the header stays folded until it is clicked.
     */
    public void setEditMode(boolean mode) {
        this.editMode = mode;
        if (mode) {
            expanded = false;
        }
    }

    /**
     * The list is kept by reference, and content rows read takers.get(position - 1) at bind time.
     */
    public void setTakers(List<TakerDetailBean> takers) {
        this.takers = takers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content rows are offset by one because of the header: position 1 binds takers.get(0).
        if (holder instanceof ViewContentHolder) {
            if (takers != null) {
                ((ViewContentHolder) holder).bind(takers.get(position - 1));
            }
        } else if (holder instanceof ViewHolderInquire) {
            // Without caseInfo the header is left as inflated, with no text and no click handlers.
            if (caseInfo != null)
                ((ViewHolderInquire) holder).bindInquire(caseInfo);
        } else if (holder instanceof ViewEmptyHolder) {
            ((ViewEmptyHolder) holder).bindEmpty();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {
        // The inflater is refreshed from the parent's context on every call and kept in a field.
        inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_INQUIRE) {
            View view = inflater.inflate(R.layout.case_detail_adapter_view_holder_inquire,
                    parent, false);
            return new ViewHolderInquire(view);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.case_detail_adapter_view_empty_holder, parent, false);
            return new ViewEmptyHolder(view);
        } else {
            // Any type other than inquire or empty falls through to a prescription row.
            View view = inflater.inflate(R.layout.case_detail_adapter_view_content_holder, parent, false);
            return new ViewContentHolder(view);
        }
    }

    /**
     * Header row with paired text views and containers for each section: chief complaint, present
     * illness, past history, physical exam, test, check and other items, photos and doctor advice.
     */
    class ViewHolderInquire extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.rl_inquire)
        RelativeLayout rlInquire;
        @BindView(R.id.tv_main_desc)
        TextView tvMainDesc;
        @BindView(R.id.ll_main_desc)
        LinearLayout llMainDesc;
        @BindView(R.id.tv_now_sick_infos)
        TextView tvNowSickInfos;
        @BindView(R.id.ll_now_sick_infos)
        LinearLayout llNowSickInfos;
        @BindView(R.id.tv_past_sick_infos)
        TextView tvPastSickInfos;
        @BindView(R.id.ll_past_sick_infos)
        LinearLayout llPastSickInfos;
        @BindView(R.id.tv_test_infos)
        TextView tvTestInfos;
        @BindView(R.id.ll_test_infos)
        LinearLayout llTestInfos;
        @BindView(R.id.tv_check_infos)
        TextView tvCheckInfos;
        @BindView(R.id.ll_check_infos)
        LinearLayout llCheckInfos;
        @BindView(R.id.tv_other_infos)
        TextView tvOtherInfos;
        @BindView(R.id.tv_phy_infos)
        TextView tvPhyInfos;
        @BindView(R.id.ll_phy_infos)
        LinearLayout llPhyInfos;
        @BindView(R.id.ll_other_infos)
        LinearLayout llOtherInfos;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_photo_infos)
        LinearLayout llPhotoInfos;

        @BindView(R.id.tv_doctor_suggest)
        TextView tvDoctorSuggest;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_doctor_suggest)
        LinearLayout llDoctorSuggest;
        @BindView(R.id.line_bottom)
        View lineBottom;

        @BindView(R.id.ll_part)
        LinearLayout llPart;

        ViewHolderInquire(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads one key from the assistant-examination JSON object and turns it into display text
         * according to the key. otherItem is free text taken as is, checkImages returns the raw
         * JSON photo array for Gson to parse later, and any other key is a tag list passed to
         * formatTags. Empty input, a missing key or malformed JSON all give an empty string, which
         * makes setTextOrHide hide the section.
         */
        private String formatJsonField(String assistantExamination, String key) {
            String resultStr = "";
            if (TextUtils.isEmpty(assistantExamination)) {
                return resultStr;
            }
            StringBuilder sb = new StringBuilder();
            try {
                JSONObject object = new JSONObject(assistantExamination);
                String itemResult = object.optString(key);
                if (!TextUtils.isEmpty(itemResult)) {
                    if ("otherItem".equals(key)) {
                        sb.append(itemResult);
                    } else if ("checkImages".equals(key)) {
                        return itemResult;
                    } else {
                        sb.append(formatTags(itemResult));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        /**
         * Appends each disease description followed by a full-width comma, then adds the typed-in
         * disease if present. For descriptions A and B and no typed text the result is 'A，B，', and
         * setTextOrHide trims the last comma to show 'A，B'.
         */
        private String formatMedicalHistory(String pastHistory) {
            String result = "";
            if (TextUtils.isEmpty(pastHistory)) {
                return result;
            }
            StringBuilder builder = new StringBuilder();
            LabelsListBean medicalHistory = JsonUtils.parseJson(pastHistory, LabelsListBean.class);
            if (medicalHistory != null) {
                List<LabelBean> medicalList = medicalHistory.getMedicalHistoryList();
                for (LabelBean bean : medicalList) {
                    builder.append(bean.getDiseaseDesc());
                    builder.append("，");
                }
                if (medicalHistory.getInputDisease() != null) {
                    builder.append(medicalHistory.getInputDisease());
                }
            }
            return builder.toString();
        }

        /**
         * Builds the physical-exam line in a fixed order: temperature, pulse, breathing, diastolic
         * and then systolic pressure. Each is a nested name/value/unit JSON object rendered by
         * formatValueItem and followed by a comma, and the free-text otherIndexes comes last.
         * Invalid outer JSON yields an empty string.
         */
        private String formatPhysicalExam(String physicalExamination) {
            String result = "";
            if (TextUtils.isEmpty(physicalExamination)) {
                return result;
            }
            StringBuilder sb = new StringBuilder();
            try {
                JSONObject object = new JSONObject(physicalExamination);
                String temperature = object.optString("temperature");
                if (!TextUtils.isEmpty(temperature)) {
                    sb.append(formatValueItem(temperature));
                    sb.append("，");
                }
                String pulse = object.optString("pulse");
                if (!TextUtils.isEmpty(pulse)) {
                    sb.append(formatValueItem(pulse));
                    sb.append("，");
                }
                String breathe = object.optString("breathe");
                if (!TextUtils.isEmpty(breathe)) {
                    sb.append(formatValueItem(breathe));
                    sb.append("，");
                }
                String diastolicPressure = object.optString("diastolicPressure");
                if (!TextUtils.isEmpty(diastolicPressure)) {
                    sb.append(formatValueItem(diastolicPressure));
                    sb.append("，");
                }
                String systolicPressure = object.optString("systolicPressure");
                if (!TextUtils.isEmpty(systolicPressure)) {
                    sb.append(formatValueItem(systolicPressure));
                    sb.append("，");
                }
                String otherIndexes = object.optString("otherIndexes");
                if (!TextUtils.isEmpty(otherIndexes)) {
                    sb.append(otherIndexes);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        /**
         * Hides the photo section when the list is null or empty. It still installs a new
         * horizontal layout manager and InquiryPhotoAdapter on every bind, so the strip always
         * shows the latest list.
         */
        private void setupPhotos(List<String> photoList,RecyclerView recyclerView) {
            if (photoList==null||photoList.size() == 0) {
                llPhotoInfos.setVisibility(View.GONE);
            } else {
                llPhotoInfos.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            InquiryPhotoAdapter photoAdapter = new InquiryPhotoAdapter(photoList, context);
            recyclerView.setAdapter(photoAdapter);
        }


        /**
         * Parses a JSON array of TagBean with Gson and renders each tag as name：value plus its
         * unit if any. Tags are separated by full-width commas, with none after the last, so tags
         * A=1 kg and B=2 give 'A：1kg，B：2'.
         */
        public String formatTags(String tags) {
            String result = "";
            if (TextUtils.isEmpty(tags)) {
                return result;
            }
            StringBuilder sb = new StringBuilder();
            Gson gson = new Gson();
            List<TagBean> tempList = gson.fromJson(tags, new TypeToken<List<TagBean>>() {
            }.getType());
            for (int i = 0; i < tempList.size(); i++) {
                TagBean tagBean = tempList.get(i);
                sb.append(tagBean.getName());
                sb.append("：");
                sb.append(tagBean.getValue());
                if (!TextUtils.isEmpty(tagBean.getUnit())) {
                    sb.append(tagBean.getUnit());
                }
                if (i != tempList.size() - 1) {
                    sb.append("，");
                }
            }
            return sb.toString();
        }

        /**
         * Renders one name/value/unit JSON object as name：value followed by unit. If name is
         * absent the item is dropped entirely, and an absent value or unit adds nothing because
         * optString yields an empty string. Name T, value 36.5 and unit C give 'T：36.5C'.
         */
        public String formatValueItem(String object) {
            String result = "";
            if (TextUtils.isEmpty(object)) {
                return result;
            }
            StringBuilder sb = new StringBuilder();
            try {
                JSONObject jsonObject = new JSONObject(object);
                String name = jsonObject.optString("name");
                String value = jsonObject.optString("value");
                String unit = jsonObject.optString("unit");
                if (!TextUtils.isEmpty(name)) {
                    sb.append(name);
                    sb.append("：");
                    sb.append(value);
                    sb.append(unit);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        /**
         * Rebuilds the whole header from caseInfo on each bind: button visibility by edit mode,
         * the formatted sections, the fold state, the photo strip and new click listeners.
         */
        public void bindInquire(MultipleTakerBean caseInfo) {
            if (editMode) {
                tvEdit.setVisibility(View.VISIBLE);
                ivExpand.setVisibility(View.GONE);
            } else {
                tvEdit.setVisibility(View.GONE);
                ivExpand.setVisibility(View.VISIBLE);
            }
            //主诉
            String chiefComplaint = caseInfo.getChiefComplaint();
            //现病史
            String presentIllness = caseInfo.getPresentIllness();
            //既往史（病史）
            String pastHistory = caseInfo.getPastHistory();
            //体格检查
            String physicalExamination = caseInfo.getPhysicalExamination();

            //辅助检查
            String assistantExamination = caseInfo.getAssistantExamination();

            //医生建议
            String advice = caseInfo.getAdvice();

            // All four assistant-examination pieces come from the same JSON string, which each
            // formatJsonField call parses again.
            String physical = formatPhysicalExam(physicalExamination);

            String testItems = formatJsonField(assistantExamination, "testItems");

            String checkItems = formatJsonField(assistantExamination, "checkItems");

            String others = formatJsonField(assistantExamination, "otherItem");

            String checkImages = formatJsonField(assistantExamination, "checkImages");
            setTextOrHide(chiefComplaint, tvMainDesc, llMainDesc);
            setTextOrHide(presentIllness, tvNowSickInfos, llNowSickInfos);
            setTextOrHide(formatMedicalHistory(pastHistory), tvPastSickInfos, llPastSickInfos);
            setTextOrHide(physical, tvPhyInfos, llPhyInfos);
            setTextOrHide(testItems, tvTestInfos, llTestInfos);
            setTextOrHide(checkItems, tvCheckInfos, llCheckInfos);
            setTextOrHide(others, tvOtherInfos, llOtherInfos);
            setTextOrHide(advice, tvDoctorSuggest, llDoctorSuggest);
            // The arrow sits at rotation 0 while open and turns 180 degrees when folded, and
            // llPart holds the sections that fold away.
            if (expanded) {
                ivExpand.setRotation(0);
                llPart.setVisibility(View.VISIBLE);
            } else {
                ivExpand.setRotation(180);
                llPart.setVisibility(View.GONE);
            }
            Type _type = new TypeToken<List<String>>() {
            }.getType();
            // Gson returns null for an empty checkImages string, which setupPhotos treats as no
            // photos.
            List<String> photoList = new Gson().fromJson(checkImages, _type);
            setupPhotos(photoList, recyclerView);

            rlInquire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored in edit mode so the fold state set by setEditMode holds.
                    if (editMode) {
                        return;
                    }
                    expanded = !expanded;
                    // Rebinding row 0, instead of changing the views directly, lets bindInquire
                    // reapply arrow rotation and llPart visibility from the new flag.
                    notifyItemChanged(0);

                    if (listener != null) {
                        listener.onExpandToggle();
                    }
                }
            });

            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onEditClick();
                    }
                }
            });
        }

        /**
         * Hides the container when message is null or empty. Otherwise it trims one trailing
         * full-width comma, sets the text and shows the container, so 'A，B，' shows as 'A，B' while
         * 'A，，' keeps one comma.
         */
        public void setTextOrHide(String message, TextView textView, View container) {
            if (TextUtils.isEmpty(message)) {
                container.setVisibility(View.GONE);
            } else {
                if (message.lastIndexOf("，") == message.length() - 1) {
                    message = message.substring(0, message.length() - 1);
                }
                textView.setText(message);
                container.setVisibility(View.VISIBLE);
            }
        }
    }

    class ViewContentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The layout manager is set once here, and bind only swaps adapters.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }

        /**
         * Builds a new TakerDetail2Adapter on each bind from the taker's medicine type and its
         * prescriptionMedicine JSON. A null parse result leaves the adapter's medicine list unset.
         */
        public void bind(TakerDetailBean takerDetailBean) {
            TakerDetail2Adapter takerDetailAdapter = new TakerDetail2Adapter(context);
            takerDetailAdapter.setPrescribeType(takerDetailBean.getMedicineType());

            List<MedicineBean> tempList = JsonUtils.parseJsonType(takerDetailBean.getPrescriptionMedicine(), new TypeToken<List<MedicineBean>>() {
            }.getType());

            if (tempList != null) {
                takerDetailAdapter.setMedicines(tempList);
            }

            // caseInfo must be set before any content row binds, because patient and hospital
            // details are copied from it into the taker bean. The copy changes the bean held in
            // takers, and the age is stored as a string.
            takerDetailBean.setMemberAge(caseInfo.getMemberAge() + "");
            takerDetailBean.setMemberName(caseInfo.getMemberName());
            takerDetailBean.setMemberSex(caseInfo.getMemberSex());
            takerDetailBean.setHospitalName(caseInfo.getHospitalName());
            takerDetailBean.setDepartmentName(caseInfo.getDepartmentName());

            takerDetailAdapter.setDetail(takerDetailBean);
            recyclerView.setAdapter(takerDetailAdapter);
        }
    }

    /**
     * Placeholder row shown at position 1 when takers is empty.
     */
    class ViewEmptyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emptyViewIv)
        ImageView emptyViewIv;
        @BindView(R.id.emptyViewTitle)
        TextView emptyViewTitle;
        @BindView(R.id.emptyViewDetail)
        TextView emptyViewDetail;

        ViewEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindEmpty() {
            // Only the title is set in code; the icon and detail text keep their layout values.
            emptyViewTitle.setText("暂无处方笺");
        }
    }

    /**
     * Receives header events: a fold toggle, sent after the flag has flipped and the header rebind
     * was requested, and taps on the edit button.
     */
    public interface CaseDetailListener {
        /**
         * 展开、收起
         **/
        void onExpandToggle();

        /**
         * 编辑
         **/
        void onEditClick();
    }
}

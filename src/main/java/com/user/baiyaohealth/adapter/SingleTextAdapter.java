/*
 * Shows FamilyMemberBean items as single-text rows of layout_content. Each row's tv_content shows
 * the bean's disease value.
 */
package com.user.baiyaohealth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.FamilyMemberBean;

/**
 * 描述：公共的textview adapter
 */
public class SingleTextAdapter extends BaseQuickAdapter<FamilyMemberBean, BaseViewHolder> {

    public SingleTextAdapter() {
        super(R.layout.layout_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberBean bean) {
        helper.setText(R.id.tv_content, bean.getDisease());
    }
}

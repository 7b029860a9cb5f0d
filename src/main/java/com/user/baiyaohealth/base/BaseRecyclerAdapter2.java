package com.user.baiyaohealth.base;

import android.content.Context;

import java.util.List;

/**
 * BaseListAdapter whose row layout is getLayoutId. list and mContext are the same list and
 * context as items and context.
 */
public abstract class BaseRecyclerAdapter2<T> extends BaseListAdapter<T> {
    protected List<T> list;
    protected Context mContext;

    public BaseRecyclerAdapter2(List<T> list, Context context) {
        super(list, context);
        this.list = list;
        mContext = context;
    }

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }
}

/*
 * Lists address strings in a RecyclerView, showing the first two until the user expands the list.
 * Each row splits its string on "-" and shows the first part highlighted, followed by the second
 * part. Only the last visible row shows the arrow, and the rotation of that arrow reflects the
 * shared expanded flag. Tapping the arrow flips that flag and rebinds everything, which changes
 * getItemCount. The list storage and the row inflation come from BaseListAdapter.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.base.BaseListAdapter;

import java.util.List;

public class DeliverAdrressAdapter extends BaseListAdapter<String> {
    /**
     * Shared by every row; toggled only by the arrow click and read by getItemCount and bind.
     */
    public boolean expanded = false;

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296742)
        ImageView ivExpand;
        @BindView(2131298023)
        TextView tvName;
        private String tag = ViewHolder.class.getSimpleName();

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // XOR with true flips the flag, and the full rebind moves the arrow and
                    // redraws the row count.
                    DeliverAdrressAdapter.this.expanded ^= true;
                    DeliverAdrressAdapter.this.notifyDataSetChanged();
                }
            });
        }

        public void bind(String address, int i) {
            Log.e(this.tag, "setData: " + address);
            // The expand arrow sits on the last visible row when there are more than two entries.
            if (DeliverAdrressAdapter.this.getItems().size() <= 2 || i != DeliverAdrressAdapter.this.getItemCount() - 1) {
                this.ivExpand.setVisibility(View.GONE);
            } else {
                // With 4 addresses collapsed, the count is 2 and the arrow shows on row 1 at 0
                // degrees. Expanded, the count is 4 and the arrow shows on row 3, turned 180
                // degrees.
                this.ivExpand.setVisibility(View.VISIBLE);
                if (DeliverAdrressAdapter.this.expanded) {
                    this.ivExpand.setRotation(180.0f);
                } else {
                    this.ivExpand.setRotation(0.0f);
                }
            }
            // An empty string shows no text.
            if (!TextUtils.isEmpty(address)) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#272727"));
                // Only the first two parts are used: "A-B-C" shows "A   B", and a string with no
                // "-" shows just its text plus three spaces.
                String[] split = address.split("-");
                StringBuilder sb = new StringBuilder();
                String head = split[0] + "   ";
                sb.append(head);
                if (split.length > 1) {
                    sb.append(split[1]);
                }
                SpannableString spannableString = new SpannableString(sb.toString());
                // Both spans cover the three padding spaces too, and the size is 13 dp.
                spannableString.setSpan(foregroundColorSpan, 0, head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.tvName.setText(spannableString);
            } else {
                this.tvName.setText("");
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.deliver_adrress_adapter_view_holder;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (this.expanded) {
            return super.getItemCount();
        }
        return Math.min(getItems().size(), 2);
    }

    public DeliverAdrressAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, String address, int i) {
        // Other holder types are left unbound.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(address, i);
        }
    }
}

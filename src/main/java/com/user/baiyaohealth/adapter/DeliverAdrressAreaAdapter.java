/*
 * Lists area address strings in a RecyclerView, showing two rows until the user expands the list
 * with an arrow on the last visible row. It differs from the plain address list in its row text.
 * Up to three "-"-separated parts are joined with three-space gaps, and there is no empty-string
 * branch. The shared expanded flag drives both getItemCount and the arrow's rotation, and each tap
 * on the arrow flips it and rebinds every row.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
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

public class DeliverAdrressAreaAdapter extends BaseListAdapter<String> {
    /**
     * Flipped only by the arrow click; getItemCount reads it to pick between two rows and all
     * rows.
     */
    public boolean expanded = false;
    private String tag = DeliverAdrressAreaAdapter.class.getSimpleName();

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131296742)
        ImageView ivExpand;
        @BindView(2131298023)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeliverAdrressAreaAdapter.this.expanded ^= true;
                    DeliverAdrressAreaAdapter.this.notifyDataSetChanged();
                }
            });
        }

        public void bind(String address, int i) {
            Log.e(DeliverAdrressAreaAdapter.this.tag, "setData: " + address);
            // The arrow appears only on the last visible row, and only when more than two
            // addresses exist.
            if (DeliverAdrressAreaAdapter.this.getItems().size() <= 2 || i != DeliverAdrressAreaAdapter.this.getItemCount() - 1) {
                this.ivExpand.setVisibility(View.GONE);
            } else {
                this.ivExpand.setVisibility(View.VISIBLE);
                if (DeliverAdrressAreaAdapter.this.expanded) {
                    this.ivExpand.setRotation(180.0f);
                } else {
                    this.ivExpand.setRotation(0.0f);
                }
            }
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#272727"));
            // A null address throws here. An empty one gives a head of three spaces and no further
            // text.
            String[] split = address.split("-");
            StringBuilder sb = new StringBuilder();
            String head = split[0] + "   ";
            sb.append(head);
            if (split.length > 1) {
                sb.append(split[1]);
                sb.append("   ");
            }
            // "A-B-C-D" shows "A   B   C", and anything after the third part is dropped. Only the
            // head gets the color and the 13 dp size.
            if (split.length > 2) {
                sb.append(split[2]);
            }
            SpannableString spannableString = new SpannableString(sb.toString());
            spannableString.setSpan(foregroundColorSpan, 0, head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.tvName.setText(spannableString);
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

    public DeliverAdrressAreaAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder viewHolder, String address, int i) {
        // Holders of another class are left unbound.
        if (viewHolder instanceof ViewHolder) {
            ((ViewHolder) viewHolder).bind(address, i);
        }
    }
}

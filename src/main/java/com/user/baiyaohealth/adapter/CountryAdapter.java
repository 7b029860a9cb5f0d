/*
 * Lists countries (CountryListBean) with one highlighted row and reports taps to an
 * OnCountrySelectListener. In onBindViewHolder, selectedPosition decides each row's background.
 * The holder's bind sets the name, hides the divider on the last row, and installs a click handler
 * carrying that bind's bean and position. A tap does not move the highlight by itself; the
 * listener must call setSelectedPosition for that.
 */
package com.user.baiyaohealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.areamodel.CountryListBean;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryHolder> {

    private ArrayList<CountryListBean> countries;
    private OnCountrySelectListener listener;
    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public CountryAdapter(ArrayList<CountryListBean> countries, OnCountrySelectListener listener, Context context) {
        this.countries = countries;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(CountryHolder holder, int position) {
        holder.bind(countries.get(position), position);
        // The selected row and all other rows get two different color resources. The background is
        // set on every bind, so a recycled row loses an old highlight.
        if (position == selectedPosition) {
            holder.rl_item.setBackgroundColor(context.getResources().getColor(2131099735));
        } else {
            holder.rl_item.setBackgroundColor(context.getResources().getColor(2131099980));
        }
    }

    @Override
    public CountryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.area_hospital_adapter_hospital_holder, parent, false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is redrawn so that both the old and the new selection update.
        notifyDataSetChanged();
    }

    class CountryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_country_name)
        TextView tvCountryName;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.rl_item)
        View rl_item;

        public CountryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final CountryListBean country, final int position) {
            // The last row, for example index 4 of 5, hides its divider.
            if (position == countries.size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }
            String countryName = country.getName();
            tvCountryName.setText(countryName);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored when no listener was given. The position reported is the
                    // one from this bind, not read again at click time.
                    if (listener != null) {
                        listener.onCountrySelected(country, position);
                    }
                }
            });
        }
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(CountryListBean country, int position);
    }
}

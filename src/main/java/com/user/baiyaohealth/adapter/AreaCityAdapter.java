/*
 * Shows cities as RecyclerView rows, highlights at most one selected row and reports taps to a
 * listener. Rows are inflated with the activity's context. onBindViewHolder fills the name through
 * CityHolder.bind, then styles the row by comparing its position with selectedPosition. A caller
 * marks a row with setSelectedPosition, which redraws every row so the old highlight is cleared
 * and the new one drawn.
 */
package com.user.baiyaohealth.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.areamodel.CityListBean;

import java.util.List;

public class AreaCityAdapter extends RecyclerView.Adapter<AreaCityAdapter.CityHolder> {

    private Activity activity;
    private List<CityListBean> cities;
    OnCityClickListener listener;
    /**
     * -1 matches no adapter position, so no row is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public AreaCityAdapter(Activity activity, List<CityListBean> cities, OnCityClickListener listener) {
        this.activity = activity;
        this.cities = cities;
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the newly selected row and the previously selected
        // one must be restyled.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
            holder.bind(cities.get(position),position);
        // Both branches set the colour and the background because holders are reused. A holder
        // that showed the selected row at position 2 and is rebound to position 5 would otherwise
        // keep the highlight.
        if (position == selectedPosition ){
            holder.tvCityName.setTextColor(activity.getResources().getColor(2131099980));
            holder.tvCityName.setBackgroundResource(R.drawable.shape_select_city);
        }else {
            holder.tvCityName.setTextColor(activity.getResources().getColor(2131099782));
            holder.tvCityName.setBackgroundResource(R.drawable.shape_unselect_city);
        }
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.area_city_adapter_city_holder, parent, false);
        return new CityHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder never reads from it.
        return cities == null ? 0 : cities.size();
    }

     class CityHolder extends RecyclerView.ViewHolder{

         @BindView(R.id.tv_city_name)
         TextView tvCityName;

         public CityHolder(View view) {
             super(view);
             ButterKnife.bind(this,view);
         }

         public void bind(final CityListBean city,final int position) {
             String name = city.getName();
             // An empty or null name clears whatever text the view already holds.
             if (!TextUtils.isEmpty(name)){
                 tvCityName.setText(name);
             } else {
                 tvCityName.setText("");
             }
             // The city and position are captured at bind time, so a tap reports the values from
             // this holder's most recent bind.
             tvCityName.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     if (listener != null) {
                         listener.onCityClick(city, position);
                     }
                 }
             });
         }

    }

    public interface OnCityClickListener{
        void onCityClick(CityListBean city,int position);
    }
}

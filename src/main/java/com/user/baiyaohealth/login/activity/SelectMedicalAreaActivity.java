/*
 * Lets the user choose a city and then a county within it, and returns the chosen province, city
 * and county ids and names to the caller. initData first asks the server for the user's saved
 * area. Whether or not that succeeds, its onFinish then loads the full province tree, which is
 * flattened into one city list with each city stamped with its province. The saved province and
 * city ids decide the preselected city and its county list. Tapping a city replaces the county
 * list; tapping a county ends the screen with the result.
 */
package com.user.baiyaohealth.login.activity;

import com.user.baiyaohealth.R;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.adapter.AreaCityAdapter;
import com.user.baiyaohealth.adapter.CountryAdapter;
import com.user.baiyaohealth.api.HealthApi;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAreaBean;
import com.user.baiyaohealth.model.areamodel.AreasBean;
import com.user.baiyaohealth.model.areamodel.CityListBean;
import com.user.baiyaohealth.model.areamodel.CountryListBean;
import com.user.baiyaohealth.model.areamodel.TotalAreaBean;

import java.util.ArrayList;
import java.util.List;

public class SelectMedicalAreaActivity extends BaseTitleBarActivity implements CountryAdapter.OnCountrySelectListener,
        AreaCityAdapter.OnCityClickListener{
    /**
     * Selection state seeded from the saved area and overwritten by later choices; the names are
     * set only by selectCity, onCityClick and onCountrySelected, so they stay null until then.
     */
    private int selectedProvinceId;
    private int selectedCityId;
    private int selectedCountyId;

    private String selectedProvinceName;
    private String selectedCityName;
    private String selectedCountyName;


    @BindView(R.id.city_recyclerView)
    RecyclerView cityRecyclerView;
    @BindView(R.id.country_recyclerView)
    RecyclerView countryRecyclerView;

    private CountryAdapter countryAdapter;
    /**
     * Lists handed to the adapters; they are cleared and refilled in place and never reassigned.
     */
    private ArrayList<CityListBean> cityList = new ArrayList<>();
    private ArrayList<CountryListBean> countryList = new ArrayList<>();
    private AreaCityAdapter cityAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.select_medical_area_activity;
    }

    //监听跳转到当前activity
    public static void start(Activity activity) {
        Intent it = new Intent(activity, SelectMedicalAreaActivity.class);
        // The result comes back under request code 111.
        activity.startActivityForResult(it, 111);
    }

    @Override
    protected void initView() {
        // 设置标题
        setTitleText("选择区域");
        setBackVisible(true);
        countryAdapter = new CountryAdapter(countryList, this, this);
        countryRecyclerView.setAdapter(countryAdapter);

        cityAdapter = new AreaCityAdapter(this, cityList, this);
        cityRecyclerView.setAdapter(cityAdapter);
    }

    private void setCountries(ArrayList<CountryListBean> data) {
        //如果区的数据不为空
        if (data != null && data.size() > 0) {
            countryList.clear();
            countryList.addAll(data);
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        //加载用户区域信息
        loadUserArea();
    }

    private void loadUserArea() {
        HealthApi.getUserArea(new TokenCallback<MyResponse<UserAreaBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<UserAreaBean>> response) {
                UserAreaBean data = response.body().data;
                if (data != null) {
                    selectedProvinceId = data.getProvinceId();
                    selectedCityId = data.getCityId();
                    selectedCountyId = data.getCountyId();
                }
            }

            @Override
            public void onFinish() {
                // Called from onFinish rather than onSuccess, so the area tree loads even when the
                // saved-area request fails.
                loadAreas();
            }
        });
    }

    private void selectCity(int index) {
        // -1 means the saved city was not found, so nothing is preselected and the county list
        // keeps its current contents.
        if (index == -1) return;
        CityListBean cityListBean = cityList.get(index);
        selectedProvinceId = cityListBean.getProvinceId();
        selectedCityId = cityListBean.getId();

        selectedProvinceName = cityListBean.getProvinceName();
        selectedCityName = cityListBean.getName();
        setCountries(cityListBean.getCountryList());
    }

    //城市列表点击事件
    @Override
    public void onCityClick(CityListBean cityBean, int position) {

        // Same updates as selectCity, plus moving the adapter's highlight to the tapped row.
        selectedProvinceId = cityBean.getProvinceId();
        selectedProvinceName = cityBean.getProvinceName();
        selectedCityId = cityBean.getId();
        selectedCityName = cityBean.getName();
        cityAdapter.setSelectedPosition(position);
        setCountries(cityBean.getCountryList());
    }

    //区列表点击事件
    @Override
    public void onCountrySelected(CountryListBean countryBean, int position) {
        // The "Country" result keys carry the county id and name; the launching intent is reused
        // as result data.
        countryAdapter.setSelectedPosition(position);
        selectedCountyId = countryBean.getId();
        selectedCountyName = countryBean.getName();

        Intent it = getIntent();
        it.putExtra("selectProvinceId", selectedProvinceId);
        it.putExtra("selectCityId", selectedCityId);
        it.putExtra("selectCountryId", selectedCountyId);

        it.putExtra("selectProvinceName", selectedProvinceName);
        it.putExtra("selectCityName", selectedCityName);
        it.putExtra("selectCountryName", selectedCountyName);
        setResult(RESULT_OK, it);
        finish();
    }

    //加载区域列表数据
    private void loadAreas() {
        HealthApi.getHospitalArea(new TokenCallback<MyResponse<TotalAreaBean>>() {
            @Override
            public void onSuccess(Response<MyResponse<TotalAreaBean>> response) {
                TotalAreaBean data = response.body().data;
                // Returns without changing any list when the body has no data or no areas.
                if(data == null)return;
                ArrayList<AreasBean> areas = data.getAreas();
                if(areas ==null) return;
                for (AreasBean area:areas){
                    int id = area.getId();
                    String areaName = area.getName();

                    //获取市的集合
                    List<CityListBean> cityListBeans = area.getCityList();

                    // Cities arrive grouped by province. Stamping each one with its province id
                    // and name lets findCityIndex match on both ids and lets the result report the
                    // province.
                    for (CityListBean city:cityListBeans){
                        city.setProvinceId(id);
                        city.setProvinceName(areaName);
                    }

                    //给所有城市集合赋值
                    cityList.addAll(cityListBeans);
                }
                // Example: saved province 5 and city 12 select the first city with province id 5
                // and id 12. With no match the index is -1, and that -1 is still passed to the
                // adapter.
                int index = findCityIndex();
                selectCity(index);
                cityAdapter.setSelectedPosition(index);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    // 找到选中的城市的下标
    private int findCityIndex() {
        // The first city matching both the province id and the city id wins; no match returns -1.
        boolean find = false;
        int index = 0;

        for (int i = 0; i < cityList.size(); i++) {
            CityListBean cityListBean = cityList.get(i);
            int provinceId = cityListBean.getProvinceId();
            int cityId = cityListBean.getId();
            if (provinceId == selectedProvinceId && cityId == selectedCityId) {
                find = true;
                index = i;
                break;
            }
        }

        if (!find) {
            index = -1;
        }
        return index;
    }



}

/*
 * Shows an order-confirmation screen for prescribed medicines, where the user picks a pharmacy, a
 * delivery type and a payment type, then submits the order. initView reads the medicines, medicine
 * type and dosage instructions from the intent, along with a saved address. initData then loads
 * the pharmacies, selects the first one and chains into price, logistics-fee and delivery-range
 * requests. Picking another pharmacy, or returning from the address picker, repeats those requests
 * so pharmacyId, userAddress and the adapter stay in step. Submitting may first check the address
 * against the pharmacy's delivery range, then posts the order and moves on according to the
 * payment type.
 */
package com.user.baiyaohealth.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.lzy.okgo.model.Response;
import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.MainActivity;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.adapter.SelectPharmacyAdapter;
import com.user.baiyaohealth.api.HealthApi2;
import com.user.baiyaohealth.api.TokenCallback;
import com.user.baiyaohealth.base.BaseTitleBarActivity;
import com.user.baiyaohealth.model.DeliverInfoBean;
import com.user.baiyaohealth.model.DeliverRangeBean;
import com.user.baiyaohealth.model.EmptyModel;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.MyResponse;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.model.areamodel.AreasBean;
import com.user.baiyaohealth.model.areamodel.CityListBean;
import com.user.baiyaohealth.model.areamodel.CountryListBean;
import com.user.baiyaohealth.model.areamodel.TownListBean;
import com.user.baiyaohealth.model.areamodel.VillageListBean;
import com.user.baiyaohealth.ui.mine.AddressListActivity;
import com.user.baiyaohealth.ui.pay.PayTypeActivity;
import com.user.baiyaohealth.ui.prescribe.MyTakerActivity;
import com.user.baiyaohealth.util.AnalyticsUtil;
import com.user.baiyaohealth.util.CodeResult;
import com.user.baiyaohealth.util.DialogUtils;
import com.user.baiyaohealth.util.MoneyUtils;
import com.user.baiyaohealth.util.ObjectFileUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the adapter's action listener, so taps inside list rows (address, shop, send type,
 * delivery limit) call back into this activity.
 */
public class SelectPharmacyActivity extends BaseTitleBarActivity implements SelectPharmacyAdapter.PharmacyActionListener {

	@BindView(R.id.mListView)
	RecyclerView mListView;
	private SelectPharmacyAdapter adapter;
	@BindView(R.id.tv_total_price)
	TextView tvTotalPrice;
	@BindView(R.id.tv_logistics_price)
	TextView tvLogisticsPrice;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.view_line)
	View viewLine;
	@BindView(R.id.ll_tip)
	LinearLayout llTip;
	@BindView(R.id.iv_close_tip)
	ImageView ivCloseTip;


	/**
	 * Used both as the request code and as the expected result code in onActivityResult; a result
	 * is only accepted when both equal 1000.
	 */
	private int requestCode = 1000;

	/**
	 * Replaced in initView by the list from the intent; loadMedicinePrices later overwrites each
	 * item's price and image URL in place.
	 */
	private List<MedicineBean> medicineList = new ArrayList<>();
	private String hospitalId;
	private String medicineType;
	private String medicationInstructions;
	private List<MedicineShopBean> shopList = new ArrayList<>();
	private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
	/**
	 * Kept in step with pharmacyId; both change together when pharmacies load and when the picker
	 * selection changes.
	 */
	private MedicineShopBean selectedShop;
	/**
	 * Stays 0 until a pharmacy list arrives, and is sent as-is to every pharmacy-scoped request.
	 */
	private int pharmacyId;
	private UserAddressBean userAddress;
	/**
	 * Set from the first entry of medicationInstructions and used as a multiplier in type "3"
	 * totals.
	 */
	private String dosage;
	private String TAG = getClass().getSimpleName();
	/**
	 * Both range lists are filled on background threads by loadDeliveryRange and cleared when
	 * another pharmacy is picked.
	 */
	private List<String> homeRangeList = new ArrayList<>();
	private List<String> healthCenterRangeList = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_prescribe_pharmacy;
	}

	@Override
	protected void initData() {

		// Starts the whole load chain: pharmacies first, then prices, fees and delivery range for
		// the chosen one.
		loadPharmacies();
	}

	@Override
	protected void initView() {

		setTitleText("确认订单");

		// 开处方药品单
		medicineList = (List<MedicineBean>) getIntent().getSerializableExtra("mList");
		medicineType = getIntent().getStringExtra("medicineType");
		medicationInstructions = getIntent().getStringExtra("medicationInstructions");
		mListView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter receives medicineType so its rows can depend on it.
		adapter = new SelectPharmacyAdapter(this, medicineType);
		mListView.setAdapter(adapter);

		DefaultItemAnimator animator = new DefaultItemAnimator();
		animator.setSupportsChangeAnimations(true);
		animator.setAddDuration(500);
		animator.setRemoveDuration(500);
		animator.setChangeDuration(500);
		animator.setMoveDuration(500);
		mListView.setItemAnimator(animator);
		// A previously saved address preselects delivery; without one, userAddress stays null and
		// loadLogisticsFee does nothing until an address is picked.
		UserAddressBean localAddress = (UserAddressBean) ObjectFileUtil.readObject(this, "localAddress");
		if (localAddress != null) {
			userAddress = localAddress;
			adapter.setAddress(localAddress);
		}
		adapter.setListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == this.requestCode && resultCode == this.requestCode) {
			if (data != null) {
				UserAddressBean selectedAddress = (UserAddressBean) data.getSerializableExtra("bean");
				if (selectedAddress != null) {
					userAddress = selectedAddress;
					adapter.setAddress(selectedAddress);
					adapter.notifyDataSetChanged();
					// Fees depend on the address, so they are reloaded for the current pharmacy;
					// the total is recomputed in that callback.
					loadLogisticsFee("" + pharmacyId);
				}
			}
		}

	}

	/**
	 * 重量 * 数量
	 *
	 * @param medicineBean
	 */
	private String getWeightTotal(MedicineBean medicineBean) {
		// A null bean yields an empty string, so the caller would append an id followed by "_"
		// with nothing after it.
		if (medicineBean == null) {
			return "";
		}
		String weightTotal = "";

		String drugGuide = medicineBean.getWeight();
		int total = medicineBean.getNum();
		int weight;
		// Weight "15" with num 3 gives "45"; a non-numeric or null weight is caught and becomes
		// "0" rather than stopping the order.
		try {
			weight = Integer.parseInt(drugGuide) * total;
		} catch (Exception e) {
			weight = 0;
			e.printStackTrace();
		}
		weightTotal = weight + "";
		return weightTotal;
	}

	@OnClick({R.id.tv_submit, R.id.iv_close_tip})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_close_tip:
				// Hides the tip bar and shows the divider line in its place.
				llTip.setVisibility(View.GONE);
				viewLine.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_submit:
				AnalyticsUtil.onEvent("A010506");
				String sendType = adapter.getSelectedSendType();
				String payType = adapter.getSelectedPayType();
				// With no shop selected, userBefore is null, so the range check below is skipped.
				String userBefore = selectedShop == null ? null : selectedShop.getUserBefore();
				// An empty string from the adapter means that selection was not made.
				if ("".equals(sendType) || "".equals(payType)) {
					showToast("请选择支付方式及配送方式");
					return;
				}
				// 当前选中了配送
				if ("7".equals(sendType) && "1".equals(userBefore)) {
					// Only send type "7" together with a shop whose userBefore is "1" goes through
					// the server range check. That check calls submitOrder itself, so the return
					// prevents a second submission.
					if (userAddress != null) {
						checkDeliveryRange();
						return;
					} else {
						showToast("请选择收货地址");
						return;
					}
				}
				// Every other combination submits directly; submitOrder repeats the address check
				// for send type "7".
				submitOrder();
			default:
				break;
		}
	}

	/**
	 * Asks the server whether the chosen address can be served by pharmacyId. Status "4" submits
	 * at once. Any other status shows a dialog whose confirm button either reopens the address
	 * picker or submits anyway.
	 */
	private void checkDeliveryRange() {
		// 查看是否有超区提示的服务，
		HealthApi2.checkAddress(pharmacyId, userAddress.getGuid(), new TokenCallback<MyResponse<DeliverInfoBean>>() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(Response<MyResponse<DeliverInfoBean>> response) {
				MyResponse<DeliverInfoBean> result = response.body();
				DeliverInfoBean data = result.data;
				String status = data.getStatus();
				if ("4".equals(status)) {
					// 能正常配送
					submitOrder();
				} else {
					// The status is parsed as an integer, so the server must send a numeric value
					// here.
					int statusCode = Integer.parseInt(status);
					// proceed stays true only for status 1. It is passed to the dialog and, as
					// changeAddress, makes confirm open the address picker instead of submitting.
					boolean proceed = true;
					String content;
					if (statusCode == 1) {
						// 超区配送，不能下单
						content = "该地址不在本药店配送范围之内，\n请重新选择药店或修改配送地址。";
					} else {
						if (statusCode == 2) {
							// 超区提示，可以下单
							content = "该地址只能配送到" + data.getDeliverName() + "，\n是否继续下单，如需配送到家，\n请重新选择药店或修改配送地址。";
						} else if (statusCode == 3) {
							// 超区卫生院
							content = "该地址只能配送到卫生院，\n 是否继续下单，如需配送到家，\n 请重新选择药店或修改配送地址。";
						} else {
							// An unknown status shows an empty message but, like statuses 2 and 3,
							// still lets confirm submit the order.
							content = "";
						}
						proceed = false;
					}
					// Copied into a final local so the anonymous listener can read it.
					final boolean changeAddress = proceed;
					DialogUtils.getInstance().showEditOrConfirmDialog(activity, content, proceed, new DialogUtils.OnConfirmListener() {
						@Override
						public void onButtonConfirmClick() {
							if (changeAddress) {
								// 重新选择收货地址
								AddressListActivity.startPick(activity);
							} else {
								submitOrder();
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Builds the order parameters from the medicine list, the address and the adapter's
	 * selections, posts them, and on success moves on according to the payment type.
	 */
	private void submitOrder() {

		String sendType = adapter.getSelectedSendType();
		if ("7".equals(sendType)) {
			if (userAddress == null) {
				showToast("请选择收货地址");
				return;
			}
		}
		// An empty or missing medicine list ends here silently, with no request.
		if (medicineList == null || medicineList.size() <= 0) {
			return;
		}

		Map<String, String> stringObjectMap = new HashMap<>();
		StringBuilder pharmacyMedicineIds = new StringBuilder();
		// The medicine string holds comma-separated id_amount entries, with "!" plus pharmacyId
		// after the first one. For type "3" the amount is total weight: ids A (weight 10, num 2)
		// and B (weight 5, num 4) at pharmacy 7 give "A_20!7,B_20". A one-item list ends with a
		// comma after the pharmacy id.
		if (!TextUtils.isEmpty(medicineType) && medicineType.equals("3")) {
			for (int i = 0; i < medicineList.size(); i++) {
				MedicineBean medicineBean = medicineList.get(i);
				String weightTotal = getWeightTotal(medicineBean);
				if (i == 0) {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + weightTotal);
					pharmacyMedicineIds.append("!" + pharmacyId + ",");
				} else if (i == medicineList.size() - 1) {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + weightTotal);
				} else {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + weightTotal + ",");
				}
			}

		} else {
			// Other types use the item count: A num 2, B num 1 and C num 3 at pharmacy 7 give
			// "A_2!7,B_1,C_3".
			for (int i = 0; i < medicineList.size(); i++) {
				MedicineBean medicineBean = medicineList.get(i);
				if (i == 0) {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + medicineBean.getNum());
					pharmacyMedicineIds.append("!" + pharmacyId + ",");
				} else if (i == medicineList.size() - 1) {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + medicineBean.getNum());
				} else {
					pharmacyMedicineIds.append(medicineBean.getPharmacyMedicineId());
					pharmacyMedicineIds.append("_" + medicineBean.getNum() + ",");
				}
			}
		}


		stringObjectMap.put("medicine", pharmacyMedicineIds.toString());
		// 处方guid
		stringObjectMap.put("prescriptionId", getIntent().getStringExtra("guid"));
		// 收货地址
		if (userAddress != null) {
			// The address is only sent when one exists, so non-delivery orders may omit it.
			stringObjectMap.put("customerAddressId", userAddress.getGuid() + "");
		}
		// 支付方式
		String payType = adapter.getSelectedPayType();
		stringObjectMap.put("orderPayType", payType);
		// 配送方式
		stringObjectMap.put("logisticsType", sendType);

		// Medicine type "3" maps to request type "2" and everything else to "1";
		// loadMedicinePrices uses the same mapping.
		if (!TextUtils.isEmpty(medicineType) && medicineType.equals("3")) {
			stringObjectMap.put("type", "2");
		} else {
			stringObjectMap.put("type", "1");
		}
		// The loading dialog is dismissed in onFinish.
		showLoadingDialog();
		HealthApi2.createPrescriptionOrder(stringObjectMap, new TokenCallback<MyResponse<EmptyModel>>() {
			@Override
			public void onFinish() {
				SelectPharmacyActivity.this.dismissLoadingDialog();
			}

			@Override
			public void onSuccess(Response<MyResponse<EmptyModel>> response) {
				MyResponse<EmptyModel> emptyModelMyResponse = response.body();
				// A sticky CodeResult event is posted on every successful order, so subscribers
				// that register later still receive it.
				CodeResult<String> orderResult = new CodeResult<>(1118481);
				EventBus.getDefault().postSticky(orderResult);
				String data = emptyModelMyResponse.mainOrderNo;
				// Pay type "2" clears the non-main activities, then opens MyTakerActivity on page
				// 1 for send types "7" and "9" and on page 0 otherwise. Pay type "1" clears them
				// and passes the main order number and price to PayTypeActivity. Any other pay
				// type leaves this screen as it is.
				if ("2".equals(payType)) {
					finishNonMainActivities();
					if ("7".equals(sendType) || "9".equals(sendType)) {
						MyTakerActivity.startWithPage(SelectPharmacyActivity.this, false, 1);
					} else {
						MyTakerActivity.startWithPage(SelectPharmacyActivity.this, false, 0);
					}
				} else if ("1".equals(payType)) {
					finishNonMainActivities();
					PayTypeActivity.startLogisticsPay(
							SelectPharmacyActivity.this,
							100000,
							data, emptyModelMyResponse.orderPrice, sendType);
				}
			}

		});
	}

	/**
	 * Calls finish on every activity in the application's stack that is not a MainActivity; a null
	 * stack is ignored.
	 */
	private void finishNonMainActivities() {

		Stack<Activity> activityStack = AppContext.getInstance().getActivityStack();
		if (activityStack != null) {
			for (Activity activity : activityStack
			) {
				if (activity instanceof MainActivity) {

				} else {
					activity.finish();
				}

			}
		}
	}

	/**
	 * 加载配送规则
	 */
	private void loadDeliveryRange() {
		// Fetches the home and health-center delivery areas for pharmacyId and flattens them on
		// two background threads into the lists that onDeliverLimitClick shows.
		HealthApi2.getDeliveryRange(pharmacyId + "", new TokenCallback<MyResponse<DeliverRangeBean>>() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(Response<MyResponse<DeliverRangeBean>> response) {
				MyResponse<DeliverRangeBean> result = response.body();
				DeliverRangeBean data = result.data;
				List<AreasBean> homeRange = data.getHomeRange();
				//  本药店配送范围
				new Thread() {
					@Override
					public void run() {
						super.run();
						// The field is replaced whole when the thread finishes; buildAreaList
						// returns null for null input.
						homeRangeList = buildAreaList(homeRange, "");
					}
				}.start();

				List<DeliverRangeBean> healthCenterRangeVos = data.getHealthCenterRangeVos();
				// 卫生院配送范围
				healthCenterRangeList = new ArrayList<>();
				new Thread() {
					@Override
					public void run() {
						super.run();
						if (healthCenterRangeVos != null) {
							for (DeliverRangeBean healthBean : healthCenterRangeVos
							) {
								List<String> rangeList = buildAreaList(healthBean.getHealthCenterRange(), healthBean.getName());
								if (rangeList != null) {
									healthCenterRangeList.addAll(rangeList);
								}
							}
						}
					}
				}.start();

			}
		});
	}

	/**
	 * 将配送区域展开为文字列表，每个区县或乡镇一条
	 *
	 * @param areas
	 * @return
	 */
	private List<String> buildAreaList(List<AreasBean> areas, String healthCenterName) {
		// Null areas yield null, not an empty list. A county without towns gives one entry with an
		// empty detail, such as "X-". Each town gives its own entry: county X with town T holding
		// villages V1 and V2 gives "X-T: V1、V2".
		if (areas == null) {
			return null;
		}
		ArrayList<String> list = new ArrayList<>();
		for (AreasBean areasBean : areas
		) {
			List<CityListBean> cityList = areasBean.getCityList();
			for (int j = 0; j < cityList.size(); j++) {
				CityListBean cityListBean = cityList.get(j);
				ArrayList<CountryListBean> countryList = cityListBean.getCountryList();
				for (int k = 0; k < countryList.size(); k++) {
					StringBuilder str = new StringBuilder();
					CountryListBean countryListBean = countryList.get(k);
					List<TownListBean> townList = countryListBean.getTownList();
					if (townList == null || townList.size() == 0) {
						appendAreaEntry(healthCenterName, countryListBean.getName(), list, str);
						continue;
					}
					for (int m = 0; m < townList.size(); m++) {
						TownListBean townListBean = townList.get(m);
						str.append(townListBean.getName());// 添加乡镇名称
						List<VillageListBean> villageList = townListBean.getVillageList();
						if (villageList != null && villageList.size() > 0) {
							str.append(": ");
						}
						for (int n = 0; villageList != null && n < villageList.size(); n++) {
							VillageListBean villageListBean = villageList.get(n);
							str.append(villageListBean.getName());// 添加村名
							if (n != villageList.size() - 1) {
								str.append("、");
							}
						}
						appendAreaEntry(healthCenterName, countryListBean.getName(), list, str);
					}
				}
			}
		}
		return list;
	}

	private void appendAreaEntry(String s, String name, ArrayList<String> list, StringBuilder str) {
		String result = str.toString();
		// With a health-center name the entry gets a prefix, for example "H-X-T: V1".
		if (TextUtils.isEmpty(s)) {
			list.add(name + "-" + result);

		} else {
			list.add(s + "-" + name + "-" + result);
		}
		// Clearing the builder lets the caller reuse it for the next town of the same county.
		str.delete(0, str.length());
	}

	/**
	 * 药店列表
	 */
	private void loadPharmacies() {
		// The hospitalId read here is reused by loadMedicinePrices, so that call must come after
		// this one.
		showLoading("获取药店");
		hospitalId = getIntent().getStringExtra("hospitalId");
		HealthApi2.queryPharmacies(hospitalId, medicineType, new TokenCallback<MyResponse<List<MedicineShopBean>>>() {
			@Override
			public void onFinish() {
				// The loading indicator hides 500 ms after the request finishes.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						SelectPharmacyActivity.this.hideLoading();
					}
				}, 500);

			}

			@Override
			public void onSuccess(Response<MyResponse<List<MedicineShopBean>>> response) {
				MyResponse<List<MedicineShopBean>> result = response.body();
				List<MedicineShopBean> data = result.data;
				if (data != null && data.size() > 0) {
					// The picker is only built when at least one pharmacy arrives, so
					// onShopAddressClick does nothing otherwise.
					shopList.addAll(data);
					showPharmacyPicker();
					// 默认选择第一家药店
					selectedShop = shopList.get(0);
					adapter.setShop(selectedShop);
					adapter.notifyDataSetChanged();
					pharmacyId = selectedShop.getPharmacyId();
					loadMedicinePrices(pharmacyId + "");
				}
				// The delivery range is requested even when no pharmacy came back, in which case
				// pharmacyId is still 0.
				loadDeliveryRange();
			}
		});
	}


	/**
	 * Builds a bottom dialog picker over shopList with custom finish and cancel buttons. Choosing
	 * a shop resets the adapter's selections, stores the shop and its pharmacy id, then reloads
	 * prices, fees and delivery ranges.
	 */
	private void showPharmacyPicker() {
		Window window;
		com.bigkoo.pickerview.builder.OptionsPickerBuilder aBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				selectedShop = shopList.get(options1);
				pharmacyId = selectedShop.getPharmacyId();
				adapter.clearSelection();
				adapter.setShop(selectedShop);
				adapter.notifyDataSetChanged();
				loadMedicinePrices(pharmacyId + "");
				// Old ranges are cleared at once, so the delivery-range dialog does not show the
				// previous pharmacy's areas while the new ones load.
				if (healthCenterRangeList != null) {
					healthCenterRangeList.clear();
				}
				if (homeRangeList != null) {
					homeRangeList.clear();
				}

				// 加载门店配送规则
				loadDeliveryRange();
			}

		});
		// 设置布局
		aBuilder.setLayoutRes(R.layout.pickerview_custom_options, new com.bigkoo.pickerview.listener.CustomListener() {
			@Override
			public void customLayout(View v) {
				TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
				TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

				tvSubmit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// returnData hands the current selection to the OnOptionsSelectListener
						// above before the dialog closes.
						pickerView.returnData();
						pickerView.dismiss();
					}
				});

				ivCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						pickerView.dismiss();
					}
				});
			}
		});
		aBuilder.isDialog(true);
		aBuilder.setContentTextSize(18);
		pickerView = aBuilder.build();

		Dialog mDialog = pickerView.getDialog();
		if (mDialog != null) {

			// Makes the picker container full width and aligned to the bottom with no side
			// margins.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

			params.leftMargin = 0;
			params.rightMargin = 0;
			pickerView.getDialogContainerLayout().setLayoutParams(params);

			window = mDialog.getWindow();
			if (window != null) {
				window.setWindowAnimations(R.style.dialogWindowAnim);
				window.setGravity(Gravity.BOTTOM);

				Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
				WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
				// Stretches the dialog window to the full screen width.
				lp.width = d.getWidth(); // 改变窗口宽度为屏幕宽度
				window.setAttributes(lp);
			}
		}
		// The options are the shop beans themselves, so options1 in the listener is an index into
		// shopList.
		pickerView.setPicker(shopList);
	}


	/**
	 * Without an address nothing is requested and the adapter keeps its fees. Otherwise the city
	 * and logistics fees for this pharmacy and address go to the adapter, and the total is
	 * recomputed.
	 */
	public void loadLogisticsFee(String pharmacy) {
		if (userAddress == null) {
			return;
		}
		HealthApi2.getPharmacyDistribution(pharmacy, userAddress.getGuid() + "", new TokenCallback<MyResponse<MedicineShopBean>>() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onSuccess(Response<MyResponse<MedicineShopBean>> response) {
				MedicineShopBean shopBean = response.body().data;
				String cityFee = shopBean.getCityDistributionFee();
				String logisticsFee = shopBean.getLogisticsDistributionFee();
				adapter.setDeliveryFees(cityFee, logisticsFee);
				adapter.notifyDataSetChanged();
				updateTotalPrice(medicineList);
			}
		});

	}

	/**
	 * Starts the fee request, then asks for this pharmacy's prices with the ids joined by commas,
	 * so ids A, B and C give "A,B,C". The two responses may arrive in either order, and each one
	 * recomputes the total.
	 */
	public void loadMedicinePrices(String drugstoreId) {
		loadLogisticsFee(drugstoreId);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < medicineList.size(); i++) {
			MedicineBean bean = medicineList.get(i);
			if (i == medicineList.size() - 1) {
				sb.append(bean.getPharmacyMedicineId());
			} else {
				sb.append(bean.getPharmacyMedicineId());
				sb.append(",");
			}
		}
		Map<String, String> map = new HashMap<>();
		map.put("platformMedicineGuid", sb.toString());
		map.put("drugstoreId", drugstoreId);
		map.put("hospitalId", hospitalId);
		if (!TextUtils.isEmpty(medicineType) && medicineType.equals("3")) {
			map.put("type", "2");
		} else {
			map.put("type", "1");
		}
		HealthApi2.getMedicinesById(map, new TokenCallback<MyResponse<List<MedicineBean>>>() {
			@Override
			public void onFinish() {

			}

			@Override
			public void onError(Response<MyResponse<List<MedicineBean>>> response) {
				// On error the adapter's list is emptied and the totals show zero.
				super.onError(response);
				updateTotalPrice(null);
				adapter.setMedicines(new ArrayList<>());
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onSuccess(Response<MyResponse<List<MedicineBean>>> response) {
				MyResponse<List<MedicineBean>> result = response.body();
				List<MedicineBean> medicineBeans = result.data;
				double ratio = result.ratio;
				// Matches returned items to local ones by pharmacy medicine id and copies only the
				// price and image URL, so counts and weights are kept; unmatched local items keep
				// their old price.
				for (MedicineBean newBean : medicineBeans
				) {
					for (MedicineBean bean : medicineList
					) {
						if (newBean.getPharmacyMedicineId().equals(bean.getPharmacyMedicineId())) {
							bean.setPrice(newBean.getPrice());
							bean.setSmallUrl(newBean.getSmallUrl());
						}
					}
				}
				adapter.setMedicines(medicineList);
				adapter.setPrice(ratio);
				// Sets dosage before updateTotalPrice needs it for type "3".
				selectFirstInstruction();
				adapter.notifyDataSetChanged();
				updateTotalPrice(medicineList);
			}
		});
	}

	/**
	 * 更新总价
	 */
	private void updateTotalPrice(List<MedicineBean> medicineBeans) {
		// A null list shows zero totals.
		if (medicineBeans != null) {
			double totalPrice = 0;
			// For type "3" each item costs weight × dosage × price, rounded to two decimals, so
			// weight 10, dosage 3 and price 0.5 give 15.00. An item with a non-numeric weight or
			// dosage is skipped, and the ¥0.0 it writes is overwritten below.
			if (!TextUtils.isEmpty(medicineType) && medicineType.equals("3")) {
				for (MedicineBean bean : medicineBeans) {
					double newPrice = bean.getPrice();
					String dosage = bean.getWeight();
					try {
						int dosageInt = Integer.parseInt(dosage);
						int dosages = Integer.parseInt(this.dosage);
						double price = MoneyUtils.roundTwoDecimals(dosageInt * dosages * newPrice);
						totalPrice = totalPrice + price;
					} catch (Exception e) {
						e.printStackTrace();
						tvTotalPrice.setText("¥0.0");
					}


				}
				String medinePrice = MoneyUtils.formatTwoDecimals(totalPrice);
				// The fee is parsed from the adapter's selected send description, so that text
				// must be a plain number.
				float logisticsFee = Float.parseFloat(adapter.getSelectedSendDesc());
				tvTotalPrice.setText("¥" + MoneyUtils.formatTwoDecimals((totalPrice + logisticsFee)));
				tvLogisticsPrice.setText("药品费" + "¥" + medinePrice + "  " + "物流费" + "¥" + logisticsFee);
			} else {
				for (MedicineBean bean : medicineBeans) {
					// Other types add num × price for each item using MoneyUtils.addPrecise.
					totalPrice = MoneyUtils.addPrecise(totalPrice, (bean.getNum() * bean.getPrice()));
				}
				String medinePrice = MoneyUtils.formatTwoDecimals(totalPrice);
				float logisticsFee = Float.parseFloat(adapter.getSelectedSendDesc());
				tvTotalPrice.setText("¥" + MoneyUtils.formatTwoDecimals((totalPrice + logisticsFee)));
				tvLogisticsPrice.setText("药品费" + "¥" + medinePrice + "  " + "物流费" + "¥" + logisticsFee);
			}

		} else {
			tvTotalPrice.setText("¥0.00");
			tvLogisticsPrice.setText("药品费" + "¥0.00" + "  " + "物流费" + "¥" + "0");
		}
	}

	/**
	 * Takes the text before the first comma of medicationInstructions as the dose, so "3,5" gives
	 * "3", and passes it to the adapter; empty instructions leave dosage unchanged.
	 */
	public void selectFirstInstruction() {
		if (!TextUtils.isEmpty(medicationInstructions)) {
			try {
				// 第一个值选中
				dosage = medicationInstructions.split(",")[0];
				adapter.setDose(dosage);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Launches this screen. The extra keys here must match the ones read in initView,
	 * loadPharmacies and submitOrder, and the list must be Serializable at runtime for the cast to
	 * succeed.
	 */
	public static void start5(Activity activity, String guid, String medicineType, List<MedicineBean> mList, String hospitalId, String medicationInstructions) {
		Intent intent = new Intent();
		intent.setClass(activity, SelectPharmacyActivity.class);
		intent.putExtra("mList", (Serializable) mList);
		intent.putExtra("guid", guid);
		intent.putExtra("medicineType", medicineType);
		intent.putExtra("hospitalId", hospitalId);
		intent.putExtra("medicationInstructions", medicationInstructions);
		activity.startActivity(intent);
	}

	@Override
	public void onAddressClick() {
		// Opens the address picker; its result comes back through onActivityResult.
		AddressListActivity.startPick(this);
	}

	@Override
	public void onSendTypeChanged() {
		// The total includes the fee of the selected send type, so it is recomputed when that
		// selection changes.
		if (medicineList != null && medicineList.size() > 0) {
			updateTotalPrice(medicineList);
		}
	}

	@Override
	public void onDeliverLimitClick() {
		// The dialog opens only when both the home and health-center lists have entries. If either
		// is empty, or still being built by the background threads, a toast appears instead.
		if ((homeRangeList == null || homeRangeList.size() == 0) || (healthCenterRangeList == null || healthCenterRangeList.size() == 0)) {
			showToast("暂无配送范围说明");
			return;
		}
		DialogUtils.getInstance().showAddressDialog(activity, homeRangeList, healthCenterRangeList);
	}

	@Override
	public void onShopAddressClick() {
		// pickerView stays null until at least one pharmacy has loaded.
		if (pickerView != null) {
			pickerView.show();
		}

	}
}

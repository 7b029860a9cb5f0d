/*
 * Drives a three-row order screen: the head row shows the chosen shop and the user's delivery
 * address, the middle row lists the medicines, and the footer row offers delivery and payment
 * options and shows the totals. Callers store data through the setters, with setShop building the
 * option lists from the shop's flags, and then rebind the adapter; no row is filled while the shop
 * is null. The adapter keeps the last created content and footer holders so the getters can read
 * the current selections. Footer clicks recompute the total and report to a listener, which also
 * receives head-row clicks.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MedicineBean;
import com.user.baiyaohealth.model.MedicineShopBean;
import com.user.baiyaohealth.model.PayTypeBean;
import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.AddressFormatter;
import com.user.baiyaohealth.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择药店
 */
public class SelectPharmacyAdapter extends RecyclerView.Adapter {
  
  /**
   * Used by the nested holders for their layout managers and item adapters, so it must be set
   * before any holder is built.
   */
  Context context;
  private LayoutInflater inflater;
  private UserAddressBean address;
  private MedicineShopBean shop;
  /**
   * Starts empty so the footer can total before setMedicines is called. setMedicines replaces the
   * list by reference and accepts null; the content row handles null, but the footer total needs a
   * non-null list.
   */
  private List<MedicineBean> medicines = new ArrayList<>();
  private List<PayTypeBean> payTypes = new ArrayList<>();
  /**
   * Filled by fillPayTypes in a fixed order: self pickup, same-city, logistics. setDeliveryFees
   * and the send getters address entries by that index, and the send adapter's selected position
   * indexes into it.
   */
  private List<PayTypeBean> sendTypes = new ArrayList<>();
  /**
   * "3" selects the herbal item layout and the weight-times-dose pricing; the constructor
   * overwrites this default.
   */
  private String medicineType = "1";
  /**
   * Parsed as an integer when pricing herbs, so a null or non-numeric dose drops every herb from
   * the total.
   */
  private String dose; //剂量
  //底部
  private ViewHolder totalHolder;
  //内容
  private ViewHolderContent contentHolder;
  /**
   * May stay null; every callback site checks it before calling.
   */
  private PharmacyActionListener listener;
  
  //设置操作监听
  public void setListener(PharmacyActionListener listener) {
    this.listener = listener;
  }
  
  /**
   * Like the other setters, this only stores the value; the rows show it once the caller rebinds
   * them.
   */
  public void setAddress(UserAddressBean address) {
    this.address = address;
  }
  
  public void setMedicines(List<MedicineBean> medicines) {
    this.medicines = medicines;
  }
  
  public void setPrice(double price) {
  
  }
  
  //设置剂量
  public void setDose(String dose) {
    this.dose = dose;
  }
  
  /**
   * cityFee sets the same-city entry (index 1) and logisticsFee sets the logistics entry
   * (index 2). A value of "-1" is stored as a fee of "0". Before setShop fills sendTypes, the size
   * checks make this a no-op.
   */
  public void setDeliveryFees(String cityFee, String logisticsFee) {
    if (sendTypes.size() > 2) {
      sendTypes.get(2).setDesc("-1".equals(logisticsFee) ? "0" : logisticsFee);
    }
    if (sendTypes.size() > 1) {
      sendTypes.get(1).setDesc("-1".equals(cityFee) ? "0" : cityFee);
    }
  }
  
  //根据商家信息生成配送方式和支付方式
  private void fillPayTypes(MedicineShopBean shop) {
    // Both lists are cleared and refilled in place, so any holder of these same list objects sees
    // the new contents.
    sendTypes.clear();
    payTypes.clear();
    String before = shop.getUserBefore();
    String expressDelivery = shop.getExpressDelivery(); //是否支持物流配送
    String cityDistribution = shop.getCityDistribution(); //是否支持同城配送
    // A flag counts as unsupported only when it equals "0"; null or any other value means
    // supported, so a null takeOneself gives supportSelf true.
    boolean supportSelf = !"0".equals(shop.getTakeOneself()); //商家是否支持自提
    //配送方式
    sendTypes.add(new PayTypeBean("到店自取", "8", supportSelf, "0"));
    boolean supportCity = !"0".equals(cityDistribution); //商家是否支持同城配送
    sendTypes.add(new PayTypeBean("同城配送", "7", supportCity, "0"));
    boolean supportPost = !"0".equals(expressDelivery); //商家是否支持物流配送
    sendTypes.add(new PayTypeBean("物流配送", "9", supportPost, "0"));
    // The shop's payType must be non-null. A value such as "1,2" yields online payment, then cash
    // on delivery. A token other than "1" or "2" still adds a bean left with its default fields.
    for (String s : shop.getPayType().split(",")) {
      //支持的支付方式（1线上支付，2货到付款）
      PayTypeBean bean = new PayTypeBean();
      switch (s) {
        case "1":
          bean.setTitle("在线支付");
          bean.setPayType(s);
          break;
        case "2":
          bean.setTitle("货到付款");
          bean.setPayType(s);
          break;
        default:
          break;
      }
      payTypes.add(bean);
    }
  }
  
  public void setShop(MedicineShopBean shop) {
    this.shop = shop;
    // A null shop leaves the previous option lists unchanged.
    if (shop != null) fillPayTypes(shop);
  }
  
  @Override
  public int getItemViewType(int position) {
    // Fixed layout: position 0 is the head (type 0), position 2 the footer (type 2), and position
    // 1 the content (type 1); onCreateViewHolder maps these types back to layouts.
    if (position == 0) {
      return 0;
    }
    if (position == 2) {
      //底部布局
      return 2;
    }
    return 1;
  }
  
  @Override
  public int getItemCount() {
    // There are always three rows, even before any data arrives; onBindViewHolder leaves them
    // unfilled until a shop is set.
    return 3;
  }
  
  /**
   * type must be non-null, because bindMedicines calls equals on it.
   */
  public SelectPharmacyAdapter(Context context, String type) {
    this.context = context;
    this.medicineType = type;
  }
  
  public class ViewHolderFoot extends RecyclerView.ViewHolder {
    @BindView(R.id.payRv)
    RecyclerView payRv;
    @BindView(R.id.sendRv)
    RecyclerView sendRv;
    @BindView(R.id.ll_add_address)
    RelativeLayout llAddAddress;
    @BindView(R.id.ivLocal)
    ImageView ivLocal;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llInfos)
    LinearLayout llInfos;
    @BindView(R.id.tvAdderss)
    TextView tvAdderss;
    @BindView(R.id.ivNext1)
    ImageView ivNext1;
    @BindView(R.id.rlAdderssDetail)
    RelativeLayout rlAdderssDetail;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.ll_total)
    RelativeLayout ll_total;
    @BindView(R.id.llExpand)
    LinearLayout llExpand;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.rlDiscount)
    RelativeLayout rlDiscount;
    @BindView(R.id.rl_intro)
    RelativeLayout rlIntro;
    @BindView(R.id.tv_per_types)
    TextView tv_per_types;
    @BindView(R.id.tv_per_price)
    TextView tv_per_price;
    @BindView(R.id.tv_total_dose)
    TextView tv_total_dose;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.total_dp10_line)
    View total_dp10_line;
    @BindView(R.id.tvDiscountPriceBlack)
    TextView tvDiscountPriceBlack;
    @BindView(R.id.rl_total_black)
    RelativeLayout rlTotalBlack;
    
    protected ViewHolderFoot() {
      super(null);
    }
  }
  
  //内容
  public class ViewHolderContent extends RecyclerView.ViewHolder {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_medicine_info)
    View tv_medicine_info;
    @BindView(R.id.medicine_line)
    View medicine_line;
    
    private MedicineItemAdapter medicineAdapter;
    private HerbalMedicineItemAdapter herbalAdapter;
    
    /**
     * The list animates adds, removes, moves and changes over 200 ms each.
     */
    ViewHolderContent(View view) {
      super(view);
      ButterKnife.bind(this, view);
      recyclerView.setLayoutManager(new LinearLayoutManager(context));
      //增加动画效果
      DefaultItemAnimator animator = new DefaultItemAnimator();
      animator.setSupportsChangeAnimations(true);
      animator.setAddDuration(200);
      animator.setRemoveDuration(200);
      animator.setChangeDuration(200);
      animator.setMoveDuration(200);
      recyclerView.setItemAnimator(animator);
    }
    
    public void bindMedicines(List<MedicineBean> medicines) {
      // An empty or null list hides the list, its title and the divider; otherwise all three are
      // set visible again, since the same row may have been hidden on an earlier bind.
      if (medicines == null || medicines.size() == 0) {
        tv_medicine_info.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        medicine_line.setVisibility(View.GONE);
        return;
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        tv_medicine_info.setVisibility(View.VISIBLE);
        medicine_line.setVisibility(View.VISIBLE);
      }
      
      //是否中药
      if (medicineType.equals("3")) {
        herbalAdapter = new HerbalMedicineItemAdapter(medicines, context, dose, false);
        recyclerView.setAdapter(herbalAdapter);
      } else {
        medicineAdapter = new MedicineItemAdapter(medicines, context, false);
        recyclerView.setAdapter(medicineAdapter);
      }
    }
  }
  
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Without a shop no row is bound, so all three rows stay as inflated until setShop is called
    // and the adapter rebinds.
    if (shop == null) {
      return;
    }
    if (holder instanceof ViewHolderHead) {
      //头布局
      ViewHolderHead target = (ViewHolderHead) holder;
      target.bindShop(shop);
    } else if (holder instanceof ViewHolder) {
      //尾部布局
      ViewHolder target = (ViewHolder) holder;
      // The footer row uses the ViewHolder class; refresh recomputes the totals and hands over the
      // option lists.
      target.refresh();
    } else if (holder instanceof ViewHolderContent) {
      //内容布局
      ViewHolderContent target = (ViewHolderContent) holder;
      target.bindMedicines(medicines);
    }
  }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The inflater is taken again from the parent on each call.
    inflater = LayoutInflater.from(parent.getContext());
    if (viewType == 0) {
      //头部
      View view = inflater.inflate(R.layout.view_pharmcacy_head, parent, false);
      return new ViewHolderHead(view);
    }
    if (viewType == 1) {
      //内容
      View view = inflater.inflate(R.layout.view_medicines, parent, false);
      // The last created content and footer holders are kept so the selection getters and
      // clearSelection can reach the footer's adapters. Before the footer row exists, those
      // methods see null and fall back to their defaults.
      contentHolder = new ViewHolderContent(view);
      return contentHolder;
    }
    //底部
    View view = inflater.inflate(R.layout.view_pharmcacy_bottom, parent, false);
    totalHolder = new ViewHolder(view);
    return totalHolder;
  }
  
  //获取配送方式
  public String getSelectedSendType() {
    // Returns the selected option's code ("8", "7" or "9" as set in fillPayTypes), or "" when
    // there is no footer or nothing is selected (position -1).
    if (totalHolder != null && totalHolder.sendAdapter != null && totalHolder.sendAdapter.getSelectedPosition() != -1) {
      int tmpIndex = totalHolder.sendAdapter.getSelectedPosition();
      return sendTypes.get(tmpIndex).getPayType();
    }
    return "";
  }
  
  //获取配送方式费用
  public String getSelectedSendDesc() {
    // Returns the selected option's fee string, or "0" when nothing is selected, so the total then
    // adds no delivery fee. updateTotals parses this string as a BigDecimal, so it must be
    // numeric.
    if (totalHolder != null && totalHolder.sendAdapter != null && totalHolder.sendAdapter.getSelectedPosition() != -1) {
      int tmpIndex = totalHolder.sendAdapter.getSelectedPosition();
      return sendTypes.get(tmpIndex).getDesc();
    }
    return "0";
  }
  
  //获取支付方式
  public String getSelectedPayType() {
    // Returns the payType held by the selected payment bean ("1" or "2" for known tokens), or ""
    // when nothing is selected.
    if (totalHolder != null && totalHolder.payAdapter != null && totalHolder.payAdapter.getSelectedPosition() != -1) {
      int tmpIndex = totalHolder.payAdapter.getSelectedPosition();
      return payTypes.get(tmpIndex).getPayType();
    }
    return "";
  }
  
  //清空选择
  public void clearSelection() {
    // Both footer adapters exist once the footer holder does, because its constructor creates
    // them; setting -1 makes the getters fall back to "" and "0".
    if (totalHolder != null) {
      totalHolder.payAdapter.setSelectedPosition(-1);
      totalHolder.sendAdapter.setSelectedPosition(-1);
    }
  }
  
  //页面操作回调
  public interface PharmacyActionListener {
    /**
     * These callbacks fire from head-row clicks and from footer send-option clicks; the address
     * detail row and the add-address row both send onAddressClick.
     */
    void onAddressClick();
    
    void onDeliverLimitClick();
    
    void onSendTypeChanged();
    
    void onShopAddressClick();
  }
  
  //底部视图
  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTotalNum)
    TextView tvTotalNum;
    @BindView(R.id.sendRv)
    RecyclerView sendRv;
    @BindView(R.id.payRv)
    RecyclerView payRv;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.rl_total)
    RelativeLayout rlTotal;
    
    private PharmacySendTypeAdapter sendAdapter;
    private PhLogisticsTypeAdapter payAdapter;
    
    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      sendRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      payRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
      sendAdapter = new PharmacySendTypeAdapter();
      sendAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          PayTypeBean sendType = (PayTypeBean) adapter.getData().get(position);
          // An option whose shop flag was "0" ignores the tap, so an unsupported delivery mode
          // cannot be selected by tapping.
          if (!sendType.isSupport()) return;
          ((PharmacySendTypeAdapter) adapter).setSelectedPosition(position);
          adapter.notifyDataSetChanged();
          // The total is recomputed with the newly selected fee before the listener hears of the
          // change.
          updateTotals(medicines);
          if (listener != null) {
            listener.onSendTypeChanged();
          }
        }
      });
      sendRv.setAdapter(sendAdapter);
      payAdapter = new PhLogisticsTypeAdapter();
      payAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Payment options have no support check; any tapped entry becomes the selection.
          payAdapter.setSelectedPosition(position);
          payAdapter.notifyDataSetChanged();
        }
      });
      payRv.setAdapter(payAdapter);
    }
    
    private void updateTotals(List<MedicineBean> medicines) {
      //快递费用
      String fee = getSelectedSendDesc();
      BigDecimal deliverFee = new BigDecimal(fee);
      double total = 0d;
      //是否中药
      if (!TextUtils.isEmpty(medicineType) && medicineType.equals("3")) {
        // For herbs, the count shown is the number of kinds (the list size), not a quantity.
        tvTotalNum.setText("共" + medicines.size() + "种药材");
        for (MedicineBean m : medicines) {
          double price = m.getPrice();
          double sTotal = 0;
          String sweight = m.getWeight();
          try {
            int weight = Integer.parseInt(sweight);
            int iDose = Integer.parseInt(dose);
            sTotal = weight * iDose * price;
            total += MoneyUtils.roundTwoDecimals(sTotal);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        tvTotalPrice.setText("¥" + MoneyUtils.formatTwoDecimals(total + deliverFee.floatValue()));
        if (TextUtils.isEmpty(dose) || dose.equals("0")) return;
        try {
          int pack = Integer.parseInt(dose);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        // Other orders sum price × num for each medicine with MoneyUtils.addPrecise and also count
        // units. For example, 2 at 12.5 plus 1 at 3.0 gives 28.0 and "共3件药品"; a selected fee of
        // "8" then adds 8 to the shown total.
        int totalNum = 0;
        for (MedicineBean m : medicines) {
          int num = m.getNum();
          totalNum += num;
          double price = m.getPrice();
          double lineTotal = price * num;
          total = MoneyUtils.addPrecise(total, lineTotal);
        }
        tvTotalPrice.setText("¥" + MoneyUtils.formatTwoDecimals(total + deliverFee.floatValue()));
        tvTotalNum.setText("共" + totalNum + "件药品");
      }
    }
    
    /**
     * Totals use whichever option is selected at this moment; the option lists are then handed to
     * their adapters, which redraw them although they are the same list objects each time.
     */
    public void refresh() {
      updateTotals(medicines);
      sendAdapter.setList(sendTypes);
      payAdapter.setList(payTypes);
    }
  }
  
  //头部视图
  public class ViewHolderHead extends RecyclerView.ViewHolder {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rlInfos)
    LinearLayout rlInfos;
    @BindView(R.id.tvAdderss)
    TextView tvAdderss;
    @BindView(R.id.rlAdderssDetail)
    RelativeLayout rlAdderssDetail;
    @BindView(R.id.rlAddAddress)
    RelativeLayout rlAddAddress;
    @BindView(R.id.llDeliverLimit)
    LinearLayout llDeliverLimit;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopPhone)
    TextView tvShopPhone;
    @BindView(R.id.rlShopInfos)
    LinearLayout rlShopInfos;
    @BindView(R.id.tvShopAdderss)
    TextView tvShopAdderss;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.rlShopAdderssDetail)
    RelativeLayout rlShopAdderssDetail;
    @BindView(R.id.rlSelectMedicalShop)
    RelativeLayout rlSelectMedicalShop;
    
    ViewHolderHead(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Head-row taps only forward to the listener; the adapter itself changes no state on these
      // clicks.
      rlShopAdderssDetail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onShopAddressClick();
          }
        }
      });
      rlAdderssDetail.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onAddressClick();
          }
        }
      });
      rlAddAddress.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onAddressClick();
          }
        }
      });
      llDeliverLimit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onDeliverLimitClick();
          }
        }
      });
    }
    
    private void updateAddressVisibility(int selectedType) {
      // With an address set it works the other way round: the add-address row hides and the detail
      // row shows.
      if (address == null) {
        //未设置地址时显示添加地址
        rlAddAddress.setVisibility(View.VISIBLE);
        rlAdderssDetail.setVisibility(View.GONE);
      } else {
        rlAddAddress.setVisibility(View.GONE);
        rlAdderssDetail.setVisibility(View.VISIBLE);
      }
    }
    
    private void bindShopInfo(MedicineShopBean shop) {
      String shopName = shop.getPharmacyName();
      // The shop address row is made visible on every bind, whatever the shop data holds.
      rlShopAdderssDetail.setVisibility(View.VISIBLE);
      tvShopName.setText(shopName);
      tvShopPhone.setText(shop.getTelephone());
      tvShopAdderss.setText(shop.getAddress());
    }
    
    public void bindAddressInfo() {
      // Without an address, the name, phone and address texts keep whatever they held before.
      if (address != null) {
        tvPhone.setText(address.getMobile());
        tvName.setText(address.getUserName());
        String adderss = AddressFormatter.formatAddress(address);
        tvAdderss.setText(adderss);
      }
      //根据当前选择的配送方式更新地址显示
      if (totalHolder != null && totalHolder.sendAdapter != null) {
        int selectedType = totalHolder.sendAdapter.getSelectedPosition();
        updateAddressVisibility(selectedType);
      } else {
        updateAddressVisibility(0);
      }
    }
    
    /**
     * Called from onBindViewHolder for position 0; it fills the shop details first, then the
     * address.
     */
    public void bindShop(MedicineShopBean shop) {
      bindShopInfo(shop);
      bindAddressInfo();
    }
  }
}

/*
 * Presents a product's spec picker over the full window, where the user picks attribute values,
 * sees the matching SKU's price and stock, and sets a quantity before submitting. onCreate binds
 * the views. It then calls initView to attach the SkuSelectListener and initData to fill the
 * header from the MarketGoodsBean passed as "bean", hand its spec list to the scroll view and
 * restore attributes already chosen. The listener callbacks keep selectedSku, the tip text, price,
 * stock and the submit button's enabled state in step. onViewClicked reads selectedSku and the
 * quantity text to validate a submission.
 */
package com.user.baiyaohealth.ui.hypermarket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.user.baiyaohealth.R;
import com.user.baiyaohealth.model.MarketGoodsBean;
import com.user.baiyaohealth.model.Sku;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.util.ImageLoader;
import com.user.baiyaohealth.util.ToastUtils;
import com.user.baiyaohealth.widget.sku.SkuSelectListener;
import com.user.baiyaohealth.widget.sku.SkuSelectScrollView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 商品属性弹框
 */
public class GoodsAttributeActivity extends AppCompatActivity {

    String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.tv_select_tip)
    TextView tvSelectTip;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_delete_number)
    TextView tvDeleteNumber;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_add_number)
    TextView tvAddNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    private MarketGoodsBean goods;

    private Sku selectedSku;
    /**
     * Positional format for the stock label; a stock of 8 renders as 库存8.
     */
    private String stockFormat = "库存%1$s";
    /**
     * A price of 12.5 renders as ¥ 12.5.
     */
    private String priceFormat = "¥ %s";

    /**
     * Does nothing when the intent carries no "bean", leaving the views as inflated. Submit starts
     * disabled and is enabled only once the scroll view reports a complete SKU through
     * onSkuSelected.
     */
    protected void initData() {
        Intent intent = getIntent();
        goods = intent.getParcelableExtra("bean");
        if (goods != null) {
            tvPrice.setText(String.format(priceFormat, goods.getPrice()));
            tvRemain.setText(String.format(stockFormat, goods.getStock()));
            List<Sku> skuList = goods.getSpecList();
            scrollSkuList.setSpecs(skuList, "");
            ImageLoader.getInstance().loadImage(goods.getMainImage(), ivLogo);
            tvSubmit.setEnabled(false);

            //显示已选属性
            String selectedAttr = goods.getProductAttr();
            // getProductAttr holds a JSON array of SkuAttribute; the TypeToken keeps the generic
            // List element type so Gson builds SkuAttribute objects.
            if (!TextUtils.isEmpty(selectedAttr)) {
                Type type = new TypeToken<List<SkuAttribute>>() {
                }.getType();
                List<SkuAttribute> selectedSkuList = new Gson().fromJson(selectedAttr, type);
                scrollSkuList.setSelectedSku(selectedSkuList);
            }
            // The prompt names every attribute key, each followed by three spaces; keys 颜色 and 尺码
            // give "请选择： 颜色   尺码   ".
            Map<String, List<String>> map = scrollSkuList.getAttributeMap(skuList);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                sb.append(entry.getKey()).append("   ");
            }
            tvSelectTip.setText("请选择： " + sb);
        }
    }

    /**
     * 设置属性监听
     */
    protected void initView() {
        scrollSkuList.setListener(new SkuSelectListener() {

            @Override
            public void onAttributeSelected(SkuAttribute skuAttribute) {
                // Each partial selection rewrites the tip with the next attribute still missing,
                // as reported by the scroll view.
                String remainAttr = scrollSkuList.getFirstUnelectedAttributeName();
                tvSelectTip.setText("请选择：" + remainAttr);
            }

            @Override
            public void onAttributeUnselected(SkuAttribute skuAttribute) {
                // Clearing selectedSku makes a later submit show the "choose attributes" toast,
                // and the header falls back to the product-level price and stock.
                selectedSku = null;
                String remainAttr = scrollSkuList.getFirstUnelectedAttributeName();
                tvSelectTip.setText("请选择：" + remainAttr);
                tvPrice.setText(String.format(priceFormat, goods.getPrice()));
                tvRemain.setText(String.format(stockFormat, goods.getStock()));
                tvSubmit.setEnabled(false);
            }

            @Override
            public void onSkuSelected(Sku skuBean) {
                selectedSku = skuBean;
                List<SkuAttribute> attrList = selectedSku.getAttributes();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < attrList.size(); i++) {
                    if (i != 0) {
                        sb.append("　");
                    }
                    sb.append("\"" + attrList.get(i).getValue() + "\"");
                }
                tvSelectTip.setText("已选：" + sb.toString());
                int stock = skuBean.getStockQuantity();
                tvRemain.setText(String.format(stockFormat, stock));
                // Once a full SKU is chosen, the header shows that SKU's origin price instead of
                // the product price.
                tvPrice.setText(String.format(priceFormat, skuBean.getOriginPrice()));
                tvSubmit.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setTitle("");
        // initView runs before initData, so the listener is already attached when initData hands
        // the specs and saved attributes to the scroll view.
        initView();
        initData();
        int operationType = getIntent().getIntExtra("operationType", -1);
    }

    protected int getLayoutId() {
        return R.layout.activity_goods_attribute;
    }

    @OnClick({R.id.iv_close, R.id.iv_logo, R.id.tv_submit, R.id.tv_delete_number, R.id.tv_add_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_submit:
                // The checks run in order. Empty quantity text ends silently, a missing SKU shows
                // a toast, and then the count must fall in 1..stock; a count of 5 against a stock
                // of 3 is refused.
                String goodsNumStr = tvGoodsNum.getText().toString();
                if (TextUtils.isEmpty(goodsNumStr)) {
                    return;
                }
                if (selectedSku == null) {
                    ToastUtils.showMessage("请选择商品属性");
                    return;
                }
                int count = Integer.parseInt(goodsNumStr);
                int stockQuantity = selectedSku.getStockQuantity();
                if (count <= 0 || count > stockQuantity) {
                    ToastUtils.showMessage("商品数量超出库存，请修改数量");
                    return;
                }
                String goodsId = goods.getId();
                String productSkuId = selectedSku.getId();
                //提交后禁用提交按钮
                tvSubmit.setEnabled(false);
                addToCart(count, goodsId, productSkuId);
                break;
            case R.id.tv_delete_number:
            case R.id.tv_add_number:
                String numStr = tvGoodsNum.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    return;
                }
                // Plus adds one and minus subtracts one, but results below 1 are dropped, so a
                // quantity of 1 stays 1 after minus while 3 becomes 2. No upper limit is applied
                // here; stock is checked only on submit.
                int num = Integer.parseInt(numStr) + (view.getId() == R.id.tv_add_number ? 1 : -1);
                if (num >= 1) {
                    tvGoodsNum.setText(String.valueOf(num));
                }
                break;
        }
    }

    private void addToCart(int count, String goodsId, String productSkuId) {
    }
}

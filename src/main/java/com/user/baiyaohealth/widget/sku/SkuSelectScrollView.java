/*
 * Turns a list of SKUs into selectable rows of attribute values and tracks one chosen value per
 * key. setSkuList derives attributeMap from the SKUs, seeds the selection and calls build, which
 * creates a title and a FlowLayout of value views for each key and records every value view in
 * valueViews. Taps go through onValueClick, which changes the selected map, calls refresh to
 * restyle and enable every value against stock and the other choices, and then tells the listener.
 * getSelectedSku maps a full selection back to a SKU once every key has a value.
 */
package com.user.baiyaohealth.widget.sku;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.user.baiyaohealth.model.Sku;
import com.user.baiyaohealth.model.SkuAttribute;
import com.user.baiyaohealth.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks one SKU of a product: a row of values under each attribute key (e.g. 颜色, 尺码). A tap
 * selects a value or unselects it again; values that no SKU in stock has together with the other
 * selected values are disabled. Once every key has a value, the SKU they make up is reported.
 */
public class SkuSelectScrollView extends ScrollView {
    private final LinearLayout content;
    private final List<TextView> valueViews = new ArrayList<>();
    /**
     * Key to its chosen SkuAttribute, so a key holds at most one value; a map shaped like
     * attributeMap is what getSelectedSku compares sizes with.
     */
    private final Map<String, SkuAttribute> selected = new LinkedHashMap<>();
    private Map<String, List<String>> attributeMap = new LinkedHashMap<>();
    private List<Sku> skuList = new ArrayList<>();
    private SkuSelectListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
    }

    public void setListener(SkuSelectListener listener) {
        this.listener = listener;
    }

    public void setSpecs(List<Sku> skus, String selectedSkuId) {
        setSkuList(skus, selectedSkuId);
    }

    /** Shows the values of skus; the SKU whose id is selectedSkuId, if any, starts selected. */
    public void setSkuList(List<Sku> skus, String selectedSkuId) {
        // A null list becomes empty, giving an empty attributeMap and no rows. If several SKUs
        // carry selectedSkuId, the later ones' attributes overwrite the earlier ones.
        skuList = skus == null ? new ArrayList<Sku>() : skus;
        attributeMap = getAttributeMap(skuList);
        selected.clear();
        for (Sku sku : skuList) {
            if (sku.getId() != null && sku.getId().equals(selectedSkuId)) {
                for (SkuAttribute attribute : attributesOf(sku)) selected.put(attribute.getKey(), attribute);
            }
        }
        build();
    }

    /** Each attribute key with its distinct values, in the order the SKUs list them. */
    public Map<String, List<String>> getAttributeMap(List<Sku> skus) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (Sku sku : skus) {
            for (SkuAttribute attribute : attributesOf(sku)) {
                List<String> values = map.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    map.put(attribute.getKey(), values);
                }
                // Duplicates are dropped, so a value shared by several SKUs gets a single view.
                if (!values.contains(attribute.getValue())) values.add(attribute.getValue());
            }
        }
        return map;
    }

    public void setSelectedSku(List<SkuAttribute> attributes) {
        selected.clear();
        for (SkuAttribute attribute : attributes) {
            // Keys the SKUs don't have are dropped. Only onSkuSelected is fired, and only when the
            // selection makes up a SKU; the attribute callbacks stay silent.
            if (attributeMap.containsKey(attribute.getKey())) selected.put(attribute.getKey(), attribute);
        }
        refresh();
        Sku sku = getSelectedSku();
        if (sku != null && listener != null) listener.onSkuSelected(sku);
    }

    /** The SKU made up by the selected values, or null while a key has none. */
    public Sku getSelectedSku() {
        // Fewer selected keys than attribute keys means some key is unchosen. Otherwise the first
        // SKU holding all selected values wins; stock is not checked here.
        if (selected.size() < attributeMap.size()) return null;
        for (Sku sku : skuList) {
            if (matches(sku, null)) return sku;
        }
        return null;
    }

    /** The first key without a selected value, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (String key : attributeMap.keySet()) {
            if (!selected.containsKey(key)) return key;
        }
        return "";
    }

    private static List<SkuAttribute> attributesOf(Sku sku) {
        List<SkuAttribute> attributes = sku.getAttributes();
        return attributes == null ? new ArrayList<SkuAttribute>() : attributes;
    }

    /** Whether sku has every selected value, leaving out the key skipKey. */
    private boolean matches(Sku sku, String skipKey) {
        Map<String, String> values = new HashMap<>();
        for (SkuAttribute attribute : attributesOf(sku)) values.put(attribute.getKey(), attribute.getValue());
        for (SkuAttribute attribute : selected.values()) {
            // A SKU lacking the selected key gets null from the map, which fails equals, so it
            // does not match.
            if (!attribute.getKey().equals(skipKey) && !attribute.getValue().equals(values.get(attribute.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private boolean isAvailable(String key, String value) {
        for (Sku sku : skuList) {
            // A value is available when some in-stock SKU agrees with every other selected key and
            // has this value; skipping its own key lets a value be offered in place of the one
            // chosen for the same key. Example: red/M in stock, blue/M out of stock, red/L in
            // stock; with red chosen, M and L stay enabled, and blue is disabled because its only
            // SKU has no stock.
            if (sku.getStockQuantity() <= 0 || !matches(sku, key)) continue;
            for (SkuAttribute attribute : attributesOf(sku)) {
                if (attribute.getKey().equals(key) && attribute.getValue().equals(value)) return true;
            }
        }
        return false;
    }

    private void onValueClick(String key, String value) {
        SkuAttribute current = selected.get(key);
        // Tapping the chosen value again unselects it and reports the attribute that was chosen.
        if (current != null && current.getValue().equals(value)) {
            selected.remove(key);
            refresh();
            if (listener != null) listener.onAttributeUnselected(current);
            return;
        }
        // Takes the SkuAttribute for this key and value from the SKUs themselves, the last one
        // found; the value came from attributeMap, built from the same list, so one is always
        // found.
        for (Sku sku : skuList) {
            for (SkuAttribute attribute : attributesOf(sku)) {
                if (attribute.getKey().equals(key) && attribute.getValue().equals(value)) current = attribute;
            }
        }
        selected.put(key, current);
        refresh();
        if (listener != null) {
            listener.onAttributeSelected(current);
            Sku sku = getSelectedSku();
            if (sku != null) listener.onSkuSelected(sku);
        }
    }

    private void build() {
        content.removeAllViews();
        valueViews.clear();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, List<String>> entry : attributeMap.entrySet()) {
            final String key = entry.getKey();
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setTextColor(0xff272727);
            title.setPadding(pad, 2 * pad, pad, pad);
            content.addView(title);
            FlowLayout flow = new FlowLayout(getContext(), null);
            for (final String value : entry.getValue()) {
                TextView tv = new TextView(getContext());
                tv.setText(value);
                // The key and value stored on the view let refresh restyle it without another
                // lookup table.
                tv.setTag(new String[]{key, value});
                tv.setPadding(2 * pad, pad, 2 * pad, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(2 * pad);
                tv.setBackground(bg);
                // A disabled view gets no clicks, so only enabled values reach onValueClick.
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(key, value);
                    }
                });
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad, pad / 2, 0, pad / 2);
                flow.addView(tv, lp);
                valueViews.add(tv);
            }
            content.addView(flow);
        }
        refresh();
    }

    private void refresh() {
        for (TextView view : valueViews) {
            String[] keyValue = (String[]) view.getTag();
            SkuAttribute attribute = selected.get(keyValue[0]);
            boolean isSelected = attribute != null && attribute.getValue().equals(keyValue[1]);
            // The chosen value stays enabled even when no stocked SKU still supports it, so it can
            // always be tapped off.
            boolean enabled = isSelected || isAvailable(keyValue[0], keyValue[1]);
            view.setEnabled(enabled);
            // White on orange for the chosen value, dark text for available values, light grey for
            // disabled ones.
            view.setTextColor(isSelected ? 0xffffffff : enabled ? 0xff333333 : 0xffcccccc);
            ((GradientDrawable) view.getBackground()).setColor(isSelected ? 0xffff8a00 : 0xfff5f5f5);
        }
    }
}

package com.user.baiyaohealth.widget.sku;

import com.user.baiyaohealth.model.Sku;
import com.user.baiyaohealth.model.SkuAttribute;

/**
 * Hears the choices made in a SkuSelectScrollView.
 */
public interface SkuSelectListener {
    void onAttributeSelected(SkuAttribute skuAttribute);

    void onAttributeUnselected(SkuAttribute skuAttribute);

    /** Every attribute has a value, and sku is the one they make up. */
    void onSkuSelected(Sku sku);
}

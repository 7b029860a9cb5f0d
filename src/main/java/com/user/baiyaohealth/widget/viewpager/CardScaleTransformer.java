/*
 * Scales carousel pages so the centred page is full size and its neighbours shrink to minScale.
 * Each shrunken page pivots toward the centre page so the cards stay close together.
 */
package com.user.baiyaohealth.widget.viewpager;

import android.annotation.TargetApi;
import android.view.View;

public class CardScaleTransformer extends BasePageTransformer {
    private float minScale = 0.85f;

    @TargetApi(11)
    @Override
    public void applyTransformation(View page, float position) {
        int pageWidth = page.getWidth();
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        if (position < -1) { // [-Infinity,-1)
            // 这个页面是向左一页
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // 在-1到0越来越大，在0到1越来越小
            if (position < 0) {
                // With minScale 0.85 at position -0.5, the scale is 0.85 + 0.15 * 0.5 = 0.925 and
                // the pivot sits at 75% of the width, moving to the right edge as the page leaves.
                float scaleFactor = minScale + (1 - minScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
            } else {
                float scaleFactor = minScale + (1 - minScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // This mirrors the left case: at position 0.5 the pivot is at 25% of the width and
                // reaches the left edge at 1.
                page.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else { // (1,+Infinity]
            // 这个页面在右侧，缩放为minScale
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}

/*
 * Draws each page marker as a horizontal pill 12 dp wide and 3 dp tall, coloured by the inherited
 * blend of that marker's weight, reusing the navigator and listener types of CircleColorNavigator.
 */
package com.user.baiyaohealth.widget.tabstit;

import android.content.Context;
import android.graphics.Canvas;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Page indicator drawn as short rounded bars, the current page's bar in the selected colour.
 */
public class RedLineNavigator extends CircleColorNavigator {

    public RedLineNavigator(Context context) {
        super(context);
        itemWidth = UIUtil.dip2px(context, 12);
        radius = UIUtil.dip2px(context, 1.5);
    }

    @Override
    protected void drawItem(Canvas canvas, float cx, float cy, float weight) {
        paint.setColor(blend(weight));
        // The bar is 2 * radius = 3 dp tall with corner radius equal to half that height, so both
        // ends are full semicircles.
        canvas.drawRoundRect(cx - itemWidth / 2f, cy - radius, cx + itemWidth / 2f, cy + radius, radius, radius, paint);
    }

    public interface OnRedLineClickListener extends OnCircleClickListener {
    }
}

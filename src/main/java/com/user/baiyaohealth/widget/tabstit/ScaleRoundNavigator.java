package com.user.baiyaohealth.widget.tabstit;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Page indicator of dots where the current page's dot is larger and in the selected colour.
 */
public class ScaleRoundNavigator extends CircleColorNavigator {

    public ScaleRoundNavigator(Context context) {
        super(context);
        itemWidth = 3 * radius;
    }

    @Override
    protected void drawItem(Canvas canvas, float cx, float cy, float weight) {
        paint.setColor(blend(weight));
        canvas.drawCircle(cx, cy, radius * (1 + 0.5f * weight), paint);
    }

    public interface OnCircleClickListener extends CircleColorNavigator.OnCircleClickListener {
    }
}

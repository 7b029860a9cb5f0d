/*
 * Read-only contract for one blood sugar chart item: a value, two counts and a bottom label.
 */
package com.user.baiyaohealth.widget.bloodsugarview;

public interface BloodSugarItem {
    // 血糖单值
    float getValue();

    // 区间 1
    int getFirstCount();

    // 区间 2
    int getSecondCount();

    // 底部文字
    String getTitle();
}

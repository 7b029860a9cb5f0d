// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView's wheel).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

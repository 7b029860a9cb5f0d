// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView): gets the app's picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

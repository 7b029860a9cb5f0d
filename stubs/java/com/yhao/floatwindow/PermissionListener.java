// Stand-in for FloatWindow 1.0.9 com.yhao.floatwindow.PermissionListener: whether the overlay permission is held.
package com.yhao.floatwindow;

public interface PermissionListener {
    void onSuccess();

    void onFail();
}

// Stand-in for FloatWindow 1.0.9 com.yhao.floatwindow.ViewStateListener: what happens to the floating view.
package com.yhao.floatwindow;

public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}

// Stand-in for FloatWindow 1.0.9 com.yhao.floatwindow.MoveType: how the user may drag the floating view.
package com.yhao.floatwindow;

public final class MoveType {
    public static final int fixed = 0;
    public static final int inactive = 1;
    public static final int active = 2;
    public static final int slide = 3;
    public static final int back = 4;

    private MoveType() {
    }
}

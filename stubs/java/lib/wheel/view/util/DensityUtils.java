// Stand-in for lib.wheel.view.util.DensityUtils (the wheel library's dp helper): dp to pixels.
package lib.wheel.view.util;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

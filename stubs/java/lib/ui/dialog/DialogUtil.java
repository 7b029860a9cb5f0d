// Stand-in for lib.ui.dialog.DialogUtil, the app's other name for XXPermissions: setDebug is XXPermissions.setDebugMode.
package lib.ui.dialog;

import com.hjq.permissions.XXPermissions;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static void setDebug(boolean debug) {
        XXPermissions.setDebugMode(debug);
    }
}

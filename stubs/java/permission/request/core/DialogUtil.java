// Stand-in for permission.request.core.DialogUtil, the app's other name for XXPermissions' request builder.
package permission.request.core;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

public final class DialogUtil {
    private final XXPermissions request;

    private DialogUtil(Context context) {
        request = XXPermissions.with(context);
    }

    public static DialogUtil with(Context context) {
        return new DialogUtil(context);
    }

    public DialogUtil permission(String permission) {
        request.permission(permission);
        return this;
    }

    public void request(PermissionListener listener) {
        request.request(listener);
    }
}

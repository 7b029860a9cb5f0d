// Stand-in for permission.request.core.PermissionListener, the app's other name for XXPermissions' OnPermissionCallback.
package permission.request.core;

import com.hjq.permissions.OnPermissionCallback;

public interface PermissionListener extends OnPermissionCallback {
}

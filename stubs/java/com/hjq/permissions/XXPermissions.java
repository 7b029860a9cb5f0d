// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks with ContextCompat.checkSelfPermission, asks
// through the activity's result registry (ActivityCompat.requestPermissions), and opens the Settings screens for
// MANAGE_EXTERNAL_STORAGE (API 30+; below it stands for READ/WRITE_EXTERNAL_STORAGE) and SYSTEM_ALERT_WINDOW.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.app.AppOpsManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static boolean debug;
    private static int keys;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static void setDebugMode(boolean debug) {
        XXPermissions.debug = debug;
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (debug) checkDeclared();
        LinkedList<Object> steps = new LinkedList<>();
        List<String> runtime = new ArrayList<>();
        Uri pkg = Uri.fromParts("package", context.getPackageName(), null);
        for (String p : permissions) {
            if (granted(context, p)) continue;
            if (MANAGE.equals(p) && Build.VERSION.SDK_INT >= 30) {
                steps.add(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg));
            } else if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) {
                steps.add(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg));
            } else if (MANAGE.equals(p)) {
                runtime.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else {
                runtime.add(p);
            }
        }
        if (!runtime.isEmpty()) steps.addFirst(runtime.toArray(new String[0]));
        if (context instanceof ComponentActivity && !steps.isEmpty()) {
            run((ComponentActivity) context, steps, callback);
        } else {
            report(callback, false);
        }
    }

    private void run(ComponentActivity activity, LinkedList<Object> steps, OnPermissionCallback callback) {
        Object step = steps.poll();
        if (step == null) {
            report(callback, true);
            return;
        }
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        String key = "XXPermissions#" + keys++;
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable next = () -> {
            if (launcher[0] != null) launcher[0].unregister();
            run(activity, steps, callback);
        };
        try {
            if (step instanceof Intent) {
                ActivityResultLauncher<Intent> l = registry.register(key,
                        new ActivityResultContracts.StartActivityForResult(), r -> next.run());
                launcher[0] = l;
                l.launch((Intent) step);
            } else {
                ActivityResultLauncher<String[]> l = registry.register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(), r -> next.run());
                launcher[0] = l;
                l.launch((String[]) step);
            }
        } catch (RuntimeException e) {
            Log.w("XXPermissions", "cannot ask for " + step, e);
            next.run();
        }
    }

    private void report(OnPermissionCallback callback, boolean asked) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (granted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                never |= asked && !MANAGE.equals(p) && !Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p);
            }
        }
        if (debug) Log.d("XXPermissions", "granted " + granted + ", denied " + denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    private static boolean granted(Context context, String p) {
        if (MANAGE.equals(p)) {
            return Build.VERSION.SDK_INT >= 30 ? ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE))
                    .unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                    context.getPackageName()) == AppOpsManager.MODE_ALLOWED
                    : granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) return Settings.canDrawOverlays(context);
        return ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * In debug mode an undeclared permission is only logged here, unlike XXPermissions, which
     * throws an exception for a permission missing from the manifest.
     */
    private void checkDeclared() {
        try {
            String[] declared = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            List<String> list = declared == null ? new ArrayList<>() : Arrays.asList(declared);
            for (String p : permissions) {
                if (!list.contains(p)) Log.w("XXPermissions", p + " is not declared in the manifest");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}

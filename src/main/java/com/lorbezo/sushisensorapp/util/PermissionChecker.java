package com.lorbezo.sushisensorapp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

// 简单的工具类
public class PermissionChecker {
    /**
     * 是否有权限
     */
    public static boolean hasPermission(Context ctx, String perm) {
        // From API 23 the Context check is used; older releases go through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ctx.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED;
        }
    }
}

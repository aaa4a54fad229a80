/*
 * Shows the system error dialog for the crash handler's activity on its own thread, then loops so
 * that thread can handle the dialog's messages.
 */
package com.lorbezo.sushisensorapp.util;

import android.os.Looper;

import com.lorbezo.sushisensorapp.view.DialogHelper;

class LooperThread extends Thread {

    final CrashHandler handler;

    LooperThread(CrashHandler handler) {
        this.handler = handler;
    }

    public void run() {
        // 在子线程中显示对话框需要先准备Looper
        Looper.prepare();
        DialogHelper.showSystemErrorDialog(handler.activity);
        Looper.loop();
    }
}

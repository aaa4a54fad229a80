/*
 * Replaces the process-wide default uncaught-exception handler with a singleton. On a crash it
 * starts a thread that shows an error dialog, gathers the package version and every Build field
 * into a map, and writes them with the stack trace to a timestamped text file on external storage.
 * install must be called with an Activity first, because that activity supplies the dialog, the
 * package info and a toast.
 */
package com.lorbezo.sushisensorapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;
	private static CrashHandler instance = new CrashHandler();
	/**
	 * Null until install runs, and read by collectDeviceInfo, writeCrashLog and LooperThread.
	 */
	Activity activity;
	// 用来存储设备信息

	private Map<String, String> deviceInfo = new HashMap<String, String>();
	// 用于格式化日期,作为日志文件名的一部分
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private CrashHandler() {
	}

	/**
	 * 提供获取CrashHandler的唯一实例
	 */
	public static CrashHandler getInstance() {
		return instance;
	}

	public void install(Activity activity) {
		this.activity = activity;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 当UncaughtException发生时，会转入该函数处理
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException returns false only for a null throwable, so the saved default handler
		// runs only in that case.
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} 
	}

	/**
	 * 自定义错误处理，收集错误信息并保存到文件
	 */
	private boolean handleException(final Throwable ex) {
		if (ex == null) {
			return false;
		}
		// The dialog thread starts before logging, so the dialog and the file write run at the
		// same time.
		new LooperThread(this).start();
		collectDeviceInfo(activity);
		writeCrashLog(ex);
		return true;
	}

	/**
	 * 收集设备参数信息
	 */
	private void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null" : pi.versionName;
				String versionCode = pi.versionCode + "";
				deviceInfo.put("VersionName", versionName);
				deviceInfo.put("VersionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			FileLogger.logInfo("an error occured when collect package info"+e.toString());
		}
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				// A Build field whose value is null throws on toString, and that exception is
				// logged and the field skipped.
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
				FileLogger.logInfo("an error occured when collect crash info"+e.toString());
			}
		}
	}
  /**
	* 保存错误信息到文件中
	*
	* @return 返回文件名称
	*/
	private String writeCrashLog(Throwable ex) {
		StringBuffer sb = new StringBuffer();
		// HashMap iteration order is unspecified, so the key=value lines may appear in any order.
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// 把异常原因也写入writer中
		if (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();
		// 记录日志.
		String result = writer.toString();
		sb.append(result);
		try {
			long timestamp = System.currentTimeMillis();
			String time = dateFormat.format(new Date());
			// The epoch milliseconds after the formatted time keep two crashes within the same
			// second from sharing a file name.
			String fileName = "error-" + time + "-" + timestamp + ".txt";
			// Without mounted external storage nothing is written, yet the file name is still
			// returned.
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				final String path = Environment.getExternalStorageDirectory().getPath() + "/sushi/";
				// A toast needs a thread with a message loop, so it is shown on the main thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(activity, path, Toast.LENGTH_LONG).show();
					}
				});
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + fileName);
				fos.write(sb.toString().getBytes());
				fos.flush();
				fos.close();
			}
			return fileName;
		} catch (Exception e) {
			FileLogger.logInfo("an error occured while writing file..."+e.toString());
		}
		// Null only when an exception was thrown while building the name or writing the file.
		return null;
	}

}

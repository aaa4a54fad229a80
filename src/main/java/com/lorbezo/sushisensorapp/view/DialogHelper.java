/*
 * Static helpers that build and show the app's dialogs: stock alert dialogs, centered or plain
 * dialogs around an inflated layout, a non-cancelable loading dialog, two bottom-anchored pickers
 * and fixed-size dialogs made with CustomDialog.Builder. Both pickers work the same way: labels
 * taken from the items fill a LoopView, and the save button's listener later reads the wheel's
 * selected index, fetches the item at that index and passes it to a SelectionCallback.
 * createCenteredDialog and createDialog return their dialog unshown, so the caller must show it.
 * The other methods that return a Dialog have already shown it and leave dismissing to the caller.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.databinding.DialogNotSelectedDeviceBinding;
import com.lorbezo.sushisensorapp.model.GatewayKey;
import com.lorbezo.sushisensorapp.model.SelectBean;
import com.lorbezo.sushisensorapp.widget.CustomDialog;
import com.lorbezo.sushisensorapp.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

public class DialogHelper {

    /**
     * The title is resolved to a String here, while the message and button label are passed as
     * resource ids; the one positive button is the only action.
     */
    public static void showActivationFailedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.str_activation_failed))
                .setMessage(R.string.str_failed_information_please_input_again)
                .setPositiveButton(R.string.str_ok, new DialogDismissListener());
        builder.show();
    }

    public static void showResetLeftTimeDialog(Context mContext) {
        View context1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_reset_left_time, null, false);
        // The context is cast to Activity for createCenteredDialog, so passing any other Context
        // throws ClassCastException; the dialog is shown only after both buttons have listeners.
        Dialog resetLeftTimeDialog = DialogHelper.createCenteredDialog((Activity) mContext, context1);
        context1.findViewById(R.id.dialog_cancel)
                .setOnClickListener(new DismissDialogClickListener(resetLeftTimeDialog));
        context1.findViewById(R.id.dialog_confirm)
                .setOnClickListener(new CloseDialogClickListener(resetLeftTimeDialog));
        resetLeftTimeDialog.show();
    }

    /**
     * Bottom picker listing each non-null key by its display tag, opening on selectedKey; save
     * hands the chosen key to callback through SelectConfirmClickListener and cancel goes through
     * DialogDismissClickListener.
     */
    public static void showGatewayKeyPicker(Context mContext, List<GatewayKey> keys, GatewayKey selectedKey,
                                            SelectionCallback callback) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null);
        final Dialog dialog = new Dialog(mContext, R.style.style_dialog);
        dialog.setContentView(dialogView);
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimation);
        // Zeroing the decor view padding lets the full-width window reach both screen edges
        // instead of keeping the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        LoopView timeSelect = dialogView.findViewById(R.id.lv_select_activate_time);
        if (keys.size() <= 5) {
            timeSelect.disableLoop();
        }
        // Null keys are skipped; an empty list sets no items on the wheel.
        if (keys != null && keys.size() > 0) {
            List<String> gatewayNames = new ArrayList<>();
            for (GatewayKey key : keys) {
                if (key != null) {
                    String displayKey = key.getDisplayTag();
                    gatewayNames.add(displayKey);
                }
            }
            timeSelect.setItems(gatewayNames, selectedKey);
        }
        dialogView.findViewById(R.id.tv_select_item_cancel).setOnClickListener(new DialogDismissClickListener(dialog));
        dialogView.findViewById(R.id.tv_select_item_save).setOnClickListener(
                new SelectConfirmClickListener(callback, keys, timeSelect, dialog));
    }

    /**
     * Builds, without showing, a dialog centered on screen whose width is 80% of the display width
     * in pixels, truncated to int: a 1080 px display gives 864 px. Height follows the content.
     */
    public static Dialog createCenteredDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity, R.style.CustonDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics outMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);
        double width = outMetrics.widthPixels;
        Double.isNaN(width);
        attributes.width = (int) (width * 0.8d);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Receives the item the user confirmed in a picker; SelectConfirmListener calls it only for a
     * non-empty list and a selected index of zero or more.
     */
    public interface SelectionCallback {
        void onSelect(SelectBean selected);
    }

    /**
     * Declares nothing of its own, so any IntervalListener can be passed wherever a
     * SelectionCallback is expected.
     */
    public interface IntervalListener extends SelectionCallback {
    }

    /**
     * Each button's listener gets the activity. Canceling by back key and by outside touch is
     * turned off, so one of the two buttons must be pressed to close the dialog. Returns the
     * dialog already shown.
     */
    public static Dialog showSystemErrorDialog(Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.str_system_error_title));
        builder.setMessage(context.getResources().getString(R.string.str_system_error_msg));
        builder.setPositiveButton(context.getResources().getString(R.string.str_yes),
                new ExitAppClickListener(context));
        builder.setNegativeButton(context.getResources().getString(R.string.str_no),
                new ActivityExitClickListener(context));
        Dialog mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }


    /**
     * Bottom picker over objects that opens on selectedBean; save passes the chosen bean to
     * callback and cancel goes through SelectCancelClickListener.
     */
    public static void showSelectItemDialog(Context context, ArrayList<SelectBean> objects,
                                            SelectBean selectedBean, SelectionCallback callback) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_item, null);
        final Dialog mDialog = new Dialog(context, R.style.style_dialog);
        mDialog.setContentView(dialogView);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LoopView timeSelect = dialogView.findViewById(R.id.lv_select_activate_time);
        // Lists of five entries or fewer call disableLoop; the count includes any null entries
        // that are dropped below.
        if (objects.size() <= 5) {
            timeSelect.disableLoop();
        }
        // Labels and beans are added in pairs and nulls skip both, so wheel index i always refers
        // to selectBeans element i; that aligned list, not objects, goes to SelectConfirmListener.
        // An empty objects list sets no items, and SelectConfirmListener then ignores save because
        // its list is empty.
        List<SelectBean> selectBeans = new ArrayList<>();
        List<String> selects = new ArrayList<>();
        if (objects != null && objects.size() > 0) {
            for (SelectBean item : objects) {
                if (item != null) {
                    selects.add(item.getMsg());
                    selectBeans.add(item);
                }
            }

            timeSelect.setItems(selects, selectedBean);
        }
        dialogView.findViewById(R.id.tv_select_item_cancel).setOnClickListener(new SelectCancelClickListener(mDialog));
        dialogView.findViewById(R.id.tv_select_item_save).setOnClickListener(
                new SelectConfirmListener(callback, selectBeans, timeSelect, mDialog));
    }

    /**
     * Shows a loading dialog with tip as its text and returns it. Neither the back key nor an
     * outside touch can close it, so the caller must keep the returned dialog and dismiss it when
     * the work ends.
     */
    public static Dialog showLoadingDialog(Context context, String tip) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(tip);
        Dialog loadingDialog = new Dialog(context, R.style.loadingDialogStyle);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        Window window = loadingDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 界面属性 居中
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialogAnimation);


        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Non-cancelable, so the one button, whose DismissClickListener dismisses the dialog, is the
     * only way to close it.
     */
    public static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.str_yes, new DismissClickListener())
                .setCancelable(false)
                .show();
    }

    /**
     * Returns an unshown dialog with the default theme; outside touches do not close it, but the
     * back key still can.
     */
    public static Dialog createDialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The layout is inflated through data binding so the confirm button is reached as a field; the
     * dialog is shown before that button gets its listener.
     */
    public static void showNotSelectedDeviceDialog(Activity mContext) {
        DialogNotSelectedDeviceBinding binding = DataBindingUtil.inflate(mContext.getLayoutInflater(),
                R.layout.dialog_not_selected_device, null, false);
        Dialog dialog = DialogHelper.createDialog(mContext, binding.getRoot());
        dialog.show();
        binding.confirmButton.setOnClickListener(new DismissOnClickListener(dialog));
    }

    /**
     * Returns null for a null context, so callers must check the result. The dialog is sized from
     * dimension resources and can be canceled. btn_confirm is the only view given clickListener
     * here.
     */
    public static Dialog showGoToGooglePlayDialog(Context mContext, View.OnClickListener clickListener) {
        if (mContext == null) {
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.dp320));
        builder.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp300));
        builder.setCancelable(true);
        builder.setTheme(R.style.style_dialog);
        builder.setContentView(R.layout.dialog_go_to_googleplay);
        builder.setClickListener(R.id.btn_confirm, clickListener);
        Dialog firmDialog = builder.build();
        firmDialog.show();
        return firmDialog;
    }

    /**
     * Returns null for a null context. The three buttons share onClickListener, so that listener
     * has to tell them apart by view id.
     */
    public static Dialog showFirmwareUpdateDialog(Context mContext, int firmwareUpdate, int region,
                                                  View.OnClickListener onClickListener,
                                                  DialogInterface.OnDismissListener dismissListener) {
        if (mContext == null) {
            return null;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.dp410));
        builder.setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp320));
        builder.setCancelable(true);
        builder.setTheme(R.style.style_dialog);
        builder.setContentView(R.layout.dialog_firmware_update);
        builder.setClickListener(R.id.btn_update_firm, onClickListener);
        builder.setClickListener(R.id.btn_firmware_update_ok, onClickListener);
        builder.setClickListener(R.id.btn_firmware_update_not_show, onClickListener);
        builder.setDismissListener(dismissListener);

        // Only firmwareUpdate 2 together with region 1 gets the region message; any other pair,
        // such as 2 with region 0 or 1 with region 1, gets the common update text.
        if (firmwareUpdate == 2) {
            if (region == 1) {
                builder.setMessage(mContext.getResources().
                        getString(R.string.str_vibration_firmware_version_region_as_update));
            } else {
                builder.setMessage(mContext.getResources().
                        getString(R.string.str_firmware_version_common_update));
            }
        } else {
            builder.setMessage(mContext.getResources().getString(R.string.str_firmware_version_common_update));
        }

        Dialog firmDialog = new CustomDialog(builder);
        firmDialog.show();
        return firmDialog;
    }
}

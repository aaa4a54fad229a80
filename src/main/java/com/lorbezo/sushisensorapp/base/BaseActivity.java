/*
 * Common base for the app's screens. onCreate runs in a fixed order: preInit, portrait lock,
 * context assignment, the subclass's initViews then initData, status bar coloring, and wiring of
 * the optional back and menu buttons found by id. It then registers the activity with AppNavigator
 * until onDestroy. The menu button opens a popup whose entries launch the about screen, the
 * reset-time dialog or the device on/off screen. Vibration and sound helpers are shared with
 * subclasses.
 */
package com.lorbezo.sushisensorapp.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.util.AppNavigator;
import com.lorbezo.sushisensorapp.util.CountdownManager;
import com.lorbezo.sushisensorapp.util.StatusBarUtils;
import com.lorbezo.sushisensorapp.view.DialogHelper;
import com.lorbezo.sushisensorapp.view.InstructionReadStatusActivity;
import com.lorbezo.sushisensorapp.view.SushiAboutActivity;

public abstract class BaseActivity extends AppCompatActivity {
    private ImageView menuButton;
    public Context context;
    /**
     * Off for 0 ms, then on for 100 ms, giving one short buzz; vibrateShort uses this pattern.
     */
    protected final long[] vibratePattern = {0, 100};

    protected abstract void initData();

    protected abstract void initViews();

    private void showActionMenu() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_action_menu, null);
        // -2 is WRAP_CONTENT for both sizes, and focusable true lets the popup take touches so
        // outside taps can dismiss it.
        PopupWindow window = new PopupWindow(view, -2, -2, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // The popup is shifted left of the menu button and slightly down. The dimension is already
        // in pixels and is used as is.
        window.showAsDropDown(this.menuButton, getResources().getDimensionPixelSize(R.dimen.dp50) * -1, getResources().getDimensionPixelSize(R.dimen.dp5));
        // The reset item and its divider are hidden unless a countdown is running.
        if (!CountdownManager.getInstance().isRunning()) {
            view.findViewById(R.id.menu_item_reset_time_left).setVisibility(View.GONE);
            view.findViewById(R.id.view_divider_line_2).setVisibility(View.GONE);
        }
        // Each entry runs its action and then dismisses the popup, so it does not linger over the
        // new screen or dialog.
        view.findViewById(R.id.menu_item_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SushiAboutActivity.start(v.getContext());
                window.dismiss();
            }
        });
        view.findViewById(R.id.menu_item_reset_time_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showResetLeftTimeDialog(context);
                window.dismiss();
            }
        });
        view.findViewById(R.id.menu_item_device_on_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstructionReadStatusActivity.start(context);
                window.dismiss();
            }
        });
    }

    protected String getResourceString(int resourceId) {
        return getResources().getString(resourceId);
    }

    /**
     * Any failure, including a null ringtone from getRingtone, is swallowed, so callers never see
     * an exception and simply get no sound.
     */
    public void playNotificationSound() {
        try {
            // Sound bundled as a raw resource of this package
            Uri notificationSound = Uri.parse("android.resource://" + this.context.getPackageName() + "/2131623936");
            if (notificationSound == null) {
                return;
            }
            RingtoneManager.getRingtone(this.context, notificationSound).play();
        } catch (Exception e) {
        }
    }

    /**
     * Hook that runs right after super.onCreate and before context is assigned, so overrides must
     * not read the context field.
     */
    protected void preInit() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        // 1 is portrait, which fixes every subclass to portrait orientation.
        setRequestedOrientation(1);
        this.context = this;
        // initViews must set the content view, because the title, back and menu lookups that
        // follow find nothing otherwise and are silently skipped. initData runs after it so it can
        // fill those views.
        initViews();
        initData();
        applyPrimaryColor();
        initBackButton();
        initMenuButton();
        // Paired with unregister in onDestroy.
        AppNavigator.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppNavigator.getInstance().unregister(this);
    }

    public void vibrateShort() {
        vibrateWithPattern(this.vibratePattern);
    }

    protected void hideBackButton() {
        ImageView backButton = findViewById(R.id.iv_back);
        if (backButton != null) {
            // INVISIBLE keeps the title layout's spacing.
            backButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Default back action. Subclasses override it to change what the back arrow does, since
     * initBackButton calls it.
     */
    protected void goBack() {
        finish();
    }

    /**
     * Screens without an iv_menu view get no menu, and nothing fails.
     */
    protected void initMenuButton() {
        this.menuButton = findViewById(R.id.iv_menu);
        if (this.menuButton != null) {
            this.menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showActionMenu();
                }
            });
        }
    }

    protected void initBackButton() {
        ImageView backButton = findViewById(R.id.iv_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }
    }

    /**
     * Can be overridden. onCreate calls it once, after initData.
     */
    protected void applyPrimaryColor() {
        StatusBarUtils.setStatusBarColor(this, R.color.colorPrimary);
    }

    protected void setTitleText(String title) {
        TextView titleTextView = findViewById(R.id.tv_title);
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * The pattern alternates off and on durations in ms, starting with off, and repeat index -1
     * plays it once. Example: {0, 100} buzzes immediately for 100 ms.
     */
    public void vibrateWithPattern(long[] pattern) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, -1);
    }

}

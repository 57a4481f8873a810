package com.midetro.lib_common.view.floatwindow;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.midetro.lib_common.R;
import com.midetro.lib_common.app.BaseApp;
import com.midetro.lib_common.utils.FloatPermissionUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * A small bubble drawn over every app that stands for a screen the user left (a conference in
 * progress, an invitation). showLater remembers the screen on top and puts the bubble up; a tap
 * on the bubble takes it down and brings that screen back: to the front if it is still alive,
 * else started again with the extra "isRecover" set, so it restores its state instead of starting
 * over. Each tag has its own bubble; get() is the default one. Showing needs the overlay
 * permission (FloatPermissionUtil); without it the bubble stays down.
 */
public class FloatWindow {

    public static final String EXTRA_RECOVER = "isRecover";
    private static final String DEFAULT_TAG = "default";
    private static final Map<String, FloatWindow> WINDOWS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final WindowManager windowManager;
    private final View view;
    private Intent screen;
    private boolean showing;

    private FloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = LayoutInflater.from(context).inflate(R.layout.l_float_window, null);
        view.setOnClickListener(v -> {
            hide();
            if (screen != null) {
                Intent intent = new Intent(screen)
                        .putExtra(EXTRA_RECOVER, true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });
    }

    public static FloatWindow get() {
        return get(DEFAULT_TAG);
    }

    /** The bubble of tag, made on first use. */
    public static synchronized FloatWindow get(String tag) {
        FloatWindow window = WINDOWS.get(tag);
        if (window == null) {
            window = new FloatWindow(BaseApp.instance);
            WINDOWS.put(tag, window);
        }
        return window;
    }

    public static void showLater(boolean now) {
        showLater(now, DEFAULT_TAG);
    }

    /**
     * Remembers the screen on top and shows the bubble of tag: at once when now is true, else
     * after the caller's current work (its finish or move to the back) has run.
     */
    public static void showLater(boolean now, String tag) {
        FloatWindow window = get(tag);
        Activity top = ActivityUtils.getTopActivity();
        window.screen = top == null ? null
                : new Intent(top.getIntent()).setComponent(new ComponentName(top, top.getClass()));
        if (now) {
            window.show();
        } else {
            MAIN.post(window::show);
        }
    }

    private void show() {
        if (showing || !FloatPermissionUtil.hasPermission(context)) {
            return;
        }
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(view, params);
        showing = true;
    }

    public void hide() {
        if (showing) {
            windowManager.removeView(view);
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public View getView() {
        return view;
    }
}

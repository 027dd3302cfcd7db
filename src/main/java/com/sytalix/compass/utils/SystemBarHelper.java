/*
 * Colors and configures the Android status and navigation bars of a window and measures their
 * pixel heights. Most window flags and color setters are reached through reflection:
 * getWindowManagerLayoutParamsFlag looks up a WindowManager.LayoutParams constant by name, and
 * Method lookups call clearFlags and the color setters. The constructor measures both bar heights
 * once and caches them, while the modify methods pick a path by platform level from Utilities.
 * Exceptions inside the reflective blocks are caught and printed or logged, so callers never see
 * them and a window may be left partly changed.
 */
package com.sytalix.compass.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;

public class SystemBarHelper {

	private static final String TAG = "SystemBarHelper";
	/**
	 * Both heights are in pixels and are measured once in the constructor; each is 0 when the
	 * platform is too old, the lookup fails or, for the navigation bar, no bar is detected.
	 */
	private int mStatusBarHeight = 0;
	private int mNavigationBarHeight = 0;

	public SystemBarHelper(Context c) {
		mStatusBarHeight = getStatusBarHeight(c);
		mNavigationBarHeight = getNavigationBarHeight(c);
	}

	public int getStatusBarHeight() {
		return mStatusBarHeight;
	}

	public int getNavigationBarHeight() {
		return mNavigationBarHeight;
	}

	public void modifyStatusBar(Activity c, int statusBarColor) {
		modifyStatusBar(c.getWindow(), statusBarColor);
	}

	/**
	 * Lollipop and newer get a solid status bar color; KitKat only gets a translucent status bar
	 * and ignores the color; older versions are left unchanged.
	 */
	public void modifyStatusBar(Window window, int statusBarColor) {
		if (Utilities.isAtLeastL()) {
			modifyLollipop(window, statusBarColor);
		} else if (Utilities.isAtLeastKK()) {
			modifyKitkat(window);
		}
	}

	public void modifyNavigationBar(Activity c, int navigationBarColor) {
		modifyNavigationBar(c.getWindow(), navigationBarColor);
	}

	public boolean isHideNavigationBar(Window window) {
		// Reads the flag from the window's layout attributes rather than from the decor view.
		return (window.getAttributes().systemUiVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) ==
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	}

	public void modifyNavigationBar(Window window, int navigationBarColor) {
		if (!Utilities.isAtLeastL()) return;

		try {
			//Sets the navigation bar color on Android L and above (using reflection)
			Class<?> classWindow = window.getClass();

			// The lookup returns -1 when the constant cannot be read, so the flag is added only
			// when it was found.
			int flagDrawsSystemBarBackgrounds = getWindowManagerLayoutParamsFlag("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
			if (flagDrawsSystemBarBackgrounds != -1) {
				window.addFlags(flagDrawsSystemBarBackgrounds);
			}

			Method clearFlagsMethod = classWindow.getMethod("clearFlags", int.class);

			int flagTranslucentNavigation = getWindowManagerLayoutParamsFlag("FLAG_TRANSLUCENT_NAVIGATION");
			if (flagTranslucentNavigation > 0) {
				clearFlagsMethod.invoke(window, flagTranslucentNavigation);
			}

			// Lets the layout extend behind the navigation bar, in the same way modifyLollipop
			// extends it behind the status bar.
			window.getAttributes().systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

			Method setNavigationBarColorMethod = classWindow.getMethod("setNavigationBarColor", int.class);
			setNavigationBarColorMethod.invoke(window, navigationBarColor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setNavigationButtonWhite(Activity c, boolean isWhite) {
		setNavigationButtonWhite(c.getWindow(), isWhite);
	}

	public void setNavigationButtonWhite(Window window, boolean isWhite) {
		// A light navigation bar draws dark buttons, so white buttons clear that flag.
		int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
		if (isWhite) {
			systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
		} else {
			systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
		}

		window.getDecorView().setSystemUiVisibility(systemUiVisibility);
	}

	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void modifyKitkat(final Window window) {
		int flagTranslucentStatus = getWindowManagerLayoutParamsFlag("FLAG_TRANSLUCENT_STATUS");
		if (flagTranslucentStatus > 0) {
			window.addFlags(flagTranslucentStatus);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void modifyLollipop(final Window window, int color) {

		// Lays the content out behind the status bar while keeping the layout stable when the bars
		// show or hide.
		window.getAttributes().systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		try {
			int flagDrawsSystemBarBackgrounds = getWindowManagerLayoutParamsFlag("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS");
			window.addFlags(flagDrawsSystemBarBackgrounds);

			Class<?> classWindow = window.getClass();

			// The status bar color is not applied while the translucent status flag is set, so
			// that flag is cleared before the color is set.
			Method clearFlagsMethod = classWindow.getMethod("clearFlags", int.class);
			int flagTranslucentStatus = getWindowManagerLayoutParamsFlag("FLAG_TRANSLUCENT_STATUS");
			clearFlagsMethod.invoke(window, flagTranslucentStatus);

			Method setStatusBarColorMethod = classWindow.getMethod("setStatusBarColor", int.class);
			setStatusBarColorMethod.invoke(window, color);
		} catch (Exception e) {
			Log.d(TAG, "setSystemBarStyle e = " + e.toString());
		}
	}

	public static int getStatusBarHeight(Context c) {
		if (!Utilities.isAtLeastIceCream()) return 0;
		int result = 0;
		try {
			// Reads the integer resource id of the framework's status_bar_height dimension by
			// reflection, then resolves it against this context's resources to a pixel size.
			Class<?> clazz = Class.forName("com.android.internal.R$dimen");
			Object object = clazz.newInstance();
			int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
			result = c.getResources().getDimensionPixelSize(height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static int getNavigationBarHeight(Context context) {
		if (!Utilities.isAtLeastL()) return 0;
		int result = 0;
		// Returns 0 without reading the dimension when no navigation bar is detected.
		if (hasNavigationBar(context)) {
			try {
				Class<?> clazz = Class.forName("com.android.internal.R$dimen");
				Object object = clazz.newInstance();
				int height = Integer.parseInt(clazz.getField("navigation_bar_height").get(object).toString());
				result = context.getResources().getDimensionPixelSize(height);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Whether the device has a navigation bar
	 */
	public static boolean hasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		try {
			// Read the "qemu.hw.mainkeys" system property
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method m = c.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(c, "qemu.hw.mainkeys");
			// The property "1" means hardware keys and no bar, while "0" or an empty value means a
			// bar; any other value leaves the result false, as does a failed lookup.
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			} else if (TextUtils.isEmpty(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNavigationBar;
	}

	private static int getWindowManagerLayoutParamsFlag(String flagName) {
		try {
			Class<?> clazz = Class.forName("android.view.WindowManager$LayoutParams");
			Object object = clazz.newInstance();
			// The fields are static constants, so the instance created above only serves as the
			// target of get.
			return Integer.parseInt(clazz.getField(flagName).get(object).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

}

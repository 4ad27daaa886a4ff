/*
 * Home screen with a navigation drawer and three cards: choose a frame, album and share. Each card
 * is wired to MainButtonClickListener with code 0, 1 or 2, and each drawer item clicks the card at
 * its index. The toolbar is installed as the action bar by hand through the delegate, then paired
 * with a drawer toggle whose arrow is tinted. Two result launchers are registered during
 * construction. onActivityResult turns a picked image into a file path and opens FrameDesign, or
 * opens Album for request 2. Back closes an open drawer first, and otherwise needs a second press
 * to leave.
 */
package com.talnedor.telugubirthdayphotoframes;

import dialog.AlertDialogBuilder;

import support.ActionBarDelegate;

import app.listeners.MainButtonClickListener;
import app.listeners.PermissionResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import contract.ActivityContract;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

import result.ResultLauncher;

import compat.AlertParams;
import compat.WindowDecorActionBar;
import compat.ToolbarActionBar;
import compat.ActionBarDrawerToggle;
import compat.BaseActivity;
import compat.DelegateImpl;

import menu.MenuEntry;

import navigation.NavigationItemListener;

import java.io.File;
import java.util.Objects;

import views.ViewUtils;

import graphics.DrawerArrowDrawable;

import tasks.DelayedExitTask;

public class MainActivity extends BaseActivity implements NavigationItemListener {
	public DrawerLayout drawerLayout;
	public NavigationView navigationView;
	public Toolbar toolbar;
	public CardView btnChooseFrame, btnAlbum, btnShare;
	public boolean backPressedOnce = false;

	/**
	 * Only the OK button gets a listener, and the caller supplies it. Cancel is given none.
	 */
	public final void showPermissionDialog(DialogInterface.OnClickListener onClick) {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		AlertParams params = builder.params;
		params.title = "Gallery Permissions";
		params.message = "This app needs the media permission to enable.";
		params.positiveButtonText = "OK";
		params.positiveButtonListener = onClick;
		params.negativeButtonText = "Cancel";
		params.negativeButtonListener = null;
		Dialog dialog = builder.create();
		dialog.show();
		dialog.create();
	}

	/**
	 * Field initializers run during construction, so registration happens before the activity
	 * starts, as registerForActivityResult requires. Both launchers use the same contract argument
	 * and differ only in the callback code, 0 or 1.
	 */
	public final ResultLauncher imagePickerLauncher = registerForActivityResult(
			new ActivityContract(2),
			new PermissionResultCallback(this,0)

	);

	public final ResultLauncher albumLauncher = registerForActivityResult(
			new ActivityContract(2),
			new PermissionResultCallback(this,1)

	);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Window window = getWindow();
		window.setStatusBarColor(getResources().getColor(R.color.toolbar_clr,getTheme()));
		ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
		ViewUtils.startShimmer(shimmerFrameLayout, this);
		drawerLayout = findViewById(R.id.drawer_layout);
		navigationView = findViewById(R.id.nav_view);
		toolbar = findViewById(R.id.toolBar);
		// Installs the toolbar as the action bar
		DelegateImpl delegate = (DelegateImpl) getDelegate();
		// When the host is not an Activity this whole step is skipped. getSupportActionBar may
		// then return null, and requireNonNull below turns that into an exception.
		if (delegate.host instanceof Activity)
		{
			delegate.initWindowDecorActionBar();
			ActionBarDelegate actionBar = delegate.actionBar;
			if (actionBar instanceof WindowDecorActionBar)
			{
				// A window-decor action bar and a toolbar can't both serve as the action bar.
				throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
			}
			// The old action bar is torn down and the menu inflater cleared so both are rebuilt
			// for the toolbar.
			delegate.menuInflater = null;
			if (actionBar != null)
			{
				actionBar.onDestroy();
			}
			delegate.actionBar = null;
			if (toolbar != null)
			{
				Object host = delegate.host;
				ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
						host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
				delegate.actionBar = toolbarActionBar;
				// This routes menu callbacks from the window to the toolbar's menu.
				delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
				toolbar.setBackInvokedCallbackEnabled(true);
			} else
			{
				delegate.windowCallback.actionBarCallback = null;
			}
			// Rebuilds the options menu against the new action bar.
			delegate.invalidateOptionsMenu();
		}
		ActionBarDelegate supportActionBar = getSupportActionBar();
		Objects.requireNonNull(supportActionBar);
		supportActionBar.setDefaultDisplayOptions();
		navigationView.bringToFront();
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawerLayout, toolbar);
		drawerLayout.addDrawerListener(toggle);
		DrawerLayout drawer = toggle.drawerLayout;
		// If no view is found at the start gravity, the check counts as false, which gives 0.0 here
		// and the open-drawer description below.
		View drawerView = drawer.findDrawerWithGravity(Gravity.START);
		toggle.setPosition(drawerView != null && DrawerLayout.isDrawerOpen(drawerView) ? 1.0F : 0.0F);
		View drawerView1 = drawer.findDrawerWithGravity(Gravity.START);
		// The description names the action a tap will take: "close" when the drawer is open,
		// "open" when it is closed.
		int contentDescRes = drawerView1 != null && DrawerLayout.isDrawerOpen(drawerView1) ? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes;
		// Logged at most once per toggle: warnedForDisplayHomeAsUp is set after the first warning.
		if (!toggle.warnedForDisplayHomeAsUp && !toggle.activityImpl.isNavigationVisible())
		{
			Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call " +
					"actionbar.setDisplayHomeAsUpEnabled(true);");
			toggle.warnedForDisplayHomeAsUp = true;
		}
		toggle.activityImpl.setActionBarUpIndicator(toggle.slider, contentDescRes);
		DrawerArrowDrawable drawerArrow = toggle.slider;

		int arrowColour = getResources().getColor(R.color.nav_item_color);
		Paint arrowPaint = drawerArrow.paint;

		// The paint is changed and the drawable invalidated only when the colour differs, which
		// avoids a needless redraw.
		if (arrowColour != arrowPaint.getColor())
		{
			arrowPaint.setColor(arrowColour);
			drawerArrow.invalidateSelf();
		}
		navigationView.setNavigationItemSelectedListener(this);
		btnChooseFrame = findViewById(R.id.cardImages);
		btnAlbum = findViewById(R.id.cardAlbum);
		btnShare = findViewById(R.id.cardShare);
		getSharedPreferences("prefs", MODE_PRIVATE);

		// This is the same folder that Album lists. It is created here so it exists before the
		// album or the frame editor is opened.
		String imgSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
				+ File.separator + getResources().getString(R.string.app_name);

		File imgSaveDir = new File(imgSavePath);
		imgSaveDir.mkdirs();

		// Codes 0, 1 and 2 follow the card order that onNavigationItemSelected indexes.
		btnChooseFrame.setOnClickListener(new MainButtonClickListener(this, 0));

		btnAlbum.setOnClickListener(new MainButtonClickListener(this,1));

		btnShare.setOnClickListener(new MainButtonClickListener(this,2));


	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}

		// Trace: a first back with the drawer closed sets backPressedOnce, shows a toast and posts
		// a DelayedExitTask for 2000 ms. A back while the flag is still set goes to the
		// superclass. Any other back is consumed by returning true.
		boolean drawerOpen = false;
		View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
		if (drawerView != null) {
			drawerOpen = DrawerLayout.isDrawerOpen(drawerView);
		}
		if (drawerOpen) {
			drawerLayout.closeDrawers();
		} else if (backPressedOnce) {
			return super.onKeyDown(keyCode, event);
		} else {
			backPressedOnce = true;
			Toast.makeText(this, "Please Press BACK again to Exit", Toast.LENGTH_SHORT).show();

			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new DelayedExitTask(this,2), 2000L);
		}
		return true;
	}

	/**
	 * This field is static, so every instance shares the last picked path.
	 */
	public static String pickedImagePath;


	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The superclass runs first so results meant for other handlers are still dispatched.
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1) {
			// Request 1 needs RESULT_OK and data, and passes the resolved path to FrameDesign as
			// "imgpath". Request 2 opens Album whatever the result code.
			if (resultCode == RESULT_OK && data != null) {
				Uri selectedImageUri = data.getData();
				String[] filePath = { MediaStore.Images.Media.DATA };
				if (selectedImageUri != null) {
					Cursor c = getContentResolver().query(selectedImageUri, filePath, null, null, null);
					if (c != null) {
						int columnIndex = c.getColumnIndex(filePath[0]);
						if (c.moveToFirst() && columnIndex != -1) {
							pickedImagePath = c.getString(columnIndex);
							startActivity(new Intent(this, FrameDesign.class).putExtra("imgpath", pickedImagePath));
						}
						c.close();
					}
				}
			}
		} else if (requestCode == 2) {
			startActivity(new Intent(this, Album.class));
		}
	}

	/**
	 * The drawer's items are the main screen's three cards, in order: an item does what its card
	 * does, then the drawer closes.
	 */
	@Override
	public final boolean onNavigationItemSelected(MenuEntry item) {
		// item.id is used directly as an index, so drawer ids must be 0, 1 and 2 in card order;
		// any other id throws ArrayIndexOutOfBoundsException.
		new View[]{btnChooseFrame, btnAlbum, btnShare}[item.id].performClick();
		drawerLayout.closeDrawers();
		return true;
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
}

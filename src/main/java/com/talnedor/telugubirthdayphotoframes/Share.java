/*
 * Shows one saved image at full size, chosen by index from the path array the caller sends. The
 * share button gets ShareClickListener with the same array and index. The back image gets
 * ActionClickListener with code 1. Both extras are required: "position" must be a valid index into
 * "filepath".
 */
package com.talnedor.telugubirthdayphotoframes;

import app.listeners.ActionClickListener;
import app.listeners.ShareClickListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import compat.BaseActivity;

import java.util.Objects;

import views.ViewUtils;

public class Share
	extends BaseActivity
{
	public ImageView shareBtn,img,backBtn;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Window window = getWindow();
		window.setStatusBarColor(getResources().getColor(R.color.toolbar_clr,getTheme()));
		ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
		ViewUtils.startShimmer(shimmerFrameLayout, this);
		shareBtn= findViewById(R.id.imageView6);
		img = findViewById(R.id.imgView);
		backBtn = findViewById(R.id.backImg2);
		Intent i=getIntent();
		Bundle extras = i.getExtras();
		// The extras are checked first, so a launch without them fails here. A missing "position"
		// reads as 0.
		Objects.requireNonNull(extras);
		int position=extras.getInt("position");
		String[] arr=i.getStringArrayExtra("filepath");
		// This decode is at full resolution, unlike FrameDesign's sampled decode.
		Bitmap bitmap=BitmapFactory.decodeFile(arr[position]);
		img.setImageBitmap(bitmap);

		shareBtn.setOnClickListener(new ShareClickListener(this, arr, position));


		backBtn.setOnClickListener(new ActionClickListener(this, 1)
		);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and still passes the key on to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}

/*
 * Lists the files in the app's folder under the public Pictures directory and shows their paths in
 * a grid. A tap on a grid item goes to AlbumItemClickListener and the back image goes to
 * ActionClickListener with code 0. The folder is created first so the listing has a directory to
 * read. The path arrays are filled once in onCreate and are not refreshed while the screen stays
 * open.
 */
package com.talnedor.telugubirthdayphotoframes;

import app.AlbumAdapter;
import app.listeners.AlbumItemClickListener;
import app.listeners.ActionClickListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;

import compat.BaseActivity;

import java.io.File;

import views.ViewUtils;

public class Album extends BaseActivity {
  public File folder;
  public GridView gridView;
  public String[] filePaths, fileNames;
  public File[] files;
  public ImageView backBtn;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_album);	
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    Window window = getWindow();
  	window.setStatusBarColor(getResources().getColor(R.color.toolbar_clr,getTheme()));
    ViewUtils.setupWindow(this);
    ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
    ViewUtils.startShimmer(shimmerFrameLayout, this);
    backBtn = findViewById(R.id.backImg2);

    // This is the same Pictures/<app name> path that MainActivity builds and creates.
    String imgSavePath = Environment .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
            		 + File.separator + getResources().getString(R.string.app_name);

    folder = new File(imgSavePath);

    folder.mkdirs();

    // Index i in filePaths, fileNames and files refers to the same file, in the order listFiles
    // returns them.
    if (folder.isDirectory()) {
      files = folder.listFiles();
      filePaths = new String[files.length];
      fileNames = new String[files.length];
      for (int i = 0; i < files.length; i++) {
        filePaths[i] = files[i].getAbsolutePath();
        fileNames[i] = files[i].getName();
      }
    }

    gridView = findViewById(R.id.gridView);
    AlbumAdapter albumAdapter = new AlbumAdapter();
    // Only the paths go to the adapter; fileNames stays on the activity.
    albumAdapter.paths = filePaths;
    gridView.setAdapter(albumAdapter);
    gridView.setOnItemClickListener(new AlbumItemClickListener(this));
    backBtn.setOnClickListener(new ActionClickListener(this, 0));
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back finishes the activity here and still passes the key on to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }
}

/*
 * Frame editor that shows a photo inside a chosen frame design, full screen and in landscape. It
 * decodes the photo downsampled to about 800 px and fills a strip with one thumbnail row per entry
 * of frameThumbs, giving each row's image a FrameSelectListener with its index. The photo is moved
 * through an ImageTouchListener that holds matrix and point state. A pick result with request code
 * 1 replaces the shown bitmap. The prev, next and save buttons are handed to listener classes with
 * action codes.
 */
package com.talnedor.telugubirthdayphotoframes;

import app.listeners.FrameSelectListener;
import app.listeners.FrameToolClickListener;
import app.ImageTouchListener;
import app.listeners.MenuClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import compat.BaseActivity;

import java.io.File;

import views.ViewUtils;

public class FrameDesign extends BaseActivity implements View.OnTouchListener {

    public LinearLayout frameContainer, toolbarLayout;
    public int selectedFrame = 0;
    public ImageView mainImage, previewImage;
    public ImageView ivNext, ivPrev, ivSave;
    public View frameRow;
    public FrameLayout frameHolder;
    public ProgressDialog progressDialog;
    public File outputFile;
    public String fileName;
    public boolean enCircle = true;
    public boolean touchEnabled = false;


    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes with a sample
     * size chosen from them so the result is roughly 800 px on its longer limit.
     */
    public static Bitmap decodeSampledBitmap(String pathName) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In this bounds-only pass no pixels are allocated; only outWidth and outHeight are
        // filled.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        final int DESIRED_WIDTH = 800;
        final int DESIRED_HEIGHT = 800;
        int height = options.outHeight;
        int width = options.outWidth;
        // RGB_565 stores 2 bytes per pixel with no alpha, half of what ARGB_8888 needs.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        int inSampleSize = 1;

        // Example for a 3000x2000 image: 2000/800 = 2.5, which rounds to 3.
        if (height > DESIRED_HEIGHT) {
            inSampleSize = Math.round((float) height / (float) DESIRED_HEIGHT);
        }

        int expectedWidth = width / inSampleSize;

        // When the width is still too large, the factor is recomputed from the width alone and
        // replaces the height-based one. In the example, 3000/3 = 1000 > 800, so the factor
        // becomes round(3.75) = 4, and the decode gives about 750x500.
        if (expectedWidth > DESIRED_WIDTH) {
            inSampleSize = Math.round((float) width / (float) DESIRED_WIDTH);
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Both arrays are final and are filled here, before onCreate reads them. They list the same
     * six drawables in the same order.
     */
    public FrameDesign() {

        frameIds = new Integer[]{
                R.drawable.design_1,
                R.drawable.design_2,
                R.drawable.design_3,
                R.drawable.design_4,
                R.drawable.design_5,
                R.drawable.design_6
        };

        // Thumb images
        frameThumbs = new Integer[]{
                R.drawable.design_1,
                R.drawable.design_2,
                R.drawable.design_3,
                R.drawable.design_4,
                R.drawable.design_5,
                R.drawable.design_6
        };
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final Integer[] frameIds, frameThumbs;
    public String pickedImagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView adds content to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_frame_design);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewUtils.setupWindow(this);
        frameContainer = findViewById(R.id.llShowAll);
        toolbarLayout = findViewById(R.id.llTlbr);
        mainImage = findViewById(R.id.image_view);
        previewImage = findViewById(R.id.iv_content);
        frameHolder = findViewById(R.id.shape_frame_layout);

        // Touch state for moving the picked photo
        ImageTouchListener imageTouchListener = new ImageTouchListener();
        // These are the starting touch values: identity matrices, mode 0, distance 1 and rotation
        // 0.
        imageTouchListener.matrix = new Matrix();
        imageTouchListener.savedMatrix = new Matrix();
        imageTouchListener.mode = 0;
        imageTouchListener.start = new PointF();
        imageTouchListener.mid = new PointF();
        imageTouchListener.oldDist = 1.0F;
        imageTouchListener.lastRotation = 0.0F;
        imageTouchListener.lastEvent = null;
        mainImage.setOnTouchListener(imageTouchListener);
        mainImage.setVisibility(View.VISIBLE);

        ivPrev = (ImageView) findViewById(R.id.ivPrev);
        ivNext = (ImageView) findViewById(R.id.ivNext);
        ivSave = (ImageView) findViewById(R.id.ivSave);

        // The tag "Image#n" is 1-based, while the index given to FrameSelectListener is 0-based.
        for (int i = 0; i < frameThumbs.length; i++) {
            // After the loop, frameRow holds the last row inflated.
            frameRow = getLayoutInflater().inflate(R.layout.list_row_icon, null);
            ImageView ivThump = frameRow.findViewById(R.id.iv_row);
            ivThump.setOnClickListener(new FrameSelectListener(this, i));
            ivThump.setTag("Image#" + (i + 1));
            ivThump.setImageResource(frameThumbs[i].intValue());
            frameContainer.addView(frameRow);
        }

        // Prev and save share FrameToolClickListener, with codes 0 and 1. Next uses
        // MenuClickListener with code 0.
        ivPrev.setOnClickListener(new FrameToolClickListener(this, 0));

        ivNext.setOnClickListener(new MenuClickListener(this, 0));

        ivSave.setOnClickListener(new FrameToolClickListener(this, 1));

        // The second call replaces the bitmap set by the first, so "imgpath", the key MainActivity
        // sends, is the one that ends up shown.
        mainImage.setImageBitmap(decodeSampledBitmap(getIntent().getStringExtra("picturePath")));
        mainImage.setImageBitmap(decodeSampledBitmap(getIntent().getStringExtra("imgpath")));
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result of any request code returns here, before the superclass sees it.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // The picked content URI is resolved to a file path through MediaStore's DATA column. A
        // null URI, a null cursor, an empty cursor or a missing column leaves the current image as
        // it is.
        if (requestCode == 1) {
            Uri selectedImageUri = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            if (selectedImageUri != null) {
                Cursor c = getContentResolver().query(selectedImageUri, filePath, null, null, null);
                if (c != null) {
                    int columnIndex = c.getColumnIndex(filePath[0]);
                    if (c.moveToFirst() && columnIndex != -1) {
                        pickedImagePath = c.getString(columnIndex);
                        mainImage.setImageBitmap(decodeSampledBitmap(pickedImagePath));
                    }
                    // The cursor is closed whether or not a row was read.
                    c.close();
                }
            }
        } else {
            super.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        return false;
    }


}

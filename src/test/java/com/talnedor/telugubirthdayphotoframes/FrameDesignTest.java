/*
 * Robolectric tests of the frame editor, run with native graphics so that bitmaps are really
 * decoded, drawn and read pixel by pixel. setUp writes a 400 by 300 all-blue JPEG to the cache
 * folder and opens the editor on it through the imgpath extra. The tests cover showing the photo
 * and the frame list, picking a photo again, key handling, saving a framed picture, refusing to
 * save without a frame, and the drag, pinch and rotate gestures. The gestures are checked by the
 * change between two image matrices rather than by absolute values, since the fitted starting
 * matrix depends on layout.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameDesignTest {

    FrameDesign editor;
    File saved;

    /**
     * Writes a solid blue bitmap of the given size as a JPEG at quality 100, so it decodes to a
     * known width and colour; returns the file's path.
     */
    static String photo(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    @Before
    public void setUp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameDesign.class)
                .putExtra("imgpath", photo("photo.jpg", 400, 300));
        editor = Robolectric.buildActivity(FrameDesign.class, intent).setup().get();
        // Pictures/<app name>, the folder that saving is expected to write into.
        saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name));
    }

    /**
     * The sleep passes real time, not looper time, so work that does not run on the paused main
     * looper can finish; idle() then runs what that work posted back before the dialog is checked.
     */
    void save() throws Exception {
        editor.ivNext.performClick();
        assertTrue(editor.progressDialog.isShowing());
        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void editorShowsPhotoFramesAndPicksAnother() throws Exception {
        // 400 is the source width, so the 400 by 300 photo is shown without being sampled down.
        assertEquals(400, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap().getWidth());
        assertEquals(6, editor.frameContainer.getChildCount());
        // Tapping the third frame hides the frame list and turns on touch; the save button then
        // brings the list back.
        editor.frameContainer.getChildAt(2).findViewById(R.id.iv_row).performClick();
        assertEquals(View.GONE, editor.frameContainer.getVisibility());
        assertTrue(editor.touchEnabled);
        editor.ivSave.performClick();
        assertEquals(View.VISIBLE, editor.frameContainer.getVisibility());

        editor.ivPrev.performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // A cancelled pick must leave the photo unchanged, still 400 px wide.
        shadowOf(editor).receiveResult(pick, FrameDesign.RESULT_CANCELED, null);
        assertEquals(400, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap().getWidth());
        // A picked item with no row to read leaves the photo as it was.
        editor.ivPrev.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, FrameDesign.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999)));
        assertEquals(400, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap().getWidth());

        // Only Back leaves the editor.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(editor.isFinishing());
        // Activity handles Back on the key up that follows a tracked down, so both events are
        // sent.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesFramedPhoto() throws Exception {
        // The first frame is picked; the asserts below expect its edge to be red and its middle to
        // let the blue photo show through.
        editor.frameContainer.getChildAt(0).findViewById(R.id.iv_row).performClick();
        save();
        assertEquals("Image Saved in Pictures/" + editor.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        File[] files = saved.listFiles();
        assertEquals(1, files.length);
        Bitmap picture = BitmapFactory.decodeFile(files[0].getPath());
        // The saved picture is as wide as the frameHolder view, so it is drawn from the holder at
        // its laid-out size.
        assertEquals(editor.frameHolder.getWidth(), picture.getWidth());
        // Two pixels in from the left edge at mid height should be frame colour: red above 200 and
        // blue below 80.
        int border = picture.getPixel(2, picture.getHeight() / 2);
        assertTrue(Color.red(border) > 200 && Color.blue(border) < 80);
        // The centre should be the photo: blue above 200 and red below 80.
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        assertTrue(Color.blue(middle) > 200 && Color.red(middle) < 80);
    }

    @Test
    public void noFrameSavesNothingAndTouchMovesZoomsRotates() throws Exception {
        save();
        assertEquals("Please Select Frame", ShadowToast.getTextOfLatestToast());
        // listFiles returns null when the path is not a directory, so a null here means the folder
        // was never even created.
        assertNull(saved.listFiles());

        long t = SystemClock.uptimeMillis();
        // One finger goes down at (100,100) and moves to (150,120), which should shift the photo
        // by (50,20).
        touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The matrix is read after the down because the first touch may swap in the fitted matrix.
        Matrix before = new Matrix(editor.mainImage.getImageMatrix());
        touch(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 150, 120, 0));
        float[] moved = values(before, editor.mainImage.getImageMatrix());
        assertEquals(50, moved[Matrix.MTRANS_X], 0.01);
        assertEquals(20, moved[Matrix.MTRANS_Y], 0.01);

        Matrix dragged = new Matrix(editor.mainImage.getImageMatrix());
        // The second pointer goes down at index 1, encoded into the action bits. With pointers at
        // (100,100) and (200,100) the spacing is 100 and the angle is atan2(0,-100), which is 180
        // degrees.
        touch(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // Pointer 1 moves to (100,300): the spacing becomes 200, giving scale 2, and the angle
        // becomes atan2(-200,0), which is -90 degrees, a change of -270 that equals a quarter
        // turn.
        touch(twoFingers(t, MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        float[] turned = values(dragged, editor.mainImage.getImageMatrix());
        // Twice the spacing and a quarter turn: the x axis maps to (0, 2).
        assertEquals(0, turned[Matrix.MSCALE_X], 0.01);
        assertEquals(2, turned[Matrix.MSKEW_Y], 0.01);
    }

    void touch(MotionEvent event) {
        editor.mainImage.dispatchTouchEvent(event);
    }

    /**
     * Builds a two-pointer event with ids 0 and 1 at the given points; the short obtain form can
     * only make a one-pointer event.
     */
    static MotionEvent twoFingers(long t, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The change from one matrix to the other: after = change * before. */
    static float[] values(Matrix before, Matrix after) {
        Matrix change = new Matrix();
        // Inverting before and appending after gives after times the inverse of before, so the
        // offset already in the matrix cancels and only the gesture's change remains.
        before.invert(change);
        change.postConcat(after);
        float[] v = new float[9];
        change.getValues(v);
        return v;
    }
}

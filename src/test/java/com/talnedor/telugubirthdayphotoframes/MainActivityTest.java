/*
 * Robolectric tests of the home screen: the toolbar drawer toggle, the drawer items, the more-apps
 * card, double Back to exit, and the media permission flow that guards picking a photo and opening
 * the album. Permission is either granted up front with grant, or answered through
 * answerPermission, which feeds onRequestPermissionsResult the request code the activity last
 * asked with. Started activities are read from the shadow's queue one per call, so each test
 * consumes them in the order the app started them.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import graphics.DrawerArrowDrawable;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * READ_MEDIA_IMAGES, the photo permission the tests expect MainActivity to request.
     */
    static final String MEDIA = "android.permission.READ_MEDIA_IMAGES";
    MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.setupActivity(MainActivity.class);
    }

    void grant() {
        shadowOf(main.getApplication()).grantPermissions(MEDIA);
    }

    void answerPermission(int result) {
        // Replays the last request with the given result, reusing its request code so the
        // activity's own request-code check matches.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{MEDIA}, new int[]{result});
    }

    /**
     * The navigation button is found by type among the toolbar's children; any other ImageButton
     * child would be clicked too.
     */
    void clickNavigationIcon() {
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
    }

    Intent lastStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The class name of the next started activity; throws NullPointerException if nothing was
     * started.
     */
    String nextStarted() {
        return lastStarted().getComponent().getClassName();
    }

    @Test
    public void toolbarIconOpensAndClosesDrawer() {
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle().toString());
        // The navigation icon is a DrawerArrowDrawable whose paint is expected to carry
        // nav_item_color.
        DrawerArrowDrawable icon = (DrawerArrowDrawable) main.toolbar.getNavigationIcon();
        assertEquals(main.getColor(R.color.nav_item_color), icon.paint.getColor());
        // Each click toggles the drawer: the navigation view shows and the content description
        // changes to the close text, then both change back.
        clickNavigationIcon();
        assertEquals(View.VISIBLE, main.navigationView.getVisibility());
        assertEquals("Close navigation drawer", main.toolbar.getNavigationContentDescription().toString());
        clickNavigationIcon();
        assertEquals(View.GONE, main.navigationView.getVisibility());
        assertEquals("Open navigation drawer", main.toolbar.getNavigationContentDescription().toString());
    }

    @Test
    public void drawerItemDoesWhatItsCardDoesAndCloses() {
        grant();
        clickNavigationIcon();
        ((ViewGroup) main.navigationView).getChildAt(2).performClick();
        assertEquals(Album.class.getName(), nextStarted());
        assertEquals(View.GONE, main.navigationView.getVisibility());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        // btnAlbum is expected to open a VIEW intent whose data contains developer.
        main.btnAlbum.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("developer"));
    }

    @Test
    public void backClosesDrawerThenAsksAgainThenExits() {
        clickNavigationIcon();
        // With the drawer open, the first Back only closes it and shows no exit prompt.
        pressBack();
        assertEquals(View.GONE, main.navigationView.getVisibility());
        // The next Back shows the toast and sets backPressedOnce, but does not finish.
        pressBack();
        assertEquals("Please Press BACK again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // idleFor advances the paused looper's clock, so the delayed reset runs after 2 s without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(main.backPressedOnce);
        // Two presses in a row inside the window: the first sets the flag and the second finishes
        // the activity.
        pressBack();
        pressBack();
        assertTrue(main.isFinishing());
    }

    void pressBack() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void choosePhotoAsksPermissionThenPicks() {
        // Without permission, the choose button requests READ_MEDIA_IMAGES; a granted result goes
        // straight on to ACTION_PICK.
        main.btnChooseFrame.performClick();
        assertEquals(MEDIA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, lastStarted().getAction());
        grant();
        // With the permission already held, the click starts the pick for a result with request
        // code 1.
        main.btnChooseFrame.performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void pickedPhotoOpensEditor() {
        // A media row named cake.jpg under DCIM/ lets the returned URI resolve to a file path,
        // which the editor receives as imgpath.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "cake.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/");
        Uri photo = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        grant();
        main.btnChooseFrame.performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                MainActivity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(FrameDesign.class.getName(), editor.getComponent().getClassName());
        // Only the folder and the base name are checked, so the test holds whatever storage root
        // and extension the media store gives the row.
        assertTrue(editor.getStringExtra("imgpath").contains("/DCIM/cake"));

        // A picked item with no row to read opens nothing.
        shadowOf(main).clearNextStartedActivities();
        main.btnChooseFrame.performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(),
                MainActivity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 999)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void albumCardAsksPermissionThenOpensAlbum() {
        // btnShare is the album card: it also asks for the permission first and opens Album once
        // it is granted.
        main.btnShare.performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(Album.class.getName(), nextStarted());
    }

    @Test
    public void deniedOrRationaleBranches() {
        main.btnShare.performClick();
        // A denial shows the toast and starts nothing.
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals("Permissions Not Granted", ShadowToast.getTextOfLatestToast());

        // With a rationale due, a click shows the Gallery Permissions dialog instead of asking at
        // once.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(MEDIA, true);
        main.btnChooseFrame.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Gallery Permissions", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dismissal is queued on the main looper, so it is run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        main.btnChooseFrame.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, lastStarted().getAction());
    }
}

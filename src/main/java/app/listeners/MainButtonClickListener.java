/*
 * Handles the main screen's three buttons: action 0 picks a photo with request code 1, action 1
 * opens a web link with ACTION_VIEW, and any other action opens the Album. The photo and album
 * paths first check the one permission the API level needs, and go on at once when it is granted.
 * When the system suggests a rationale, they show a dialog whose PermissionRequestClickListener
 * code names the permission and launcher. Otherwise they ask through the matching launcher on
 * MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.talnedor.telugubirthdayphotoframes.Album;
import com.talnedor.telugubirthdayphotoframes.MainActivity;

public final class MainButtonClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own branch; every other value opens the Album.
     */
    public final int action;
    public final MainActivity activity;

    public MainButtonClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity act = this.activity;
        switch (this.action) {
            case 0:
                // The rationale codes passed for the picker are 5, 0 and 1 for the three API
                // bands; PermissionRequestClickListener turns each back into the same
                // imagePickerLauncher request.
                PermissionRequestClickListener l;
                // The permission depends on the API level: 33 and up need READ_MEDIA_IMAGES, 30 to
                // 32 need READ_EXTERNAL_STORAGE, and lower levels need WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (act.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Request code 1 is used on every grant path that opens the picker.
                        act.startActivityForResult(intent, 1);
                    } else {
                        // True when the user has already declined once without choosing not to be
                        // asked again, so the dialog explains the request before launching it.
                        if (act.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                            l = new PermissionRequestClickListener(act, 5);
                            act.showPermissionDialog(l);
                        } else {
                            // Without a rationale, the request goes straight to the launcher; this
                            // branch does not open the picker itself.
                            act.imagePickerLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (act.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        act.startActivityForResult(intent, 1);
                    } else {
                        if (act.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                            l = new PermissionRequestClickListener(act, 0);
                            act.showPermissionDialog(l);
                        } else {
                            act.imagePickerLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                } else if (act.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    act.startActivityForResult(intent, 1);
                } else {
                    if (act.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        l = new PermissionRequestClickListener(act, 1);
                        act.showPermissionDialog(l);
                    } else {
                        act.imagePickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                break;
            case 1:
                // No permission check comes before the web link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                act.startActivity(intent);
                break;
            default:
                Intent intent2;
                // The album codes 2, 3 and 4 map to albumLauncher in
                // PermissionRequestClickListener, which keeps album requests apart from picker
                // requests.
                PermissionRequestClickListener l2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (act.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                        // The Album opens as a plain activity, with no result expected.
                        act.startActivity(new Intent(act, Album.class));
                    } else {
                        if (act.shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES")) {
                            l2 = new PermissionRequestClickListener(act, 2);
                            act.showPermissionDialog(l2);
                        } else {
                            act.albumLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (act.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        intent2 = new Intent(act, Album.class);
                        act.startActivity(intent2);
                    } else {
                        if (act.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                            l2 = new PermissionRequestClickListener(act, 3);
                            act.showPermissionDialog(l2);
                        } else {
                            act.albumLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        }
                    }
                } else if (act.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    intent2 = new Intent(act, Album.class);
                    act.startActivity(intent2);
                } else {
                    if (act.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        l2 = new PermissionRequestClickListener(act, 4);
                        act.showPermissionDialog(l2);
                    } else {
                        act.albumLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
        }
    }
}

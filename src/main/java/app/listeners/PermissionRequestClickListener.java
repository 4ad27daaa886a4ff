/*
 * Launches the permission request chosen when a rationale dialog from MainButtonClickListener is
 * confirmed. Codes 0, 1 and any other value (5 from the picker path) ask through
 * imagePickerLauncher. Codes 2, 3 and 4 ask through albumLauncher. Each code carries the
 * permission for its API band.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talnedor.telugubirthdayphotoframes.MainActivity;

public final class PermissionRequestClickListener implements DialogInterface.OnClickListener {

    public final int request;
    public final MainActivity activity;

    public PermissionRequestClickListener(MainActivity mainActivity, int request) {
        this.request = request;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        // The which argument is not read, so any dialog button wired to this listener starts the
        // request.
        switch (this.request) {
            case 0:
                mainActivity.imagePickerLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                break;
            case 1:
                mainActivity.imagePickerLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case 2:
                mainActivity.albumLauncher.launch("android.permission.READ_MEDIA_IMAGES");
                break;
            case 3:
                mainActivity.albumLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                break;
            case 4:
                mainActivity.albumLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            default:
                mainActivity.imagePickerLauncher.launch("android.permission.READ_MEDIA_IMAGES");
        }

    }
}

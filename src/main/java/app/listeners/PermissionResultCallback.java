/*
 * Acts on the granted-or-denied answer to a permission request. Mode 0 opens the gallery picker
 * with request code 1, and any other mode opens the Album. A denial in either mode only shows a
 * toast.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import com.talnedor.telugubirthdayphotoframes.Album;
import com.talnedor.telugubirthdayphotoframes.MainActivity;

import result.ResultCallback;

public final class PermissionResultCallback implements ResultCallback {

    /**
     * 0 for the picker; any other value for the Album.
     */
    public final int mode;
    public final MainActivity activity;

    public PermissionResultCallback(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        MainActivity act = this.activity;
        // The result is expected to be a Boolean and is unboxed in each branch.
        Boolean b =  (Boolean) obj;
         switch(mode){
             case 0:
                 if (b) {
                     Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                     act.startActivityForResult(intent, 1);
                 } else {
                     Toast.makeText(act, "Permissions Not Granted", Toast.LENGTH_SHORT).show();                }
                 break;

             default:
                 if (b) {
                     Intent intent = new Intent(act, Album.class);
                     act.startActivity(intent);
                 } else {
                     Toast.makeText(act, "Permissions Not Granted", Toast.LENGTH_SHORT).show();                }
         }
    }
}

/*
 * Pairs a target with an item position for two callers. perform passes the position on to a
 * SideSheetBehavior target. onDismiss, used after an album tap, opens Share with the album's path
 * and name arrays plus the tapped position.
 */
package app.listeners;

import access.ViewCommand;

import ads.AdDismissListener;

import android.content.Intent;
import android.view.View;

import com.talnedor.telugubirthdayphotoframes.Album;
import com.talnedor.telugubirthdayphotoframes.Share;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class AlbumShareListener implements ViewCommand, AdDismissListener {

    public final Object album;
    public final int position;

    public AlbumShareListener(Object obj, int position) {
        this.album = obj;
        this.position = position;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior)this.album).v(this.position);
        // Always reports the action as handled.
        return true;
    }

    @Override
    public void onDismiss() {
        Album album = (Album)this.album;
        Intent intent = new Intent(album, Share.class);
        intent.putExtra("filepath", album.filePaths);
        intent.putExtra("filename", album.fileNames);
        intent.putExtra("position", this.position);
        album.startActivity(intent);
    }
}

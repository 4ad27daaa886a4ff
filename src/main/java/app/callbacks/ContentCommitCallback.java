/*
 * Serves as one callback object for three unrelated flows, each reading target as a different
 * type. commitContent takes content that an input method commits and hands it to the target View
 * as a content payload. onComplete is the listener SplashTimer passes to the app-open ad manager;
 * it starts MainActivity and closes the splash screen. onDismiss saves the framed image of the
 * FrameDesign reached through a MenuClickListener, once DelayedTask hands control on. Each method
 * casts target without checking, so the instance must be built with the target its flow expects.
 */
package app.callbacks;

import app.listeners.ContentCommitListener;
import app.listeners.MenuClickListener;
import app.listeners.SplashTimer;

import ads.AdDismissListener;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import com.talnedor.telugubirthdayphotoframes.ActivitySplash;
import com.talnedor.telugubirthdayphotoframes.FrameDesign;
import com.talnedor.telugubirthdayphotoframes.MainActivity;
import com.talnedor.telugubirthdayphotoframes.R;

import compat.ContentCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import view.ContentBuilder;
import view.LegacyContentBuilder;
import view.ViewSupport;

public final class ContentCommitCallback implements ContentCommitListener, AdDismissListener {

    /**
     * Held as Object because its type depends on the flow: a View for commitContent, a SplashTimer
     * for onComplete, and a MenuClickListener for onDismiss.
     */
    public final Object target;

    public ContentCommitCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Returns false when the read-permission request throws. Otherwise it returns true only when
     * ViewSupport.receiveContent hands back null for the built payload. The grant flag is checked
     * only on API 25 and up.
     */
    public final boolean commitContent(ContentCompat contentInfoCompat, int flags, Bundle bundle) {
        boolean consumed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The input method asks for read permission on the content URI.
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((InputContentInfo) contentInfoCompat.delegate).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable parcelable = (Parcelable) ((InputContentInfo) contentInfoCompat.delegate).unwrap();
                // A null bundle is replaced by a fresh one and a given bundle is copied, so the
                // extra is never written into the caller's bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        InputContentInfo contentInfo = (InputContentInfo) contentInfoCompat.delegate;
        // The clip carries a single item, the committed content URI, under the input method's
        // description; the link URI and extras are added on the builder next.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder contentInfoBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Both builder paths set the input method as the source, so the receiver sees the same
            // origin on every API level.
            contentInfoBuilder = new ContentCompat(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            contentInfoBuilder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        contentInfoBuilder.setLinkUri(contentInfo.getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        if (ViewSupport.receiveContent((View) this.target, contentInfoBuilder.build()) == null) {
            consumed = true;
        }
        return consumed;
    }

    @Override
    public final void onComplete() {
        // Starting MainActivity and then calling finish() moves the user on without leaving the
        // splash screen on the back stack.
        SplashTimer timer = (SplashTimer) this.target;
        ActivitySplash splash = timer.activity;
        Intent intent = new Intent(splash, MainActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }

    @Override
    public final void onDismiss() {
        FrameDesign fd = (FrameDesign) ((MenuClickListener) this.target).target;
        // No background on the preview means FrameSelectListener has not run, so no frame has been
        // chosen and nothing is saved.
        if(fd.previewImage.getBackground() == null){
            Toast.makeText(fd.getApplicationContext(), "Please Select Frame", Toast.LENGTH_LONG).show();
        }
        else {
            fd.mainImage.setVisibility(View.VISIBLE);
            // The drawing cache is enabled, and the toolbar and frame container are hidden, before
            // getDrawingCache reads the holder's bitmap; the frame container stays hidden
            // afterwards.
            fd.frameHolder.setDrawingCacheEnabled(true);
            fd.toolbarLayout.setVisibility(View.GONE);
            fd.frameContainer.setVisibility(View.GONE);
            Bitmap bitmap = fd.frameHolder.getDrawingCache();

            try {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + fd.getResources().getString(R.string.app_name) + "/");
                file.mkdirs();
                // Named by the current millisecond count, so each save gets a new file name; both
                // the name and the File are stored on the FrameDesign.
                fd.fileName = System.currentTimeMillis() + ".jpg";
                fd.outputFile = new File(file, fd.fileName);
                FileOutputStream fOut = new FileOutputStream(fd.outputFile);
                // Written as JPEG at full quality 100; any IOException from opening or writing the
                // file shows the failure toast instead of the saved one.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
                Toast.makeText(fd.getApplicationContext(), "Image Saved in Pictures/" + fd.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(fd.getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
            }
            // The cache is released and the toolbar comes back whether or not the write failed.
            fd.frameHolder.setDrawingCacheEnabled(false);
            fd.toolbarLayout.setVisibility(View.VISIBLE);
        }
    }
}

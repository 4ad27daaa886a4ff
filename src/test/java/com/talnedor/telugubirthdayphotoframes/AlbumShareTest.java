/*
 * Robolectric tests of the album and share screens, run against two small files written into the
 * app's public Pictures folder. setUp writes 1.jpg holding one byte and 2.jpg holding two, so the
 * files can be told apart by content. The first test checks that the album lists both files and
 * that a tap starts Share with the whole path list and the tapped index. The second checks that
 * the shared content URI reads the same bytes back and that a file outside that folder is refused.
 */
package com.talnedor.telugubirthdayphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumShareTest {

    File first, second;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As on a device, the public folders lie in the external storage folder.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath());
        // Album is expected to list exactly this folder, Pictures/<app name>, so both files are
        // written here.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        folder.mkdirs();
        first = new File(folder, "1.jpg");
        second = new File(folder, "2.jpg");
        Files.write(first.toPath(), new byte[]{1});
        Files.write(second.toPath(), new byte[]{2, 2});
    }

    @Test
    public void albumListsSavedPicturesAndOpensTappedOne() {
        Album album = Robolectric.setupActivity(Album.class);
        assertEquals(2, album.gridView.getAdapter().getCount());
        // The listing order is not fixed, so the index holding 2.jpg is looked up: 0 if
        // filePaths[0] is 2.jpg, otherwise 1.
        int tapped = album.filePaths[0].equals(second.getPath()) ? 0 : 1;
        album.gridView.performItemClick(null, tapped, tapped);
        Intent share = shadowOf(album).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        // Share gets the full path array plus a position, and the path at that position must be
        // the tapped file.
        assertEquals(second.getPath(), share.getStringArrayExtra("filepath")[share.getIntExtra("position", -1)]);
        assertEquals("2.jpg", share.getStringArrayExtra("filename")[tapped]);
    }

    /**
     * Opens Share with 1.jpg at index 0, the given path at index 1 and position 1, so the share
     * button acts on the given path.
     */
    Share share(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Share.class)
                .putExtra("filepath", new String[]{first.getPath(), path}).putExtra("position", 1);
        return Robolectric.buildActivity(Share.class, intent).setup().get();
    }

    @Test
    public void shareSendsProviderUriThatReadsBackTheFile() throws Exception {
        Share share = share(second.getPath());
        share.shareBtn.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The provider authority, the pictures root and the folder name come out percent-encoded
        // by Uri.encode, so a label containing a space would appear as %20.
        assertEquals("content://com.talnedor.telugubirthdayphotoframes.provider/pictures/"
                + Uri.encode(share.getString(R.string.app_name)) + "/2.jpg", uri.toString());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[]{2, 2}, in.readAllBytes());
        }

        File outside = new File(share.getCacheDir(), "3.jpg");
        Files.write(outside.toPath(), new byte[]{3});
        Share other = share(outside.getPath());
        // A file in the cache folder lies outside the provider's shared paths, so building its URI
        // throws IllegalArgumentException out of the click.
        assertThrows(IllegalArgumentException.class, other.shareBtn::performClick);
    }
}

/*
 * Shares one saved image through a chooser and passes it as a content URI. The URI is built from
 * the FileProvider path configuration for the authority made of the package name plus ".provider".
 * The file is mapped to the longest provider root whose path contains it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.talnedor.telugubirthdayphotoframes.Share;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import provider.PathRoots;

public final class ShareClickListener implements View.OnClickListener {

    public final String[] paths;
    public final Share share;
    public final int index;

    public ShareClickListener(Share share, String[] paths, int index) {
        this.share = share;
        this.paths = paths;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Share share = this.share;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        File file = new File(this.paths[this.index]);
        PathRoots strategy = FileProvider.getPathStrategy(0, share, share.getPackageName() + ".provider");
        // Map the file onto the longest configured provider root to build its content URI.
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry bestRoot = null;
        // The longest matching root wins: with roots /a and /a/b, the file /a/b/c.jpg is matched
        // to /a/b.
        for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            if (PathRoots.isUnder(canonicalPath, rootPath)
                    && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = root;
            }
        }
        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = ((File) bestRoot.getValue()).getPath();
        boolean endsWith = rootPath.endsWith("/");
        int length = rootPath.length();
        // The root and its separator are stripped, so for root /a/b and file /a/b/c.jpg the
        // relative path is c.jpg; a root ending in / is cut by its own length alone.
        String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
        // The root's name and the relative path are encoded separately, with / kept unencoded in
        // the path, so root name n and path c.jpg give n/c.jpg.
        String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        share.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}

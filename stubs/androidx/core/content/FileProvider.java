package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

import provider.PathRoots;

/**
 * Stand-in for the support library's FileProvider: getPathStrategy reads the roots of the provider's paths XML;
 * as a provider it opens a content URI made from those roots back to its file, read only.
 */
public class FileProvider extends ContentProvider {

    /** The roots of the XML resource, or of the provider's meta-data when resourceId is 0. */
    public static PathRoots getPathStrategy(int resourceId, Context context, String authority) {
        // Re-parses the XML on every call and keeps only external-path roots, unlike FileProvider,
        // which caches per authority and reads every root kind.
        PathRoots strategy = new PathRoots(authority);
        try {
            if (resourceId == 0) {
                resourceId = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA)
                        .metaData.getInt("android.support.FILE_PROVIDER_PATHS");
            }
            XmlResourceParser in = context.getResources().getXml(resourceId);
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                // The app's paths XML names roots on the shared storage only.
                if (type == XmlPullParser.START_TAG && "external-path".equals(in.getName())) {
                    strategy.roots.put(in.getAttributeValue(null, "name"), new File(Environment.getExternalStorageDirectory(),
                            in.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read only, whereas FileProvider opens it
        // with the access the mode asks for.
        PathRoots strategy = getPathStrategy(0, getContext(), uri.getAuthority());
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        File root = (File) strategy.roots.get(Uri.decode(path.substring(1, split)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file;
        try {
            file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
        }
        if (!PathRoots.isUnder(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // FileProvider answers queries for a file's display name and size; this one throws.
        throw new UnsupportedOperationException("No queries");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // FileProvider deletes the file and returns 1 or 0; this one throws.
        throw new UnsupportedOperationException("No external deletes");
    }
}

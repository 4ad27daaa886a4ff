package view;

import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Stand-in for the support library's content info builder; no input method content is taken here. */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ContentInfo build();
}

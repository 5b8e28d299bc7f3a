package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * The file behind a uri, for uris that name one.
 */
public final class UriFiles {
    private UriFiles() {
    }

    /**
     * The File of a file: uri; null for any other uri.
     */
    public static File toFile(Uri uri) {
        return "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : null;
    }
}

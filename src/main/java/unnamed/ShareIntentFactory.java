package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * The intent that offers a JPEG to the apps that can share it.
 */
public final class ShareIntentFactory {
    private ShareIntentFactory() {
    }

    public static Intent create(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        return intent;
    }
}

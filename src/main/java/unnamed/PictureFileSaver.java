/*
 * Saves a bitmap through a BitmapSaver, then broadcasts a media scanner scan of the resulting file
 * and returns the file.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PictureFileSaver implements PictureSaver {
    private final Context context;
    private final BitmapSaver pictureRepository;

    public PictureFileSaver(Context context, BitmapSaver pictureRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pictureRepository, "pictureRepository");
        this.context = context;
        this.pictureRepository = pictureRepository;
    }

    @Override
    public Object saveBitmap(Bitmap bitmap, Uri uri, Continuation<? super File> continuation) throws FileNotFoundException {
        // If the save throws, nothing is broadcast, because the broadcast comes after the save.
        File file = this.pictureRepository.saveBitmap(bitmap, uri);
        // Let the media scanner pick up the new file.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
        this.context.sendBroadcast(intent);
        return file;
    }

}

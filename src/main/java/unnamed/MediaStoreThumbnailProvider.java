/*
 * Finds the newest image in external MediaStore, taken as the one with the highest _id, and
 * returns its content Uri with its micro-size thumbnail, or null when there are no images. The
 * cursor from queryLatestImage is closed in finally, whether or not a row is found and even when
 * an exception escapes.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaStoreThumbnailProvider implements LatestThumbnailProvider {
    private final Context context;

    public MediaStoreThumbnailProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public Object loadLatestThumbnail(Continuation<? super Pair<? extends Uri, Bitmap>> continuation) throws IOException {
        ContentResolver resolver = this.context.getContentResolver();
        Intrinsics.checkExpressionValueIsNotNull(resolver, "resolver");
        Cursor cursor = this.queryLatestImage(resolver);
        Throwable primaryException = null;
        try {
            // moveToFirst is false for an empty result, and the method then falls through to
            // return null after the cursor is closed.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(resolver, id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                // The id is appended to the external images Uri; for example, id 42 adds /42 to
                // it.
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
                DebugLog.log("[latest thumb] " + uri.getPath());
                return TuplesKt.to(uri, thumbnail);
            }
        } catch (Throwable e) {
            // Recording the failure lets closeFinally attach any error from closing to it as
            // suppressed, instead of replacing it.
            primaryException = e;
            throw e;
        } finally {
            CloseableKt.closeFinally(cursor, primaryException);
        }
        return null;
    }

    /**
     * Queries all columns with no filter, sorted by _id descending, so the first row has the
     * highest id. A null cursor from the resolver fails the non-null check with an exception.
     */
    private final Cursor queryLatestImage(ContentResolver contentResolver) {
        // Newest image first.
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                "_id DESC");
        Intrinsics.checkExpressionValueIsNotNull(cursor, "contentResolver.query(\n \u2026DESC\"// \u30bd\u30fc\u30c8\n            )");
        return cursor;
    }
}

/*
 * Writes a Bitmap to disk as a JPEG and returns the file written. saveBitmap picks the destination
 * first: the file the given Uri maps to through UriFiles, or else a new millisecond-named file
 * from FileNames in a folder under external storage. It then hands the bitmap and file to
 * writeJpeg. One shared static FileNames instance builds all the fallback paths.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileBitmapSaver implements BitmapSaver {
    public static final FileBitmapSaver.FileNames fileNames = new FileNames(null);
    private final Context context;

    public FileBitmapSaver(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public File saveBitmap(Bitmap bitmap, Uri uri) throws FileNotFoundException {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        File file = null;
        if (uri != null) {
            file = UriFiles.toFile(uri);
        }

        // no usable target from the uri: fall back to a new timestamped file
        if (file == null) {
            file = FileNames.createImageFile(fileNames);
        }

        this.writeJpeg(bitmap, file);
        return file;
    }

    private static final String folderName = "kcamera";

    public static final String getFolderName() {
        return folderName;
    }

    /**
     * Opening the file replaces any existing contents, and a failure to open propagates as
     * FileNotFoundException. Compression uses quality 100.
     */
    public final void writeJpeg(Bitmap bitmap, File file) throws FileNotFoundException {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Intrinsics.checkParameterIsNotNull(file, "file");
        FileOutputStream stream = null;

        try {
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Throwable e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            throw e;
        }

        // After a successful compress the stream is closed the same way, with close errors printed
        // rather than thrown.
        try {
            stream.close();
        } catch (IOException closeError) {
            closeError.printStackTrace();
        }

    }

    public static final class FileNames {
        private FileNames() {
        }

        public FileNames(DefaultConstructorMarker marker) {
            this();
        }

        public static final File createImageFile(FileBitmapSaver.FileNames fileNames) {
            return fileNames.createTimestampFile();
        }

        /**
         * Creates the folder and any missing parents on each call if they are absent. The mkdirs
         * result is not checked, so a folder that cannot be made shows up only when writeJpeg
         * opens the file.
         */
        private final File getPictureDirectory() {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            Intrinsics.checkExpressionValueIsNotNull(externalStorageDirectory, "Environment.getExternalStorageDirectory()");
            final String path = externalStorageDirectory.getPath() + '/' + FileBitmapSaver.getFolderName() + '/';
            File directory = new File(path);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            return directory;
        }

        /**
         * Example: the name 12345 gives the file 12345.jpg inside the folder under the external
         * storage root.
         */
        private final File fileInDirectory(String name) {
            return new File(this.getPictureDirectory(), name + ".jpg");
        }

        /**
         * Two saves in the same millisecond get the same name, and the second JPEG replaces the
         * first.
         */
        private final File createTimestampFile() {
            String name = System.currentTimeMillis() + "";
            return this.fileInDirectory(name);
        }
    }
}

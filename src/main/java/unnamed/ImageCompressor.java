/*
 * Shrinks a photo in two phases: compress first decodes it with a power-of-two sample size so its
 * longer side is at most 1600 px, then re-encodes it as JPEG until the bytes fit the limit, and
 * writes them to a new file. Builder collects the source, limit, target dir, callback and
 * listener; start runs compress on a new thread and posts the outcome back through a main-looper
 * Handler. Each start has its own thread and Handler, so runs share no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a photo as a JPEG of at most the size limit into the target dir, off the main thread.
 * The callback hears start and error, the listener the written file, both on the main thread.
 */
public class ImageCompressor {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static File compress(File source, int sizeLimitKb, String targetDir) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        options.inSampleSize = 1;
        // Example: a 4000x3000 photo tests 4000, then 2000, then 1000, ending with inSampleSize 4
        // and about 1000x750 pixels.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1600) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // A file the decoder cannot read leaves the bitmap null and fails here, and start reports
        // that to onError.
        if (bitmap == null) {
            throw new IOException("图片无法读取");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lower the quality first, then halve the picture until it fits.
        while (out.size() > sizeLimitKb * 1024) {
            // The stream is emptied before each encode, so its size measures only the latest
            // attempt.
            out.reset();
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The name carries the current time in ms, so repeated runs into one dir get distinct
        // files unless two finish in the same ms.
        File target = new File(targetDir, "oil_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = new FileOutputStream(target);
        // finally closes the file even when writing fails.
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        return target;
    }

    public static class Builder {
        public File file;
        public int sizeLimit;
        public String targetDir;
        public PhotoCompressCallback callback;
        public PhotoCompressListener listener;

        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder setSizeLimit(int kb) {
            this.sizeLimit = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressCallback(PhotoCompressCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setCompressListener(PhotoCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * onStart runs on the caller's thread before the worker starts; callback and listener must
         * both be set, since they are called without a check.
         */
        public void start() {
            final Handler handler = new Handler(Looper.getMainLooper());
            callback.onStart();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(file, sizeLimit, targetDir);
                        // Posting through the main-looper Handler lets the listener touch views.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(result);
                            }
                        });
                    } catch (final Exception e) {
                        // Any exception from compress, not only IOException, is posted to onError
                        // on the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }
    }
}

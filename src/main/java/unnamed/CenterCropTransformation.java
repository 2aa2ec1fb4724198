/*
 * Glide bitmap transformation that center-crops each bitmap to the requested width and height,
 * drawing output bitmaps from the pool. Its hash code and disk cache bytes both come from one
 * fixed ID, so every instance maps to the same memory and disk cache entries.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Center-crop transformation for bitmaps; all instances are equal.
 */
public class CenterCropTransformation extends BitmapTransformation {

  @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth,
      int outHeight) {
    return TransformationUtils.centerCrop(pool, bitmap, outWidth, outHeight);
  }

  @Override public boolean equals(Object o) {
    return o instanceof CenterCropTransformation;
  }

  @Override public int hashCode() {
    return ID.hashCode();
  }

  private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
  /**
   * Encoded once with Glide's key charset, so each cache key update feeds identical bytes.
   */
  public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

  @Override public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}

/*
 * Scales a bitmap uniformly until it covers the requested output size, centres it, and crops
 * whatever overflows on the longer side. The result is drawn into a bitmap taken from the pool.
 * The digest bytes, equals and hashCode all ignore the constructor argument, so every instance
 * counts as the same transform for caching and comparison.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransform {
   private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterCrop";
   public static final byte[] ID_BYTES;

   public CenterCropTransform(int type) {
      super(type);
   }

   @Override
   public void updateDigest(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }

   @Override
   public Bitmap transformBitmap(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight) {
      Paint paint = BitmapTransformUtils.DEFAULT_PAINT;
      // An exact size match skips the matrix work and returns the input itself, so no pooled
      // bitmap is taken.
      if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
         return toTransform;
      }
      Matrix matrix = new Matrix();
      float dx = 0.0F;
      float scale;
      float dy;
      // scale to fill the target and center the overflowing dimension
      if (toTransform.getWidth() * outHeight > toTransform.getHeight() * outWidth) {
         // For a 200x100 source and a 100x100 target, 20000 > 10000 picks this branch: scale 1.0,
         // dx = (100 - 200) * 0.5 = -50, so half the excess width is cut from each side.
         scale = (float) outHeight / toTransform.getHeight();
         dx = (outWidth - toTransform.getWidth() * scale) * 0.5F;
         dy = 0.0F;
      } else {
         scale = (float) outWidth / toTransform.getWidth();
         dy = (outHeight - toTransform.getHeight() * scale) * 0.5F;
      }
      matrix.setScale(scale, scale);
      // Adding 0.5 and casting truncates toward zero, so a dx of -50 becomes -49.5 and then -49.
      matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
      // A source without a config gets an ARGB_8888 output bitmap.
      Bitmap result = pool.getBitmap(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
      result.setHasAlpha(toTransform.hasAlpha());
      BitmapTransformUtils.applyMatrix(toTransform, result, matrix);
      return result;
   }

   @Override
   public boolean equals(Object o) {
      // Equality depends only on the type, which matches the fixed hashCode and the fixed digest
      // bytes.
      return o instanceof CenterCropTransform;
   }

   @Override
   public int hashCode() {
      return -599754482;
   }

   static {
      // The ID string is encoded once with the cache key charset, and updateDigest feeds these
      // same bytes for every instance.
      ID_BYTES = ID.getBytes(CacheKey.CHARSET);
   }
}

// Stand-in for com.mukesh.image_processing.ImageProcessor (image_processing library): each filter
// returns a new ARGB_8888 bitmap computed pixel by pixel from the source, whose alpha it keeps.
// (The library's R class is committed in src/main/java.)
package com.mukesh.image_processing;

import android.graphics.Bitmap;
import java.util.Random;

public class ImageProcessor {
  private interface PixelFilter {
    /** rgb holds r, g, b (0..255 each) and is changed in place; x, y locate the pixel. */
    void apply(int[] rgb, int x, int y);
  }

  private static int clamp(double v) {
    return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
  }

  private static double luminance(int[] rgb) {
    return 0.299 * rgb[0] + 0.587 * rgb[1] + 0.114 * rgb[2];
  }

  private static Bitmap map(Bitmap src, PixelFilter filter) {
    int w = src.getWidth(), h = src.getHeight();
    int[] px = new int[w * h];
    src.getPixels(px, 0, w, 0, 0, w, h);
    int[] rgb = new int[3];
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        int p = px[y * w + x];
        rgb[0] = (p >> 16) & 0xFF;
        rgb[1] = (p >> 8) & 0xFF;
        rgb[2] = p & 0xFF;
        filter.apply(rgb, x, y);
        px[y * w + x] = (p & 0xFF000000) | (clamp(rgb[0]) << 16) | (clamp(rgb[1]) << 8) | clamp(rgb[2]);
      }
    }
    Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    out.setPixels(px, 0, w, 0, 0, w, h);
    return out;
  }

  /** Convolves r, g, b with a 3x3 kernel (edges clamped), then divides by divisor and adds offset. */
  private static Bitmap convolve(Bitmap src, int[] kernel, double divisor, double offset, boolean grey) {
    int w = src.getWidth(), h = src.getHeight();
    int[] px = new int[w * h];
    src.getPixels(px, 0, w, 0, 0, w, h);
    return map(src, (rgb, x, y) -> {
      double[] sum = new double[3];
      for (int k = 0; k < 9; k++) {
        int p = px[Math.min(h - 1, Math.max(0, y + k / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + k % 3 - 1))];
        for (int c = 0; c < 3; c++) sum[c] += kernel[k] * ((p >> (16 - 8 * c)) & 0xFF);
      }
      for (int c = 0; c < 3; c++) rgb[c] = clamp(sum[c] / divisor + offset);
      if (grey) rgb[0] = rgb[1] = rgb[2] = clamp(luminance(rgb));
    });
  }

  /** Turns every hue by degrees around the colour wheel, keeping brightness. */
  public Bitmap tintImage(Bitmap src, int degrees) {
    double a = Math.toRadians(degrees), cos = Math.cos(a), sin = Math.sin(a);
    // rotation about the grey axis (1,1,1) in RGB space
    double k = (1 - cos) / 3, s = sin / Math.sqrt(3);
    double[] m = {cos + k, k - s, k + s, k + s, cos + k, k - s, k - s, k + s, cos + k};
    return map(src, (rgb, x, y) -> {
      int r = rgb[0], g = rgb[1], b = rgb[2];
      for (int c = 0; c < 3; c++) rgb[c] = clamp(m[3 * c] * r + m[3 * c + 1] * g + m[3 * c + 2] * b);
    });
  }

  public Bitmap applyGaussianBlur(Bitmap src) {
    return convolve(src, new int[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 16, 0, false);
  }

  /** Grey scale toned by the given red, green and blue weights: each channel gets grey + depth * 10 * weight. */
  public Bitmap createSepiaToningEffect(Bitmap src, int depth, double red, double green, double blue) {
    return map(src, (rgb, x, y) -> {
      double grey = luminance(rgb);
      rgb[0] = clamp(grey + depth * 10 * red);
      rgb[1] = clamp(grey + depth * 10 * green);
      rgb[2] = clamp(grey + depth * 10 * blue);
    });
  }

  /** Multiplies each pixel's distance from its grey value by level. */
  public Bitmap applySaturationFilter(Bitmap src, int level) {
    return map(src, (rgb, x, y) -> {
      double grey = luminance(rgb);
      for (int c = 0; c < 3; c++) rgb[c] = clamp(grey + (rgb[c] - grey) * level);
    });
  }

  /** Turns random bright pixels white, like falling snow. */
  public Bitmap applySnowEffect(Bitmap src) {
    Random random = new Random();
    return map(src, (rgb, x, y) -> {
      if (luminance(rgb) > 100 && random.nextInt(20) == 0) rgb[0] = rgb[1] = rgb[2] = 255;
    });
  }

  public Bitmap doGreyScale(Bitmap src) {
    return map(src, (rgb, x, y) -> rgb[0] = rgb[1] = rgb[2] = clamp(luminance(rgb)));
  }

  /** Grey relief: twice the difference between each pixel and its upper-left neighbour, plus 95. */
  public Bitmap engrave(Bitmap src) {
    return convolve(src, new int[] {-2, 0, 0, 0, 2, 0, 0, 0, 0}, 1, 95, true);
  }

  /** Spreads each channel around the middle (128) by factor. */
  public Bitmap createContrast(Bitmap src, double factor) {
    return map(src, (rgb, x, y) -> {
      for (int c = 0; c < 3; c++) rgb[c] = clamp((rgb[c] - 128) * factor + 128);
    });
  }

  /** Shading from a light at the top left: darker towards the bottom right, down to 40 %. */
  public Bitmap createShadow(Bitmap src) {
    int w = Math.max(1, src.getWidth() - 1), h = Math.max(1, src.getHeight() - 1);
    return map(src, (rgb, x, y) -> {
      double light = 1 - 0.6 * ((double) x / w + (double) y / h) / 2;
      for (int c = 0; c < 3; c++) rgb[c] = clamp(rgb[c] * light);
    });
  }

  /** Adds random noise of up to 64 levels per channel. */
  public Bitmap applyFleaEffect(Bitmap src) {
    Random random = new Random();
    return map(src, (rgb, x, y) -> {
      for (int c = 0; c < 3; c++) rgb[c] = clamp(rgb[c] + random.nextInt(129) - 64);
    });
  }
}

/*
 * Decodes, blurs and draws a backdrop image. decodeBlurred reads JPEG bytes with BitmapFactory and
 * subsamples and resizes them toward a target size. It then shrinks the result and runs three
 * horizontal-then-vertical box-average passes over its pixels, returning the sharp and the blurred
 * image together in a ProgressValues. drawCover scales an image to fill an area, and
 * drawBackdropUnder uses it to paint a Forbidden's image, then an optional scrim, then a tint.
 * cardSurface reads the Forbidden held in blurCache and falls back to a plain color-and-shape call
 * when there is none; renderBackdrop hands a Forbidden to ActionHandler.canvas.
 */
package app.settings.theme;

import B2.x_2;

import G3.D_2;

import app.ui.draw.DropLambda;

import app.ui.screen.ArgumentedLambda;
import app.ui.screen.ProviderLambda;

import app.pairing.StateSetter;

import app.compose.material.GeneralUtils;

import app.ui.policy.ActionHandler;

import f3.c_2;

import J.U_2;
import J.W0;
import J.Z_2;
import J.o_2;
import J.r0_2;

import R2.l_2;

import V.p_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import graphics.A_2;
import graphics.E_2;
import graphics.n_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackdropBlur {
    /**
     * Read by cardSurface through composer.l; when that yields null, the card gets the plain
     * color-and-shape modifier instead of the backdrop draw.
     */
    public static final W0 blurCache = new W0(new ProviderLambda(5));

    public static final void renderBackdrop(final ProgressInfo backdrop, o_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        composer.U(1857976738);
        // The low bit pair is 4 when h accepts the backdrop and 2 when it does not. For example,
        // changed 0 with h true gives dirty 4, so dirty & 3 is 0, the body runs, and dirty & 14 ==
        // 4 below marks the backdrop as changed. With h false, dirty is 2 and the body runs only
        // when y() returns false.
        int dirty = (composer.h(backdrop) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.y()) {
            composer.T(5004770);
            boolean backdropChanged = (dirty & 14) == 4;
            Object cached = composer.I();
            // A new DropLambda is built only when the backdrop bit is set or the value read back
            // is the J.k_2.a marker; otherwise the stored lambda is reused.
            if (backdropChanged || cached == J.k_2.a) {
                cached = new DropLambda(10, backdrop);
                composer.d0(cached);
            }
            c_2 onDraw = (c_2) cached;
            composer.q(false);
            ActionHandler.canvas(androidx.compose.foundation.layout.b_2.c, onDraw, composer, 6);
        } else {
            composer.O();
        }
        // Runs after both branches; a null scope stores nothing, otherwise its d field gets a
        // lambda holding the same changed value and backdrop.
        r0_2 scope = composer.s();
        if (scope == null) {
            return;
        }
        scope.d = new ArgumentedLambda(changed, 4, backdrop);
    }

    public static final p_2 cardSurface(p_2 modifier, final E_2 shape, final long color, o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "$this$cardSurface");
        Intrinsics.checkNotNullParameter(shape, "shape");
        composer.T(925158178);
        // A null here means blurCache holds no backdrop, and the method returns early without
        // creating the size state or the draw lambda.
        final ProgressInfo backdrop = (ProgressInfo) composer.l(blurCache);
        if (backdrop == null) {
            p_2 background = androidx.compose.foundation.a_2.a(modifier, color, shape);
            composer.q(false);
            return background;
        }
        composer.T(1849434622);
        Object cached = composer.I();
        U_2 empty = J.k_2.a;
        // The b0.a_2(0L) state is created only when the J.k_2.a marker comes back, and that same
        // object is handed to both the StateSetter size callback and the Unavailable draw lambda.
        if (cached == empty) {
            cached = J.b_2.t(new b0.a_2(0L));
            composer.d0(cached);
        }
        final Z_2 state = (Z_2) cached;
        Object cachedSizeCallback = GeneralUtils.setupFlagsAndGet(5004770, composer, false);
        if (cachedSizeCallback == empty) {
            cachedSizeCallback = new StateSetter(state, 23);
            composer.d0(cachedSizeCallback);
        }
        c_2 onSizeChanged = (c_2) cachedSizeCallback;
        composer.q(false);
        p_2 sized = androidx.compose.ui.layout.a_2.b(modifier, onSizeChanged);
        composer.T(-1224400529);
        // Uses | rather than || so g(color) is always called even when h(backdrop) is already
        // true; the draw lambda is rebuilt when either returns true.
        boolean invalid = composer.h(backdrop) | composer.g(color);
        Object cachedDraw = composer.I();
        if (invalid || cachedDraw == empty) {
            cachedDraw = new Unavailable(shape, backdrop, state, color, 0);
            composer.d0(cachedDraw);
        }
        c_2 onDraw = (c_2) cachedDraw;
        composer.q(false);
        p_2 result = androidx.compose.ui.draw.a_2.b(sized, onDraw);
        composer.q(false);
        return result;
    }

    // Scales the image to cover the given size, centred and shifted by the offset.
    public static final void drawCover(e0.d_2 drawCover, c0.d_2 image, long size, long offset) {
        Intrinsics.checkNotNullParameter(drawCover, "$this$drawCover");
        Bitmap bitmap = image.a;
        // Returns without drawing when the bitmap or the target has a zero or negative side, which
        // also keeps the ratio divisions below away from zero. The size packs width in its high 32
        // bits and height in its low 32.
        if (bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0 || ((int) (size >> 32)) <= 0 || ((int) (4294967295L & size)) <= 0) {
            return;
        }
        float viewWidth = (int) (size >> 32);
        float widthRatio = viewWidth / bitmap.getWidth();
        float viewHeight = (int) (4294967295L & size);
        // The larger ratio makes the image cover the whole area and overflow on the other axis: a
        // 100x100 bitmap in a 200x100 area gives ratios 2 and 1, scale 2, and a 200x200 draw size.
        float scale = Math.max(widthRatio, viewHeight / bitmap.getHeight());
        float drawWidth = bitmap.getWidth() * scale;
        float drawHeight = bitmap.getHeight() * scale;
        // The source rectangle is the whole bitmap, packed as width in the high 32 bits and height
        // in the low 32, the same layout that size uses.
        long srcSize = (bitmap.getHeight() & 4294967295L) | (4294967296L * bitmap.getWidth());
        float divisor = 2;
        // Centers the overflow and then subtracts the offset, whose two halves are float bits. In
        // the example above, y is (100 - 200) / 2 = -50 minus the offset's y and x is 0 minus the
        // offset's x, each passed through i3.a_2.g0 before packing.
        long dstOffset = (4294967296L * i3.a_2.g0((viewWidth - drawWidth) / divisor - Float.intBitsToFloat((int) (offset >> 32)))) | (i3.a_2.g0((viewHeight - drawHeight) / divisor - Float.intBitsToFloat((int) (4294967295L & offset))) & 4294967295L);
        int ceilWidth = (int) ((float) Math.ceil(drawWidth));
        // The destination size is the ceiling of the scaled dimensions, so it is never smaller
        // than the computed draw size.
        e0.d_2.j(drawCover, image, srcSize, dstOffset, ((long) ceilWidth << 32) | (((int) ((float) Math.ceil(drawHeight))) & 4294967295L), 0.0f, null, 1, 480);
    }

    /**
     * Returns null when the bytes yield no size or no bitmap, or when the scaled target is zero in
     * either dimension. Otherwise the first image is the decode reduced toward the target, and the
     * second is the small blurred copy, or the same image when blurRadius is below 0.5.
     */
    public static final ProgressValues decodeBlurred(byte[] jpeg, long size, float blurRadius, float scale) {
        float width = (int) (size >> 32);
        int targetWidth = i3.a_2.g0(width * scale);
        float height = (int) (size & 4294967295L);
        int targetHeight = i3.a_2.g0(height * scale);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only decode fills outWidth and outHeight without producing pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        int outWidth = options.outWidth;
        c0.d_2 decoded = null;
        if (outWidth > 0 && options.outHeight > 0 && targetWidth > 0 && targetHeight > 0) {
            float fitScale = Math.max((float) targetWidth / outWidth, (float) targetHeight / options.outHeight);
            int sampleSize = 1;
            // Doubles sampleSize while one more halving would still keep the decode at least as
            // large as the target. A 1000x800 source with a 250x200 target gives fitScale 0.25,
            // and the loop stops at 4.
            while ((fitScale * sampleSize) * 2 <= 1.0f) {
                sampleSize *= 2;
            }
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = sampleSize;
            Bitmap sampled = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, sampleOptions);
            if (sampled != null) {
                int scaledWidth = (int) ((float) Math.ceil((sampled.getWidth() * fitScale) * sampleSize));
                if (scaledWidth < 1) {
                    scaledWidth = 1;
                }
                int rawHeight = (int) ((float) Math.ceil((sampled.getHeight() * fitScale) * sampleSize));
                int scaledHeight = rawHeight >= 1 ? rawHeight : 1;
                // Resizes only when the decode is more than 20% wider than needed. A 1000x1000
                // source with target 400 gives fitScale 0.4, sampleSize 2, a 500-wide decode and
                // scaledWidth 400; since 500 > 480, it is scaled down and the larger bitmap is
                // recycled.
                if (sampled.getWidth() > scaledWidth * 1.2f) {
                    Bitmap resized = Bitmap.createScaledBitmap(sampled, scaledWidth, scaledHeight, true);
                    sampled.recycle();
                    sampled = resized;
                }
                Intrinsics.checkNotNull(sampled);
                decoded = new c0.d_2(sampled);
            }
        }
        if (decoded == null) {
            return null;
        }
        c0.d_2 image = decoded;
        Bitmap bitmap = image.a;
        // Below half a pixel, no blur is applied and the same image fills both slots of the
        // result.
        if (blurRadius < 0.5f) {
            return new ProgressValues(image, image);
        }
        // Converts the radius from size units into pixels of the decoded bitmap by dividing it by
        // the larger size-to-bitmap ratio.
        float pixelRadius = blurRadius / Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
        // Larger radii shrink the working image more: radius 20 gives 4 / 20 = 0.2, passed to
        // x_2.S with 0.02 and 1.0. Both small sides are then kept at 8 pixels or more.
        float downscale = x_2.S(4.0f / pixelRadius, 0.02f, 1.0f);
        int smallWidth = Math.max(8, i3.a_2.g0(bitmap.getWidth() * downscale));
        int smallHeight = Math.max(8, i3.a_2.g0(bitmap.getHeight() * downscale));
        c0.d_2 small = A_2.e(smallWidth, smallHeight, 0, 28);
        c0.a_2 canvas = A_2.a(small);
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        D_2 paint = A_2.f();
        paint.x(2);
        canvas.d(image, 0L, ((long) sourceWidth << 32) | (sourceHeight & 4294967295L), 0L, ((long) smallWidth << 32) | (smallHeight & 4294967295L), paint);
        int[] pixels = new int[smallWidth * smallHeight];
        Bitmap smallBitmap = A_2.i(small);
        boolean copied = false;
        // getPixels cannot read a HARDWARE-config bitmap, so a temporary ARGB_8888 copy is read
        // and then recycled; the bitmap from A_2.i itself is not recycled here.
        if (smallBitmap.getConfig() == Bitmap.Config.HARDWARE) {
            smallBitmap = smallBitmap.copy(Bitmap.Config.ARGB_8888, false);
            copied = true;
        }
        smallBitmap.getPixels(pixels, 0, smallWidth, 0, 0, smallWidth, smallHeight);
        if (copied) {
            smallBitmap.recycle();
        }
        // Rescales the radius to the small image: pixelRadius 20 on a 400-wide bitmap shrunk to 80
        // gives 20 * 80 / 400 = 4. Below 0.5, the downscaled pixels are used without blurring.
        float smallRadius = (pixelRadius * smallWidth) / bitmap.getWidth();
        if (!(smallRadius < 0.5f)) {
            int[] scratch = new int[smallWidth * smallHeight];
            // Box sizes for three passes that together approximate a Gaussian blur.
            double sigma = smallRadius;
            double scaledVariance = (12.0d * sigma) * sigma;
            double passes = 3;
            // The ideal width sqrt(12 sigma squared / 3 + 1) is floored and forced odd so each box
            // has a center pixel. Sigma 4 gives sqrt(65) ≈ 8.06, so floor 8 becomes 7 and
            // largerBox is 9.
            int boxSize = (int) Math.floor(Math.sqrt(scaledVariance / passes + 1));
            if (boxSize % 2 == 0) {
                boxSize--;
            }
            int largerBox = boxSize + 2;
            double lower = boxSize;
            // Chooses how many of the three passes use the smaller box. For sigma 4, the quotient
            // is (192 - 147 - 84 - 9) / -32 = 1.5 before i3.a_2.f0; the first smallerCount passes
            // use 7 and the rest use 9.
            int smallerCount = i3.a_2.f0((scaledVariance - 3 * boxSize * boxSize - 4.0d * passes * lower - passes * 3.0d) / (lower * -4.0d - 4));
            int[] boxSizes = new int[3];
            for (int pass = 0; pass < 3; pass++) {
                boxSizes[pass] = pass < smallerCount ? boxSize : largerBox;
            }
            for (int pass = 0; pass < 3; pass++) {
                // Each pass goes from pixels into scratch horizontally and from scratch back into
                // pixels vertically, so pixels holds the latest result whenever the next pass or
                // createBitmap reads it.
                int radius = (boxSizes[pass] - 1) / 2;
                // Horizontal pass: pixels -> scratch.
                if (radius <= 0) {
                    // A box of size 1 averages nothing, so l_2.U0 is called with the two arrays in
                    // place of the loop.
                    l_2.U0(pixels, scratch, 0, 0, 14);
                } else {
                    int span = (radius * 2) + 1;
                    for (int y = 0; y < smallHeight; y++) {
                        int rowStart = y * smallWidth;
                        int start = -radius;
                        int alpha = 0;
                        int red = 0;
                        int green = 0;
                        int blue = 0;
                        // Seeds the sum for x = 0 over offsets -radius..radius, with each index
                        // passed through x_2.T with 0 and smallWidth - 1.
                        if (start <= radius) {
                            int k = start;
                            while (true) {
                                int pixel = pixels[x_2.T(k, 0, smallWidth - 1) + rowStart];
                                // Alpha uses the unsigned shift so a top byte above 127 does not
                                // sign-extend into a negative value.
                                alpha += pixel >>> 24;
                                red += (pixel >> 16) & 255;
                                green += (pixel >> 8) & 255;
                                blue += pixel & 255;
                                if (k == radius) {
                                    break;
                                }
                                k++;
                            }
                        }
                        for (int x = 0; x < smallWidth; x++) {
                            // Integer division truncates each channel average; each sum holds at
                            // most 255 * span.
                            scratch[rowStart + x] = ((blue / span) & 255) | (((alpha / span) & 255) << 24) | (((red / span) & 255) << 16) | (((green / span) & 255) << 8);
                            int lastX = smallWidth - 1;
                            // Slides the window: dropping x - radius and adding x + radius + 1
                            // turns the sum for x into the sum for x + 1.
                            int leaving = pixels[x_2.T(x - radius, 0, lastX) + rowStart];
                            int entering = pixels[x_2.T(x + radius + 1, 0, lastX) + rowStart];
                            alpha += (entering >>> 24) - (leaving >>> 24);
                            red += ((entering >> 16) & 255) - ((leaving >> 16) & 255);
                            green += ((entering >> 8) & 255) - ((leaving >> 8) & 255);
                            blue += (entering & 255) - (leaving & 255);
                        }
                    }
                }
                // Vertical pass: scratch -> pixels.
                if (radius <= 0) {
                    l_2.U0(scratch, pixels, 0, 0, 14);
                } else {
                    int span = (radius * 2) + 1;
                    // The same running-sum scheme runs down each column, stepping between rows by
                    // smallWidth.
                    for (int column = 0; column < smallWidth; column++) {
                        int start = -radius;
                        int alpha = 0;
                        int red = 0;
                        int green = 0;
                        int blue = 0;
                        if (start <= radius) {
                            int k = start;
                            while (true) {
                                int pixel = scratch[(x_2.T(k, 0, smallHeight - 1) * smallWidth) + column];
                                alpha += pixel >>> 24;
                                red += (pixel >> 16) & 255;
                                green += (pixel >> 8) & 255;
                                blue += pixel & 255;
                                if (k == radius) {
                                    break;
                                }
                                k++;
                            }
                        }
                        for (int y = 0; y < smallHeight; y++) {
                            pixels[(y * smallWidth) + column] = ((blue / span) & 255) | (((alpha / span) & 255) << 24) | (((red / span) & 255) << 16) | (((green / span) & 255) << 8);
                            int lastY = smallHeight - 1;
                            int leaving = scratch[(x_2.T(y - radius, 0, lastY) * smallWidth) + column];
                            int entering = scratch[(x_2.T(y + radius + 1, 0, lastY) * smallWidth) + column];
                            alpha += (entering >>> 24) - (leaving >>> 24);
                            red += ((entering >> 16) & 255) - ((leaving >> 16) & 255);
                            green += ((entering >> 8) & 255) - ((leaving >> 8) & 255);
                            blue += (entering & 255) - (leaving & 255);
                        }
                    }
                }
            }
        }
        // The blurred result stays at the small size; callers get it alongside the full decoded
        // image.
        Bitmap blurred = Bitmap.createBitmap(pixels, smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(blurred, "createBitmap(...)");
        return new ProgressValues(image, new c0.d_2(blurred));
    }

    public static final void drawBackdropUnder(e0.d_2 drawScope, ProgressInfo backdrop, long offset, long tint) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBackdropUnder");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        // The calls run in a fixed order: image, then scrim only when backdrop.dimmed, then tint.
        // The tint's n_2.d value is multiplied by backdrop.tintAlpha before n_2.b, so a tintAlpha
        // of 0 gives 0.
        drawCover(drawScope, backdrop.image, backdrop.size, offset);
        if (backdrop.dimmed) {
            e0.d_2.Q(drawScope, scrimColor, 0L, 0L, null, 126);
        }
        e0.d_2.Q(drawScope, n_2.b(n_2.d(tint) * backdrop.tintAlpha, tint), 0L, 0L, null, 126);
    }

    /**
     * Drawn by drawBackdropUnder across the whole scope when the backdrop is dimmed.
     */
    public static final long scrimColor = n_2.b(0.65f, n_2.b);
}

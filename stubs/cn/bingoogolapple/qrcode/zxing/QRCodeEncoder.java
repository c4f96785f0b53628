// Stand-in for bingoogolapple's zxing QRCodeEncoder (not served here): draws QR codes and
// CODE_128 bar codes with the served zxing core. Both run synchronously (call them off the main
// thread) and return null when the content can't be encoded.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class QRCodeEncoder {

    private QRCodeEncoder() {
    }

    /** A square QR code of the given size in pixels, drawn in foregroundColor on white. */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        return matrix == null ? null : toBitmap(matrix, foregroundColor);
    }

    /**
     * A black CODE_128 bar code of the given size in pixels; with textSize > 0 the content is
     * written under it in that size (pixels), inside the same height.
     */
    public static Bitmap syncEncodeBarcode(String content, int width, int height, int textSize) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        int barHeight = textSize > 0 ? Math.max(1, height - textSize * 3 / 2) : height;
        BitMatrix matrix = encode(content, BarcodeFormat.CODE_128, width, barHeight, hints);
        if (matrix == null) {
            return null;
        }
        Bitmap bars = toBitmap(matrix, Color.BLACK);
        if (textSize <= 0) {
            return bars;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(content, width / 2f, height - textSize / 4f, paint);
        return bitmap;
    }

    private static BitMatrix encode(String content, BarcodeFormat format, int width, int height,
                                    Map<EncodeHintType, Object> hints) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            return new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix, int foregroundColor) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foregroundColor : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}

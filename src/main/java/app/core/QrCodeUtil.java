/*
 * Encodes text as a square QR code bitmap. ZXing builds a bit matrix, cropMatrix trims it to the
 * box around its dark modules, and the bits become black or white ARGB pixels. The result is then
 * scaled back up to the requested size.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 二维码工具类
 */

public class QrCodeUtil {
    /**
     * 生成二维码
     *
     * @param content 文本内容
     * @param size    二维码大小
     * @return 二维码图片
     */
    public static Bitmap createQrCode(String content, int size) {
        try {
            //配置参数
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H gives the most error correction at the cost of capacity. MARGIN 0 asks for
            // no quiet zone, and cropMatrix removes any padding that remains.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 0);

            //生成二维码的模型
            BitMatrix matrixs = new QRCodeWriter()
                    .encode(content, BarcodeFormat.QR_CODE, size, size, hst);
            //裁剪模型
            BitMatrix matrix = cropMatrix(matrixs);

            //生成二维码图片
            int width = matrix.getWidth();
            // Only the cropped width is used for both sides, so the trimmed matrix is treated as
            // square.
            int[] pixs = new int[width * width];
            for (int y = 0; y < width; y++)
                for (int x = 0; x < width; x++)
                    if (matrix.get(x, y))
                        pixs[y * width + x] = 0xff000000;
                    else pixs[y * width + x] = -1;

            // In the pixel loop above, 0xff000000 is opaque black and -1 (0xFFFFFFFF) is opaque
            // white.
            Bitmap png = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            png.setPixels(pixs, 0, width, 0, 0, width, width);

            // Scales the trimmed image back to the requested size. For size 300 and a cropped
            // width of 290, ratio is about 1.034, and the filtered scale gives a bitmap of about
            // 300 px.
            float ratio = (float) size / width;
            Matrix mx = new Matrix();
            mx.postScale(ratio, ratio);
            return Bitmap.createBitmap(png, 0, 0, width, width, mx, true);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, so callers must handle a null bitmap.
        return null;
    }

    /*
     *  剪切模型
     */
    public static BitMatrix cropMatrix(BitMatrix matrixs) {
        // ZXing returns left, top, width and height of the smallest box that holds every set bit.
        int[] enclosing = matrixs.getEnclosingRectangle();
        int width = enclosing[2];
        int height = enclosing[3];
        BitMatrix matrix = new BitMatrix(width, height);
        matrix.clear();
        // Copies each set bit shifted by the box's origin, so the new matrix starts at its first
        // dark module.
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                if (matrixs.get(enclosing[0] + x, enclosing[1] + y))
                    matrix.set(x, y);
        return matrix;
    }
}

package app.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The invite poster's QR code, scaled to the asked size, reads back as its content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeUtilTest {

    @Test
    public void createQrCode_isCroppedScaledAndReadable() throws Exception {
        String link = "https://api.example/invite?inviteCode=AB12&channelCode=7";
        Bitmap bitmap = QrCodeUtil.createQrCode(link, 400);

        assertEquals(400, bitmap.getWidth());
        assertEquals(400, bitmap.getHeight());
        // margin 0 and cropped: the finder pattern starts in the very corner
        assertEquals(0xff000000, bitmap.getPixel(1, 1));

        // a white quiet zone, as a phone's camera sees it on the poster
        int quiet = 40, size = 400 + 2 * quiet;
        int[] pixels = new int[size * size];
        java.util.Arrays.fill(pixels, -1);
        int[] row = new int[400];
        for (int y = 0; y < 400; y++) {
            bitmap.getPixels(row, 0, 400, 0, y, 400, 1);
            System.arraycopy(row, 0, pixels, (y + quiet) * size + quiet, 400);
        }
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)));
        assertEquals(link, new QRCodeReader().decode(binary).getText());
    }
}

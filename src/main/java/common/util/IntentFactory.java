/*
 * Static factory for the intent that lets the user choose one image; it holds no state.
 */
package common.util;

import android.content.Intent;
import android.provider.MediaStore;

public class IntentFactory {

    /**
     * 从相册选一张图片
     */
    public static Intent createPickImageIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }
}

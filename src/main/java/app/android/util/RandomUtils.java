/*
 * Small numeric and text helpers that share one Random instance.
 */
package app.android.util;

import java.util.Random;

public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * [min, max] 内的随机整数
     */
    public static int randomInt(int min, int max) {
        // nextInt(max - min + 1) yields 0 to max - min, so min 3 and max 5 give 3, 4 or 5. If max
        // is below min the bound is not positive and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < 1e-6f;
    }

    /**
     * 每个字符一项，不足五项时在前面补空格（万能卡进度分五格显示）
     */
    public static String[] toTextArray(String text) {
        // "%5s" left-pads to width five, so "12" becomes three spaces followed by '1' and '2'.
        // Longer text is kept whole and gives more than five items.
        String padded = String.format("%5s", text);
        String[] items = new String[padded.length()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(padded.charAt(i));
        }
        return items;
    }
}

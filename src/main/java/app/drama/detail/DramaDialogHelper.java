/*
 * Static hook that accepts a dialog action listener and does no work.
 */
package app.drama.detail;

public final class DramaDialogHelper {

    public static void bindDialogCallback(DramaDetailView.DialogActionListener listener) {
    }
}

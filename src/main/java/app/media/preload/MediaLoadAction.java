/*
 * Pairs a preload MediaLoadTask with an integer action code and renders both as text for logging.
 */
package app.media.preload;

import com.bytedance.vcloud.preload.MediaLoadTask;

public class MediaLoadAction {
    public MediaLoadTask task = null;
    public int action = 0;

    public MediaLoadAction(MediaLoadTask task, int action) {
        this.task = task;
        this.action = action;
    }

    @Override // java.lang.Object
    public String toString() {
        // The task line is left out when task is null, but the action is always printed; for
        // example, action 2 with no task gives only the header and the line mAction: 2.
        StringBuilder sb = new StringBuilder();
        sb.append("\n MediaLoadAction: \n");
        if (this.task != null) {
            sb.append("mTask: ");
            sb.append(this.task.toString());
            sb.append("\n");
        }
        sb.append("mAction: ");
        sb.append(this.action);
        sb.append("\n");
        return sb.toString();
    }
}

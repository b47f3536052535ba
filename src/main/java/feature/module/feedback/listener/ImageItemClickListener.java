package feature.module.feedback.listener;

import android.view.View;

import com.apps.feedback.activity.FeedbackActivity;
import com.zhang.library.adapter.callback.OnItemClickListener;

/**
 * Routes clicks on the feedback image list (the item or its close button) back to the activity.
 */
public final class ImageItemClickListener implements OnItemClickListener<String> {

    public final FeedbackActivity activity;

    public ImageItemClickListener(final FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final String path, final int position) {
        activity.onItemChildClick(view, path, position);
    }
}

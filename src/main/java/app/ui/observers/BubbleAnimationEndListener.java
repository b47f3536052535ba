/*
 * Reacts to the end of a bubble's animation by updating the task status held by that bubble and
 * then hiding the bubble. Only the animation-end callback is overridden.
 */
package app.ui.observers;

import android.view.View;
import android.view.animation.Animation;

import com.milatra.conformingwishes.ui.fragment.WelfareTabFragment;
import com.milatra.conformingwishes.ui.widget.ActivityBubbleView;

import base.anim.listener.AnimationListenerAdapter;

public class BubbleAnimationEndListener extends AnimationListenerAdapter
{
    public final ActivityBubbleView bubble;

    public BubbleAnimationEndListener(final WelfareTabFragment fragment, final ActivityBubbleView bubble)
    {
        this.bubble = bubble;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        bubble.getTaskInfo().updateReceivedStatus();
        bubble.clearAnimation();
        // GONE rather than INVISIBLE, so the bubble no longer takes up space in its layout.
        bubble.setVisibility(View.GONE);
    }
}

/*
 * Builds a TipDialog with DialogBuilder, passing string arguments by name, and shows it on a
 * Robolectric activity. The test checks that those arguments reach the dialog's views, that
 * confirm reaches the listener and closes the dialog, and that EventBus gets show and dismiss
 * events. The main looper is idled after show and after the click, so pending fragment and view
 * work finishes before the checks. It ends by checking that building BaseAppDialog itself gives a
 * subclass, the fallback dialog.
 */
package ui.dialog.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.milatra.conformingwishes.R;
import com.milatra.conformingwishes.data.event.DialogDismissEvent;
import com.milatra.conformingwishes.data.event.DialogShowEvent;
import com.milatra.conformingwishes.ui.dialog.TipDialog;
import com.milatra.conformingwishes.ui.dialog.base.BaseAppDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * DialogBuilder hands its arguments to the dialog it creates by reflection, the binding's
 * view sits in the base dialog, confirm reaches the listener, show and dismiss are announced; a
 * class that cannot be built gives the empty fallback dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    /**
     * EventBus subscriber that keeps show and dismiss events in the order they arrive, so the test
     * can check the first and last.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onShow(DialogShowEvent event) {
            got.add(event);
        }

        @Subscribe
        public void onDismiss(DialogDismissEvent event) {
            got.add(event);
        }
    }

    @Test
    public void argumentsReachTheDialogAndConfirmReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Events events = new Events();
        // Registered before show, so the show event is caught.
        EventBus.getDefault().register(events);
        List<String> confirmed = new ArrayList<>();

        // Each key names a value the dialog reads from its arguments: the content text and the
        // confirm button's label.
        TipDialog dialog = DialogBuilder.of(TipDialog.class)
                .putNamedArgument("KEY_DIALOG_CONTENT", "删除这个地址？")
                .putNamedArgument("KEY_DIALOG_CONFIRM", "删除")
                .create();
        dialog.setDialogListener(new BaseAppDialog.DialogListener() {
            @Override
            public void onConfirm() {
                confirmed.add("confirm");
            }
        });
        dialog.show(activity);
        // Runs the pending main-looper work, so the dialog is shown and its view exists before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        // The container comes from the base dialog's layout, which holds the binding's view.
        assertNotNull(dialog.getView().findViewById(R.id.fl_container));
        assertEquals("删除这个地址？", ((TextView) dialog.getView().findViewById(R.id.tvContent)).getText().toString());
        assertEquals("删除", dialog.binding.tvConfirm.getText().toString());

        dialog.binding.tvConfirm.performClick();
        // Lets the dismissal triggered by confirm finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistered here so events from later dialogs are not collected.
        EventBus.getDefault().unregister(events);

        assertEquals(List.of("confirm"), confirmed);
        assertFalse(dialog.isShowing());
        assertTrue(events.got.get(0) instanceof DialogShowEvent);
        // The last event must be a dismiss for TipDialog, matched by dialog class.
        assertTrue(((DialogDismissEvent) events.got.get(events.got.size() - 1)).isSameDialogClass(TipDialog.class));

        BaseAppDialog fallback = DialogBuilder.of(BaseAppDialog.class).create();
        // BaseAppDialog cannot be built directly, so its superclass being BaseAppDialog shows the
        // builder returned the fallback subclass.
        assertEquals(BaseAppDialog.class, fallback.getClass().getSuperclass());
    }
}

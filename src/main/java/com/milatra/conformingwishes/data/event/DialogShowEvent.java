/*
 * Announces on the default EventBus that a DialogFragment was shown, keyed by the dialog's class
 * name in the tag. Receivers test it with isSameDialogClass, so all instances of one dialog class
 * look the same.
 */
package com.milatra.conformingwishes.data.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

public class DialogShowEvent extends BaseEvent {

    public DialogShowEvent(String tag) {
        setTag(tag);
    }

    public static <T extends DialogFragment> void notifyDialogShown(T dialogFragment) {
        EventBus.getDefault().post(new DialogShowEvent(dialogFragment.getClass().getName()));
    }

    public <T extends DialogFragment> boolean isSameDialogClass(@NonNull Class<T> dialogClass) {
        return TextUtils.equals(dialogClass.getName(), getTag());
    }
}

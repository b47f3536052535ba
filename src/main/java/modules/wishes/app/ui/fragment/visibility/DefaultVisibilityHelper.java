/*
 * Keeps a list of fragment visibility listeners and tells each one, in the order added, that the
 * fragment was hidden or shown.
 */
package modules.wishes.app.ui.fragment.visibility;

import java.util.ArrayList;
import java.util.List;

import app.module.ui.base.fragment.listener.OnFragmentVisibilityListener;

public class DefaultVisibilityHelper implements VisibilityHelper {

    private final List<OnFragmentVisibilityListener> listeners = new ArrayList<>();

    @Override
    public void addListener(OnFragmentVisibilityListener listener) {
        // There is no duplicate check: a listener added twice is notified twice per change.
        listeners.add(listener);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        for (OnFragmentVisibilityListener listener : listeners) {
            if (visibility < 0) {
                listener.onFragmentHidden();
            } else {
                listener.onFragmentShown();
            }
        }
    }
}

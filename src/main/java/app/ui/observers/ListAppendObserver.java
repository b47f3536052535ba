/*
 * Appends every element of a successful list response to the list given at construction, so
 * results build up across calls instead of replacing earlier ones.
 */
package app.ui.observers;

import com.milatra.conformingwishes.interfaces.DefaultRxSingleObserver;

import java.util.List;

public final class ListAppendObserver implements DefaultRxSingleObserver
{
    public final List  list;

    public ListAppendObserver(List list)
    {
        this.list = list;
    }

    @Override
    public final void onSuccess(Object response)
    {
        list.addAll((List) response);
    }
}

/*
 * Checks that ResultDispatcher delivers each WeChat response once to every registered listener,
 * even one registered twice, and nothing after removal. State listeners get changes and resets in
 * call order until they are removed.
 */
package event.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** WeChat answers and auth states reach each listener once, and a removed one no more. */
public class ResultDispatcherTest {

    @Test
    public void dispatchesToEachListenerOnce() {
        ResultDispatcher dispatcher = new ResultDispatcher();
        List<BaseResp> got = new ArrayList<>();
        ResultDispatcher.ResponseListener listener = got::add;
        dispatcher.addResponseListener(listener);
        // The second add of the same listener must be ignored; the size check of 1 below proves no
        // duplicate call.
        dispatcher.addResponseListener(listener);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        dispatcher.dispatchResponse(resp);
        assertEquals(1, got.size());
        // The listener must get the very object dispatched, not a copy.
        assertSame(resp, got.get(0));

        dispatcher.removeResponseListener(listener);
        dispatcher.dispatchResponse(resp);
        assertEquals(1, got.size());

        List<Object> states = new ArrayList<>();
        ResultDispatcher.StateListener state = new ResultDispatcher.StateListener() {
            @Override public void onStateReset() { states.add("reset"); }
            @Override public void onStateChanged(Object s) { states.add(s); }
        };
        dispatcher.addStateListener(state);
        dispatcher.notifyStateChanged(resp);
        dispatcher.notifyStateReset();
        dispatcher.removeStateListener(state);
        dispatcher.notifyStateChanged(resp);
        // The change sent after removal is absent, so only the two calls made while registered
        // appear.
        assertEquals(List.of(resp, "reset"), states);
    }
}

package com.garnorio.ccpay.sdk.event;

import static org.junit.Assert.assertEquals;

import com.garnorio.ccpay.utils.pay.PayResultListener;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** How a pay result reaches the pages waiting for it. */
public class PayResultHubsTest {
    private final List<String> heard = new ArrayList<>();

    private PayResultListener listener(String name) {
        return code -> heard.add(name + code);
    }

    /** Every listener hears the result once, in order, even after one of them throws. */
    @Test
    public void broadcastHubReachesEveryListenerOnce() {
        PayResultHub hub = new PayResultHub();
        PayResultListener a = listener("a");
        hub.addPayResultListener(a);
        hub.addPayResultListener(a);
        hub.addPayResultListener((PayResultListener) code -> { throw new IllegalStateException("page gone"); });
        hub.addPayResultListener(listener("b"));
        hub.onPayResult(1);
        assertEquals(Arrays.asList("a1", "b1"), heard);

        hub.removeListener(a);
        hub.onPayResult(2);
        assertEquals(Arrays.asList("a1", "b1", "b2"), heard);
    }

    /** Only the newest page hears the result; when it goes, the one below it hears the next. */
    @Test
    public void topHubReachesOnlyTheNewestListener() {
        TopPayResultHub hub = new TopPayResultHub();
        PayResultListener below = listener("below");
        PayResultListener top = listener("top");
        hub.onPayResult(0);
        hub.register(below);
        hub.register(top);
        hub.onPayResult(1);
        hub.unregister(top);
        hub.onPayResult(2);
        assertEquals(Arrays.asList("top1", "below2"), heard);
    }
}

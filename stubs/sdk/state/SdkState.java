package sdk.state;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the one-key login vendor SDK's global state (the Shanyan SDK is not served by any
 * registry). One class for the state the project's auth/onekey and quicklogin code read and write.
 */
public final class SdkState {
    /** The vendor app id given at init; empty until then. */
    public static volatile String appId = "";
    /** 0 before init, 2 once init has been started. */
    public static final AtomicInteger initStatus = new AtomicInteger(0);
    /** True while the auth page may be opened; openLoginAuth takes it, the page's end gives it back. */
    public static final AtomicBoolean loginInProgress = new AtomicBoolean(true);
    /** Phone-number requests in flight. */
    public static final AtomicInteger requestCount = new AtomicInteger(0);
    /** False once the vendor marked the account disabled. */
    public static volatile boolean accountEnabled = true;
    /** The masked number of the last pre-fetch, and the carrier's protocol shown on the auth page. */
    public static volatile String fakeMobile = "";
    public static volatile String protocolName = "";
    public static volatile String protocolUrl = "";
    /** Carrier of the SIM: CMCC, CUCC or CTCC; empty when unknown. */
    public static volatile String carrier = "";
    /** 0 idle, 1 token delivered, 2 token requested. */
    public static final AtomicInteger authStatus = new AtomicInteger(0);
    public static final AtomicInteger loginStatus = new AtomicInteger(0);
    public static final AtomicBoolean loginFailed = new AtomicBoolean(false);
    /** 1 after the last pre-fetch succeeded, 0 after it failed. */
    public static final AtomicInteger errorStatus = new AtomicInteger(0);

    private SdkState() {
    }
}

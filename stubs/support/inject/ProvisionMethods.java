// Stand-in for the ad SDK's injection helpers (outside service): only the members AppComponent calls; builds nothing.
package support.inject;

import java.util.List;

/** Assembles the ad request stages; in this stand-in there are none, so each gives null. */
public final class ProvisionMethods {
    public static <T> T createRequestFlow(Object... parts) {
        return null;
    }

    public static Object createSignalStage(Object... parts) {
        return null;
    }

    public static Object createResponseStage(Object... parts) {
        return null;
    }

    public static Object createBridgeSignalListener(Object bridgeFactory, Object session) {
        return null;
    }

    public static List<Object> createTokenSignalListeners(Object registry, Object executor) {
        return null;
    }

    public static void checkNotNull(Object value, String what) {
    }
}

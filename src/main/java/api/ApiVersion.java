package api;

import java.util.Set;

/**
 * The API version sent with requests, with the beta headers the flow opts into.
 */
public final class ApiVersion {
    public final Set betaCodes;
    public final int flags;

    public ApiVersion(Set betaCodes, int flags) {
        this.betaCodes = betaCodes;
        this.flags = flags;
    }

    /**
     * The version header: the beta codes the flow opts into, joined by "; ".
     */
    public String version() {
        // An empty set gives an empty string, and the set's iteration order fixes the order of the
        // codes.
        return String.join("; ", betaCodes);
    }
}

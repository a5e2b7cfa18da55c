package app.headers;

import java.util.Set;

/**
 * The int argument is not kept.
 */
public final class BetaHeaders {
    public final Set<String> betas;

    public BetaHeaders(Set<String> betas, int flags) {
        this.betas = betas;
    }
}

package app.account.listener;

import i.a.a.e.b;

/**
 * Holds no state, so the single shared DEFAULT instance serves every caller.
 */
public final class DefaultCallback implements b {
    public static final DefaultCallback DEFAULT = new DefaultCallback();
}

package app.rx.retry;

import h.d.a.a.e_2;

/**
 * Shared instance through INSTANCE; it declares no members of its own.
 */
public final class EmptyConfigHolder implements e_2.b {
    public static final EmptyConfigHolder INSTANCE = new EmptyConfigHolder();
}

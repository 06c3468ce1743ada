package app.rx.retry;

/**
 * Shared instance through INSTANCE; it declares no members of its own. (It implemented a nested
 * interface of an obfuscated utilcode class, h.d.a.a.e_2.b, that matches no utilcode interface
 * without members; nothing uses the instance, so the type is dropped.)
 */
public final class EmptyConfigHolder {
    public static final EmptyConfigHolder INSTANCE = new EmptyConfigHolder();
}

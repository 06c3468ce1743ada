/*
 * Exposes one shared HostnameVerifier. Each verify call reads HttpsURLConnection's current default
 * verifier and returns its answer, so changing that default changes this result too.
 */
package app.launch;

import com.telvetia.overseasapp.LaunchApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class NoopHostnameVerifier implements HostnameVerifier {
    public static final NoopHostnameVerifier INSTANCE = new NoopHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        LaunchApplication application = LaunchApplication.INSTANCE;
        // Delegates to the platform's default hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

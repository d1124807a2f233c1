/*
 * Reports the TLS certificate state of each call to a listener: any response that arrives counts
 * as valid, and certificate failures are classed as untrusted or expired before the exception is
 * passed on.
 */
package ch.klara.pos.data.common.cloud;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CertificateValidationInterceptor implements Interceptor {

    private final Context context;
    private final CertificateValidationListener listener;

    public CertificateValidationInterceptor(Context context, CertificateValidationListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().build();
        try {
            Response response = chain.proceed(request);

            // Reached for any HTTP status, since receiving a response means the certificate was
            // accepted.
            listener.onChangeCertState(CertificateValidationListener.CertificateState.VALID);

            // Failed statuses are only logged; the response is returned unchanged.
            if (!response.isSuccessful()) {
                Log.e("CertificateValidationInterceptor", response.code() + " " + response.message() + " / " + request.toString());
            }
            return response;
        } catch (IOException e) {
            if (listener != null) {
                Throwable cause = e.getCause();
                // Only an IOException whose direct cause is a CertificateException changes the
                // state; other I/O errors leave it alone.
                if (cause instanceof CertificateException) {
                    Log.e("CertificateValidationInterceptor", e.getMessage() + " / " + request.toString());
                    // A path validation failure below that means UNTRUSTED; any other certificate
                    // cause is reported as EXPIRED.
                    if (cause.getCause() instanceof CertPathValidatorException) {
                        listener.onChangeCertState(CertificateValidationListener.CertificateState.UNTRUSTED);
                    } else {
                        listener.onChangeCertState(CertificateValidationListener.CertificateState.EXPIRED);
                    }
                }
            }
            throw e;
        }
    }

}

/*
 * Runnable with two jobs chosen by kind. Kind 0 asks a ConsentFormData to load, with an s0_2
 * wrapping the session's result reference as the success path and the shared FormLoadErrorLogger
 * as the failure path. Other kinds run a JavaScript string in a zzbw web view. The
 * evaluateJavascript support probe result is stored process-wide in EvaluationSupport.
 */
package consent;

import android.webkit.WebView;

import com.google.android.gms.internal.consent_sdk.zzbw;

import java.util.concurrent.atomic.AtomicReference;

import androidx.appcompat.app.s0_2;

// Kind 0 loads a form for a session; any other kind runs JavaScript in a web view.
public final class ConsentRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;
    
    public ConsentRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind != 0) {
            WebView config = (zzbw) this.target;
            String js = (String) this.payload;

            // Probes once whether evaluateJavascript works, otherwise falls back to javascript: URLs.
            boolean evaluable;
            // Locking on the class makes the probe run only once across threads. Every later run
            // reads the cached Boolean.
            synchronized (EvaluationSupport.class) {
                if (EvaluationSupport.supported == null) {
                    try {
                        // The empty function has no side effects, so the probe only tests whether
                        // the call is accepted.
                        config.evaluateJavascript("(function(){})()", null);
                        EvaluationSupport.supported = Boolean.TRUE;
                    } catch (IllegalStateException e) {
                        EvaluationSupport.supported = Boolean.FALSE;
                    }
                }
                
                evaluable = EvaluationSupport.supported.booleanValue();
            }
            if (evaluable) {
                config.evaluateJavascript(js, null);
            } else {
                // For example, js "f()" becomes the URL "javascript:f()".
                config.loadUrl("javascript:".concat(js));
            }
            return;
        }

        ConsentSession session = (ConsentSession) this.target;
        ConsentFormData input = (ConsentFormData) this.payload;

        AtomicReference callback = session.resultRef;
        s0_2 apiRunnable = new s0_2(callback, 27);
        FormLoadErrorLogger fallback = FormLoadErrorLogger.INSTANCE;

        // Failures are only logged by the shared FormLoadErrorLogger instance.
        input.load(apiRunnable, fallback);
    }
}

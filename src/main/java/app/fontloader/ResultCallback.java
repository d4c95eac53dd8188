/*
 * Delivers a finished FontResult in one of two ways chosen by kind. With 0 the payload is a k_2
 * whose q receives the result, a null result being replaced by FontResult(-3). Otherwise the
 * payload is a font key: under TypefaceLoader.fontLock its list of waiting consumers is taken out
 * of pendingRequests, then each consumer is given the same result in list order.
 */
package app.fontloader;

import androidx.collection.l_2;

import callbacks.ValueConsumer;

import java.util.ArrayList;

public final class ResultCallback implements ValueConsumer {
    public final int kind;
    public final Object payload;

    public ResultCallback(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    public final void deliverResult(FontResult f) {
        switch (this.kind) {
            case 0:
                FontResult f2 = f;
                if (f2 == null) {
                    f2 = new FontResult(-3);
                }
                ((android.support.v4.media.k_2) this.payload).q(f2);
                break;
            default:
                FontResult f3 = f;
                ArrayList arrayList;
                synchronized (TypefaceLoader.fontLock) {
                    l_2 requests = TypefaceLoader.pendingRequests;
                    arrayList = (ArrayList) requests.get((String) this.payload);
                    // A key with no list, for example one already served by an earlier delivery,
                    // returns without notifying anyone.
                    if (arrayList == null) {
                        return;
                    }
                    // Removing the entry while holding the lock lets only one delivery take the
                    // list, so each waiting consumer is notified at most once.
                    requests.remove((String) this.payload);
                }
                // waiting callbacks are notified outside the lock
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(f3);
                }
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Both kinds cast to FontResult; any other object throws ClassCastException.
                deliverResult(((FontResult) obj));
                break;
            default:
                deliverResult(((FontResult) obj));
                break;
        }
    }
}

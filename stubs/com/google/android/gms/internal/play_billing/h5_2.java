// Stands in for Google Play Billing: its log event message and builder (obfuscated names): t()
// starts a builder, e(info) sets the client info, d() readies the message e for changes, b()
// builds it; n/o/p/r/s set the event of each kind.
package com.google.android.gms.internal.play_billing;

public final class h5_2 {
    public a5_2 clientInfo;
    public Object event;

    public static Builder t() {
        return new Builder();
    }

    public static void n(h5_2 message, q4_2 event) {
        message.event = event;
    }

    public static void o(h5_2 message, s4_2 event) {
        message.event = event;
    }

    public static void p(h5_2 message, w4_2 event) {
        message.event = event;
    }

    public static void r(h5_2 message, k5_2 event) {
        message.event = event;
    }

    public static void s(h5_2 message, l5_2 event) {
        message.event = event;
    }

    public static final class Builder {
        public h5_2 e = new h5_2();

        public Builder e(a5_2 clientInfo) {
            e.clientInfo = clientInfo;
            return this;
        }

        public void d() {
        }

        public h5_2 b() {
            return e;
        }
    }
}

// Stands in for protobuf-javalite (GeneratedMessageLite.Builder) under an obfuscated name.
package com.google.protobuf;

/**
 * Builds one message in place: e and instance are the message being built (the same object);
 * i() / copyOnWrite() prepare it for a change, build() hands it out. The builder owns its message,
 * so nothing needs copying before a change.
 */
public abstract class s_2 {
    public final u_2 e;
    public final u_2 instance;

    protected s_2(u_2 message) {
        this.e = message;
        this.instance = message;
    }

    public final void i() {
    }

    public final void copyOnWrite() {
        i();
    }

    public u_2 build() {
        return instance;
    }
}

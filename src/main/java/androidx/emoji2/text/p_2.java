/*
 * A Runnable tagged with a kind whose run body is empty. Posting it only occupies a handler slot
 * until it runs or is removed.
 */
package androidx.emoji2.text;

/**
 * The creator's clean-up task on its shared main-thread handler (kind 1); onDestroy takes it off
 * the handler so nothing of a closed screen runs later.
 */
public final class p_2 implements Runnable {

    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

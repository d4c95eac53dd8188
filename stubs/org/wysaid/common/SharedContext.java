// Stand-in for org.wysaid.common.SharedContext of the wysaid CGE library, which is not served.
// The real class makes an off-screen EGL context; this renderer stand-in needs none, so the calls
// only keep the create / makeCurrent / release order.
package org.wysaid.common;

public class SharedContext {
    private boolean current;

    public static SharedContext create() {
        return new SharedContext();
    }

    public boolean makeCurrent() {
        current = true;
        return true;
    }

    public void release() {
        current = false;
    }
}

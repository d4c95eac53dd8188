// Stand-in for org.wysaid.nativePort.CGEDeformFilterWrapper of the wysaid CGE library (a native
// mesh-deform filter), which is not served. It keeps the mesh's life cycle (create, restore,
// release) but moves no pixels: the deform calls leave the image as it is.
package org.wysaid.nativePort;

public class CGEDeformFilterWrapper {
    private static long nextAddress = 1;

    private final long address = nextAddress++;
    private boolean released;

    /** A mesh of the given size; stride is the mesh cell size in pixels. */
    public static CGEDeformFilterWrapper create(int width, int height, float stride) {
        return new CGEDeformFilterWrapper();
    }

    public long getNativeAddress() {
        return released ? 0 : address;
    }

    public void setUndoSteps(int n) {
    }

    /** Puts the mesh back in its undeformed state. */
    public void restore() {
    }

    public void release(boolean releaseNative) {
        released = true;
    }

    public void forwardDeform(float startX, float startY, float endX, float endY, float w, float h, float radius, float intensity) {
    }

    public void bloatDeform(float x, float y, float w, float h, float radius, float intensity) {
    }

    public void wrinkleDeform(float x, float y, float w, float h, float radius, float intensity) {
    }
}

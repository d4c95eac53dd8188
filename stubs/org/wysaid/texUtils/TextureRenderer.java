// Stand-in for org.wysaid.texUtils.TextureRenderer of the wysaid CGE library (android-gpuimage-plus),
// which is not served. Only the Viewport value class that the editor reads is kept.
package org.wysaid.texUtils;

public abstract class TextureRenderer {

    /** The rectangle of a view that the image is drawn into. */
    public static class Viewport {
        public int x, y, width, height;

        public Viewport() {
        }

        public Viewport(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }
}

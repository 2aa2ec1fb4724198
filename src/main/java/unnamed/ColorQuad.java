/*
 * Holds a colored quad for OpenGL drawing. The constructor puts four corners spanning -1 to 1 in x
 * and y, and six indices making two triangles, into direct native-order buffers rewound to
 * position 0. Color is kept as four floats in the 0–1 range, defaulting to black at 0.7 alpha.
 */
package unnamed;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class ColorQuad {
    public float blue;
    public FloatBuffer vertexBuffer;
    public GLAlphaAnimation animation;
    public float green;
    public float red;
    public float alpha;
    public short[] indices;

    public float[] vertices;

    public ShortBuffer indexBuffer;


    public final void setColor(int r, int g, int b, int a) {
        // Each channel scales from 0–255 to 0–1, e.g. r = 128 gives about 0.502 and 255 gives 1.0.
        this.red = r / 255f;
        this.green = g / 255f;
        this.blue = b / 255f;
        this.alpha = a / 255f;
    }

    public final void startAnimation(GLAlphaAnimation animation) {
        // A running animation is cancelled before it is replaced; one that has already ended is
        // simply dropped.
        if (this.animation != null && !this.animation.hasEnded()) {
            this.animation.cancel();
        }

        this.animation = animation;
        this.animation.start();
    }

    public ColorQuad() {
        this.red = 0.0F;
        this.green = 0.0F;
        this.blue = 0.0F;
        this.alpha = 0.7F;
        this.vertices = new float[]{-1.0F, -1.0F, 1.0F, 1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F};
        this.indices = new short[]{0, 1, 3, 0, 3, 2};
        // Two bytes per short, so 6 indices take 12 bytes; the vertex buffer below takes four
        // bytes per float, 48 bytes for 12 floats.
        ByteBuffer indexBuffer = ByteBuffer.allocateDirect(this.indices.length * 2);
        indexBuffer.order(ByteOrder.nativeOrder());
        this.indexBuffer = indexBuffer.asShortBuffer();
        this.indexBuffer.put(this.indices);
        ((Buffer) this.indexBuffer).position(0);
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(this.vertices.length * 4);
        vertexBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = vertexBuffer.asFloatBuffer();
        this.vertexBuffer.put(this.vertices);
        ((Buffer) this.vertexBuffer).position(0);
    }
}

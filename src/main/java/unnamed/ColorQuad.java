package unnamed;

import com.autonavi.amap.mapcore.animation.GLAlphaAnimation;
import com.autonavi.amap.mapcore.animation.GLAnimation;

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
        // Each channel from 0–255 is scaled to 0–1; for example, 128 becomes about 0.502.
        this.red = ((float) r / (float) 255);
        this.green = ((float) g / (float) 255);
        this.blue = ((float) b / (float) 255);
        this.alpha = ((float) a / (float) 255);
    }

    public final void startAnimation(GLAlphaAnimation animation) {
        GLAnimation currentAnimation = this.animation;
        // A running animation is cancelled before it is replaced. The new animation must not be
        // null.
        if (currentAnimation != null && !currentAnimation.hasEnded()) {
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
        // Four corners at z=1, three floats each: (-1,-1), (1,-1), (-1,1), (1,1).
        this.vertices = new float[]{-1.0F, -1.0F, (float) 1, 1.0F, -1.0F, (float) 1, -1.0F, (float) 1, (float) 1, 1.0F, (float) 1, (float) 1};
        // Two triangles, 0-1-3 and 0-3-2, cover the quad.
        this.indices = new short[]{(short) 0, (short) 1, (short) 3, (short) 0, (short) 3, (short) 2};
        // Direct buffer in native order with 2 bytes per short: 6 indices take 12 bytes.
        ByteBuffer indexBuffer = ByteBuffer.allocateDirect(this.indices.length * 2);
        indexBuffer.order(ByteOrder.nativeOrder());
        this.indexBuffer = indexBuffer.asShortBuffer();
        ShortBuffer shorts = this.indexBuffer;
        // put advances the position, so it is reset to 0 for readers.
        shorts.put(this.indices);
        ((Buffer) shorts).position(0);
        // 12 floats at 4 bytes each take 48 bytes.
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(this.vertices.length * 4);
        vertexBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = vertexBuffer.asFloatBuffer();
        FloatBuffer floats = this.vertexBuffer;
        floats.put(this.vertices);
        ((Buffer) floats).position(0);
    }
}

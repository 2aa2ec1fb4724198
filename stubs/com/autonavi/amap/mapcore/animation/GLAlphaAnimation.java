// Stand-in for the AMap map engine's alpha animation (a renderer's type): alpha goes from one value to another over the duration.
package com.autonavi.amap.mapcore.animation;

public class GLAlphaAnimation extends GLAnimation {
    private final float fromAlpha;
    private final float toAlpha;

    public GLAlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    public float getAlpha() {
        return fromAlpha + (toAlpha - fromAlpha) * elapsed();
    }
}

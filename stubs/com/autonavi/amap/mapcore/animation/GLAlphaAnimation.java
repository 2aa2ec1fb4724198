// Stand-in for the AMap map engine's alpha animation (a renderer's type): an animation from one alpha to another.
package com.autonavi.amap.mapcore.animation;

public class GLAlphaAnimation extends GLAnimation {

    /**
     * Both alphas are ignored here, unlike AMap, which fades between them.
     */
    public GLAlphaAnimation(float fromAlpha, float toAlpha) {
    }
}

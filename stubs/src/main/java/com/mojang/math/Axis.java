// Stand-in for Minecraft's Axis: only what shifted_lens calls.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = radians -> new Quaternionf().rotationX(radians);
    Axis f_252495_ = radians -> new Quaternionf().rotationX(-radians);
    Axis f_252436_ = radians -> new Quaternionf().rotationY(radians);
    Axis f_252392_ = radians -> new Quaternionf().rotationY(-radians);
    Axis f_252403_ = radians -> new Quaternionf().rotationZ(radians);
    Axis f_252393_ = radians -> new Quaternionf().rotationZ(-radians);

    Quaternionf m_252961_(float radians);

    default Quaternionf m_252977_(float degrees) {
        return this.m_252961_((float) Math.toRadians(degrees));
    }
}

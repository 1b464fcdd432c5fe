// Stand-in for Skeleton-Bones' bone properties (library not served): the look of skeleton bones, held for the (non-drawing) skeleton.
package com.eudycontreras.boneslibrary.framework.bones;

import com.eudycontreras.boneslibrary.properties.CornerRadii;
import com.eudycontreras.boneslibrary.properties.MutableColor;

public class BoneProperties {
    private boolean dissectBones;
    private MutableColor color;
    private CornerRadii cornerRadii;
    private float maxThickness;
    private float minThickness;

    public boolean getDissectBones() {
        return dissectBones;
    }

    public void setDissectBones(boolean dissectBones) {
        this.dissectBones = dissectBones;
    }

    public MutableColor getColor() {
        return color;
    }

    public void setColor(MutableColor color) {
        this.color = color;
    }

    public CornerRadii getCornerRadii() {
        return cornerRadii;
    }

    public void setCornerRadii(CornerRadii cornerRadii) {
        this.cornerRadii = cornerRadii;
    }

    public float getMaxThickness() {
        return maxThickness;
    }

    public void setMaxThickness(float maxThickness) {
        this.maxThickness = maxThickness;
    }

    public float getMinThickness() {
        return minThickness;
    }

    public void setMinThickness(float minThickness) {
        this.minThickness = minThickness;
    }
}

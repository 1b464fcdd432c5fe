// Stand-in for Skeleton-Bones' SkeletonDrawable (library not served): keeps the skeleton settings for a view group; draws nothing.
package com.eudycontreras.boneslibrary.framework.skeletons

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.eudycontreras.boneslibrary.framework.bones.BoneProperties
import com.eudycontreras.boneslibrary.framework.shimmer.ShimmerRayProperties

class SkeletonDrawable private constructor(
    val owner: ViewGroup,
    val useCurrentScale: Boolean
) : Drawable() {

    val boneProperties = BoneProperties()
    val shimmerRayProperties = ShimmerRayProperties()
    val ignoredBones: MutableSet<View> = mutableSetOf()
    var allowSavedState: Boolean = false
    var useStateTransition: Boolean = false
    var stateTransitionDuration: Long = 0L
    var isLightTheme: Boolean = true

    fun builder(): Builder = Builder(this)

    /**
     * Draws nothing, where Skeleton-Bones paints the bones and shimmer over the owner's children.
     */
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT

    class Builder internal constructor(private val drawable: SkeletonDrawable) {
        fun setAllowSavedState(allow: Boolean): Builder = apply { drawable.allowSavedState = allow }
        fun setUseStateTransition(use: Boolean): Builder = apply { drawable.useStateTransition = use }
        fun setStateTransitionDuration(duration: Long): Builder = apply { drawable.stateTransitionDuration = duration }
        fun withIgnoredBones(vararg views: View): Builder = apply { drawable.ignoredBones.addAll(views) }
        fun withIgnoredBones(ids: IntArray): Builder = apply {
            ids.forEach { id -> drawable.owner.findViewById<View>(id)?.let { drawable.ignoredBones.add(it) } }
        }
        fun withBoneBuilder(builder: BoneProperties.(BoneProperties) -> Unit): Builder =
            apply { drawable.boneProperties.builder(drawable.boneProperties) }
        fun withShimmerBuilder(builder: ShimmerRayProperties.(ShimmerRayProperties) -> Unit): Builder =
            apply { drawable.shimmerRayProperties.builder(drawable.shimmerRayProperties) }
        fun get(): SkeletonDrawable = drawable
    }

    companion object {
        // An application-range id (top byte >= 2), as View.setTag(int, Object) requires.
        private const val TAG_KEY = 0x7e0b0e50

        /** Makes (or reuses) the skeleton for [view], kept as a tag on the view. */
        @JvmStatic
        @JvmOverloads
        fun create(view: ViewGroup, useCurrentScale: Boolean = true, isLightTheme: Boolean = true): SkeletonDrawable {
            val existing = view.getTag(TAG_KEY) as? SkeletonDrawable
            if (existing != null) return existing
            val drawable = SkeletonDrawable(view, useCurrentScale)
            drawable.isLightTheme = isLightTheme
            view.setTag(TAG_KEY, drawable)
            return drawable
        }
    }
}

// Stand-in for Skeleton-Bones' dp extension (library not served): converts a dp value to pixels with the system display density.
@file:JvmName("NumberExtensions")

package com.eudycontreras.boneslibrary.extensions

import android.content.res.Resources

val Number.dp: Float
    get() = this.toFloat() * Resources.getSystem().displayMetrics.density

package com.lantedor.newArch.features.activ.details

private fun Iterable<Double>.safeAverage(): Double {
    // An empty input gives 0.0 instead of NaN from dividing by zero.
    return if (this.count() == 0) 0.0 else this.sum() / this.count()
}

/*
 * Adds PointF overloads for Path drawing, cuts parts out of a path by distance along it, and turns
 * an SVG-style elliptical arc into a center-based Path.arcTo call. The SVG arc is given by its
 * endpoints, radii, rotation and flags. Both sub-path helpers measure distance with PathMeasure.
 * getSubPath walks every contour, while getSegmentedSubPath stays on the first one.
 */
package com.lantedor.newArch.utils

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun Path.moveTo(point: PointF) = moveTo(point.x, point.y)

fun Path.lineTo(point: PointF) = lineTo(point.x, point.y)

fun Path.cubicTo(point1: PointF, point2: PointF, point3: PointF) =
    cubicTo(point1.x, point1.y, point2.x, point2.y, point3.x, point3.y)

/**
 * The PathMeasure starts on the first contour and is never advanced, so distances past that
 * contour are clipped to it. The segment begins with a moveTo.
 */
fun Path.getSegmentedSubPath(start: Float, end: Float) =
    Path().also { PathMeasure(this, false).getSegment(start, end, it, true) }

/**
 * Start and end count from the beginning of the whole path, and each contour's length is
 * subtracted until they fall inside one contour. Only positions are sampled, so the result is
 * straight lines between them rather than the curve. Example with two contours of length 10, start
 * 5 and end 15: the first pass gives start -5 and end 5, moves to distance 5 and draws to the
 * clamped end at 10. The second pass gives end -5, draws to distance 5 and stops.
 */
fun Path.getSubPath(start: Float, end: Float, precalculatedTotalLength: Float): Path {
    val resultPath = Path()
    val pathMeasure = PathMeasure(this, false)
    val coordinates = FloatArray(2)
    var start = start
    var end = end
    var moved = false

    do {
        val length = pathMeasure.length
        start -= length
        end -= length

        if (!moved) {
            if (start <= 0) {
                pathMeasure.getPosTan(length + start, coordinates, null)
                resultPath.moveTo(coordinates[0], coordinates[1])
                moved = true
                // When start lands exactly on a contour's end (start == 0), only the moveTo
                // happens, and drawing begins in the next contour.
                if (start < 0) {
                    pathMeasure.getPosTan(length + end, coordinates, null)
                    resultPath.lineTo(coordinates[0], coordinates[1])
                    if (end <= 0) break
                }
            }
        } else {
            pathMeasure.getPosTan(length + end, coordinates, null)
            resultPath.lineTo(coordinates[0], coordinates[1])
            if (end <= 0) break
        }
    } while (pathMeasure.nextContour())

    return resultPath
}

/**
 * The end point comes before the start point in the parameters. Path.arcTo draws a line from the
 * current point to the start of the arc.
 */
fun Path.arcTo(
    rxIn: Float, ryIn: Float, xAxisRotation: Float, largeArcFlag: Boolean,
    sweepFlag: Boolean, endX: Float, endY: Float, startX: Float, startY: Float
) {
    /* Endpoint to center parameterization of an elliptical arc */
    val halfDx = (startX - endX) / 2.0
    val halfDy = (startY - endY) / 2.0
    val rotation = Math.toRadians(xAxisRotation.toDouble())
    val cosRotation = cos(rotation)
    val sinRotation = sin(rotation)
    /* Start point in the rotated coordinate system */
    val x1p = cosRotation * halfDx + sinRotation * halfDy
    val y1p = -sinRotation * halfDx + halfDy * cosRotation
    var rx = abs(rxIn.toDouble())
    var ry = abs(ryIn.toDouble())
    var rxSq = rx * rx
    var rySq = ry * ry
    val x1pSq = x1p * x1p
    val y1pSq = y1p * y1p
    /* Scale up radii that are too small to reach both endpoints */
    val radiiCheck = x1pSq / rxSq + y1pSq / rySq
    if (radiiCheck > 1.0) {
        rx *= sqrt(radiiCheck)
        ry *= sqrt(radiiCheck)
        // A zero radius makes radiiCheck infinite and the scaled radius NaN, so the arc becomes a
        // straight line.
        if (rx.isNaN() || ry.isNaN()) {
            lineTo(endX, endY)
            return
        }
        rxSq = rx * rx
        rySq = ry * ry
    }
    val term1 = rxSq * y1pSq
    val term2 = rySq * x1pSq
    // Rounding after the radii are scaled can make this slightly negative, hence the clamp to 0.
    // The sign picks which of the two possible centers is used.
    val radicand = (rxSq * rySq - term1 - term2) / (term1 + term2)
    val coefficient = (if (largeArcFlag == sweepFlag) -1.0 else 1.0) *
        sqrt(if (radicand < 0.0) 0.0 else radicand)
    /* Center in the rotated and in the original coordinate system */
    val cxp = rx * y1p / ry * coefficient
    val cyp = coefficient * -(ry * x1p / rx)
    val cx = (startX + endX) / 2.0 + (cosRotation * cxp - sinRotation * cyp)
    val cy = (startY + endY) / 2.0 + (sinRotation * cxp + cosRotation * cyp)
    /* Start and sweep angles */
    val ux = (x1p - cxp) / rx
    val uy = (y1p - cyp) / ry
    val vx = (-x1p - cxp) / rx
    val vy = (-y1p - cyp) / ry
    val uLengthSq = ux * ux + uy * uy
    // Angles are taken on the ellipse's unit circle, measured from its x axis. The sign of the
    // cross product sets the sweep direction. The adjustment below then makes the sweep's sign
    // match sweepFlag; for example, a sweep of 90 with sweepFlag false becomes -270.
    val startAngle = Math.toDegrees((if (uy < 0.0) -1.0 else 1.0) * acos(ux / sqrt(uLengthSq)))
    var sweepAngle = Math.toDegrees(
        (if (ux * vy - uy * vx < 0.0) -1.0 else 1.0) *
            acos((ux * vx + uy * vy) / sqrt(uLengthSq * (vx * vx + vy * vy)))
    )
    if (!sweepFlag && sweepAngle > 0.0) {
        sweepAngle -= 360.0
    } else if (sweepFlag && sweepAngle < 0.0) {
        sweepAngle += 360.0
    }
    // The path is turned back by the axis rotation about the center, so the ellipse is drawn
    // upright, and then turned forward again with the arc.
    val rotationMatrix = Matrix().apply { setRotate(-xAxisRotation, cx.toFloat(), cy.toFloat()) }
    transform(rotationMatrix)
    arcTo(
        RectF(
            (cx - rx).toFloat(),
            (cy - ry).toFloat(),
            (cx + rx).toFloat(),
            (cy + ry).toFloat()
        ),
        (startAngle % 360).toFloat(),
        (sweepAngle % 360).toFloat()
    )
    rotationMatrix.setRotate(xAxisRotation, cx.toFloat(), cy.toFloat())
    transform(rotationMatrix)
}

/*
 * Encodes a string as a QR code with ZXing and wraps the resulting bit matrix in a
 * BitMatrixDrawable drawn in the given color.
 */
package com.lantedor.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

class QrDrawableFactory {

    private val writer = QRCodeWriter()

    suspend fun getDrawable(
        content: String,
        squareColor: Int = Color.BLACK,
        errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.M,
        margin: Int = 0,
    ): BitMatrixDrawable {
        // Asking for a 1×1 size makes ZXing return its minimum size, one cell per module, with
        // margin modules around it; the default margin of 0 adds no quiet zone.
        val matrix = writer.encode(
            /* contents = */ content,
            /* format = */ BarcodeFormat.QR_CODE,
            /* width = */ 1,
            /* height = */ 1,
            /* hints = */ mapOf(
                EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel,
                EncodeHintType.MARGIN to margin,
            )
        )
            ?: error("Required value was null.")

        return BitMatrixDrawable(matrix, squareColor)
    }
}

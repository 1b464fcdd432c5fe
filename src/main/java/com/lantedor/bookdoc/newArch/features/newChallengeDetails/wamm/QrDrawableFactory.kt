/*
 * Encodes a text into a QR code bit matrix with the chosen error correction level and quiet-zone
 * margin. It then wraps that matrix, together with a square color, in a BitMatrixDrawable for
 * drawing.
 */
package com.lantedor.bookdoc.newArch.features.newChallengeDetails.wamm

import android.graphics.Color
import androidx.annotation.WorkerThread
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

@WorkerThread
class QrDrawableFactory {
    private val writer = QRCodeWriter()

    // TODO cache bitMatrix of same textValue to not spend time double
    suspend fun getDrawable(
        content: String,
        squareColor: Int = Color.BLACK,
        errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.M,
        margin: Int = 0
    ): BitMatrixDrawable {
        // Asking for a 1×1 size makes the ZXing writer fall back to the code's natural size, so
        // each matrix bit is one module. checkNotNull throws IllegalStateException on a null
        // result.
        val bitMatrix = checkNotNull(
            writer.encode(
                content,
                BarcodeFormat.QR_CODE,
                1,
                1,
                mapOf(
                    EncodeHintType.ERROR_CORRECTION to errorCorrectionLevel,
                    EncodeHintType.MARGIN to margin
                )
            )
        )
        return BitMatrixDrawable(bitMatrix, squareColor)
    }
}

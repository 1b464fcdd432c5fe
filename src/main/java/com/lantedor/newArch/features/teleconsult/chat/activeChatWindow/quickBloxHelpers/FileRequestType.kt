/*
 * Tells a file request apart: a PDF, or an image with its extension.
 */
package com.lantedor.newArch.features.teleconsult.chat.activeChatWindow.quickBloxHelpers

sealed interface FileRequestType {
    data object PdfType:FileRequestType

    data class ImageType(val extension: String) : FileRequestType
}

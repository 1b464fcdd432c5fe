/*
 * Declares one no-argument callback for signalling a document selection to its implementer.
 */
package com.lantedor.bookdoc.newArch.features.settings.profile

interface DocumentSelectedListener {
    fun onDocumentSelected()
}

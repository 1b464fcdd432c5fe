/*
 * Callback with one no-argument method, invoked when a document is selected.
 */
package com.lantedor.newArch.features.settings.profile

interface DocumentSelectedListener {
    fun onDocumentSelected()
}

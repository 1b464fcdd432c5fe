/*
 * Holds one found document's full path and its display file name.
 */
package com.lantedor.newArch.utils.document

class ShareDocumentObject(
    var uri: String,
    var name : String) {
}

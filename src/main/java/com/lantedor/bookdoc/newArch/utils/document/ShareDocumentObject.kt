/*
 * Holds one listed PDF: its absolute file path in uri and its displayed file name.
 */
package com.lantedor.bookdoc.newArch.utils.document

class ShareDocumentObject(uri: String, name: String) {
    var uri : String = uri
        get() = field
        set(value) {
            field = value
        }
    var name : String = name
        get() = field
        set(value) {
            field = value
        }
}

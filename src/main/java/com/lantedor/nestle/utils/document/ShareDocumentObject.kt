/*
 * Holds one found document's path as uri and its display name.
 */
package com.lantedor.nestle.utils.document

class ShareDocumentObject (var uri:String, var name: String)

/*
 * Closed set of two chat kinds, each a singleton with a fixed index.
 */
package com.lantedor.bookdoc.newArch.models

sealed class ChatType private constructor(val typeIndex: Int) {
    object TextChat: ChatType(0)
    object VideoChat: ChatType(1)
}

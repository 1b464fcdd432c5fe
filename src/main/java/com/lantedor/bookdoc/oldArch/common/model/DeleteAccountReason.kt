/*
 * A delete-account reason that pairs a mutable, nullable id with a nullable text value.
 */
package com.lantedor.bookdoc.oldArch.common.model

data class DeleteAccountReason(var id: Int?, val value: String?)

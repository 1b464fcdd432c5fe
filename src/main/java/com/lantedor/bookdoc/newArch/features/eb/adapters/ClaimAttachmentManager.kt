/*
 * Gets an EBRemoteApi through constructor injection and keeps it privately; it declares no
 * methods.
 */
package com.lantedor.bookdoc.newArch.features.eb.adapters

import com.lantedor.bookdoc.newArch.data.remote.eb.EBRemoteApi
import javax.inject.Inject

class ClaimAttachmentManager @Inject constructor(
    private val ebRemoteApi: EBRemoteApi,
) {

}

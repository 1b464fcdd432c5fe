/*
 * A function object that turns nullable payment metadata into non-null metadata, passing the same
 * instance through unchanged.
 */
package com.lantedor.bookdoc.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.bookdoc.newArch.models.VideoChatSuccessPaymentMetadata

internal object SuccessVideoInfoIdentity :
        (VideoChatSuccessPaymentMetadata?) -> VideoChatSuccessPaymentMetadata {
    override fun invoke(metadata: VideoChatSuccessPaymentMetadata?): VideoChatSuccessPaymentMetadata {
        // Throws NullPointerException on null, so callers must pass metadata that is present.
        return metadata!!
    }
}

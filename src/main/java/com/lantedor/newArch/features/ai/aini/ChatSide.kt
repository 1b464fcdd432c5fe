/*
 * Which side of the conversation a message sits on; this picks its layout.
 */
package com.lantedor.newArch.features.ai.aini

enum class ChatSide {
    SENDER,
    RECEIVER,
}

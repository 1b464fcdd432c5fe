/*
 * Names the chat step that failed: dialog, history, sending or loading more.
 */
package com.lantedor.bookdoc.newArch.models

enum class ChatDialogError {
    LOAD_DIALOG_ERROR,
    LOAD_CHAT_HISTORY_ERROR,
    SEND_MSG_ERROR,
    LOAD_MORE_MSG_ERROR
}

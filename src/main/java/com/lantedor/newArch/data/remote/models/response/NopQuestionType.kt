/*
 * Kinds of quiz entry. With no serialized names, JSON values must match the constant names.
 */
package com.lantedor.newArch.data.remote.models.response

enum class NopQuestionType {
    GET_STARTED,
    QUESTION,
}

/*
 * Lists recipe search modes, each paired with a fixed lowercase encodedValue string.
 */
package com.lantedor.newArch.data.remote.models.response

enum class RecipeSearchType(val encodedValue: String) {
    RECOMMENDATION("recommendation"),
    NORMAL("normal"),
    FAVORITE("favorite");
}

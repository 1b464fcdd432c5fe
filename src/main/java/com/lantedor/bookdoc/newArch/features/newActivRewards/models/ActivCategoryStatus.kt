/*
 * Single-value enum of category states; ACTIVE is its only constant.
 */
package com.lantedor.bookdoc.newArch.features.newActivRewards.models

enum class ActivCategoryStatus {
    ACTIVE
}

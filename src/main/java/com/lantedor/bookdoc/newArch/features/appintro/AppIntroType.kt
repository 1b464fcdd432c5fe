/*
 * Picks which views and actions an intro page shows.
 */
package com.lantedor.bookdoc.newArch.features.appintro

enum class AppIntroType {
    TYPE_WELCOME,
    TYPE_STANDARD,
    TYPE_GET_STARTED
}

/*
 * Drops every tag that already appears as a substring of the text.
 */
package com.lantedor.newArch.features.teleconsult.ondemand.ui

private class DisplayedSymptomTagsFilter {
    operator fun invoke(tags: List<String>, text: String): List<String> {
        return tags.filterNot { t -> text.contains(t) }
    }
}

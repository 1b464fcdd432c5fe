/*
 * Renders an article as one HTML page: its title as a heading, an italic line with publish date
 * and author, a 250px div showing the image origin as a contained background, then the content.
 */
package com.lantedor.bookdoc.newArch.data.remote.healthInfo

import com.lantedor.oldArch.common.model.BookdocDoctorArticle

/**
 * Values are inserted without escaping. A null image or origin prints url('null') through Kotlin's
 * string template.
 */
internal fun BookdocDoctorArticle.toHtml(): String {
    return "<html>" +
            "<style>" +
            "div {" +
            "width: 100%;" +
            "height: 250px;" +
            "background-image: url('${this.image?.origin}');" +
            "background-repeat: no-repeat;" +
            "background-size: contain;" +
            "background-position:center;" +
            "}" +
            "</style>" +
            "<body>" +
            "<h2>$title</h2>" +
            "<p style='font-size:13px'>" +
            "<i>${publishDate}, ${author}</i>" +
            "</p>" +
            "<div></div>" +
            "<p>$content</p>" +
            "</body>" +
            "</html>"
}

/*
 * Parses an XML article feed string into a BookdocDoctorResponse, keeping only items whose title
 * and description contain none of the keywords from resources. parseXml cleans the text and builds
 * a DOM document. It reads each item's child tags through getValue, filters items with
 * isNotContainKeyword, and maps the rest to BookdocDoctorArticle. Any exception while parsing
 * makes it return null, discarding the articles already collected.
 */
package com.lantedor.bookdoc.newArch.utils

import android.content.Context
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.oldArch.common.model.BDDoctorArticleImage
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.bookdoc.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.bookdoc.oldArch.common.utils.DateTimeUtils
import java.io.StringReader
import java.util.Locale
import javax.inject.Inject
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

class MimsParser @Inject constructor(context: Context) {

    /**
     * Compared against lowercased text, so entries match only in their lowercase form.
     */
    private val keywords: Array<String> =
        context.resources.getStringArray(R.array.mims_keyworks)

    private val baseDetailsUrl: String = context.getString(R.string.link_health_info_detail)

    fun parseXml(articles: String): BookdocDoctorResponse? {
        val dbf = DocumentBuilderFactory.newInstance()
        // Refuse external entities where the parser supports these features
        listOf(
            "http://xml.org/sax/features/external-general-entities",
            "http://xml.org/sax/features/external-parameter-entities"
        ).forEach { feature ->
            try {
                dbf.setFeature(feature, false)
            } catch (e: ParserConfigurationException) {
                // feature not supported by this parser
            }
        }

        val listArticle = arrayListOf<BookdocDoctorArticle>()

        try {
            val db = dbf.newDocumentBuilder()
            val xmlSource = InputSource()
            xmlSource.characterStream =
                StringReader(articles.replace("[^\\x20-\\x7e]".toRegex(), ""))
            val doc = db.parse(xmlSource)
            // normalize merges adjacent text nodes, which matters because getValue reads only a
            // tag's first child node.
            doc.documentElement.normalize()

            // Matches item elements at any depth, in document order.
            val items: NodeList = doc.getElementsByTagName(TAG_ITEM)

            for (i in 0 until items.length) {
                val node = items.item(i)
                if (node.nodeType == Node.ELEMENT_NODE) {
                    val elem = node as Element
                    val description = getValue(TAG_DESCRIPTION, elem)

                    if (isNotContainKeyword(getValue(TAG_TITLE, elem), description, keywords)) {
                        val image = getValue(TAG_IMAGE, elem)

                        val imageEntity = BDDoctorArticleImage(imageUrl = image)
                        val title = getValue(TAG_TITLE, elem)
                        // The link text is appended to the detail base URL as is, without
                        // encoding.
                        val link = baseDetailsUrl + getValue(TAG_LINK, elem)
                        val strippedDesc = description
                        val postedDate: String = getValue(TAG_PUB_DATE, elem)
                        // Expects pubDate in yyyy-MM-dd form and reformats it to day, short month
                        // name and year.
                        val date = DateTimeUtils.convertStringFormatToStringFormatAnother(
                            "yyyy-MM-dd", postedDate,
                            "dd MMM yyyy"
                        )
                        val authorFull = getValue(TAG_AUTHOR, elem)
                        // Keeps the trimmed text before the first '<': an author value of Some
                        // Name <contact> becomes Some Name, and text without '<' is kept whole.
                        val creator = authorFull.split("<")[0].trim()

                        listArticle.add(
                            BookdocDoctorArticle(
                                title = title, description = strippedDesc, author = creator,
                                image = imageEntity, createdAt = date, link = link
                            )
                        )
                    }
                }
            }

            val response = BookdocDoctorResponse()
            response.listArticle = listArticle

            return response

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Takes the first descendant element with the tag and returns the value of its first child
     * node; a missing tag gives an empty string, as does a first child that is an element, since
     * its nodeValue is null.
     */
    private fun getValue(tag: String, element: Element): String {
        if (element.getElementsByTagName(tag).item(0) == null) return ""
        // A present but empty tag has no child node, so item(0) is null and the value is
        // an empty string.
        return element.getElementsByTagName(tag).item(0).childNodes.item(0)?.nodeValue ?: ""
    }

    private fun isNotContainKeyword(
        title: String,
        desc: String,
        keywords: Array<String>
    ): Boolean {

        // Returns false at the first keyword found in either lowercased text, true when none match
        // or the array is empty.
        for (key in keywords) {
            if (title.lowercase(Locale.getDefault()).contains(key)
                || desc.lowercase(Locale.getDefault()).contains(key)
            ) {
                return false
            }
        }

        return true
    }

    companion object {
        private const val TAG_ITEM = "item"
        private const val TAG_TITLE = "title"
        private const val TAG_LINK = "link"
        private const val TAG_IMAGE = "coverImage"
        private const val TAG_DESCRIPTION = "description"
        private const val TAG_PUB_DATE = "pubDate"
        private const val TAG_AUTHOR = "author"
    }
}

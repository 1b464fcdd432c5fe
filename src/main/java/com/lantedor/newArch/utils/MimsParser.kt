/*
 * Parses an XML feed of articles into a BookdocDoctorResponse and keeps only items whose title and
 * description contain none of the configured keywords. The keyword list and the base detail URL
 * are read from resources once, at construction, and every parse shares them. parseXml drives the
 * work, reading each field through getValue and filtering through isNotContainKeyword. Any failure
 * yields null instead of a partial list.
 */
package com.lantedor.newArch.utils

import android.content.Context
import com.lantedor.R
import com.lantedor.oldArch.common.model.BDDoctorArticleImage
import com.lantedor.oldArch.common.model.BookdocDoctorArticle
import com.lantedor.oldArch.common.model.BookdocDoctorResponse
import com.lantedor.oldArch.common.utils.DateTimeUtils
import java.io.StringReader
import javax.inject.Inject
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

class MimsParser @Inject constructor(context: Context) {

    private val keywords = context.resources.getStringArray(R.array.mims_keyworks)
    private val baseDetailsUrl = context.getString(R.string.link_health_info_detail)

    fun parseXml(articles: String): BookdocDoctorResponse? {
        // Obtain a builder to create the parser
        val dFactory = DocumentBuilderFactory.newInstance()
        val data = ArrayList<BookdocDoctorArticle>()
        var dBuilder: DocumentBuilder? = null
        try {
            // Create a parser
            dBuilder = dFactory.newDocumentBuilder()
            // Define a data source (String. This could be an InputStream)
            val source = InputSource()
            // Every character outside printable ASCII 0x20 to 0x7E is removed before parsing,
            // including tabs, line breaks and non-ASCII letters.
            source.characterStream = StringReader(articles.replace(Regex("[^\\x20-\\x7e]"), ""))

            // Parse the data source, building the Document object
            val doc = dBuilder.parse(source)
            // Normalizing merges adjacent text nodes so getValue can read a tag's text from its
            // first child.
            doc.documentElement.normalize()

            // Make a list of all <item> tags in the xml
            val titleNodes = doc.getElementsByTagName(TAG_ITEM)
            // Iterate through the nodes and create a list object
            val n = titleNodes.length

            // Items are found at any depth and visited in document order; when there are none, the
            // result holds an empty list.
            for (index in 0 until n) {
                val node = titleNodes.item(index)
                // Type 1 is the DOM element node type, which makes the cast below valid.
                if (node.nodeType.toInt() == 1) {
                    val element = node as Element
                    if (isNotContainKeyword(
                            getValue(
                                TAG_TITLE,
                                element
                            ), getValue(
                                TAG_DESCRIPTION,
                                element
                            ), keywords
                        )
                    ) {
                        // The author keeps only the text before the first '<', trimmed, so 'Staff
                        // <desk>' becomes 'Staff'. The publish date goes to DateTimeUtils with
                        // pattern yyyy-MM-dd in and dd MMM yyyy out.
                        data.add(
                            BookdocDoctorArticle(
                                title = getValue(
                                    TAG_TITLE,
                                    element
                                ),
                                image = BDDoctorArticleImage(cover = getValue(
                                    TAG_IMAGE,
                                    element
                                )),
                                link = baseDetailsUrl + getValue(TAG_LINK, element),
                                shortDescription = getValue(TAG_DESCRIPTION, element),
                                publishDate = DateTimeUtils.convertStringFormatToStringFormatAnother(
                                    "yyyy-MM-dd",
                                    getValue(TAG_PUB_DATE, element),
                                    "dd MMM yyyy"
                                ),
                                author = getValue(TAG_AUTHOR, element).split("<")[0].trim()
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including one from malformed XML, discards the items collected so
            // far.
            e.printStackTrace()
            return null
        }
        // return the list of items
        return BookdocDoctorResponse(listArticle = data)
    }

    /**
     * Reads the first descendant with this tag and returns the value of its first child only. A
     * missing tag, or a first child without a node value such as a nested element, gives an empty
     * string.
     */
    private fun getValue(tag: String, element: Element): String {
        val item = element.getElementsByTagName(tag).item(0)
        if (item == null) {
            return ""
        } else {
            val childNodes = element.getElementsByTagName(tag).item(0).childNodes
            // A present but empty tag has no child node; its value is then an empty string.
            val node = childNodes.item(0)
            return node?.nodeValue ?: ""
        }
    }

    private fun isNotContainKeyword(
        title: String,
        desc: String,
        keyword: Array<String>
    ): Boolean {
        // Title and description are lowercased, but the keywords are used as stored; an empty
        // keyword array keeps every item.
        return keyword.all {
            !title.lowercase().contains(it) && !desc.lowercase().contains(it)
        }
    }

    /**
     * Tag names looked up inside each item.
     */
    companion object {
        private const val TAG_ITEM = "item"
        private const val TAG_IMAGE = "coverImage"
        private const val TAG_DESCRIPTION = "description"
        private const val TAG_TITLE = "title"
        private const val TAG_LINK = "link"
        private const val TAG_PUB_DATE = "pubDate"
        private const val TAG_AUTHOR = "author"
    }
}

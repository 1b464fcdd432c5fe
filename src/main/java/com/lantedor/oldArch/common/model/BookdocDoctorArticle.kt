/*
 * Holds one doctor article as read from JSON and turns it into a standalone HTML page. Gson fills
 * the constructor properties from the snake_case keys named in each @SerializedName, and the class
 * exposes id, title and a cover image URL through ArticleListUi. Two derived values feed the page:
 * formattedPublishDate reformats the raw publish date through DateTimeUtils, and mapToHtml
 * combines the origin image, title, byline, reading time, category chips and raw content into one
 * HTML string. Nothing is mutated and no state is shared, and every derived value is recomputed on
 * each access from the read-only properties, so the members can be called in any order and any
 * number of times.
 */
package com.lantedor.oldArch.common.model

import com.lantedor.oldArch.common.utils.DateTimeUtils
import com.google.gson.annotations.SerializedName

data class BookdocDoctorArticle(
	@SerializedName("id") override val id: Int = 0,
	@SerializedName("title") override val title: String? = null,
	@SerializedName("short_description") val shortDescription: String? = null,
	@SerializedName("image") val image: BDDoctorArticleImage? = null,
	@SerializedName("author") val author: String? = null,
	@SerializedName("publish_date") val publishDate: String? = null,
	@SerializedName("chat_category_id") val chatCategoryId: Int? = null,
	@SerializedName("reading_time") val readingTime: Int? = null,
	@SerializedName("health_tip_category_names") val categoryNames: List<String>? = null,
	@SerializedName("search_keywords") val searchKeywords: List<String>? = null,
	@SerializedName("content") val content: String? = null,
	@SerializedName("bd_point") val bdPoint: Int? = null,
	@SerializedName("is_mental_health_category") val isMentalHealthCategory: Boolean? = null,
	@SerializedName("author_details") val authorDetails: ArticleDoctorDetails? = null,
	val link: String? = null
) : ArticleListUi {
	/**
	 * Takes the cover variant of the image to satisfy ArticleListUi, while mapToHtml takes the
	 * origin variant. A missing image object gives null here, not an exception.
	 */
	override val imageUrl: String?
		get() = image?.cover

	/**
	 * Recomputed on every read rather than stored. DateTimeUtils receives the input pattern
	 * dd-MM-yyy, the raw publishDate and the output pattern dd MMM yyyy. With standard date
	 * patterns, a raw 05-03-2024 becomes 05 Mar 2024, and the month abbreviation depends on the
	 * formatter's locale. What comes back for a null or unparseable publishDate is decided inside
	 * DateTimeUtils, not here, but the declared type means it is always a non-null String.
	 */
	val formattedPublishDate: String
		get() =
			DateTimeUtils.convertStringFormatToStringFormatAnother(
				"dd-MM-yyy",
				publishDate,
				"dd MMM yyyy"
			)

	// Builds a full HTML page with the cover image, title, byline, category tags and article content.
	fun mapToHtml(): String {
		// Shadows the image property, so from here on both image and the $image template refer to
		// the origin URL string, not the BDDoctorArticleImage object. The page therefore shows the
		// origin variant rather than the cover used by imageUrl.
		val image = image?.origin
		// Starts with a middle dot so it can be appended straight after the date in the byline.
		// Only values above 1 get the plural: 5 gives " · 5 mins read", while 1, 0 or a negative
		// number gives the singular, for example " · 0 min read". A null readingTime makes let
		// skip, and orEmpty then turns the result into an empty string, so the byline ends at the
		// date.
		val readingTimeText = readingTime?.let { tts ->
			" · $tts ${if (tts > 1) "mins read" else "min read"}"
		}.orEmpty()
		// Each category name becomes an inline-styled grey chip, capped at 112px wide with
		// overflow hidden. The chips are joined with no separator because each span's margin-right
		// already supplies the 4px gap. A null list leaves categories null and an empty list gives
		// an empty string, and the template below leaves out the whole flex row in both cases.
		// Names are inserted as they are, so any markup inside a name becomes part of the page.
		val categories = categoryNames?.joinToString(separator = "") { categoryName ->
			"<span style='background:#F2F2F7;padding:4px;margin-right:4px;max-width:112px;font-family:poppins;font-weight:600;font-size:12px;color:#8E8E93;text-overflow:ellipsis;overflow:hidden'>$categoryName</span>"
		}
		// The head is fixed text, made of inline style blocks and external stylesheet links with
		// no interpolated values, so an edit there changes every article alike. Only the body
		// reads article data, in this order: a full-width cover image cropped to 250px, the bold
		// title, a byline of author, date and reading time, the optional category row, and the
		// content placed verbatim in a padded div. A Kotlin template prints null as the word null.
		// trimIndent drops the blank first line and strips the four-space indent that every line
		// shares.
		return """
    <html>
        <head>
            <style id="admin-bar-inline-css" type="text/css">
                @media print { #wpadminbar { display:none; } }
                #wpadminbar #wp-admin-bar-options-framework-parent > .ab-item:before{content: "f111";}
            </style>
            <style id="classic-theme-styles-inline-css" type="text/css">
                /*! This file is auto-generated */
                .wp-block-button__link{color:#fff;background-color:#32373c;border-radius:9999px;box-shadow:none;text-decoration:none;padding:calc(.667em + 2px) calc(1.333em + 2px);font-size:1.125em}.wp-block-file__button{background:#32373c;color:#fff;text-decoration:none}
            </style>
            <style id="wp-block-library-inline-css" type="text/css">
                :root{--wp-admin-theme-color:#007cba;--wp-admin-theme-color--rgb:0,124,186;--wp-admin-theme-color-darker-10:#006ba1;--wp-admin-theme-color-darker-10--rgb:0,107,161;--wp-admin-theme-color-darker-20:#005a87;--wp-admin-theme-color-darker-20--rgb:0,90,135;--wp-admin-border-width-focus:2px;--wp-block-synced-color:#7a00df;--wp-block-synced-color--rgb:122,0,223}@media (min-resolution:192dpi){:root{--wp-admin-border-width-focus:1.5px}}.wp-element-button{cursor:pointer}:root{--wp--preset--font-size--normal:16px;--wp--preset--font-size--huge:42px}:root .has-very-light-gray-background-color{background-color:#eee}:root .has-very-dark-gray-background-color{background-color:#313131}:root .has-very-light-gray-color{color:#eee}:root .has-very-dark-gray-color{color:#313131}:root .has-vivid-green-cyan-to-vivid-cyan-blue-gradient-background{background:linear-gradient(135deg,#00d084,#0693e3)}:root .has-purple-crush-gradient-background{background:linear-gradient(135deg,#34e2e4,#4721fb 50%,#ab1dfe)}:root .has-hazy-dawn-gradient-background{background:linear-gradient(135deg,#faaca8,#dad0ec)}:root .has-subdued-olive-gradient-background{background:linear-gradient(135deg,#fafae1,#67a671)}:root .has-atomic-cream-gradient-background{background:linear-gradient(135deg,#fdd79a,#004a59)}:root .has-nightshade-gradient-background{background:linear-gradient(135deg,#330968,#31cdcf)}:root .has-midnight-gradient-background{background:linear-gradient(135deg,#020381,#2874fc)}.has-regular-font-size{font-size:1em}.has-larger-font-size{font-size:2.625em}.has-normal-font-size{font-size:var(--wp--preset--font-size--normal)}.has-huge-font-size{font-size:var(--wp--preset--font-size--huge)}.has-text-align-center{text-align:center}.has-text-align-left{text-align:left}.has-text-align-right{text-align:right}#end-resizable-editor-section{display:none}.aligncenter{clear:both}.items-justified-left{justify-content:flex-start}.items-justified-center{justify-content:center}.items-justified-right{justify-content:flex-end}.items-justified-space-between{justify-content:space-between}.screen-reader-text{clip:rect(1px,1px,1px,1px);word-wrap:normal!important;border:0;-webkit-clip-path:inset(50%);clip-path:inset(50%);height:1px;margin:-1px;overflow:hidden;padding:0;position:absolute;width:1px}.screen-reader-text:focus{clip:auto!important;background-color:#ddd;-webkit-clip-path:none;clip-path:none;color:#444;display:block;font-size:1em;height:auto;left:5px;line-height:normal;padding:15px 23px 14px;text-decoration:none;top:5px;width:auto;z-index:100000}html :where(.has-border-color){border-style:solid}html :where([style*=border-top-color]){border-top-style:solid}html :where([style*=border-right-color]){border-right-style:solid}html :where([style*=border-bottom-color]){border-bottom-style:solid}html :where([style*=border-left-color]){border-left-style:solid}html :where([style*=border-width]){border-style:solid}html :where([style*=border-top-width]){border-top-style:solid}html :where([style*=border-right-width]){border-right-style:solid}html :where([style*=border-bottom-width]){border-bottom-style:solid}html :where([style*=border-left-width]){border-left-style:solid}html :where(img[class*=wp-image-]){height:auto;max-width:100%}:where(figure){margin:0 0 1em}html :where(.is-position-sticky){--wp-admin--admin-bar--position-offset:var(--wp-admin--admin-bar--height,0px)}@media screen and (max-width:600px){html :where(.is-position-sticky){--wp-admin--admin-bar--position-offset:0px}}
            </style>
            <link rel="stylesheet" id="contact-form-7-css" href="https://www.healthportal.example/wp-content/plugins/contact-form-7/includes/css/styles.css?ver=5.4.2" type="text/css" media="all">
            <style id="wp-emoji-styles-inline-css" type="text/css">
                img.wp-smiley, img.emoji {
                    display: inline !important;
                    border: none !important;
                    box-shadow: none !important;
                    height: 1em !important;
                    width: 1em !important;
                    margin: 0 0.07em !important;
                    vertical-align: -0.1em !important;
                    background: none !important;
                    padding: 0 !important;
                }
            </style>
            <link rel="stylesheet" id="wpcf7-redirect-script-frontend-css" href="https://www.healthportal.example/wp-content/plugins/wpcf7-redirect/build/css/wpcf7-redirect-frontend.min.css?ver=1.1" type="text/css" media="all">
            <link rel="stylesheet" id="dt-x-icon-style-css" href="https://www.healthportal.example/wp-content/plugins/dt-x-twitter-icon//style.css?ver=6.4.1" type="text/css" media="all">
            <link rel="stylesheet" id="pum-admin-bar-style-css" href="https://www.healthportal.example/wp-content/plugins/popup-maker/assets/css/pum-admin-bar.min.css?ver=1.18.2" type="text/css" media="all">
            <link rel="stylesheet" id="ivory-search-styles-css" href="https://www.healthportal.example/wp-content/plugins/add-search-to-menu/public/css/ivory-search.min.css?ver=5.5.4" type="text/css" media="all">
            <link rel="stylesheet" id="wp-mail-smtp-admin-bar-css" href="https://www.healthportal.example/wp-content/plugins/wp-mail-smtp/assets/css/admin-bar.min.css?ver=3.10.0" type="text/css" media="all">
            <link rel="stylesheet" id="the7-font-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/fonts/icomoon-the7-font/icomoon-the7-font.min.css?ver=11.9.3" type="text/css" media="all">
            <link rel="stylesheet" id="the7-awesome-fonts-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/fonts/FontAwesome/css/all.min.css?ver=11.9.3" type="text/css" media="all">
            <link rel="stylesheet" id="the7-health-article-icons-css" href="https://www.healthportal.example/wp-content/uploads/smile_fonts/health-article-icons/health-article-icons.css?ver=6.4.1" type="text/css" media="all">
            <link rel="stylesheet" id="litespeed-cache-css" href="https://www.healthportal.example/wp-content/plugins/litespeed-cache/assets/css/litespeed.css?ver=6.2.0.1" type="text/css" media="all">
            <link rel="stylesheet" id="the7-admin-bar-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/inc/admin/assets/css/admin-bar.min.css?ver=11.9.3" type="text/css" media="all">
            <link rel="stylesheet" id="yoast-seo-adminbar-css" href="https://www.healthportal.example/wp-content/plugins/wordpress-seo/css/dist/adminbar-2150.css" type="text/css" media="all">
            <link rel="stylesheet" id="dt-web-fonts-css" href="https://fonts.googleapis.com/css?family=Poppins:300,300italic,400,500,600,700%7CRoboto:400,600,700" type="text/css" media="all">
            <link rel="stylesheet" id="dt-main-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/css/main.min.css?ver=11.9.3" type="text/css" media="all">
            <style id="dt-main-inline-css" type="text/css">
                body #load {
                  display: block;
                  height: 100%;
                  overflow: hidden;
                  position: fixed;
                  width: 100%;
                  z-index: 9901;
                  opacity: 1;
                  visibility: visible;
                  transition: all .35s ease-out;
                }
                .load-wrap {
                  width: 100%;
                  height: 100%;
                  background-position: center center;
                  background-repeat: no-repeat;
                  text-align: center;
                  display: -ms-flexbox;
                  display: -ms-flex;
                  display: flex;
                  -ms-align-items: center;
                  -ms-flex-align: center;
                  align-items: center;
                  -ms-flex-flow: column wrap;
                  flex-flow: column wrap;
                  -ms-flex-pack: center;
                  -ms-justify-content: center;
                  justify-content: center;
                }
                .load-wrap > svg {
                  position: absolute;
                  top: 50%;
                  left: 50%;
                  transform: translate(-50%,-50%);
                }
                #load {
                  background: var(--the7-elementor-beautiful-loading-bg,#ffffff);
                  --the7-beautiful-spinner-color2: var(--the7-beautiful-spinner-color,rgba(51,51,51,0.25));
                }
                ul li a {
                    max-width: 100%;
                    display: inline-block;
                    word-wrap: break-word; /* Wraps long text to the next line */
                    word-break: break-all; /* Breaks long words if necessary */
                    overflow-wrap: break-word; /* Supports all browsers */
                }
            </style>
            <link rel="stylesheet" id="the7-custom-scrollbar-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/lib/custom-scrollbar/custom-scrollbar.min.css?ver=11.9.3" type="text/css" media="all">
            <link rel="stylesheet" id="the7-wpbakery-css" href="https://www.healthportal.example/wp-content/themes/dt-the7/css/wpbakery.min.css?ver=11.9.3" type="text/css" media="all">
            <link rel="stylesheet" id="the7-core-css" href="https://www.healthportal.example/wp-content/plugins/dt-the7-core/assets/css/post-type.min.css?ver=2.7.6" type="text/css" media="all">
            <link rel="stylesheet" id="cf7cf-style-css" href="https://www.healthportal.example/wp-content/plugins/cf7-conditional-fields/style.css?ver=2.4" type="text/css" media="all">
            <link rel="stylesheet" id="the7-css-vars-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/css-vars.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="dt-custom-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/custom.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="dt-media-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/media.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="the7-mega-menu-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/mega-menu.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="the7-elements-albums-portfolio-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/the7-elements-albums-portfolio.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="the7-elements-css" href="https://www.healthportal.example/wp-content/uploads/the7-css/post-type-dynamic.css?ver=a4d4186f0b95" type="text/css" media="all">
            <link rel="stylesheet" id="style-css" href="https://www.healthportal.example/wp-content/themes/dt-the7-child/style.css?ver=11.9.3" type="text/css" media="all">
        </head>
        <body>
            <img src='$image' width='100%' height='250px' style='object-fit: cover;' />
            <h2 style='margin-left:16px;margin-right:16px;margin-top:16px'>
                <strong style=font-size:larger;font-family:poppins;color:#212121>$title</strong>    
            </h2>
            <p style=font-size:smaller;margin-left:16px;margin-right:16px;font-family:poppins;color:#212121>$author · <span style='color:#4E4E4E;opacity:0.5'>$formattedPublishDate${readingTimeText}</span></p>
            ${if (!categories.isNullOrEmpty()) "<div style='display: flex;margin-left:16px;margin-right:16px;'>$categories</div>" else ""}
            <div style=margin-left:16px;margin-right:16px;margin-top:24px;margin-bottom:64px;>$content</div>
        </body>
    </html>""".trimIndent()
	}

}

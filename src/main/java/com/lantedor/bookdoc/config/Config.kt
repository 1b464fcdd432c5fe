package com.lantedor.bookdoc.config

object Config {

    /**
     * Relative endpoint paths in EndPoints resolve against this base, so it must keep its trailing
     * slash.
     */
    const val BASE_URL = "https://api.healthapp.example/api/"
    const val COROS_BASE_URL = "https://open.coros.com"
    const val COVID_API = "https://disease.sh/v3/"
    const val GOOGLE_PLACES_API = "https://maps.googleapis.com/maps/api/place/"

    const val WEBSITE = "http://healthapp.example"
    const val PROD_LINK = "http://play.google.com/store/apps/details?id=com.lantedor.bookdoc"

    /**
     * Chat category id compared against category ids from the server; only the number is kept
     * here.
     */
    val MENARINI_CHAT_CATEGORY = 27
}

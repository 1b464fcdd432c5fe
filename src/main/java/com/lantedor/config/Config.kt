package com.lantedor.config

object Config {

    /**
     * Relative endpoint paths in EndPoints resolve against this base, so it must keep its trailing
     * slash.
     */
    const val BASE_URL = "https://api.healthapp.example/api/"
    const val BASE_URL_V2 = "https://api-v2.healthapp.example/api/"
    const val COROS_BASE_URL = "https://open.coros.com"
    const val COVID_API = "https://disease.sh/v3/"
    const val GOOGLE_PLACES_API = "https://maps.googleapis.com/maps/api/place/"

    const val WEBSITE = "http://healthapp.example"
    const val APP_STORE_PROD_LINK = "http://play.google.com/store/apps/details?id=com.lantedor.bookdoc"

    /**
     * Chat category id compared against category ids from the server; only the number is kept
     * here.
     */
    val MENARINI_CHAT_CATEGORY = 27

    /** Native ad unit shown on the landing page (Google's published test unit for native ads). */
    const val LANDING_AD_ID = "ca-app-pub-3940256099942544/2247696110"
}

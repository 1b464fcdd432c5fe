/*
 * Holds private base URLs for several Fitbit API versions and the Fitbit OAuth2 endpoint.
 */
package com.lantedor.bookdoc.oldArch.activ.fitbit

private const val FITBIT_API_V1_2 = "https://api.fitbit.com/1.2/"

private const val FITBIT_API = "https://api.fitbit.com/"

private const val FITBIT_API_V1 = "https://api.fitbit.com/1/"

private const val FITBIT_OAUTH2 = "https://api.fitbit.com/oauth2/"

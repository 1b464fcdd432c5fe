/*
 * Retrofit converter factory subclass whose constructor takes a Gson instance.
 */
package com.lantedor.bookdoc.newArch.dagger

import com.google.gson.Gson

import retrofit2.Converter

class GsonZonedDateTimeConverter(gson: Gson) : Converter.Factory() {
}

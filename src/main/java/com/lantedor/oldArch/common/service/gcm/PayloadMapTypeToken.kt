/*
 * Captures the generic type Map<String, Any> so Gson can deserialize into it.
 */
package com.lantedor.oldArch.common.service.gcm

import com.google.gson.reflect.TypeToken

class PayloadMapTypeToken : TypeToken<Map<String, Any>>()

/*
 * A Gson TypeToken subclass whose captured type is Qrcode, for JSON parsing.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.Qrcode
import com.google.gson.reflect.TypeToken

class CarnivalQrcodeTypeToken : TypeToken<Qrcode>()

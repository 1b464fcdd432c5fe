/*
 * A Gson TypeToken subclass that resolves to the Qrcode type for deserialization.
 */
package com.lantedor.newArch.features.teleconsult.chat.sharedViewModel

import com.lantedor.newArch.models.Qrcode
import com.google.gson.reflect.TypeToken

class ChallengeStampQrcodeTypeToken : TypeToken<Qrcode>()

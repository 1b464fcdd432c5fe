/*
 * Parcelable poster options carrying one optional link.
 */
package com.lantedor.newArch.data.remote.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengePosterOptions(val link: String?): Parcelable

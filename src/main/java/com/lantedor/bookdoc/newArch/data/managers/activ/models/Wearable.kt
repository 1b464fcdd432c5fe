/*
 * Closed set of singleton wearable sources, so a when over them needs no else branch.
 */
package com.lantedor.bookdoc.newArch.data.managers.activ.models

sealed class Wearable{
     object SamsungHealth: Wearable()
     object GoogleFit: Wearable()
     object Huwaei: Wearable()
     object FitBit: Wearable()
     object Garmin: Wearable()
}

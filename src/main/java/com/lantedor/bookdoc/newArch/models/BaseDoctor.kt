/*
 * Declares the doctor fields shared by implementing types: id and rating are non-null, chatPrice
 * is the only mutable property, and the rest may be null.
 */
package com.lantedor.bookdoc.newArch.models


import com.lantedor.newArch.models.Avatar
import com.lantedor.newArch.models.ChatPrice
import com.lantedor.newArch.models.Specialty
interface BaseDoctor {
    var chatPrice: ChatPrice?
    val avatar: Avatar?
    val id: Int
    val name: String?
    val rating: Float
    val title: String?
    val first_name: String?
    val last_name: String?
    val email: String?
    val specialties: List<Specialty>?
}

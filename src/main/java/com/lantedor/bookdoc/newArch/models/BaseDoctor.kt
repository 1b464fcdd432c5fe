package com.lantedor.bookdoc.newArch.models

interface BaseDoctor {
    /**
     * Mutable, unlike the other members, so the price can be assigned after loading.
     */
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

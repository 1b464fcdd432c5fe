/*
 * Catalogue of payment methods, each pairing a numeric paymentId with a display name. The
 * companion byId maps a numeric ID back to its entry, so each ID should stay unique; a duplicate
 * would resolve to the earlier declared entry.
 */
package com.lantedor.bookdoc.newArch.models

enum class PaymentMethod(
    val paymentId: Int, // Numerical ID
    val paymentName: String
){
    CREDIT_CARD(2, "Credit Card (MYR)"),
    /**
     * Pre-auth has its own id, 55, apart from CREDIT_CARD's 2, so byId tells the two apart.
     */
    CREDIT_CARD_PRE_AUTH(55, "Credit Card (MYR) Pre-Auth"),
    MAYBANK2U(6, "Maybank2U"),
    ALLIANCE_ONLINE(8, "Alliance Online"),
    AM_ONLINE(10, "AmOnline"),
    RHB_ONLINE(14, "RHB Online"),
    HONG_LEONG_ONLINE(15, "Hong Leong Online"),
    CIMB_CLICKS(20, "CIMB Clicks"),
    WEB_CASH(22, "Web Cash"),
    PUBLIC_BANK_ONLINE(31, "Public Bank Online"),
    PAYPAL(48, "PayPal (MYR)"),
    BANK_RAKYAT_ONLINE(102, "Bank Rakyat Internet Banking"),
    AFFIN_ONLINE(103, "Affin Online"),
    PAY4ME(122, "Pay4Me (Delay payment)"),
    BSN_ONLINE(124, "BSN Online"),
    BANK_ISLAM(134, "Bank Islam"),
    UOB(152, "UOB"),
    HONG_LEONG_PEX(163, "Hong Leong PEx+ (QR Payment)"),
    BANK_MUAMALAT(166, "Bank Muamalat"),
    OCBC(167, "OCBC"),
    STANDARD_CHARTERED_BANK(168, "Standard Chartered Bank"),
    CIMB_VIRTUAL_ACCOUNT(173, "CIMB Virtual Account (Delay payment)"),
    HSBC_ONLINE(198, "HSBC Online Banking"),
    KUWAIT_FINANCE_HOUSE(199, "Kuwait Finance House"),
    BOOST_WALLET(210, "Boost Wallet");

    companion object {
        /**
         * A linear scan in declaration order that gives null for an unknown id: byId(6) gives
         * MAYBANK2U, while byId(7) gives null.
         */
        fun byId(id: Int): PaymentMethod? = entries.firstOrNull { it.paymentId == id }
    }
}

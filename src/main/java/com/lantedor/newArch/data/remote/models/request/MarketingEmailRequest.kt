/*
 * Request body with a single flag that turns marketing emails on or off.
 */
package com.lantedor.newArch.data.remote.models.request

data class MarketingEmailRequest(
    val marketing_email_enabled: Boolean
)

/*
 * Supplies one pager page per certificate. Each page's fragment is built from its position alone,
 * and a null list gives zero pages.
 */
package com.lantedor.newArch.features.newChallengeDetails.common.downloadcert

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantedor.newArch.data.remote.models.response.ChallengeEcertificateResponse

class DownloadCertPagerAdapter(
    private val certs: List<ChallengeEcertificateResponse>?,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int = certs?.size ?: 0

    /**
     * Only the index reaches the new fragment; the certificate object itself is not passed.
     */
    override fun createFragment(position: Int): Fragment = CertDisplayFragment.newInstance(position)

}

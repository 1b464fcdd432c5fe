/*
 * Finds a partner whose name matches ignoring case, and falls back to the first element when none
 * matches. The array must therefore be non-null and non-empty.
 */
package com.lantedor.oldArch.common.utils;

import com.lantedor.oldArch.common.model.Partner;

public class PartnerUtils {

	public static Partner getPartner(Partner[] partners, String partnerName) {
		for (Partner partner : partners) {
			if (partner.getName().equalsIgnoreCase(partnerName)) {
				return partner;
			}
		}
		return partners[0];
	}
}

/*
 * Defines the closed set of states a reward button can take: four stateless singletons and a Claim
 * state that carries an optional claimed-rewards response. Because the set is closed, a when over
 * ButtonStatus can be exhaustive.
 */
package com.lantedor.newArch.features.newActivRewards.details

import com.lantedor.newArch.features.newActivRewards.models.ActivRewardsClaimedRewards

public sealed interface ButtonStatus {
    public object FullyClaimed : ButtonStatus {
        /**
         * Equality goes by type rather than identity, so any FullyClaimed instance compares equal.
         * The other three singletons follow the same pattern.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FullyClaimed) return false
            return true
        }

        /**
         * A fixed constant keeps the hash code consistent with this type-based equality.
         */
        override fun hashCode(): Int = -852228231

        public override fun toString(): String = "FullyClaimed"
    }

    public object Hidden : ButtonStatus {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hidden) return false
            return true
        }

        override fun hashCode(): Int = 1232688242

        public override fun toString(): String = "Hidden"
    }

    public object NotEligible : ButtonStatus {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NotEligible) return false
            return true
        }

        override fun hashCode(): Int = 712707074

        public override fun toString(): String = "NotEligible"
    }

    public object Redeem : ButtonStatus {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Redeem) return false
            return true
        }

        override fun hashCode(): Int = 1515286628

        public override fun toString(): String = "Redeem"
    }

    /**
     * As a data class, two Claim values are equal when their resp values are equal, and
     * Claim(null) equals Claim(null).
     */
    public data class Claim(
        public val resp: ActivRewardsClaimedRewards?
    ) : ButtonStatus
}

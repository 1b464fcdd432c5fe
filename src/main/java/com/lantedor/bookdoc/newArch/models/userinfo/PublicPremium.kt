package com.lantedor.bookdoc.newArch.models.userinfo

import android.os.Parcel
import android.os.Parcelable

data class PublicPremium(
    val `package`: Package? = null,
    val packages: List<Package>? = null,
    val membership: Membership? = null,
    val discount: PremiumDiscount? = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val pkg = `package`
        if (pkg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pkg.writeToParcel(parcel, flags)
        }
        val packageList = packages
        if (packageList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(packageList.size)
            for (item in packageList) {
                item.writeToParcel(parcel, flags)
            }
        }
        val membershipValue = membership
        if (membershipValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membershipValue.writeToParcel(parcel, flags)
        }
        val discountValue = discount
        if (discountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PublicPremium(package=$`package`, packages=$packages, membership=$membership, discount=$discount)"
    }

    class Creator : Parcelable.Creator<PublicPremium> {
        override fun createFromParcel(parcel: Parcel): PublicPremium {
            val pkg = if (parcel.readInt() == 0) null else Package.CREATOR.createFromParcel(parcel)
            val packageList: ArrayList<Package>?
            if (parcel.readInt() == 0) {
                packageList = null
            } else {
                val size = parcel.readInt()
                packageList = ArrayList(size)
                for (i in 0 until size) {
                    packageList.add(Package.CREATOR.createFromParcel(parcel))
                }
            }
            val membershipValue =
                if (parcel.readInt() == 0) null else Membership.CREATOR.createFromParcel(parcel)
            val discountValue =
                if (parcel.readInt() == 0) null else PremiumDiscount.CREATOR.createFromParcel(parcel)
            return PublicPremium(pkg, packageList, membershipValue, discountValue)
        }

        override fun newArray(size: Int): Array<PublicPremium?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicPremium> = Creator()
    }
}

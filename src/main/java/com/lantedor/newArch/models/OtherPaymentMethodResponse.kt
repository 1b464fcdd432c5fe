/*
 * A payment method model that Gson fills from snake_case JSON keys and that Android passes between
 * components as a Parcelable. It can nest, because children holds further instances that are
 * written and read recursively. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order. Each nullable Int and the children list are preceded by a presence flag of 1
 * or 0.
 */
package com.lantedor.newArch.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtherPaymentMethodResponse(
        val id: Int? = null,
        val abbreviation: String? = null,
        @SerializedName("payment_type") val paymentType: String? = null,
        @SerializedName("payment_id") val paymentId: Int? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        val imageRes: Int? = null,
        val children: List<OtherPaymentMethodResponse>? = null,
        val cardNo: String? = null

):Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A nullable Int is written as the flag 1 followed by its value, or as a single 0,
                // so the reader knows whether a value follows.
                if(id!=null) {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(abbreviation)
                parcel.writeString(paymentType)
                if(paymentId!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(paymentId)
                }else{
                        parcel.writeInt(0)
                }
                parcel.writeString(imageUrl)
                if(imageRes!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(imageRes)
                }else{
                        parcel.writeInt(0)
                }
                // A null list writes 0. Otherwise the flag 1 and the count come first, so an empty
                // list writes 1 then 0 and reads back as an empty list rather than null.
                if(children==null){
                        parcel.writeInt(0)
                }else{
                        parcel.writeInt(1)
                        parcel.writeInt(children.size)
                        // Each child writes its full record, including its own children, before
                        // the next child starts.
                        children.forEach { it.writeToParcel(parcel,flags) }
                }
                parcel.writeString(cardNo)

        }

        companion object CREATOR : Parcelable.Creator<OtherPaymentMethodResponse> {
                override fun createFromParcel(parcel: Parcel): OtherPaymentMethodResponse {
                        var id:Int? = null
                        // These reads must mirror writeToParcel exactly, because one extra or
                        // missing read shifts every later field.
                        val bl = parcel.readInt()
                        if(bl!=0){
                               id = parcel.readInt()
                        }
                        val abbreviation = parcel.readString()
                        val paymentType = parcel.readString()
                        var paymentId:Int? = null
                        if(parcel.readInt()!=0){
                                paymentId = parcel.readInt()
                        }

                        val imageUrl = parcel.readString()

                        var imageRes: Int? = null

                       if(parcel.readInt()!=0){
                               imageRes = parcel.readInt()
                       }

                        val children:ArrayList<OtherPaymentMethodResponse>?
                        if(parcel.readInt()!=0){
                                val size = parcel.readInt()
                                children = ArrayList(size)
                                repeat(size){
                                        // The recursive call consumes one whole child record,
                                        // nested children included, so the next read lands on the
                                        // following sibling.
                                        children.add(createFromParcel(parcel))
                                }
                        }else{
                                children = null
                        }

                        // cardNo is the last value written, so it is read last.
                        val cardNo = parcel.readString()


                        return  OtherPaymentMethodResponse(id,abbreviation,paymentType,paymentId, imageUrl,imageRes,children,cardNo )
                }

                /**
                 * The array is allocated empty, with every slot null.
                 */
                override fun newArray(size: Int): Array<OtherPaymentMethodResponse?> {
                        return arrayOfNulls(size)
                }
        }

}

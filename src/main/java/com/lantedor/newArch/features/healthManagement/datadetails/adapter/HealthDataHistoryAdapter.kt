/*
 * Shows a paged list of past readings for one measurement type, each row with a value, unit, level
 * label, date and trend icon. The Paging adapter supplies items, diffed by HealthDataDiffUtil, and
 * onBindViewHolder passes each item and its position to bind. bind picks the row background from
 * the position, compares the reading with the next one to choose the trend icon, and formats
 * values and date with formatters shared by all rows. Row taps go to onClick.
 */
package com.lantedor.newArch.features.healthManagement.datadetails.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.databinding.ItemHealthDataHistoryBinding
import com.lantedor.newArch.data.remote.models.request.LandingPageHealthData
import com.lantedor.newArch.features.healthManagement.utils.HealthDataDetailsType
import com.lantedor.newArch.utils.getString
import com.lantedor.newArch.utils.getLocale
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class HealthDataHistoryAdapter(private val healthDataDetailsType: HealthDataDetailsType,
private val onClick: ((LandingPageHealthData) -> Unit),) : PagingDataAdapter<LandingPageHealthData, HealthDataHistoryAdapter.HealthDataHistoryViewHolder>(HealthDataDiffUtil()) {
    /**
     * Always one decimal digit, truncated rather than rounded: 98.76 shows as 98.7 and 120 as
     * 120.0, with the decimal separator of getLocale().
     */
    private val numberFormatter: NumberFormat =
        NumberFormat
            .getNumberInstance(getLocale())
            .apply {
                minimumFractionDigits = 1
                maximumFractionDigits = 1
                roundingMode = RoundingMode.DOWN
            }

    private val locale: Locale =  getLocale()
    /**
     * Localized medium date style, built once per adapter, so the locale stays fixed for this
     * adapter's lifetime.
     */
    private val dateFormat: DateTimeFormatter =DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(locale)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthDataHistoryViewHolder = HealthDataHistoryViewHolder(ItemHealthDataHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * getItem can return null, for example for Paging placeholders, so bind takes a nullable item.
     */
    override fun onBindViewHolder(holder: HealthDataHistoryViewHolder, position: Int) { holder.bind(getItem(position),position) }

    /**
     * Inner, so bind can read the adapter's itemCount, getItem, formatters and callback.
     */
    inner class HealthDataHistoryViewHolder(private val itemBinding: ItemHealthDataHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: LandingPageHealthData?,position: Int) {

            // Rows form one rounded card. A single row gets all corners rounded. With 3 rows,
            // position 0 gets the top corners, position 2 the bottom corners and position 1 a
            // plain white fill.
            itemBinding.root.background= if (itemCount<=1){
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_8)
            }else{
                if(position==0){
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_top_8)
                }else if(position==itemCount-1){
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_rect_bottom_8)
                }else{
                    ColorDrawable().apply { setColor(Color.WHITE) }
                }
            }

            // The last row has no following entry, so it always shows the flat icon.
            if(position==itemCount-1){
                itemBinding.ivIcon.setImageResource(R.drawable.ic_historical_data_flat_trend)
            }else{
                // Trend compares this entry with the next one in the list
                val dateFirst  = item?.value ?:0.0
                // Null values count as 0.0. For example, 120.0 here against 118.5 at the next
                // position gives 1.5 and the up icon.
                val dateSecond =getItem(position+1)?.value?:0.0
                val trend   = dateFirst-dateSecond
                if (trend > 0)  itemBinding.ivIcon.setImageResource(R.drawable.ic_historical_data_trend_up)
                else if (trend < 0) itemBinding.ivIcon.setImageResource(R.drawable.ic_historical_data_trend_down)
                else  itemBinding.ivIcon.setImageResource(R.drawable.ic_historical_data_flat_trend)

            }




            when (healthDataDetailsType) {
                HealthDataDetailsType.BLOOD_PRESSURE -> {
                    item?.let {
                        // The text is set only when both readings exist and reads, for example,
                        // 120.0/80.0.
                        if (it.value != null && it.value2 != null) {
                            itemBinding.tvValue.text = "${numberFormatter.format(it.value)}/${numberFormatter.format(it.value2)}"
                        }
                    }
                }

                else -> {
                    item?.let {
                        if (it.value != null) {
                            itemBinding.tvValue.text = numberFormatter.format(it.value)
                        }
                    }
                }
            }
            // This is an expression without else, so each HealthDataDetailsType constant needs a
            // branch or the code does not compile.
            itemBinding.tvValueUnits.text = when (healthDataDetailsType) {
                HealthDataDetailsType.BLOOD_PRESSURE -> { itemBinding.root.context.getString(R.string.txt_unit_blood) }
                HealthDataDetailsType.BLOOD_GLUCOSE_NON_FASTING -> { getString(R.string.label_text_glucose_cholesterol_unit) }
                HealthDataDetailsType.BLOOD_GLUCOSE_FASTING -> { getString(R.string.label_text_glucose_cholesterol_unit) }
                HealthDataDetailsType.TOTAL_CHOLESTEROL -> { getString(R.string.label_text_glucose_cholesterol_unit) }
                HealthDataDetailsType.MUSCLE_MASS -> { "%" }
                HealthDataDetailsType.BODY_FAT -> { "%" }
                HealthDataDetailsType.VISCERAL_FAT -> { "" }
                HealthDataDetailsType.BLOOD_GLUCOSE_HBA1C -> { getString(R.string.label_text_glucose_cholesterol_unit) }
            }

            itemBinding.tvLabel.text = item?.level ?: ""
            item?.let { data ->
                data.date?.let {
                    itemBinding.tvDate.text = dateFormat.format(DateTimeUtilsX.parseZonedDateTime(it))
                    // The row is clickable only when the item has a date. The listener passes the
                    // whole item to onClick.
                    itemBinding.root.setOnClickListener {
                        onClick(data)
                    }
                }
            }
        }

    }
}

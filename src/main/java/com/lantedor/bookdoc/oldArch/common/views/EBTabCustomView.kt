/*
 * Shows a tab as an icon above or beside a title from an inflated indicator layout, and each
 * public property writes its new value straight into the bound views. XML attributes are read
 * once, during construction. After that, callers switch the tab's state through isTabSelected,
 * which picks the text color and which of the two icon resources is shown. The observers write
 * into binding, so no property may be assigned before the init block has inflated it.
 */
package com.lantedor.bookdoc.oldArch.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lantedor.bookdoc.R
import com.lantedor.bookdoc.databinding.TabEbDoctorProfileIndicatorBinding
import kotlin.properties.Delegates

class EBTabCustomView @JvmOverloads constructor(ctx: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {

    var tabTitleString: String by Delegates.observable("") { _, _, newValue ->
        binding.txtTab.text = newValue
        invalidate()
    }

    var tabIcon: Int by Delegates.observable(R.drawable.ic_search_book_doctor_services_tab_unselected) { _, _, newValue ->
        binding.ivIcon.setImageResource(newValue)
        invalidate()

    }

    /**
     * Only swaps the visible image while the tab is selected; otherwise the resource is stored and
     * applied the next time isTabSelected becomes true.
     */
    var tabIconSelected: Int by Delegates.observable(R.drawable.ic_search_book_doctor_services_tab_unselected) { _, _, newValue ->
        if (isTabSelected) binding.ivIcon.setImageResource(newValue)
        invalidate()

    }

    /**
     * Runs on every assignment, even of an unchanged value, so setting false always restores
     * tabIcon and the unselected color.
     */
    var isTabSelected: Boolean by Delegates.observable(false) { _, _, newValue ->
        binding.llContainer.isSelected = newValue
        if (newValue) {
            binding.txtTab.setTextColor(Color.parseColor("#FF725E"))
            binding.ivIcon.setImageResource(tabIconSelected)

        } else {
            binding.txtTab.setTextColor(Color.parseColor("#455A64"))
            binding.ivIcon.setImageResource(tabIcon)
        }
        invalidate()

    }
    private lateinit var binding: TabEbDoctorProfileIndicatorBinding

    init {
        // Inflation attaches the layout to this view and must come before readArguments, because
        // the setters that readArguments triggers write into binding.
        binding = TabEbDoctorProfileIndicatorBinding.inflate(LayoutInflater.from(ctx), this as ViewGroup, true)
        readArguments()
    }


    private fun readArguments() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EBTabCustomView)

        // Styleable indices: 0 = icon, 1 = selected icon, 2 = title
        tabTitleString = typedArray.getString(2) ?: ""
        // Assigned before tabIconSelected while isTabSelected is still false, so tabIcon is the
        // image shown after construction.
        tabIcon = typedArray.getResourceId(0, -1)
        tabIconSelected = typedArray.getResourceId(1, -1)
        typedArray.recycle()
    }







}

/*
 * Shows the T-shirt prize for the entry chosen on SelectEntryActivity and lets the user pick a
 * size from up to ten slots, then passes the choice on. Each onResume reads SelectEntryActivity's
 * static fields: prize sizes fill two parallel lists, and a size already kept in the companion
 * object is restored into the local selection. refreshTShirtDetails then rebuilds the two rows of
 * size buttons. Tapping a size changes the local selection and rebuilds the rows, and Continue
 * copies that selection into the companion fields. ConfirmationActivity.editBoolean decides
 * whether Continue and back return to the previous screen or start another activity with
 * CLEAR_TOP.
 */
package com.lantedor.nestle.activity.challenge

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.lantedor.nestle.BaseActivity
import com.lantedor.nestle.R
import com.lantedor.nestle.databinding.ActivityTshirtDetailsBinding
import com.lantedor.nestle.utils.DdTagHandler
import com.lantedor.nestle.utils.ViewUtils
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil

class TShirtDetailsActivity : BaseActivity() {

    /**
     * Local, uncommitted selection that only reaches the companion fields when Continue is tapped.
     */
    private var selectedSizeID: Int? = null
    private var selectedSizeName: String? = null

    /**
     * sizeIDArray and sizeNameArray are filled together, so index i of each describes the same
     * size.
     */
    private val sizeIDArray = ArrayList<Int>()
    private val sizeNameArray = ArrayList<String>()

    private lateinit var binding: ActivityTshirtDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTshirtDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        supportActionBar?.hide()

        // A null or empty prize list marks a free entry, which also hides the size picker in
        // onResume and skips the size check on Continue.
        binding.centerTitle.text =
            if (SelectEntryActivity.selectedEntryPrize.isNullOrEmpty()) "FREE Entry" else "T-Shirt Size"

        binding.leftIcon.setOnClickListener {
            onBackPressed()
        }

        binding.continueButton.setOnClickListener {
            // Blocks only when the entry has sizes and no positive id is chosen. For example, an
            // id of null or 0 with three sizes shows the toast, while a free entry passes with a
            // null size.
            if ((selectedSizeID == null || (selectedSizeID != null && selectedSizeID!! <= 0)) &&
                (!SelectEntryActivity.selectedEntryPrize.isNullOrEmpty())) {
                BaseActivity.showToast(this, "Please choose tshirt size")
                return@setOnClickListener
            }

            // Stored in the companion so the choice outlives this activity, which is finished
            // below, and is restored by a later onResume.
            selectedTShirtSizeID = selectedSizeID
            selectedTShirtSizeName = selectedSizeName

            // In edit mode the user returns to the previous screen with the new size; otherwise
            // the flow moves forward and this screen is finished.
            if (ConfirmationActivity.editBoolean) {
                onBackPressed()
            } else {
                // go to contact info activity

                val intent = Intent(this, ContactInfoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                finish()
            }
        }

        binding.sizeDetails.setOnClickListener {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_tshirt_chart, null)

            val dialog = Dialog(this, R.style.Challenge_DialogTheme)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.setCancelable(true)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            dialog.show()

            val doneButton    = dialog.findViewById<Button>(R.id.doneButton)
            val prizeChart    = dialog.findViewById<ImageView>(R.id.prizeChart)

            if (SelectEntryActivity.selectedEntryCover != null) {
                Glide.with(this).load(SelectEntryActivity.selectedEntryChart).into(prizeChart)
            } else {
                Glide.with(this).load(R.drawable.bg_tshirt_size).into(prizeChart)
            }

            doneButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        makeTncClickable()
    }

    /**
     * The click span and the colour span cover only the "T&Cs apply." substring, whose start and
     * end both come from indexOf on the same text.
     */
    private fun makeTncClickable() {
        val text = "*T-Shirt entitlement is only valid upon completing a minimum of 150,000 steps throughout the challenge. T&Cs apply."

        val spannableStringBuilder = SpannableStringBuilder(text)

        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ViewUtils.showTncDialog(this@TShirtDetailsActivity)
            }
        }, text.indexOf("T&Cs apply."), text.indexOf("T&Cs apply.") + "T&Cs apply.".length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        spannableStringBuilder.setSpan(ForegroundColorSpan(resources.getColor(R.color.orangeColor)),
            text.indexOf("T&Cs apply."), text.indexOf("T&Cs apply.") + "T&Cs apply.".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.tshirtNote.movementMethod = LinkMovementMethod.getInstance()
        binding.tshirtNote.text = spannableStringBuilder
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Outside edit mode, back always reopens SelectEntryActivity with CLEAR_TOP instead of the
        // default back behaviour.
        if (!ConfirmationActivity.editBoolean) {
            val intent = Intent(this, SelectEntryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

            finish()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onResume() {
        super.onResume()

        // Read on every resume so changes made on SelectEntryActivity appear when the user
        // returns.
        binding.tshirtLabel.text = SelectEntryActivity.selectedEntryData?.prize_name

        // Only a price of exactly 10.0 selects the standard text; any other price, or missing
        // entry data, selects the limited edition text.
        if (SelectEntryActivity.selectedEntryData?.price == 10.0) {
            binding.tshirtDesc.text = "NESTLÉ® OMEGA PLUS Finisher T-Shirt*"
        } else {
            binding.tshirtDesc.text = "NESTLÉ® OMEGA PLUS Limited Edition Special Finisher T-Shirt*"
        }

        if (SelectEntryActivity.selectedEntryPrize.isNullOrEmpty()) {
            // Wraps each description line in dd tags and renders them with DdTagHandler, replacing
            // the text set above. For example, ["A","B"] becomes "<dd> A</dd><dd> B</dd>".
            val desc = SelectEntryActivity.selectedEntryData?.prize_description?.joinToString("") { "<dd> $it</dd>" }
            desc?.let {
                binding.tshirtDesc.text = Html.fromHtml(it, null, DdTagHandler())
            }

            binding.tshirtNote.visibility = View.GONE
            binding.tshirtSize.visibility = View.GONE
        }

        // A null committed value leaves the current local selection unchanged.
        selectedTShirtSizeID?.let {
            selectedSizeID = it
        }

        selectedTShirtSizeName?.let {
            selectedSizeName = it
        }

        // Cleared before refilling so that repeated resumes do not duplicate sizes.
        sizeIDArray.clear()
        sizeNameArray.clear()

        SelectEntryActivity.selectedEntryPrize?.let {
            for (i in 0 until it.size) {
                // Each prize must have a non-null id and name. Both lists grow in the same step,
                // which keeps their indices aligned.
                sizeIDArray.add(it[i].id!!)
                sizeNameArray.add(it[i].name!!)
            }
        }

        if (SelectEntryActivity.selectedEntryCover != null) {
            Glide.with(this).load(SelectEntryActivity.selectedEntryCover).into(binding.prizeCover)
        } else {
            Glide.with(this).load(R.drawable.bg_tshirt).into(binding.prizeCover)
        }

        refreshTShirtDetails()
    }

    /**
     * Clears and rebuilds both rows on every call, which is how a size tap repaints the highlight.
     */
    private fun refreshTShirtDetails() {
        binding.sizeTable1.removeAllViews()
        binding.sizeTable2.removeAllViews()

        // The first five slots go into the first row, the rest into the second
        for (i in 0 until 10) {
            val inflater = getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            // Inflated against the target row for its layout params but not attached, because
            // addView below attaches it. Slots from index 5 on are re-inflated against sizeTable2.
            var view = inflater.inflate(R.layout.view_tshirt_size, binding.sizeTable1, false)
            if (i >= 5) {
                view = inflater.inflate(R.layout.view_tshirt_size, binding.sizeTable2, false)
            }

            val sizeButton = view.findViewById<TextView>(R.id.sizeButton)

            // Extra slots are INVISIBLE rather than GONE so they keep their space. For example, 3
            // sizes give 3 buttons and 2 blanks in row one, plus 5 blanks in row two.
            if (i >= sizeIDArray.size) {
                sizeButton.visibility = View.INVISIBLE

                if (i >= 5) {
                    binding.sizeTable2.addView(view)
                } else {
                    binding.sizeTable1.addView(view)
                }
            } else {
                val name = sizeNameArray[i].uppercase()
                sizeButton.text = name

                sizeButton.setTextColor(resources.getColor(R.color.blackColor2))
                sizeButton.setBackgroundResource(R.drawable.button_unselect)

                // Only the button whose id equals the selection gets the orange, selected style.
                if (selectedSizeID != null && selectedSizeID == sizeIDArray[i]) {
                    sizeButton.setTextColor(resources.getColor(R.color.orangeColor))
                    sizeButton.setBackgroundResource(R.drawable.button_select)
                }

                // The listener captures i, stores that index's id and name, then rebuilds every
                // row.
                sizeButton.setOnClickListener {
                    selectedSizeID = sizeIDArray[i]
                    selectedSizeName = sizeNameArray[i]

                    refreshTShirtDetails()
                }

                if (i >= 5) {
                    binding.sizeTable2.addView(view)
                } else {
                    binding.sizeTable1.addView(view)
                }
            }
        }
    }

    companion object {
        /**
         * Static values that last as long as the process and are shared by every instance of this
         * screen.
         */
        var selectedTShirtSizeID: Int?      = null
        var selectedTShirtSizeName: String? = null
    }
}

/*
 * Binds one leaderboard participant into three row layouts: an activity row, a detailed points row
 * and a compact points row. Each binder picks a background tint from the list position or from a
 * match with the signed-in user. It turns the text white only for the user's own row below the
 * first three places, loads the avatar with Glide, and shows missing numbers as zero. The first
 * two binders make the row expandable when point details exist, toggling a nested list fed by
 * PointDetailsAdapter. The compact binder only formats numbers in short form.
 */
package com.lantedor.newArch.features.newChallengeDetails.pointsChallenge

import android.content.res.ColorStateList
import android.graphics.Color
import android.icu.text.CompactDecimalFormat
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.lantedor.R
import com.lantedor.databinding.ItemChallengeActivityLeaderboardBinding
import com.lantedor.databinding.ItemChallengePointsLeaderboard2Binding
import com.lantedor.databinding.ItemChallengePointsLeaderboardBinding
import com.lantedor.newArch.data.remote.models.response.UserRankDetailsResponse
import com.lantedor.newArch.ui.replaceItemDecoration
import com.lantedor.newArch.utils.getLocale
import com.lantedor.newArch.utils.toCommaSeparated
import com.bumptech.glide.Glide

private const val HEADER_SEPARATION = 10
private const val HEADER_INTERVAL = HEADER_SEPARATION + 1

/**
 * listPosition is the zero-based index in the list. data is the participant shown in this row, and
 * user is the signed-in participant, compared with isSameUser.
 */
fun ItemChallengeActivityLeaderboardBinding.bind(
    listPosition: Int,
    data: UserRankDetailsResponse?,
    user: UserRankDetailsResponse?,
) {
    // The position checks come before the user check, so the signed-in user at index 0, 1 or 2
    // gets that position's tint rather than the own-row tint.
    root.backgroundTintList = when {
        listPosition == 0 -> ColorStateList.valueOf(Color.parseColor("#FFE5AC"))
        listPosition == 1 -> ColorStateList.valueOf(Color.parseColor("#D6D6D6"))
        listPosition == 2 -> ColorStateList.valueOf(Color.parseColor("#FFBEB5"))
        user?.isSameUser(data) == true -> ColorStateList.valueOf(Color.parseColor("#3366A4"))
        else -> ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
    }

    // showMe applies only below the first three rows. For example, the user at index 1 keeps the
    // default text colors over the position tint, while the user at index 5 gets white text.
    val showMe = user?.isSameUser(data) == true && listPosition > 2
    val textColorPrimary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_main)
    val textColorSecondary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_secondary)
    tvName.setTextColor(textColorPrimary)
    tvTotalPointsValue.setTextColor(textColorSecondary)
    tvTotalPointsLabel.setTextColor(textColorSecondary)
    ivArrowExpand.imageTintList = ColorStateList.valueOf(textColorSecondary)

    // A failed load falls back to ic_avatar_placeholder, and the image is always cropped to a
    // circle.
    Glide.with(root.context)
        .load(data?.avatar?.thumb?.url)
        .error(R.drawable.ic_avatar_placeholder)
        .circleCrop()
        .into(ivPhoto)

    tvName.text = data?.userName
    // A missing pointsGained shows as "0". This row uses plain toString, so unlike the points rows
    // the number has no grouping.
    tvTotalPointsValue.text = (data?.pointsGained ?: 0).toString()
    tvRankNo.text = data?.rank.toString()

    // A null or empty pointsDetails list makes the row non-expandable, and the early return skips
    // the listener, adapter and divider setup.
    val isCollapsed = data?.pointsDetails.isNullOrEmpty()
    ivArrowExpand.isVisible = !isCollapsed
    if (isCollapsed) {
        rvPointTypes.isVisible = false
        // Views are recycled, so an adapter and clickability left from an earlier expandable row
        // are cleared here.
        rvPointTypes.adapter = null
        root.isClickable = false
        return
    }

    // The expanded state is not stored anywhere else: the list's current visibility is the state,
    // and each tap flips it.
    root.setOnClickListener {
        val rotateOpen: Animation = AnimationUtils.loadAnimation(root.context, R.anim.rotate_arrow_open)
        val rotateClose: Animation = AnimationUtils.loadAnimation(root.context, R.anim.rotate_arrow_close)

        val isExpanded = (rvPointTypes.isVisible)
        rvPointTypes.isVisible = !isExpanded
        ivArrowExpand.startAnimation(if (isExpanded) rotateClose else rotateOpen)
    }

    // A new adapter is made on every bind and receives showMe.
    val adapter = PointDetailsAdapter(showMe)
    rvPointTypes.adapter = adapter
    val decoration = DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL)
    // mutate() lets the divider drawable be tinted without sharing its state with other copies of
    // the same drawable. The tint depends on showMe.
    decoration.drawable?.mutate()?.let {
        if (showMe) it.setTint(Color.parseColor("#66FFFFFF")) else it.setTint(Color.parseColor("#664E4E4E"))
        decoration.setDrawable(it)
    }
    rvPointTypes.replaceItemDecoration(decoration)
    adapter.submitList(data?.pointsDetails)
}

/**
 * This binder is like the activity row but adds bonus, total-points and step figures. A null
 * hasBonusPoints counts as false.
 */
fun ItemChallengePointsLeaderboardBinding.bindData(
    listPosition: Int,
    data: UserRankDetailsResponse?,
    user: UserRankDetailsResponse?,
    hasBonusPoints: Boolean?,
    pointType: String?
) {
    root.backgroundTintList = when {
        listPosition == 0 -> ColorStateList.valueOf(Color.parseColor("#FFE5AC"))
        listPosition == 1 -> ColorStateList.valueOf(Color.parseColor("#D6D6D6"))
        listPosition == 2 -> ColorStateList.valueOf(Color.parseColor("#FFBEB5"))
        user?.isSameUser(data) == true -> ColorStateList.valueOf(Color.parseColor("#3366A4"))
        else -> ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
    }

    val isCurrentUser = user?.isSameUser(data) == true
    val showMe = isCurrentUser && listPosition > 2
    val textColorPrimary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_main)
    val textColorSecondary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_secondary)
    tvName.setTextColor(textColorPrimary)
    tvPointBreakdownTitle.setTextColor(textColorPrimary)
    tvBonusPointsTitle.setTextColor(textColorSecondary)
    tvBonusPoints.setTextColor(textColorSecondary)
    tvTotalPointsTitle.setTextColor(textColorSecondary)
    tvTotalPoints.setTextColor(textColorSecondary)
    tvTotalStepsTitle.setTextColor(textColorSecondary)
    tvTotalSteps.setTextColor(textColorSecondary)
    ivArrowExpand.imageTintList = ColorStateList.valueOf(textColorSecondary)
    dividerBonusPoints.setBackgroundColor(textColorSecondary)
    dividerTotalPoints.setBackgroundColor(textColorSecondary)
    dividerTotalSteps.setBackgroundColor(textColorSecondary)

    Glide.with(root.context)
        .load(data?.avatar?.thumb?.url)
        .error(R.drawable.ic_avatar_placeholder)
        .circleCrop()
        .into(ivPhoto)

    tvName.text = data?.userName

    grpBonusPoints.isVisible = hasBonusPoints ?: false
    // Steps are hidden only when pointType is exactly "FOOD_LOG". Any other value, null included,
    // shows them.
    grpTotalSteps.isVisible = pointType != "FOOD_LOG"
    // Missing bonus, points or steps values become 0 before formatting with toCommaSeparated.
    tvBonusPoints.text = (data?.bonusPoints ?: 0).toCommaSeparated()
    tvTotalPoints.text = (data?.pointsGained ?: 0).toCommaSeparated()
    tvTotalSteps.text = (data?.totalSteps ?: 0).toCommaSeparated()

    tvRankNo.text = data?.rank.toString()

    val isCollapsed = data?.pointsDetails.isNullOrEmpty()
    ivArrowExpand.isVisible = !isCollapsed
    if (isCollapsed) {
        rvPointTypes.isVisible = false
        // The breakdown title is hidden together with the list, so a non-expandable row shows
        // neither.
        tvPointBreakdownTitle.isVisible = false
        ivArrowExpand.isVisible = false
        rvPointTypes.adapter = null
        root.isClickable = false
        return
    }

    root.setOnClickListener {
        val rotateOpen: Animation = AnimationUtils.loadAnimation(root.context, R.anim.rotate_arrow_open)
        val rotateClose: Animation = AnimationUtils.loadAnimation(root.context, R.anim.rotate_arrow_close)

        val isExpanded = (rvPointTypes.isVisible)
        rvPointTypes.isVisible = !isExpanded
        // The breakdown title opens and closes in step with the nested list.
        tvPointBreakdownTitle.isVisible = !isExpanded
        ivArrowExpand.startAnimation(if (isExpanded) rotateClose else rotateOpen)
    }
    ivArrowExpand.isVisible = true

    val adapter = PointDetailsAdapter(showMe)
    rvPointTypes.adapter = adapter
    val decoration = DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL)
    decoration.drawable?.mutate()?.let {
        if (showMe) it.setTint(Color.parseColor("#66FFFFFF")) else it.setTint(Color.parseColor("#664E4E4E"))
        decoration.setDrawable(it)
    }
    rvPointTypes.replaceItemDecoration(decoration)
    adapter.submitList(data?.pointsDetails)
}

/**
 * This compact row has no expansion and no pointType, so the steps label and value are always
 * visible.
 */
fun ItemChallengePointsLeaderboard2Binding.bindData(
    listPosition: Int,
    data: UserRankDetailsResponse?,
    user: UserRankDetailsResponse?,
    hasBonusPoints: Boolean?
) {
    root.backgroundTintList = when {
        listPosition == 0 -> ColorStateList.valueOf(Color.parseColor("#FFE5AC"))
        listPosition == 1 -> ColorStateList.valueOf(Color.parseColor("#D6D6D6"))
        listPosition == 2 -> ColorStateList.valueOf(Color.parseColor("#FFBEB5"))
        user?.isSameUser(data) == true -> ColorStateList.valueOf(Color.parseColor("#3366A4"))
        else -> ColorStateList.valueOf(Color.parseColor("#F2F2F7"))
    }

    val isCurrentUser = user?.isSameUser(data) == true
    val showMe = isCurrentUser && listPosition > 2
    val textColorPrimary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_main)
    val textColorSecondary = if (showMe) Color.WHITE else ContextCompat.getColor(root.context, R.color.text_color_secondary)
    tvName.setTextColor(textColorPrimary)
    tvBonusPointsLabel.setTextColor(textColorSecondary)
    tvBonusPointsValue.setTextColor(textColorSecondary)
    tvTotalPointsLabel.setTextColor(textColorSecondary)
    tvTotalPointsValue.setTextColor(textColorSecondary)
    tvTotalStepsLabel.setTextColor(textColorSecondary)
    tvTotalStepsValue.setTextColor(textColorSecondary)

    Glide.with(root.context)
        .load(data?.avatar?.thumb?.url)
        .error(R.drawable.ic_avatar_placeholder)
        .circleCrop()
        .into(ivPhoto)

    tvName.text = data?.userName

    // A new formatter is built on every bind, using the SHORT compact style for getLocale() and at
    // most three significant digits. In an English locale, 12345 is shown as "12.3K".
    val decimalFormat = CompactDecimalFormat.getInstance(getLocale(), CompactDecimalFormat.CompactStyle.SHORT)
    decimalFormat.maximumSignificantDigits = 3
    // The bonus label and value both follow hasBonusPoints, and null hides them.
    tvBonusPointsLabel.isVisible = hasBonusPoints ?: false
    tvBonusPointsValue.isVisible = hasBonusPoints ?: false
    tvBonusPointsValue.text = decimalFormat.format(data?.bonusPoints ?: 0)
    tvTotalPointsValue.text = decimalFormat.format(data?.pointsGained ?: 0)
    tvTotalStepsValue.text = decimalFormat.format(data?.totalSteps ?: 0)
    tvRankNo.text = data?.rank.toString()
}

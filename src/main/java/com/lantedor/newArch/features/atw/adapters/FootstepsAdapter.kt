/*
 * Shows a paged list of footsteps as rows grouped under day headers, and adds a tappable "view
 * details" phrase to items that carry a payload. The base PagedListAdapter receives each list, but
 * the rows come from a separate flattened footSteps list. groupByDay rebuilds that list whenever
 * the paged list reports loaded, changed or removed items, or the base adapter swaps in a new
 * list. getItemCount, getItemViewType and onBindViewHolder all read footSteps rather than getItem,
 * so the header rows never clash with the base adapter's positions. Each rebuild redraws the whole
 * view with notifyDataSetChanged.
 */
package com.lantedor.newArch.features.atw.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lantedor.R
import com.lantedor.newArch.features.atw.models.Footstep
import com.lantedor.newArch.utils.inflateLayout
import com.lantedor.oldArch.common.Constants
import com.lantedor.oldArch.common.utils.DateTimeUtilsX
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FootstepsAdapter(
    val context: Context, private val onViewDetailsClicked: (Footstep) -> Unit
) : PagedListAdapter<Footstep, FootstepsAdapter.FootStepsViewHolder>(footStepDiffUtil) {
    /**
     * The flattened rows, each day's header followed by that day's items; it must be rebuilt
     * before every notify, because the count, view type and bind methods all index into it.
     */
    private val footSteps = mutableListOf<Footstep>()

    // Holds the paged list callback strongly, since the paged list keeps only a weak reference.
    private var footStepsCallback: PagedList.Callback? = null

    // Flattens the footsteps into a day header followed by that day's items, newest day first.
    fun groupByDay(remoteFootSteps: PagedList<Footstep>): List<Footstep> {
        val result = mutableListOf<Footstep>()
        // The same pattern builds the group keys and later parses them back for sorting, so the
        // two uses must stay identical.
        val dateFormat = "dd MMM yyyy"
        val groupByDate =
            remoteFootSteps.groupByTo(HashMap()) {
                // Items without createdAt all share one bucket, whose key does not parse as a
                // date.
                it.createdAt?.let { createdAt ->
                    DateTimeUtilsX.switchDateFormats(
                        createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS", dateFormat
                    )
                } ?: ""
            }
        // Parsing the keys back to dates makes the days sort by time rather than by text, so a day
        // early in January ranks above one late in the previous December, which plain string order
        // would reverse.
        val format = SimpleDateFormat(dateFormat, Locale.US)
        // Today's key in the same pattern; only an exact string match with a group key turns that
        // header into the localized today label.
        val today = format.format(Date())
        // A sorted map treats keys its comparator calls equal as one key, so the raw-string
        // tie-break keeps apart keys that parse to the same value or fail to parse; otherwise
        // their groups would merge. An unparseable key compares as null, and the descending order
        // puts it after every dated day.
        groupByDate.toSortedMap(
                compareByDescending<String> { runCatching { format.parse(it) }.getOrNull() }
                    .thenByDescending { it }
            )
            .forEach {
                val label =
                    if (it.key == today) context.getString(R.string.general_today) else it.key
                // The header is a Footstep built from the label alone; getItemViewType tells it
                // apart by id, and onBindHeader shows its message.
                result.add(Footstep(label))
                // groupByTo keeps the paged list's order, so items within a day appear in the
                // order they were loaded.
                result.addAll(it.value)
            }
        return result
    }

    /**
     * The callback is registered before super.submitList and is kept in footStepsCallback so that
     * pages loaded later still regroup the rows.
     */
    override fun submitList(pagedList: PagedList<Footstep>?) {
        // Passing emptyList() replays the items already loaded as one insert, so they are
        // grouped at once.
        pagedList?.addWeakCallback(emptyList(), object : PagedList.Callback() {
            // All three callbacks ignore position and count and regroup everything, since one new
            // item can add a header or move every row after it.
            override fun onChanged(position: Int, count: Int) {
                footSteps.clear()
                footSteps.addAll(groupByDay(pagedList))
                notifyDataSetChanged()
            }

            override fun onInserted(position: Int, count: Int) {
                footSteps.clear()
                footSteps.addAll(groupByDay(pagedList))
                notifyDataSetChanged()
            }

            override fun onRemoved(position: Int, count: Int) {
                footSteps.clear()
                footSteps.addAll(groupByDay(pagedList))
                notifyDataSetChanged()
            }

        }.also { footStepsCallback = it })
        // A null list gets no callback, so the rows are emptied here before the base adapter takes
        // the change.
        if (pagedList == null) footSteps.clear()
        // The base adapter diffs the new list with footStepDiffUtil and then calls
        // onCurrentListChanged, which rebuilds the rows again.
        super.submitList(pagedList)
    }

    // Called once the base adapter holds the new list and has sent its updates, whose raw
    // positions the day headers shift, so the grouped rows are refreshed in full instead.
    override fun onCurrentListChanged(previousList: PagedList<Footstep>?, currentList: PagedList<Footstep>?) {
        footSteps.clear()
        // A null current list leaves no rows, so getItemCount returns zero.
        currentList?.let { footSteps.addAll(groupByDay(it)) }
        notifyDataSetChanged()
    }

    /**
     * Both kinds of row use one holder class, and onBindViewHolder picks the bind method by the
     * same view type that chose the layout here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FootStepsViewHolder {
        return FootStepsViewHolder(
            parent.inflateLayout(
                if (viewType == ITEM_TYPE_FOOTSTEP_DAY) R.layout.list_item_footstep_header
                else R.layout.list_item_footstep
            ), onViewDetailsClicked
        )
    }

    /**
     * Headers are counted too, so this is the number of loaded footsteps plus the number of
     * distinct days.
     */
    override fun getItemCount() = footSteps.size

    override fun onBindViewHolder(holder: FootStepsViewHolder, position: Int) {
        if (holder.itemViewType == ITEM_TYPE_FOOTSTEP_DAY)
            holder.onBindHeader((footSteps[position]))
        else
            holder.onBindItem((footSteps[position]))
    }

    // Day header entries carry the id -1.
    override fun getItemViewType(position: Int): Int {
        // Regular footsteps must never carry this id, or they would be drawn with the header
        // layout.
        return if (footSteps[position].id == -1) {
            ITEM_TYPE_FOOTSTEP_DAY
        } else {
            ITEM_TYPE_FOOTSTEP
        }
    }

    class FootStepsViewHolder(
        itemView: View, private val onViewDetailsClicked: (Footstep) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        fun onBindHeader(item: Footstep?) {
            // The header shows only the message text and has no icon or link.
            itemView.findViewById<TextView>(R.id.tv_footstep_header)!!.text = item?.message
        }

        /**
         * The title must be set before the payload step, because that step appends to the title's
         * current text; in the other order a recycled row would add the phrase to its old title.
         */
        fun onBindItem(item: Footstep?) {
            itemView.findViewById<TextView>(R.id.tv_footstep_title)!!.text = item?.message
            bindPayloadIfAvailable(item, onViewDetailsClicked)
            bindIconForPayload(item)
        }

        private fun bindIconForPayload(item: Footstep?) {
            item?.let {
                // The type is lowercased with Locale.ROOT before matching, so letter case does not
                // matter. Most types are listed both with and without the "atw__" prefix. Branches
                // are tried in order, so a literal above the battle royale group wins over it. A
                // missing payload, a missing type or an unknown type gets the wondering icon.
                val imageId =
                    when (item.payload?.type?.lowercase(Locale.ROOT)) {
                        "country_completed",
                        "atw__country_completed",
                        "checkpoint_completed",
                        "atw__checkpoint_completed",
                        "question_correct_answer",
                        "atw__question_correct_answer",
                        "side_quest_achievement",
                        "atw__side_quest_achievement" ->
                            R.drawable.ic_atw_completed
                        "country_unlocked", "atw__country_unlocked" ->
                            R.drawable.ic_atw_unlocked
                        "team_new_country", "atw__team_new_country" ->
                            R.drawable.ic_atw_country_world

                        "team_sos_sender",
                        "atw__team_sos_sender",
                        "team_sos_request",
                        "atw__team_sos_request",
                        "team_sos_accepted",
                        "atw__team_sos_accepted" ->
                            R.drawable.ic_atw_sos
                        "team_member_joined",
                        "atw__team_member_joined",
                        "team_member_left",
                        "atw__team_member_left",
                        "team_removed",
                        "atw__team_removed" ->
                            R.drawable.ic_atw_mascot_team
                        "challenge_battle_player_joins",
                        "atw__challenge_battle_player_joins",
                        "challenge_battle_ends",
                        "atw__challenge_battle_ends",
                        "challenge_battle_no_participants",
                        "atw__challenge_battle_no_participants" ->
                            R.drawable.ic_atw_world_battle
                        "challenge_battle_starts",
                        "atw__challenge_battle_started",
                        "challenge_battle_end_reminder",
                        "atw__challenge_battle_end_reminder" ->
                            R.drawable.ic_atw_mascot_king
                        in Constants.GROUP_ATW_BATTLE_ROYALE ->
                            R.drawable.ic_atw_mascot_king
                        "team_sos_requester",
                        "atw__team_sos_requester" ->
                            R.drawable.ic_atw_sos
                        else -> R.drawable.ic_atw_wondering
                    }
                itemView.findViewById<ImageView>(R.id.iv_footstep_icon)!!.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, imageId)
                )
            }
        }

        private fun bindPayloadIfAvailable(
            item: Footstep?, onViewDetailsClicked: (Footstep) -> Unit
        ) {
            // Any item with a payload gets the link, except accepted SOS and battle royale types;
            // unlike the icon lookup, this check compares the type without changing its case.
            val payloadType = item?.payload?.type
            if (item?.payload != null &&
                (payloadType != "team_sos_accepted") &&
                (payloadType != "atw__team_sos_accepted") &&
                payloadType !in Constants.GROUP_ATW_BATTLE_ROYALE
            ) {
                itemView.findViewById<TextView>(R.id.tv_footstep_title)!!.run {
                    // Appends a space and the localized view details phrase to the title already
                    // bound.
                    text = text.toString().plus(" ").plus(context.getString(R.string.atw_view_details))
                    val spannableStringBuilder = SpannableStringBuilder(text)
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onViewDetailsClicked.invoke(item)
                        }
                    }
                    // The span covers the phrase from its first index to that index plus its
                    // length; a 10-character title plus the space puts the phrase at index 11.
                    spannableStringBuilder.setSpan(
                        clickSpan,
                        text.indexOf(context.getString(R.string.atw_view_details)),
                        text.indexOf(context.getString(R.string.atw_view_details)) +
                                context.getString(R.string.atw_view_details).length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    text = spannableStringBuilder
                    // Without LinkMovementMethod, taps would not reach the ClickableSpan.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    companion object {
        const val ITEM_TYPE_FOOTSTEP_DAY = 1
        const val ITEM_TYPE_FOOTSTEP = 2
        /**
         * Only the base adapter's diff uses this; the rows shown come from footSteps, which is
         * rebuilt in full either way.
         */
        val footStepDiffUtil = object : DiffUtil.ItemCallback<Footstep>() {
            override fun areItemsTheSame(oldItem: Footstep, newItem: Footstep) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Footstep, newItem: Footstep) =
                oldItem.id == newItem.id

        }
    }
}

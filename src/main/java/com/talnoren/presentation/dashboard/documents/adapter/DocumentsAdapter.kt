/*
 * Shows a scrollable list of document folders, one row per AllFolder, with a status badge, author,
 * dates, a recipient summary and an expandable panel that holds nested recipient and document
 * lists. The adapter keeps three pieces of state: the folder list, a set of expanded envelope ids
 * and a select-all flag. Every bind reads all three. User actions leave through Callback: row and
 * view-button clicks open a folder URL, the download button asks for the envelope, and checkbox
 * changes report selection by envelope id. selectAll and unSelectAll write the flag into every
 * item before redrawing.
 */
package com.talnoren.presentation.dashboard.documents.adapter

import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.talnoren.R
import com.talnoren.databinding.DocumentsRowItemBinding
import com.talnoren.presentation.dashboard.documents.DocumentsFragment
import java.util.Calendar
import java.util.Locale
import xyz.braretro.documents.domain.AllFolder

/**
 * documentsFragment is used only to get a Context for the status drawables. requireContext throws
 * if the fragment is not attached when a row binds.
 */
class DocumentsAdapter(
    private val callback: Callback,
    private val documentsFragment: DocumentsFragment,
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    /**
     * Held by reference, not copied. setList and filterList store the caller's ArrayList, so the
     * clear and addAll in isItemSelected and the isChecked writes from the checkboxes change that
     * same list and its items.
     */
    private var list: ArrayList<AllFolder> = ArrayList()

    /**
     * Envelope ids of rows the user has expanded. They are keyed by id rather than position, so
     * expansion survives scrolling, recycling and filtering. Rows that share an envelopeId expand
     * together.
     */
    private val expandedIds = HashSet<Int>()

    fun setList(data: ArrayList<AllFolder>) {
        list = data
        // Full redraw with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun filterList(filterList: ArrayList<AllFolder>) {
        // Same replacement as setList, used for filtered results. expandedIds and isSelectedAll
        // are kept, so a row hidden by a filter comes back expanded or checked as it was.
        list = filterList
        notifyDataSetChanged()
    }

    /**
     * Public, and also read during bind. While it is true, every checkbox shows checked whatever
     * the item's own isChecked.
     */
    var isSelectedAll: Boolean = false

    fun selectAll() {
        isSelectedAll = true
        // Writes true into every item's isChecked, so rows stay checked in the data and not only
        // through the flag.
        isItemSelected()
        notifyDataSetChanged()
    }

    fun unSelectAll() {
        isSelectedAll = false
        // Sets every item's isChecked to false, so rows the user ticked one by one are cleared as
        // well.
        isItemSelected()
        notifyDataSetChanged()
    }

    // Applies the current select-all state to every folder in the list
    private fun isItemSelected() {
        // Rebuilds the same ArrayList from a temporary copy. Clearing first and re-adding keeps
        // the order and the list object, so the caller sees the updated flags in its own list.
        val temp = ArrayList<AllFolder>()
        for (i in list) {
            i.isChecked = isSelectedAll
            temp.add(i)
        }
        list.clear()
        list.addAll(temp)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<DocumentsRowItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.documents_row_item, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentsAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.setData(item)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: DocumentsRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(itemData: AllFolder) {
            binding.folderNameTv.text = itemData.folderName
            // With 3 recipients this shows "First Last + 2 others", with 2 it shows "First Last +
            // 1 other", and with 1 just the name. With none, the text is cleared.
            if (itemData.folderRecipientParties.size > 2) {
                binding.userNameWithTv.text =
                    itemData.folderRecipientParties[0].partyDetails.firstName + " " + itemData.folderRecipientParties[0].partyDetails.lastName + " + " + (itemData.folderRecipientParties.size - 1) + " others"
            } else if (itemData.folderRecipientParties.size == 2) {
                binding.userNameWithTv.text =
                    itemData.folderRecipientParties[0].partyDetails.firstName + " " + itemData.folderRecipientParties[0].partyDetails.lastName + " + " + (itemData.folderRecipientParties.size - 1) + " other"
            } else if (itemData.folderRecipientParties.size == 1) {
                binding.userNameWithTv.text =
                    itemData.folderRecipientParties[0].partyDetails.firstName + " " + itemData.folderRecipientParties[0].partyDetails.lastName
            } else {
                binding.userNameWithTv.text = ""
            }

            // SHARED and PARTIALLY SIGNED share the app-colour background. The match is exact and
            // case-sensitive, and any other status text sets no background.
            when (list[adapterPosition].folderStatus) {
                "SHARED" -> {
                    binding.statusTv.background = ContextCompat.getDrawable(documentsFragment.requireContext(), R.drawable.app_color_btn_bg)
                }
                "EXECUTED" -> {
                    binding.statusTv.background = ContextCompat.getDrawable(documentsFragment.requireContext(), R.drawable.executed_btn_bg)
                }
                "PARTIALLY SIGNED" -> {
                    binding.statusTv.background = ContextCompat.getDrawable(documentsFragment.requireContext(), R.drawable.app_color_btn_bg)
                }
                "EXPIRED" -> {
                    binding.statusTv.background = ContextCompat.getDrawable(documentsFragment.requireContext(), R.drawable.expired_btn_bg)
                }
                "DRAFT" -> {
                    binding.statusTv.background = ContextCompat.getDrawable(documentsFragment.requireContext(), R.drawable.draft_btn_bg)
                }
                else -> {

                }
            }
            // The badge shows the raw status string.
            binding.statusTv.text = itemData.folderStatus
            // A null date shows as empty text; see getShortDate.
            binding.folderCreatedDateTv.text = itemData.folderCreationDate.getShortDate()
            binding.authorNameTv.text = itemData.folderAuthorFirstName + " " + itemData.folderAuthorLastName

            // The sent date and view time are set only for non-draft rows. Draft rows have
            // these views cleared.
            if (list[adapterPosition].folderStatus != "DRAFT") {
                binding.dateSentTv.text = itemData.folderSentDate.getShortDate()
                binding.folderViewTimeAndDateTv.text = itemData.folderCreationDate.getShortDateWithTime()
            } else {
                binding.dateSentTv.text = ""
                binding.folderViewTimeAndDateTv.text = ""
            }

            binding.fonderViewByTv.text = itemData.folderAuthorFirstName + " " + itemData.folderAuthorLastName

            // New nested adapters are made on every bind, so the inner lists match this folder
            // even when the row view is recycled.
            binding.recipientNameRecyclerView.adapter = RecipientNameAdapter(itemData.folderRecipientParties)
            binding.documentsNameRecyclerView.adapter = DocumentsNameAdapter(itemData.documentsList)

            // Visibility is set from expandedIds without animation here. Only the click handlers
            // below animate.
            val expanded = expandedIds.contains(itemData.envelopeId)
            binding.expandLayout.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.collapseImg.visibility = if (expanded) View.VISIBLE else View.GONE
            binding.expendImg.visibility = if (expanded) View.GONE else View.VISIBLE

            binding.expendImg.setOnClickListener {
                // The id is recorded before animating, so a later rebind of this row keeps it
                // open.
                expandedIds.add(itemData.envelopeId)
                toggleOn()
            }

            binding.collapseImg.setOnClickListener {
                expandedIds.remove(itemData.envelopeId)
                toggleOff()
            }


            // The listener is removed before isChecked is set, so the programmatic change neither
            // reaches the callback nor writes back into the item.
            binding.checkBox3.setOnCheckedChangeListener(null)
            binding.checkBox3.isChecked = list[adapterPosition].isChecked || isSelectedAll
            // Reports the envelope id and new state to the callback and saves the state on the
            // item, so the box keeps it when the row rebinds.
            binding.checkBox3.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    callback.onSelectTemplateClick(list[adapterPosition].envelopeId, isChecked)
                    list[adapterPosition].isChecked = isChecked
                } else {
                    callback.onSelectTemplateClick(list[adapterPosition].envelopeId, isChecked)
                    list[adapterPosition].isChecked = isChecked
                }
            }

            itemView.setOnClickListener {
                // NO_POSITION means the holder is no longer tied to an item, for example while it
                // is being removed. Indexing list with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Drafts open their own draft URL, and other folders open the first recipient's
                // access URL. The originator id is passed either way.
                if (list[adapterPosition].folderStatus == "DRAFT") {
                    callback.onItemClickOpenUrl(
                        list[adapterPosition].draftFolderAccessURL,
                        list[adapterPosition].envelopeOriginatorId
                    )
                } else {
                    callback.onItemClickOpenUrl(
                        list[adapterPosition].folderRecipientParties[0].folderAccessURL,
                        list[adapterPosition].envelopeOriginatorId
                    )
                }
            }

            binding.downloadPdfBtn.setOnClickListener {
                // Uses the item captured at bind time rather than adapterPosition.
                callback.downloadDocuments(itemData.envelopeId, itemData.envelopeName)
            }

            binding.viewFolderBtn.setOnClickListener {
                // Same guard and URL choice as the row click.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (list[adapterPosition].folderStatus == "DRAFT") {
                    callback.onItemClickOpenUrl(
                        list[adapterPosition].draftFolderAccessURL,
                        list[adapterPosition].envelopeOriginatorId
                    )
                } else {
                    callback.onItemClickOpenUrl(
                        list[adapterPosition].folderRecipientParties[0].folderAccessURL,
                        list[adapterPosition].envelopeOriginatorId
                    )
                }

            }
        }

        /**
         * Slides from the bottom over 600 ms, limited to the view with id image.
         * beginDelayedTransition must run before the visibility changes so the framework can
         * capture the before and after states.
         */
        private fun toggleOn() {
            val transition: Transition = Slide(Gravity.BOTTOM)
            transition.duration = 600
            transition.addTarget(R.id.image)
            TransitionManager.beginDelayedTransition(binding.parentLayout as ViewGroup, transition)
            binding.expandLayout.visibility = View.VISIBLE
            binding.collapseImg.visibility = View.VISIBLE
            binding.expendImg.visibility = View.GONE
        }

        /**
         * Mirror of toggleOn: the same transition with the opposite visibilities.
         */
        private fun toggleOff() {
            val transition: Transition = Slide(Gravity.BOTTOM)
            transition.duration = 600
            transition.addTarget(R.id.image)
            TransitionManager.beginDelayedTransition(binding.parentLayout as ViewGroup, transition)
            binding.expandLayout.visibility = View.GONE
            binding.collapseImg.visibility = View.GONE
            binding.expendImg.visibility = View.VISIBLE
        }

        /**
         * Returns empty text for null. Otherwise it formats the epoch-millisecond value in the
         * device's default time zone as an abbreviated month, a two-digit day and a four-digit
         * year.
         */
        private fun Long?.getShortDate(): String {
            return if (this == null)
                ""
            else {
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.timeInMillis = this
                DateFormat.format("MMM dd, yyyy", calendar).toString()
            }
        }

        /**
         * Like getShortDate, but puts the time first and the day, month and year after it.
         */
        private fun Long?.getShortDateWithTime(): String {
            return if (this == null)
                ""
            else {
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.timeInMillis = this
                // "hh" is a 12-hour clock, so the pattern carries an AM/PM field.
                DateFormat.format("hh:mm a, dd-MMM-yyyy", calendar).toString()
            }
        }


    }

    /**
     * Receives row actions. Each folderId argument is the item's envelopeId.
     */
    interface Callback {
        fun onItemClickOpenUrl(folderAccessURL: String, envelopeOriginatorId: Int)
        fun downloadDocuments(folderId: Int, folderName: String)
        fun onSelectTemplateClick(folderId: Int, isChecked: Boolean)
    }
}

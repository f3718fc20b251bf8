/*
 * Shows one of five short dashboard folder lists in a RecyclerView, chosen by the toInt index that
 * the adapter receives at construction along with a single GetDashboardDataResponse. getItemCount
 * and onBindViewHolder both switch on toInt to pick the same list inside lastFourFolderesDetails,
 * so the two must keep the same mapping or binding will index past the end of a list. Each bound
 * row shows the folder name, an author/date/time line built by getDateAndTimeFromTimestamp and
 * then htmlFormat, and a status badge. A row tap either goes back to the hosting screen through
 * OnItemClickListener or starts SigningActivity directly with folder extras. The three-dot icon
 * always goes through the listener.
 */
package com.talnoren.presentation.dashboard.newdashboard.adapters

import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.R
import com.talnoren.presentation.dashboard.newdashboard.responses.GetDashboardDataResponse
import com.talnoren.presentation.signing.SigningActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import xyz.braretro.documents.domain.Documents

/**
 * The context is a FragmentActivity because it is used both for resource lookups and for calling
 * startActivity from row taps. The response is read on every count and bind call, and nothing in
 * the class replaces it, so the rows change only when a new adapter is built. toInt selects the
 * list: 0 is lastFourAllFolders, 1 is lastFourWaitingForMySignFolders, 2 is lastFourSentFolders, 3
 * is lastFourDraftFolders and 4 is lastFourCompletedFolders.
 */
class DocListAdapter(
    private val context: FragmentActivity,
    private val getDashboardDataResponse:GetDashboardDataResponse,
    private val toInt: Int,
    private val listener: OnItemClickListener

) : RecyclerView.Adapter<DocListAdapter.ViewHolder>() {

    /**
     * These are callbacks the host implements. For them the adapter does no navigation itself; it
     * only passes on fields of the tapped row's folder.
     */
    interface OnItemClickListener {
        /**
         * Fired for draft rows instead of opening SigningActivity. It receives the folder's
         * folderId, folderName and documentsList, so the host has what it needs to reopen the
         * draft.
         */
        fun onDraftItemClicked(data: Int, folderName: String, documentsList: List<Documents>)
        /**
         * Fired from the three-dot icon in every list, with only folderId and folderName.
         */
        fun onThreeDotItemClicked(data: Int, folderName: String)
    }

    /**
     * Looks up the four child views once, when the row is inflated, so that each bind reuses them.
     * doc_item must contain all four ids, because a missing one puts null into a non-null property
     * and fails when the holder is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDocName: TextView = itemView.findViewById(R.id.tvDocName)
        val tvDocDetails: TextView = itemView.findViewById(R.id.tvDocDetails)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        val ivThreeDot: ImageView = itemView.findViewById(R.id.ivThreeDot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout params declared in doc_item are applied.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.doc_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Must map toInt to the same list that onBindViewHolder uses. Any value outside 0–4 gives
        // zero rows, so binding is never reached for it.
        return when (toInt) {
            0 -> getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders.size
            1 -> getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders.size
            2 -> getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders.size
            3 -> getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders.size
            4 -> getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders.size
            else -> 0
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Logs at error level on every bind, including the list index.
        Log.e(ContentValues.TAG, "onBindViewHolder: $toInt")
        // Each branch repeats the same steps against its own list: name, author/date line, status
        // badge, three-dot listener and row-tap listener. A change to one branch usually has to be
        // mirrored in the others.
        when (toInt) {

            0 -> {
                holder.tvDocName.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderName
                val dateAndTime = getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderCreationDate
                // The creation date must be non-null, because the !! throws when it is absent. The
                // value is treated as epoch milliseconds.
                val (currentDate, currentTime) = getDateAndTimeFromTimestamp(dateAndTime!!)
                // Joins first and last name with one space. String templates render a null part as
                // the text null, so a missing last name shows as "Ann null".
                val nameAndDetails = "${getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderAuthorFirstName} ${getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderAuthorLastName}"
                holder.tvDocDetails.text = htmlFormat(
                    nameAndDetails,
                    currentDate,
                    currentTime
                )

                val status = getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderStatus
                // Maps the upper-case status codes to display labels and badge drawables;
                // PARTIALLY SIGNED reuses the shared badge. DRAFT takes its text colour from
                // R.color.white, while the other codes parse a hex literal.
                when (status) {
                    "SHARED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Shared"
                    }
                    "EXECUTED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.executed_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Executed"
                    }
                    "PARTIALLY SIGNED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Partially Signed"
                    }
                    "CANCELLED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.cancelled_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Cancelled"
                    }
                    "DRAFT" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.draft_bg)
                        holder.tvStatus.text = "Drafts"
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    else -> {
                        // An unrecognised code is shown exactly as received. This branch sets only
                        // the text and leaves the badge's background and colour alone.
                        holder.tvStatus.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderStatus

                    }
                }


                // Listeners are assigned on every bind because holders are reused across rows.
                // Assigning a new listener replaces the one left by the row previously shown in
                // this holder.
                holder.ivThreeDot.setOnClickListener {
                    listener.onThreeDotItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderName
                    )
                }

                // Set click listener for the whole item view
                holder.itemView.setOnClickListener {
                    // Only the all-folders list branches on status at tap time. Drafts go to the
                    // host through onDraftItemClicked, and every other status opens
                    // SigningActivity.
                    if (getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderStatus == "DRAFT") {
                        listener.onDraftItemClicked(
                            getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderId!!,
                            getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderName,
                            getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].documentsList
                        )

                    } else {
                        // The extras are read by key: folderId is the string form of the integer
                        // id, comingFrom comes from the documents string resource, folderStatus is
                        // the raw code, and notaryEnable is always false from this screen.
                        val bundle = Bundle()
                        val intent = Intent(context, SigningActivity::class.java)
                        bundle.putString(
                            "folderId",
                            getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderId!!.toString()
                        )
                        bundle.putString("comingFrom", context.getString(R.string.documents))
                        bundle.putString(
                            "folderStatus", getDashboardDataResponse.lastFourFolderesDetails.lastFourAllFolders[position].folderStatus
                        )
                        bundle.putBoolean("notaryEnable",false)
                        intent.putExtras(bundle)
                        // Started from an activity context, so no new-task flag is needed.
                        context.startActivity(intent)
                    }
                }


            }

            // Waiting-for-my-sign rows. Every tap opens SigningActivity, whatever the row's
            // status, because this branch does not check it.
            1 -> {
                // Logs the list size on every bind of this list.
                Log.e(
                    ContentValues.TAG,
                    "onBindViewHolder lastFourWaitingForMySignFolders: ${getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders.size}"
                )

                holder.tvDocName.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderName
                val dateAndTime = getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderCreationDate
                val (currentDate, currentTime) = getDateAndTimeFromTimestamp(dateAndTime!!)
                val nameAndDetails = "${getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderAuthorFirstName} ${getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderAuthorLastName}"
                holder.tvDocDetails.text = htmlFormat(
                    nameAndDetails,
                    currentDate,
                    currentTime
                )

                val status = getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderStatus
                when (status) {
                    "SHARED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Shared"
                    }
                    "EXECUTED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.executed_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Executed"
                    }
                    "PARTIALLY SIGNED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Partially Signed"
                    }
                    "CANCELLED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.cancelled_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Cancelled"
                    }
                    "DRAFT" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.draft_bg)
                        holder.tvStatus.text = "Drafts"
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    else -> {
                        holder.tvStatus.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderStatus

                    }
                }

                // Same three-dot callback as the other lists, with this list's folderId and
                // folderName.
                holder.ivThreeDot.setOnClickListener {
                    listener.onThreeDotItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderName
                    )
                }

                // Set click listener for the whole item view
                holder.itemView.setOnClickListener {
                    // Uses the same extras as the all-folders branch. The keys must stay identical
                    // across branches, since the same activity reads them.
                    val bundle = Bundle()
                    val intent = Intent(context, SigningActivity::class.java)
                    bundle.putString(
                        "folderId",
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderId!!.toString()
                    )
                    bundle.putString("comingFrom", context.getString(R.string.documents))
                    bundle.putString(
                        "folderStatus", getDashboardDataResponse.lastFourFolderesDetails.lastFourWaitingForMySignFolders[position].folderStatus
                    )
                    bundle.putBoolean("notaryEnable",false)
                    intent.putExtras(bundle)
                    context.startActivity(intent)

                }


            }

            // Sent rows behave like the waiting list: the badge is chosen by status, and every row
            // tap opens SigningActivity.
            2 -> {
                Log.e(
                    ContentValues.TAG,
                    "onBindViewHolder: ${getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders.size}"
                )
                holder.tvDocName.text =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderName
                val dateAndTime =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderCreationDate
                val (currentDate, currentTime) = getDateAndTimeFromTimestamp(dateAndTime!!)
                val nameAndDetails =
                    "${getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderAuthorFirstName} ${getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderAuthorLastName}"
                holder.tvDocDetails.text = htmlFormat(
                    nameAndDetails,
                    currentDate,
                    currentTime
                )

                val status = getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderStatus
                when (status) {
                    "SHARED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Shared"
                    }
                    "EXECUTED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.executed_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Executed"
                    }
                    "PARTIALLY SIGNED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.shared_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Partially Signed"
                    }
                    "CANCELLED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.cancelled_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Cancelled"
                    }
                    "DRAFT" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.draft_bg)
                        holder.tvStatus.text = "Drafts"
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    else -> {
                        holder.tvStatus.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderStatus

                    }
                }

                holder.ivThreeDot.setOnClickListener {
                    listener.onThreeDotItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderName
                    )
                }

                // Set click listener for the whole item view
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    val intent = Intent(context, SigningActivity::class.java)
                    bundle.putString(
                        "folderId",
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderId!!.toString()
                    )
                    bundle.putString("comingFrom", context.getString(R.string.documents))
                    bundle.putString(
                        "folderStatus", getDashboardDataResponse.lastFourFolderesDetails.lastFourSentFolders[position].folderStatus
                    )
                    bundle.putBoolean("notaryEnable",false)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

            // Draft rows. Only DRAFT is given a badge, and every row tap goes to
            // onDraftItemClicked, never to SigningActivity.
            3 -> {
                holder.tvDocName.text =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderName
                val dateAndTime =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderCreationDate
                val (currentDate, currentTime) = getDateAndTimeFromTimestamp(dateAndTime!!)
                val nameAndDetails =
                    "${getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderAuthorFirstName} ${getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderAuthorLastName}"
                holder.tvDocDetails.text = htmlFormat(
                    nameAndDetails,
                    currentDate,
                    currentTime
                )

                val status = getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderStatus
                when (status) {
                    "DRAFT" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.draft_bg)
                        holder.tvStatus.text = "Drafts"
                        holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white))

                    }
                    else -> {
                        // Any code other than DRAFT in this list is shown as received, with only
                        // the text set.
                        holder.tvStatus.text = getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderStatus

                    }
                }

                holder.ivThreeDot.setOnClickListener {
                    listener.onThreeDotItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderName
                    )
                }

                // Set click listener for the whole item view
                holder.itemView.setOnClickListener {
                    // Hands the host the row's id, name and documentsList, the same three fields
                    // the all-folders branch passes for a draft.
                    listener.onDraftItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].folderName,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourDraftFolders[position].documentsList
                    )
                }
            }

            // Completed rows. Only the EXECUTED code gets a badge, and every row tap opens
            // SigningActivity with the same extras as the other non-draft branches.
            4 -> {
                holder.tvDocName.text =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderName
                val dateAndTime =
                    getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderCreationDate
                val (currentDate, currentTime) = getDateAndTimeFromTimestamp(dateAndTime!!)
                val nameAndDetails =
                    "${getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderAuthorFirstName} ${getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderAuthorLastName}"
                holder.tvDocDetails.text = htmlFormat(
                    nameAndDetails,
                    currentDate,
                    currentTime
                )

                val status = getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderStatus
                when (status) {
                    "EXECUTED" -> {
                        holder.tvStatus.setBackgroundResource(R.drawable.executed_bg_dashboard)
                        holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.tvStatus.text = "Executed"
                    }
                }

                // Here the row listener is set before the three-dot listener. The order has no
                // effect, since each goes on a different view.
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    val intent = Intent(context, SigningActivity::class.java)
                    bundle.putString(
                        "folderId",
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderId!!.toString()
                    )
                    bundle.putString("comingFrom", context.getString(R.string.documents))
                    bundle.putString(
                        "folderStatus", getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderStatus
                    )
                    bundle.putBoolean("notaryEnable",false)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

                // The three-dot icon still goes through the listener with folderId and folderName,
                // as in the other lists.
                holder.ivThreeDot.setOnClickListener {
                    listener.onThreeDotItemClicked(
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderId!!,
                        getDashboardDataResponse.lastFourFolderesDetails.lastFourCompletedFolders[position].folderName
                    )
                }
            }

        }


    }


    /**
     * Splits an epoch-millisecond timestamp into separate date and time strings. Both are rendered
     * in the device's default locale and time zone, so the same timestamp can show differently on
     * different devices.
     */
    private fun getDateAndTimeFromTimestamp(timestamp: Long): Pair<String, String> {
        val date = Date(timestamp)

        // The pattern gives an abbreviated month, an unpadded day, a comma with no space after it,
        // and a four-digit year. Formatters are built on every call, which avoids sharing
        // SimpleDateFormat's mutable state between calls.
        val dateFormat = SimpleDateFormat("MMM d,yyyy", Locale.getDefault())
        // Formatted and upper-cased at once, so this holds a String, not a formatter. The h field
        // runs from 1 to 12: 21:05 local time gives 9:05 PM and 00:30 gives 12:30 AM. Upper-casing
        // also fixes the marker in locales that print it in lower case.
        val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault()).format(date)
            .uppercase(Locale.getDefault())

        val currentDate = dateFormat.format(date)
        val currentTime = timeFormat

        // The date comes first and the time second, and callers destructure the pair in that
        // order.
        return Pair(currentDate, currentTime)
    }

    // Builds the "By <author> • <date> • <time>" line with small grey bullet separators
    private fun htmlFormat(nameAndDetails: String, currentDate: String, currentTime: String): Spanned {
        // The three parts are joined into one markup string and parsed into a Spanned, which
        // tvDocDetails displays with the bullet styling applied. FROM_HTML_MODE_LEGACY is the
        // flag-taking form of fromHtml, available from API 24.
        return Html.fromHtml(
            "By ${Html.escapeHtml(nameAndDetails)}" +
                    " <span style='color:#555555; font-size:6px;'>&#8226;</span> " +
                    "$currentDate <span style='color:#555555; font-size:6px;'>&#8226;</span> $currentTime",
            Html.FROM_HTML_MODE_LEGACY
        )

    }


}

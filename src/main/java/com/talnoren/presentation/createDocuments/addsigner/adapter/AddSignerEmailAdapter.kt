/*
 * Shows one row per recipient being added as a signer and passes each row action to the
 * ViewClickListener given by the owner. setList loads the rows and the shared Recepients list.
 * Each bind then picks one of three row layouts and fills in initials, contact fields and optional
 * sections. The adapter-wide flags and the fill-out text are read during every bind, so each
 * setter calls a notify method to redraw. One ExistingSignerSecondAdapter serves every row's
 * inline list and the search popup; a pick from the popup reaches the listener through
 * searchItemPosition and bindingGlobal.
 */
package com.talnoren.presentation.createDocuments.addsigner.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.databinding.AddSignerEmailRowItemBinding
import com.talnoren.presentation.models.AddPartyRecipientDetailsModel
import com.talnoren.presentation.utils.dpToPx
import com.talnoren.presentation.utils.getLocationOnScreen as getPointOnScreen

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import xyz.braretro.createdocuments.domain.Recepients
import xyz.zenvatro.SharedPreferenceManager
import xyz.beldelix.extensions.doGone
import xyz.beldelix.extensions.doVisible
import xyz.beldelix.extensions.hideKeyboard

class AddSignerEmailAdapter(
    private val viewClickListener: ViewClickListener,
    private val preferenceManager: SharedPreferenceManager,
    val context: Context
    ) :
    RecyclerView.Adapter<AddSignerEmailAdapter.ViewHolder>() {
    /**
     * Holds the caller's list itself, since setList assigns the reference. The click handlers read
     * it by adapterPosition when they fire.
     */
    private var list: ArrayList<AddPartyRecipientDetailsModel> = ArrayList()
    /**
     * Read in setData: when true, every row shows the in-person section with its checkbox checked.
     */
    private var isPersonSinging = false
    private var isEnforceSigningSeq = false
    private var isEnableAuthentication = false
    /**
     * Fill-out text that replaces the permission text on the row at fillOutPosition. An empty
     * string means there is no replacement.
     */
    private var fillOutAnd: String = ""
    /**
     * -1 means no row has received fill-out data yet.
     */
    private var fillOutPosition:Int = -1

    /**
     * Row of the search field that was last typed into, or -1 before any typing. It is passed to
     * searchTemPartyItemClick when a recipient is picked.
     */
    var searchItemPosition:Int = -1
    /**
     * Full source list for filter and for resetting the shared adapter on each bind.
     */
    var recipientList:List<Recepients> = ArrayList()
    var bindingGlobal: AddSignerEmailRowItemBinding? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * At most one popup exists, because each text change dismisses the current popup before it
     * creates a new one.
     */
    var showRecipientPw:PopupWindow?=null

    /**
     * A single instance is set on every row's recipientListRecyclerView and on each popup's list,
     * so setList or filterList changes what all of them show.
     */
    val adapter: ExistingSignerSecondAdapter =
        ExistingSignerSecondAdapter(
            object : ExistingSignerSecondAdapter.ExistingSignerSecondCallback {
                // bindingGlobal is pointed at the row whose search field was last typed into, so
                // the keyboard hiding, text clearing and card click below act on that row. The
                // listener gets the row from searchItemPosition.
                override fun onExistingSignerSecondClick(adapterPosition: Recepients) {
                    viewClickListener.searchTemPartyItemClick(adapterPosition, searchItemPosition)
                    // After 200 ms the keyboard is hidden and the field is cleared. Clearing fires
                    // that field's onTextChanged with empty text, which takes the empty branch
                    // there and closes the popup.
                    val handler = Handler()
                    handler.postDelayed({
                        // for soft keyborad hide
                        context.hideKeyboard(bindingGlobal!!.searchTemPartyEt)
                        bindingGlobal!!.searchTemPartyEt.setText("")
                    }, 200)

                    // Launching on the main dispatcher queues the dismiss to run after this
                    // callback returns, not inside it.
                    GlobalScope.launch(Dispatchers.Main) {
                        showRecipientPw?.dismiss()
                    }
                    // Simulates a tap on that row's card view.
                    bindingGlobal!!.itemCardView.performClick()
                }
            }
        )

    /**
     * Callbacks from the rows to the owner. Most of them receive the row's adapterPosition as it
     * is at click time.
     */
    interface ViewClickListener {
        fun onFillAndSignClick(adapterPosition: Int)
        fun onAuthenticationClick(
            adapterPosition: Int,
            addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel
        )

        fun onChangeRecipientClick(adapterPosition: Int)
        fun updateSignerName(
            addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
            adapterPosition: Int,
            isChecked: Boolean
        )

        fun onItemDelete(
            addPartyRecipientDetailsModel: AddPartyRecipientDetailsModel,
            adapterPosition: Int
        )
        fun addMoreRecipient(adapterPosition: Int)
        fun searchTemParty(s: CharSequence, adapterPosition: Int)
        fun hidePopupWindow(adapterPosition:PopupWindow)
        fun searchTemPartyItemClick(adapterPosition: Recepients, itemPosition: Int)
    }

    /**
     * Keeps the RecyclerView for setData, which turns off its nested scrolling. Because the field
     * is lateinit, binding a row before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView=recyclerView
    }

    /**
     * Replaces both lists and redraws every row, so the shared adapter also gets the new
     * recipients on the next binds.
     */
    fun setList(data: ArrayList<AddPartyRecipientDetailsModel>,  recipientData:ArrayList<Recepients>) {
        list = data
        recipientList = recipientData
        notifyDataSetChanged()
    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.add_signer_email_row_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.setData(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Listeners are set once per holder in init. They look up adapterPosition when they fire, so a
     * reused holder acts on whichever row it currently shows.
     */
    inner class ViewHolder(val binding: AddSignerEmailRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Change-recipient starts disabled with the grey background, until the in-person
            // checkbox is checked.
            binding.changeRecipientsTv.setBackgroundColor(Color.parseColor("#EBEBF0"))
            binding.changeRecipientsTv.isEnabled=false
            // Both expand/collapse pairs show or hide the same emailOptionLayout, but each pair
            // swaps only its own buttons.
            binding.expandImgBtn.setOnClickListener {
                binding.expandImgBtn.doGone()
                binding.collapseImgBtn.doVisible()
                binding.emailOptionLayout.doVisible()
            }
            binding.collapseImgBtn.setOnClickListener {
                binding.expandImgBtn.doVisible()
                binding.collapseImgBtn.doGone()
                binding.emailOptionLayout.doGone()
            }
            binding.expandImgBtnSecond.setOnClickListener {
                binding.expandImgBtnSecond.doGone()
                binding.collapseImgBtnSecond.doVisible()
                binding.emailOptionLayout.doVisible()
            }
            binding.collapseImgBtnSecond.setOnClickListener {
                binding.expandImgBtnSecond.doVisible()
                binding.collapseImgBtnSecond.doGone()
                binding.emailOptionLayout.doGone()
            }
            binding.fillOutAndSignTv.setOnClickListener { viewClickListener.onFillAndSignClick(adapterPosition) }
            binding.authenticationLevelTv.setOnClickListener {
                viewClickListener.onAuthenticationClick(
                    adapterPosition,
                    list[adapterPosition]
                )
            }
            binding.changeRecipientsTv.setOnClickListener {
                viewClickListener.onChangeRecipientClick(
                    adapterPosition
                )
            }
            // Checking the box enables changeRecipientsTv with a white background, and unchecking
            // it restores the disabled grey state. setData sets isChecked from isPersonSinging,
            // which fires this listener, so the button follows that flag.
            binding.selectThisPersonAsInCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    binding.changeRecipientsTv.isEnabled=true
                    binding.changeRecipientsTv.setBackgroundColor(Color.parseColor("#ffffff"))
                }else{
                    binding.changeRecipientsTv.isEnabled=false
                    binding.changeRecipientsTv.setBackgroundColor(Color.parseColor("#EBEBF0"))
                }
            }
            // Both branches store isChecked, so the preference always matches the box. setData
            // checks this box on group rows, which writes true.
            binding.allowOnlyOnePersonSignCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked) {
                    preferenceManager.setAllowOnePersonToSign(isChecked)
                }else{
                    preferenceManager.setAllowOnePersonToSign(isChecked)
                }
            }
            // updateSignerName fires on both check and uncheck, with the new state and the model
            // at the current position.
            binding.signerNameUpdateCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked) {
                    viewClickListener.updateSignerName(list[adapterPosition], adapterPosition, isChecked)
                }else{
                    viewClickListener.updateSignerName(list[adapterPosition], adapterPosition, isChecked)
                }
            }

            // The listener is told first, and then the row at the same position is redrawn from
            // whatever the list holds afterwards.
            binding.deleteLayout.setOnClickListener {
                viewClickListener.onItemDelete(list[adapterPosition], adapterPosition)
                notifyItemChanged(adapterPosition)
            }

            // Each new holder overwrites this, and typing into a search field points it at that
            // field's row.
            bindingGlobal = binding

        }

        /**
         * Runs on every bind. It resets the shared list, chooses the layout, then sets the color,
         * initials, contact fields and the flag-driven sections, in that order.
         */
        fun setData(itemData: AddPartyRecipientDetailsModel) {

            recyclerView.isNestedScrollingEnabled=false

            // Resetting to the full recipientList here undoes any earlier filter whenever any row
            // is bound.
            binding.recipientListRecyclerView.adapter = adapter
            adapter.setList(recipientList)
            binding.recipientListRecyclerView.isNestedScrollingEnabled=true

            // name must be non-null here, or the !! throws.
            val recipientName=itemData.name!!
            // Three cases: a name containing "PN" uses the temporary-party layout, a partyId of
            // "0" uses the search layout, and any other row uses the real-party layout. The first
            // match wins.
            if(recipientName.contains("PN")){
                binding.temPartyLayout.doVisible()
                binding.temSearchPartyLayout.doGone()
                binding.realPartyLayout.doGone()
                binding.signerNameUpdateCheckBox.doGone()
                binding.thumbnailINameSecond.text =  itemData.name
            }else if(itemData.partyId=="0"){
                binding.temSearchPartyLayout.doVisible()
                binding.realPartyLayout.doGone()
                binding.temPartyLayout.doGone()
                binding.signerNameUpdateCheckBox.doGone()
                binding.addRecipientsBtn.setOnClickListener {
                    viewClickListener.addMoreRecipient(adapterPosition)
                }
                binding.searchTemPartyEt.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The row and binding are recorded before the popup opens, so a pick in
                        // the popup is applied to this row.
                        searchItemPosition=adapterPosition
                        bindingGlobal = binding
                        // close the previous popup before opening a new one
                        showRecipientPw?.dismiss()
                            val inflater =
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view: View = inflater.inflate(R.layout.pop_up_recyclerview, null, false)
                            showRecipientPw = PopupWindow(
                                view,
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT, false)
                        showRecipientPw?.let {
                            it.isOutsideTouchable = true
                            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                            it.elevation = 10f
                        }
                        // The popup's list uses the shared adapter reloaded with the full
                        // recipientList; the filter below then narrows it when there is text.
                        val recipientPopup:RecyclerView = showRecipientPw?.contentView!!.findViewById(R.id.recyclerView) as RecyclerView
                        recipientPopup.adapter=adapter
                        adapter.setList(recipientList)


                        showRecipientPw?.let {
                            // Placed with Gravity.TOP at the field's on-screen x, and 200 dp above
                            // the field's on-screen y.
                            it.showAtLocation(binding.searchTemPartyEt, Gravity.TOP,
                                binding.searchTemPartyEt.getPointOnScreen().x,
                                binding.searchTemPartyEt.getPointOnScreen().y - context.dpToPx(200)
                            )
                        }

                        // Non-empty text filters the list. Empty text closes the popup that was
                        // just shown. s must not be null here.
                        if (s!!.isNotEmpty()) {
                            filter(s.toString())
                        } else {
                            if (showRecipientPw!!.isShowing){
                                showRecipientPw?.dismiss()
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }else{
                binding.temPartyLayout.doGone()
                binding.temSearchPartyLayout.doGone()
                binding.signerNameUpdateCheckBox.doVisible()
                binding.realPartyLayout.doVisible()
            }

            // Rows 0 to 8 each get a fixed thumbnail color, and row 9 and every later row share
            // one color. Both thumbnails on the row get the same color.
            when(adapterPosition){
                0 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#92CAF7"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#92CAF7"))
                }
                1 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#92F7BE"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#92F7BE"))
                }
                2 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#F7BE92"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#F7BE92"))
                }
                3 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#D2F792"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#D2F792"))
                }
                4 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#F092F7"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#F092F7"))
                }
                5 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#F79292"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#F79292"))
                }
                6 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#F7F792"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#F7F792"))
                }
                7 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#84F580"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#84F580"))
                }
                8 ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#80F1E9"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#80F1E9"))
                }
                else ->{
                    binding.thumbnailIName.setBackgroundColor(Color.parseColor("#B5A4F8"))
                    binding.thumbnailINameSecond.setBackgroundColor(Color.parseColor("#B5A4F8"))
                }
            }
            // Initials are the lowercased first letter plus a second character. "Ab Cd" splits
            // into [Ab, Cd]; the second part is longer than 1, so the result is "ac". "Abc" has no
            // space and becomes [A, b, c]; the second part has length 1, so the first character of
            // the name is reused unlowercased, giving "aA".
            if (recipientName.isNotEmpty()) {
                binding.userNameTv.text = itemData.name
                val firstLetter = recipientName[0]
                // names without a space are split into single characters
                val nameParts =
                    if (recipientName.contains(" ")) recipientName.split("\\s".toRegex()).toTypedArray()
                    else Array(recipientName.length) { recipientName[it].toString() }
                val hasLastName = nameParts.size > 1 && nameParts[1].length > 1
                val words = recipientName.split("\\s".toRegex()).toTypedArray()
                // The second character is lowercased only in the last-name case. The other case
                // uses the raw first character of the name.
                val lastNWord: Any = if (hasLastName) words[1][0].toString().lowercase(Locale.ROOT) else words[0][0]
                binding.thumbnailIName.text =  "" + firstLetter.toString().lowercase(Locale.ROOT) + lastNWord
            }
            // emailId must be non-null. An empty value leaves the view's current text as it is.
            if (itemData.emailId!!.isNotEmpty()) {
                binding.emailTv.text = itemData.emailId
            }
            // The number is shown only when it is non-null and longer than 9 characters.
            if (itemData.mobileNo != null && itemData.mobileNo!!.length > 9)
            binding.mobileNumberTv.text = itemData.mobileNo

            // permission must be non-null. Its text may be replaced below by the fill-out text on
            // the matching row.
            if (itemData.permission!!.isNotEmpty()) {
                binding.fillOutAndSignTv.text = itemData.permission
            }



            when {
                isPersonSinging -> {
                    binding.inPersonSigningLayout.doVisible()
                    binding.selectThisPersonAsInCheckBox.doVisible()
                    binding.selectThisPersonAsInCheckBox.isChecked = true
                    binding.changeRecipientsTv.text = itemData.inPersonSignerEmail

                }else -> {
                    binding.inPersonSigningLayout.doGone()
                    binding.selectThisPersonAsInCheckBox.doGone()
                    binding.selectThisPersonAsInCheckBox.isChecked=false
                }
            }
            // The tag numbers rows from 1, so row 0 reads "Signer 1".
            if(isEnforceSigningSeq){
                binding.signerTagTv.doVisible()
                binding.signerTagTv.text="Signer ${adapterPosition+1}"
            }else{
                binding.signerTagTv.doGone()
            }

            // The authentication section is shown only while the adapter flag is on, with the
            // model's type as its label.
            if (isEnableAuthentication) {
                binding.authenticationLevelTv.text = itemData.typeOfAuthentication
                binding.authenticationLayout.doVisible()
            } else {
                binding.authenticationLayout.doGone()
            }
            // The stored fill-out text overrides the permission text, but only on the row at
            // fillOutPosition.
            if (fillOutAnd.isNotEmpty()) {
                if (adapterPosition==fillOutPosition){
                    binding.fillOutAndSignTv.text=fillOutAnd
                }

            }
            // Group rows show the one-person checkbox checked and hide the name-update checkbox,
            // overriding the real-party case above.
            if(list[adapterPosition].isGroup==true){
                binding.allowOnlyOnePersonSignCheckBox.doVisible()
                binding.signerNameUpdateCheckBox.doGone()
                binding.allowOnlyOnePersonSignCheckBox.isChecked=true
            }else{
                binding.allowOnlyOnePersonSignCheckBox.doGone()
            }


        }

        /**
         * A recipient matches when its firstName, lastName or emailId contains the text, ignoring
         * case. The when stops at the first match, so each recipient is added at most once.
         */
        fun filter(text: String) {
            val filterdNames: ArrayList<Recepients> = ArrayList()
            for (s in recipientList) {
                //if the existing elements contains the search input
                when {
                    s.firstName.lowercase().contains(text.lowercase(Locale.ROOT)) -> {
                        filterdNames.add(s)
                    }
                    s.lastName.lowercase().contains(text.lowercase(Locale.ROOT)) -> {
                        filterdNames.add(s)
                    }
                    s.emailId.lowercase().contains(text.lowercase(Locale.ROOT)) -> {
                        filterdNames.add(s)
                    }
                }
            }
            //calling a method of the adapter class and passing the filtered list
            if (filterdNames.isNotEmpty()){
                adapter.filterList(filterdNames)
            }

        }
    }

    /**
     * Stores the flag and redraws all rows, since setData reads it for every row.
     */
    fun enablePersonSigning(checked: Boolean) {
        isPersonSinging = checked
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows so the "Signer n" tags appear or disappear together.
     */
    fun enableEnforceSigningSeq(checked: Boolean) {
        isEnforceSigningSeq = checked
        notifyDataSetChanged()
    }

    /**
     * Only the flag is stored here; the labels shown come from each row's typeOfAuthentication.
     */
    fun enableAuthentication(b: Boolean, item: String) {
        isEnableAuthentication = b
        notifyDataSetChanged()
    }
    /**
     * Only one fill-out override exists at a time. A new call moves it to the new position, and
     * the old row keeps its shown text until it is bound again.
     */
    fun fillAndSignData(position:Int, item: String){
        fillOutAnd = item
        fillOutPosition = position
        notifyItemChanged(position)
    }
    /**
     * Nothing is stored here; the row at position is redrawn from its model.
     */
    fun authenticationData(position:Int, item: String){
        notifyItemChanged(position)
    }
    /**
     * Redraws only the row at position from its model and the current adapter flags.
     */
    fun changeRecipientData(position:Int, item: String){
        notifyItemChanged(position)
    }
}

/*
 * Shows phone contacts as rows, each with a circle-cropped photo and the contact's primary display
 * name, and passes a tapped Contact to Callback. setList and filterList both replace the shown
 * list and redraw every row. A click looks up the contact in whichever list was set last, using
 * the row's adapter position at the moment of the click.
 */
package com.talnoren.presentation.createDocuments.contactlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talnoren.R
import com.talnoren.framework.GlideApp

import contacts.core.entities.Contact

class PhoneBookAdapter(private val callback: Callback) :
    RecyclerView.Adapter<PhoneBookAdapter.ViewHolder>() {

    interface Callback {
        fun onItemClicked(contact: Contact)
    }

    private var list: List<Contact> = ArrayList()

    fun setList(data: List<Contact>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * Works the same as setList. The caller builds the filtered subset, and the adapter keeps no
     * copy of the unfiltered contacts, so restoring the full list needs another setList call.
     */
    fun filterList(filterList: ArrayList<Contact>) {
        list = filterList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.phone_book_item_view, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide shows the placeholder until the photo at photoUri has loaded, then crops it to a
        // circle inside the row's ImageView.
        GlideApp.with(holder.itemView)
            .load(list[position].photoUri)
            .placeholder(R.drawable.ic_place_holder).circleCrop()
            .into(holder.itemView.findViewById<ImageView>(R.id.imageView))
        val textView: TextView = holder.itemView.findViewById(R.id.textView17)
        textView.text = list[position].displayNamePrimary
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a row is being removed or laid out,
                // and this check keeps list from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemClicked(list[adapterPosition])
            }
        }

    }
}

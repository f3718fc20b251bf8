/*
 * Shows the device's contacts in a searchable list and hands the tapped one back to the previous
 * screen. Contacts are queried once, off the main thread, after READ_CONTACTS is granted. filter
 * then reapplies the search text to that cached list. onItemClicked, called by the adapter, sets a
 * preference flag and writes the contact into the previous back-stack entry before navigating up.
 */
package com.talnoren.presentation.createDocuments.contactlist

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.talnoren.R
import com.talnoren.databinding.FragmentPhoneBookUserBinding
import com.talnoren.presentation.createDocuments.addsigner.AddSignerFragment
import com.talnoren.presentation.createDocuments.contactlist.adapter.PhoneBookAdapter
import contacts.core.Contacts
import contacts.core.entities.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import xyz.beldelix.base.BaseFragment
import xyz.beldelix.extensions.doBack
import xyz.zenvatro.SharedPreferenceManager

/**
 * Lists the device's contacts (READ_CONTACTS). The picked one goes back to the signer screen
 * through the previous entry's savedStateHandle, with the add-contact flag set so that screen
 * opens its new-party sheet prefilled.
 */
class PhoneBookUserFragment : BaseFragment<FragmentPhoneBookUserBinding>(), PhoneBookAdapter.Callback {

    private val preferenceManager: SharedPreferenceManager by inject()
    private val adapter = PhoneBookAdapter(this)
    /**
     * Stays empty until loadContacts finishes, so a search typed earlier filters nothing.
     */
    private var contacts: List<Contact> = emptyList()

    // Without the permission there is nothing to list, so the screen closes.
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadContacts() else doBack()
        }

    override fun getLayoutRes(): Int = R.layout.fragment_phone_book_user

    override fun onFragmentAttach(context: Context) {}

    override fun activityCreated() {}

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.contactsRecyclerView.adapter = adapter
        binding.searchEt.doAfterTextChanged { filter(it.toString()) }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            loadContacts()
        } else {
            permissionRequest.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    private fun loadContacts() {
        // Only the application context is captured, so the background query does not hold on to
        // the fragment.
        val context = requireContext().applicationContext
        // Tied to the view's lifecycle, so the update below is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            contacts = withContext(Dispatchers.IO) { Contacts(context).query().find() }
            // Reapplies whatever is already in the search box, since the user may type while the
            // query runs.
            filter(binding.searchEt.text.toString())
        }
    }

    /**
     * Case-insensitive match on the display name; empty text shows every contact.
     */
    private fun filter(text: String) {
        if (text.isEmpty()) {
            adapter.setList(contacts)
        } else {
            // Contacts without a display name never match; the matches are copied into a new
            // ArrayList for the adapter.
            adapter.filterList(ArrayList(contacts.filter { it.displayNamePrimary?.contains(text, true) == true }))
        }
    }

    override fun onItemClicked(contact: Contact) {
        preferenceManager.setIsAddContactSheetOpen(true)
        // With no previous entry the contact is dropped, but the flag is already set and the
        // screen still closes.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(AddSignerFragment.RESULT_FROM_FRAGMENT_CONTACTLIST, contact)
        findNavController().navigateUp()
    }
}

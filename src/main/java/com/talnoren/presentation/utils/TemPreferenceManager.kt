package com.talnoren.presentation.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talnoren.presentation.models.DownloadedTemplateModel
import xyz.braretro.documents.domain.GetDocumentsDraftData

/**
 * The values one create flow hands from screen to screen, as JSON in the "TalnoRenTemp" file. The
 * dashboard clears the file before each new document.
 */
class TemPreferenceManager(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("TalnoRenTemp", Context.MODE_PRIVATE)

    fun saveMyDownloadsArrayList(list: ArrayList<String>, key: String) {
        sharedPreferences.edit().putString(key, Gson().toJson(list)).apply()
    }

    /**
     * The saved paths, or an empty list when nothing is saved under [key].
     */
    fun getMyDownloadsArrayList(key: String): ArrayList<String> {
        val json = sharedPreferences.getString(key, null) ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    fun saveDraftDocumentDataList(data: GetDocumentsDraftData, key: String) {
        sharedPreferences.edit().putString(key, Gson().toJson(data)).apply()
    }

    fun saveArrayList(list: ArrayList<DownloadedTemplateModel>, key: String) {
        sharedPreferences.edit().putString(key, Gson().toJson(list)).apply()
    }

    /**
     * The saved templates, or an empty list when nothing is saved under [key].
     */
    fun getArrayList(key: String): ArrayList<DownloadedTemplateModel> {
        val json = sharedPreferences.getString(key, null) ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<DownloadedTemplateModel>>() {}.type)
    }

    fun saveTemplateIdsArrayList(list: ArrayList<Int>, key: String) {
        sharedPreferences.edit().putString(key, Gson().toJson(list)).apply()
    }

    /**
     * The saved template ids, or an empty list when nothing is saved under [key].
     */
    fun getTemplateIdsArrayList(key: String): ArrayList<Int> {
        val json = sharedPreferences.getString(key, null) ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<Int>>() {}.type)
    }
}

/*
 * Models a list of anonymous profiles by extending ArrayList of the nested item type.
 */
package xyz.braretro.auth.domain

class GetAnonymousProfileData : ArrayList<GetAnonymousProfileData.GetAnonymousProfileDataItem>(){
    data class GetAnonymousProfileDataItem(
        val createdAt: String?,
        val id: String?,
        val profilePic: String?,
        val profilePicFullPath: String?
    )
}

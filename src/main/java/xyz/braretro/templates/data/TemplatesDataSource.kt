/*
 * Declares the template calls the data layer must supply: listing templates, reading one template
 * or its page view, uploading a new one with files, and checking or sending sign-field
 * assignments. Each call suspends and returns an Either holding a Failure or the data.
 */
package xyz.braretro.templates.data

import java.util.ArrayList

import xyz.braretro.domain.Either
import xyz.braretro.domain.Failure
import xyz.braretro.templates.domain.CreateTemplateData
import xyz.braretro.templates.domain.MyTemplateData
import xyz.braretro.templates.domain.SendTemplateParams
import xyz.braretro.templates.domain.TemplatesListData
import xyz.braretro.templates.domain.ValidateSignFieldData
import xyz.braretro.templates.domain.ValidateSignFieldParams

interface TemplatesDataSource {
    suspend fun getTemplatesList(esignToken: String): Either<Failure, TemplatesListData>
    suspend fun getMyTemplate(esignToken: String, templateId: Int): Either<Failure, MyTemplateData>
    suspend fun getPageImage(esignToken: String, templateId: Int): Either<Failure, MyTemplateData>
    /**
     * Unlike the other calls it takes no token; data is the template JSON and path holds the local
     * files to attach.
     */
    suspend fun createTemplate(data: String, path: ArrayList<String>): Either<Failure, CreateTemplateData>
    suspend fun validateSignField(params: ValidateSignFieldParams): Either<Failure, ValidateSignFieldData>
    suspend fun sendTemplate(params: SendTemplateParams): Either<Failure, ValidateSignFieldData>
}

/*
 * Passes the template list, single template, page view, template upload and sign-field check
 * through to the data source with arguments unchanged. Each Either result comes straight from that
 * implementation.
 */
package xyz.braretro.templates.data

import java.util.ArrayList

import xyz.braretro.templates.domain.ValidateSignFieldParams

class TemplatesRepository(private val dataSource: TemplatesDataSource) {
    suspend fun getTemplatesList(esignToken: String) = dataSource.getTemplatesList(esignToken)

    suspend fun getMyTemplate(esignToken: String, templateId: Int) = dataSource.getMyTemplate(esignToken, templateId)

    suspend fun getPageImage(esignToken: String, templateId: Int) = dataSource.getPageImage(esignToken, templateId)

    suspend fun createTemplate(data: String, path: ArrayList<String>) = dataSource.createTemplate(data, path)

    suspend fun validateSignField(params: ValidateSignFieldParams) = dataSource.validateSignField(params)
}

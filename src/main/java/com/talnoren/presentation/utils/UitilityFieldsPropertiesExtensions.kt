/*
 * Looks up an entry by title in a list of Properties held as Any. Every element checked is cast to
 * Properties, so another type throws.
 */
package com.talnoren.presentation.utils

import com.talnoren.presentation.models.Properties

 fun getFieldsTitlesData(properties: ArrayList<Any>, fieldTitle: String): Any {
    val itemindex = properties.indexOfFirst {
        (it as Properties).title == fieldTitle
    }
    // A missing title returns the sentinel "Exception" rather than null. The function below
    // returns a Properties filled with "Exception" in the same case.
    if(itemindex<0){
        return "Exception"
    }else {
        return (properties[itemindex] as Properties).value
    }
}
 fun getFieldsTitlesDataForOtherInfo(properties: ArrayList<Any>, fieldTitle: String): Any {
    val itemindex = properties.indexOfFirst {
        (it as Properties).title == fieldTitle
    }
    if(itemindex<0){
        return Properties("Exception","Exception","Exception")
    }else {
        return (properties[itemindex] as Properties)
    }
}

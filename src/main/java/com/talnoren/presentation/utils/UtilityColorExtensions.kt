package com.talnoren.presentation.utils

/**
 * Utility function to get the appropriate color hex code based on envelope status
 * @param statusType The envelope status ("DRAFT", "SHARED", "EXECUTED", "EXPIRED", "PARTIALLY SIGNED")
 * @return The corresponding color hex code as a string
 */
fun getStatusColor(statusType: String): String {
    // Matching is exact and case-sensitive, so any other spelling or unknown status gets the
    // default blue. SHARED and PARTIALLY SIGNED share one colour.
    return when (statusType) {
        "SHARED" -> "#F36B16"
        "EXECUTED" -> "#00CB97"
        "PARTIALLY SIGNED" -> "#F36B16"
        "EXPIRED" -> "#DD5252"
        "DRAFT" -> "#9B9B9B"
        else -> "#286AAE" // Default color
    }
}


// Party position colors, indexed by party position 0 to 8
private val partyPositionColors = listOf(
    "#92CAF7", // (0 Index)
    "#92F7BE",
    "#F7BE92",
    "#D2F792",
    "#F092F7",
    "#F79292",
    "#F7F792",
    "#84F580",
    "#80F1E9" // (8 Index)
)

fun getFieldPartyColor(partyPosition: Int): String {
    // Positions outside 0 to 8, including negatives, get the fallback colour.
    if (partyPosition in partyPositionColors.indices)
        return partyPositionColors[partyPosition]
    else
        return "#B5A4F8" // any other party position
}

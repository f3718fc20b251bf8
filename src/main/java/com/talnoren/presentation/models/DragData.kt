package com.talnoren.presentation.models

/**
 * What a field dragged from the palette carries as its drag's local state: the field's title and
 * the current party's colour.
 */
class DragData(val title: String, val bgColor: String)

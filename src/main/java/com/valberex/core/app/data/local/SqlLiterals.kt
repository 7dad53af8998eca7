package com.valberex.core.app.data.local

/** This text as an SQL string literal (single quotes doubled), or NULL when there is none. */
internal fun String?.unwrapValue(): String =
    if (this == null) "NULL" else "'" + replace("'", "''") + "'"

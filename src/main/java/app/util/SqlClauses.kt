/*
 * Builds WHERE text with one bound placeholder per column.
 */
package app.util

object SqlClauses {
    @JvmStatic
    fun buildWhereClause(vararg cols: String): String {
        val sb = StringBuilder()
        val lastIndex = cols.size - 1
        for (i in cols.indices) {
            sb.append(cols[i])
            sb.append("=?")
            // Separators go only between terms: cols a, b give "a=? AND b=?", and no columns give
            // "".
            if (i < lastIndex) sb.append(" AND ")
        }
        return sb.toString()
    }
}

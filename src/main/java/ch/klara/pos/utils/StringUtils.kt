package ch.klara.pos.utils

class StringUtils {
    companion object {
        fun getPostfix(string: String, delimiter: String): String {
            // With no delimiter present, the whole trimmed string is returned.
            return string.split(delimiter).last().trim()
        }

        fun addPostfix(string: String, postFix: String): String {
            return "$string - $postFix"
        }

        /**
         * Remove the postfix delimited by delimiter from the end of the string
         */
        fun removePostfix(string: String, delimiter: String): String {
            // With no delimiter present, the whole trimmed string is returned.
            return string.substringBeforeLast(delimiter).trim()
        }
    }
}

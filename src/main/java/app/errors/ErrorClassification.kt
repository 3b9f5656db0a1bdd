/*
 * Holds error-code tables that map each code to an optional set of subcodes, in three groups: a
 * general map, transient codes and permanent codes. The nested provider builds one shared instance
 * lazily and stores it in the outer companion's `instance`. When that shared instance is first
 * needed, it is the fixed default from `createDefault`, which has no general map.
 * `parseErrorItems` turns a JSON object's "items" array into the same map shape the constructor
 * takes.
 */
package app.errors

import org.json.JSONArray
import org.json.JSONObject

class ErrorClassification(
    errorMap: HashMap<Int, Set<Int>?>?,
    transientErrorCodes: HashMap<Int, Set<Int>?>?,
    permanentErrorCodes: HashMap<Int, Set<Int>?>?,
    extra1: String?,
    extra2: String?,
    extra3: String?
) {
    /**
     * Each property holds the same HashMap object passed to the constructor, exposed only through
     * the read-only Map type.
     */
    val errorMap: Map<Int, Set<Int>?>? = errorMap
    val transientErrorCodes: Map<Int, Set<Int>?>? = transientErrorCodes
    val permanentErrorCodes: Map<Int, Set<Int>?>? = permanentErrorCodes

    companion object {
        /**
         * Shared slot filled by `getInstance` on its first call; it is a public var, so writes
         * made elsewhere do not go through the provider's lock.
         */
        var instance: ErrorClassification? = null
        val provider = ErrorClassificationProvider()
    }

    class ErrorClassificationProvider {
        // Lazily creates the shared default classification
        @Synchronized
        fun getInstance(): ErrorClassification {
            // The check and the assignment run under the provider's monitor, so concurrent first
            // calls through `provider` create only one default.
            if (instance == null) {
                instance = createDefault()
            }
            return instance ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }

        companion object {
            @JvmStatic
            fun createDefault(): ErrorClassification {
                // Every code here maps to null, and no subcode sets are given.
                val transientErrorCodes = hashMapOf<Int, Set<Int>?>(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                )
                val permanentErrorCodes = hashMapOf<Int, Set<Int>?>(
                    102 to null,
                    190 to null,
                    412 to null
                )
                return ErrorClassification(
                    errorMap = null,
                    transientErrorCodes = transientErrorCodes,
                    permanentErrorCodes = permanentErrorCodes,
                    extra1 = null,
                    extra2 = null,
                    extra3 = null
                )
            }

            // Maps each non-zero "code" to its non-zero "subcodes", or null when none are given
            @JvmStatic
            fun parseErrorItems(obj: JSONObject): HashMap<Int, Set<Int>?>? {
                val itemsArray: JSONArray? = obj.optJSONArray("items")
                // A missing or empty "items" array yields null, not an empty map; for example
                // {"items":[]} returns null.
                if (itemsArray == null || itemsArray.length() == 0) return null

                val result = HashMap<Int, Set<Int>?>()
                for (i in 0 until itemsArray.length()) {
                    val jsonObject = itemsArray.optJSONObject(i) ?: continue
                    val code = jsonObject.optInt("code")
                    // `optInt` gives 0 for a missing or non-numeric "code", so such items are
                    // skipped.
                    if (code == 0) continue
                    val subcodesArray = jsonObject.optJSONArray("subcodes")
                    var subcodes: HashSet<Int>? = null
                    // Subcodes stay null when the array is missing or empty. If every entry is 0,
                    // for example [0,0], the result is an empty set rather than null.
                    if (subcodesArray != null && subcodesArray.length() > 0) {
                        subcodes = HashSet()
                        for (j in 0 until subcodesArray.length()) {
                            val subcode = subcodesArray.optInt(j)
                            if (subcode != 0) subcodes.add(subcode)
                        }
                    }
                    // If a code appears twice, the later item replaces the earlier one.
                    result[code] = subcodes
                }
                return result
            }
        }
    }
}

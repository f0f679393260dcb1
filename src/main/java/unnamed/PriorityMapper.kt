/*
 * Converts a datatransport Priority to the int form it is stored as.
 */
package unnamed

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

/** The number a transport priority is stored as (datatransport's PriorityMapping). */
object PriorityMapper {
    @JvmStatic
    fun toValue(priority: Priority): Int = PriorityMapping.toInt(priority)
}

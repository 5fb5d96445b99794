package util

/** The entries that have a value. */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNonNullEntries(): Map<K, V> = filterValues { it != null } as Map<K, V>

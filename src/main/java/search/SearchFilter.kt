package search

/** Filters of the provider results; a pill's value is the filter's name. */
enum class SearchFilter {
    QUALITY,
    DISTANCE,
    COST
}

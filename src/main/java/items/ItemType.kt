package items

/** What a find-care result row shows: a provider, or a provider with a procedure's cost. */
enum class ItemType {
    PROVIDER_ITEM,
    PROCEDURE_ITEM
}

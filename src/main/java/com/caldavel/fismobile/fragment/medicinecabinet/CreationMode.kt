/*
 * Two creation modes: adding a new entry or editing one.
 */
package com.caldavel.fismobile.fragment.medicinecabinet

enum class CreationMode {
    ADD,
    EDIT
}
